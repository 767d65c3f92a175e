/*
 * Serializable record of one inclusion: a code, a text and a separate editor text, each a plain
 * string read and written through getters and setters with no checks.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;

public class PackageInclusionEntity implements Serializable {

    public String inclusionCode;

    public String inclusionText;

    /**
     * Kept apart from inclusionText; no code here derives one from the other.
     */
    public String inclusionTextEditor;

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
}
