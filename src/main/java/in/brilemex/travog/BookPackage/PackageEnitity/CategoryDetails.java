package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;

/**
 * One category of a package overview, by code.
 */
public class CategoryDetails implements Serializable {

    /**
     * Package-private and set by no method here, so getCode gives null until something fills it.
     */
    String code;

    public String getCode() {
        return code;
    }
}
