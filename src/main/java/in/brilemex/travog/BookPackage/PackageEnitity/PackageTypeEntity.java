/*
 * Serializable package-type record with a code, a name, two image paths and a selection flag, read
 * and written through plain accessors.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;

public class PackageTypeEntity implements Serializable {

    /**
     * Defaults to false for a new instance; setIsSelected changes it, and nothing here clears
     * other entries, so keeping a single selection across a list is up to the caller.
     */
    public boolean isSelected;

    public String package_image_path;

    public String package_type_code;

    public String package_type_name;

    public String package_filter_image_path;

    /**
     * Method and field share the name isSelected, which Java allows because they live in separate
     * namespaces.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getPackage_image_path() {
        return package_image_path;
    }

    public void setPackage_image_path(String package_image_path) {
        this.package_image_path = package_image_path;
    }

    public String getPackage_type_code() {
        return package_type_code;
    }

    public void setPackage_type_code(String package_type_code) {
        this.package_type_code = package_type_code;
    }

    public String getPackage_filter_image_path() {
        return package_filter_image_path;
    }

    public void setPackage_filter_image_path(String package_filter_image_path) {
        this.package_filter_image_path = package_filter_image_path;
    }

    public String getPackage_type_name() {
        return package_type_name;
    }

    public void setPackage_type_name(String package_type_name) {
        this.package_type_name = package_type_name;
    }
}
