/*
 * Holds one public String field, Child, with no accessors and no Serializable.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

public class DoubleRoomEntity {

    public String Child;

}
