package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;

/**
 * One component (flight, hotel, transfer ...) of a package overview.
 */
public class ComponentDetail implements Serializable {
}
