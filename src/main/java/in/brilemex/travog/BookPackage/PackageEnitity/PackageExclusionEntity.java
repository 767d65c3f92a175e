/*
 * Describes one package exclusion by a code, a text and an editor-text value, all plain strings
 * with no defaults. The accessors only read and write the public fields, and nothing links the two
 * texts to each other.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;

public class PackageExclusionEntity implements Serializable {
    public String exclusionCode;
    public String exclusionText;
    public String exclusionTextEditor;

    public String getExclusionTextEditor() {
        return exclusionTextEditor;
    }

    public void setExclusionTextEditor(String exclusionTextEditor) {
        this.exclusionTextEditor = exclusionTextEditor;
    }

    public String getExclusionCode() {
        return exclusionCode;
    }

    public void setExclusionCode(String exclusionCode) {
        this.exclusionCode = exclusionCode;
    }

    public String getExclusionText() {
        return exclusionText;
    }

    public void setExclusionText(String exclusionText) {
        this.exclusionText = exclusionText;
    }
}
