package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;

/**
 * One category of a package result.
 */
public class PackageCategory implements Serializable {
}
