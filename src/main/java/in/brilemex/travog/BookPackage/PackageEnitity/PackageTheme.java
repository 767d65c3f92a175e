package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;

/**
 * One theme shown on the package home screen.
 */
public class PackageTheme implements Serializable {
}
