package in.brilemex.travog.LoungeBuddy.Model;

import java.io.Serializable;

/**
 * One review of a lounge from the reviews request. The rating is a Number because the
 * service may send it as an integer or a decimal.
 */
public class LoungeReviewItem implements Serializable {

    public String id;
    public Member member;
    public String content;
    /**
     * A Number, so integers and decimals both fit. Read it with intValue() or doubleValue() after
     * a null check, since the rating may be missing.
     */
    public Number rating;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Member getMember() {
        return member;
    }

    public String getContent() {
        return content;
    }

    public Number getRating() {
        return rating;
    }

    public void setRating(Number rating) {
        this.rating = rating;
    }

}
