/*
 * Holds three public strings for one attraction: a code, an editor text and a description. Each
 * has a getter and setter that store and return the value unchanged, null included, so callers may
 * also assign the fields directly. Implementing Serializable lets an instance go through Java
 * serialization with all three fields.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;

public class AttractionDetailOverview implements Serializable {

    public String dt_attractionCode;
    public String dt_attrationTextEditor;
    public String dt_attractiondescription;

    public String getDt_attractionCode() {
        return dt_attractionCode;
    }

    public void setDt_attractionCode(String dt_attractionCode) {
        this.dt_attractionCode = dt_attractionCode;
    }

    public String getDt_attrationTextEditor() {
        return dt_attrationTextEditor;
    }

    public void setDt_attrationTextEditor(String dt_attrationTextEditor) {
        this.dt_attrationTextEditor = dt_attrationTextEditor;
    }

    public String getDt_attractiondescription() {
        return dt_attractiondescription;
    }

    public void setDt_attractiondescription(String dt_attractiondescription) {
        this.dt_attractiondescription = dt_attractiondescription;
    }
}
