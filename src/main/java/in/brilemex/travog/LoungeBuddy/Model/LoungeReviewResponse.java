/*
 * Serializable wrapper for a list of lounge review items; the field has no initialiser, so the
 * getter returns null until the setter runs.
 */
package in.brilemex.travog.LoungeBuddy.Model;

import java.io.Serializable;
import java.util.List;

public class LoungeReviewResponse implements Serializable {

public List<LoungeReviewItem> loungeReviewItems;

    public List<LoungeReviewItem> getLoungeReviewItems() {
        return loungeReviewItems;
    }

    public void setLoungeReviewItems(List<LoungeReviewItem> loungeReviewItems) {
        this.loungeReviewItems = loungeReviewItems;
    }

}
