/*
 * Reads the theme's selectableItemBackground attribute at construction and sets it as the
 * background only when the view has none yet.
 */
package in.brilemex.travog.Ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout that, unless given a background, shows the theme's touch ripple when pressed.
 */
public class RippleLinearView extends LinearLayout {

    public RippleLinearView(Context context) {
        super(context);
        setRipple(context);
    }

    public RippleLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRipple(context);
    }

    private void setRipple(Context context) {
        // This runs after the super constructor, so a background from XML attributes is already
        // applied and is kept.
        if (getBackground() == null) {
            TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
            setBackground(a.getDrawable(0));
            a.recycle();
        }
    }
}
