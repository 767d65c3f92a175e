/*
 * Serializable class with no fields or methods, so instances carry no data.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;

public class PackageQuadSharingRoom implements Serializable {

}
