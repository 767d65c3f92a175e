package in.brilemex.travog.LoungeBuddy.Model;

import java.io.Serializable;

/**
 * Image URLs in the sizes the lounge service sends; used for a lounge's featured image and
 * for each entry of its image gallery.
 */
public class Images implements Serializable {

    /**
     * The gallery list shows small and the zoom pager medium; either is null when not sent.
     */
    public String small;
    public String medium;

    public String getSmall() {
        return small;
    }

    public String getMedium() {
        return medium;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

}
