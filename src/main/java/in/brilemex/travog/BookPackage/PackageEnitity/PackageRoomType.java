/*
 * Serializable record holding a PackageDoubleRoom created per instance and five public room-type
 * strings, all null until assigned.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;

public class PackageRoomType implements Serializable {

    public PackageDoubleRoom  packageDoubleRoom = new PackageDoubleRoom();

    public String  SingleAdult;

    public String TwinRoom;

    public String DoubleRoom;

    public String TripleSharingRoom;

    public String QuadSharingRoom;

}
