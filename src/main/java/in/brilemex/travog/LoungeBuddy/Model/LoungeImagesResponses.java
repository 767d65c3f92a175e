/*
 * Serializable wrapper around a list of lounge images; the list starts null, so getLoungesImages
 * returns null until setLoungesImages supplies one.
 */
package in.brilemex.travog.LoungeBuddy.Model;

import java.io.Serializable;
import java.util.List;

public class LoungeImagesResponses implements Serializable {

    public List<LoungesImage> loungesImages = null;

    public List<LoungesImage> getLoungesImages() {
        return loungesImages;
    }

    public void setLoungesImages(List<LoungesImage> loungesImages) {
        this.loungesImages = loungesImages;
    }

}
