package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;

/**
 * One image of a package overview.
 */
public class PackageOverviewImage implements Serializable {
}
