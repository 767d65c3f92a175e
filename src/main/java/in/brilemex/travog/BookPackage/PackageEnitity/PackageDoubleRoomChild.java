/*
 * Carries one child's type as a single string, reachable through the public field or its
 * accessors.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;

public class PackageDoubleRoomChild implements Serializable {
    public String childType;

    public String getChildType() {
        return childType;
    }

    public void setChildType(String childType) {
        this.childType = childType;
    }
}
