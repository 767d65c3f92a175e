package in.brilemex.travog.CalenderUI;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The month-list date picker of com.squareup:android-times-square. After init(min, max) the
 * dates from min (inclusive) to max (exclusive) can be picked; the FluentInitializer it returns
 * sets the SelectionMode and the preselected dates.
 */
public class CalendarPickerView extends com.squareup.timessquare.CalendarPickerView {

    /**
     * XML inflation calls this (Context, AttributeSet) form. All picking behaviour comes from the
     * library superclass.
     */
    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
