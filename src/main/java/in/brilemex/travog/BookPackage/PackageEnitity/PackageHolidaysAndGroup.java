package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;

/**
 * One holiday or group tour shown on the package home screen.
 */
public class PackageHolidaysAndGroup implements Serializable {
}
