package in.brilemex.travog.CalenderUI;

import android.content.Context;
import android.util.AttributeSet;

/**
 * One day cell of the picker (android-times-square's cell), holding the day-of-month text view.
 */
public class CalendarCellView extends com.squareup.timessquare.CalendarCellView {

    /**
     * This (Context, AttributeSet) constructor lets the layout inflater create the cell from XML.
     */
    public CalendarCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
