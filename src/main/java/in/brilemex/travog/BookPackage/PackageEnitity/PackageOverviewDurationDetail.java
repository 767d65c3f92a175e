/*
 * Serializable itinerary entry that adds five day-level strings (title, day sequence, description,
 * image, meal) to what AttractionDetailOverview holds; the accessors only read or assign these
 * fields.
 */
package in.brilemex.travog.BookPackage.PackageEnitity;

import java.io.Serializable;

public class PackageOverviewDurationDetail extends AttractionDetailOverview  implements Serializable {

    public String dt_title;

    /**
     * Held as a string, so ordering entries by it compares text: "10" sorts before "2" unless it
     * is parsed to a number first.
     */
    public String dt_daySequence;

    public String dt_description;

    public String dt_image;

    public String dt_meal;

    public String getDt_title() {
        return dt_title;
    }

    public void setDt_title(String dt_title) {
        this.dt_title = dt_title;
    }

    public String getDt_daySequence() {
        return dt_daySequence;
    }

    public void setDt_daySequence(String dt_daySequence) {
        this.dt_daySequence = dt_daySequence;
    }

    public String getDt_description() {
        return dt_description;
    }

    public void setDt_description(String dt_description) {
        this.dt_description = dt_description;
    }

    public String getDt_image() {
        return dt_image;
    }

    public void setDt_image(String dt_image) {
        this.dt_image = dt_image;
    }

    public String getDt_meal() {
        return dt_meal;
    }

    public void setDt_meal(String dt_meal) {
        this.dt_meal = dt_meal;
    }
}
