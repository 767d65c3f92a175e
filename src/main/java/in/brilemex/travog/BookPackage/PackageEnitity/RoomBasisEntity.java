/*
 * Bundles the single, double, triple, quad and extra-bed supplement holders that SupplementCosting
 * reaches through roomBasisEntity; each is null until set.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;

public class RoomBasisEntity implements Serializable{

    //Child : Room Basis
    public SupplementSingle  supplementSingle;
    public SupplementDouble supplementDouble;
    public SupplementTriple supplementTriple;
    public SupplementQuad   supplementQuad;
    public SupplementExtraBed supplementExtraBed;
}
