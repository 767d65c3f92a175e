package in.brilemex.travog.LoungeBuddy.Model;

import java.io.Serializable;

/**
 * One gallery image of a lounge from the images request; LoungeImagesAdapter shows the small
 * size and the zoom pager the medium size.
 */
public class LoungesImage implements Serializable {

    public String id;
    /**
     * Null when the service sends no images object; check it before reading small or medium.
     */
    public Images images;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Images getImages() {
        return images;
    }

}
