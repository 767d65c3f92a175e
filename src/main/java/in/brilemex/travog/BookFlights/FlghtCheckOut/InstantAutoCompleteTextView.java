/*
 * Shows the suggestion list as soon as the field gains focus, with nothing typed. Focusing runs a
 * filter with an empty string, and enoughToFilter lets that empty text count as enough.
 */
package in.brilemex.travog.BookFlights.FlghtCheckOut;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

public class InstantAutoCompleteTextView extends AutoCompleteTextView
{

    public InstantAutoCompleteTextView(Context context)
    {
        super(context);
    }

    public InstantAutoCompleteTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public InstantAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect)
    {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused)
        {

            try
            {
                // Any exception thrown while filtering is printed, and focus handling carries on.
                performFiltering("", 0);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean enoughToFilter()
    {
        // Returning true lets zero typed characters start filtering.
        return true;
    }
}
