package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;

/**
 * One destination shown on the package home screen.
 */
public class Packagedestinations implements Serializable {
}
