/*
 * Groups the adult, child and infant rate holders that SupplementCosting reaches through
 * passengerBasisEntity; each starts null until assigned.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;

public class PassengerBasis implements Serializable{


    //Child : Passenger Basis
    public PassengerBasisAdult passengerBasisAdult;
    public PassengerBasisChild passengerBasisChild;
    public PassengerBasisInfant passengerBasisInfant;
}
