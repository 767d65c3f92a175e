/*
 * Serializable container for a package's inclusions and exclusions in two forms: single code, text
 * and editor-text strings for each side, and lists of PackageInclusionEntity and
 * PackageExclusionEntity records. The accessors only read or assign fields, so the single strings
 * and the lists are never derived from each other, and a caller must fill whichever form it reads.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;
import java.util.ArrayList;

public class PackageOverviewIncAndExc implements Serializable {

    public String inclusionCode;

    public String inclusionText;

    public String inclusionTextEditor;

    public String exclusionCode;

    public  String exclusionTextEditor;

    public String exclusionText;

    /**
     * Both lists start empty, not null, so they can be iterated or appended to before any setter
     * runs.
     */
    public ArrayList<PackageInclusionEntity> packageInclusionEntities = new ArrayList<>();

    public ArrayList<PackageExclusionEntity> packageExclusionEntities = new ArrayList<>();

    public ArrayList<PackageExclusionEntity> getPackageExclusionEntities() {
        return packageExclusionEntities;
    }

    /**
     * Stores the given list reference itself; passing null replaces the empty default and makes
     * the getter return null.
     */
    public void setPackageExclusionEntities(ArrayList<PackageExclusionEntity> packageExclusionEntities) {
        this.packageExclusionEntities = packageExclusionEntities;
    }

    public ArrayList<PackageInclusionEntity> getPackageInclusionEntities() {
        return packageInclusionEntities;
    }

    /**
     * Follows the same reference rule as the exclusion setter.
     */
    public void setPackageInclusionEntities(ArrayList<PackageInclusionEntity> packageInclusionEntities) {
        this.packageInclusionEntities = packageInclusionEntities;
    }

    public String getInclusionTextEditor() {
        return inclusionTextEditor;
    }

    public void setInclusionTextEditor(String inclusionTextEditor) {
        this.inclusionTextEditor = inclusionTextEditor;
    }

    public String getInclusionCode() {
        return inclusionCode;
    }

    public void setInclusionCode(String inclusionCode) {
        this.inclusionCode = inclusionCode;
    }

    public String getInclusionText() {
        return inclusionText;
    }

    public void setInclusionText(String inclusionText) {
        this.inclusionText = inclusionText;
    }

    public String getExclusionCode() {
        return exclusionCode;
    }

    public void setExclusionCode(String exclusionCode) {
        this.exclusionCode = exclusionCode;
    }

    public String getExclusionTextEditor() {
        return exclusionTextEditor;
    }

    public void setExclusionTextEditor(String exclusionTextEditor) {
        this.exclusionTextEditor = exclusionTextEditor;
    }

    public String getExclusionText() {
        return exclusionText;
    }

    public void setExclusionText(String exclusionText) {
        this.exclusionText = exclusionText;
    }
}
