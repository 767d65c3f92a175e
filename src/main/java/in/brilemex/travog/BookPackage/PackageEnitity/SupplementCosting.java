package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;

/**
 * Supplement type and minimum deposit as text, with passenger-basis and room-basis costings that
 * may be null.
 */
public class SupplementCosting implements Serializable {

    public String supp_Type;
    public String min_Deposit;

    //Child : Passenger Basis Entity
    public PassengerBasis passengerBasisEntity;

    //Child : Room Basis Entity
    public RoomBasisEntity roomBasisEntity;
}
