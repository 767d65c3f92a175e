package in.brilemex.travog.Ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Thin indeterminate progress bar; the hotel list only keeps a field of this type.
 */
public class ButteryProgressBar extends ProgressBar {

    public ButteryProgressBar(Context context) {
        super(context);
    }

    /**
     * Inflation from XML calls this constructor, so it has to stay.
     */
    public ButteryProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
