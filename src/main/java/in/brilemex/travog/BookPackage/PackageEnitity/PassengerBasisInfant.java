/*
 * Infant rate pair as raw strings, with no accessors, so the fields are used directly.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;

public class PassengerBasisInfant implements Serializable{
    public  String  CustomerRates;
    public  String SupplierRates;
}
