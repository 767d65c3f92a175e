/*
 * Builds a centred row of ImageView dots and repaints them whenever the selected slide changes.
 * newInstance must run first, since it supplies the context and the layout that initialize fills;
 * initialize then adds one grey dot per slide and selects the first. The colour setters store a
 * tint and repaint with the first dot selected.
 */
package in.brilemex.travog.RegistrationProcess;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import in.brilemex.travog.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Dot page indicator: one dot per slide, the current one drawn with indicator_dot_white and the
 * others with indicator_dot_grey (or tinted with the colours set).
 */
public class DefaultIndicatorController implements IndicatorController {

    private static final int FIRST_PAGE_NUM = 0;

    private Context mContext;
    private LinearLayout mDotLayout;
    private List<ImageView> mDots;
    private int mSlideCount;
    /**
     * DEFAULT_COLOR means no tint: the dot keeps its drawable's own colour.
     */
    private int selectedDotColor = RegisterAppActivity.DEFAULT_COLOR;
    private int unselectedDotColor = RegisterAppActivity.DEFAULT_COLOR;

    @Override
    public View newInstance(@NonNull Context context) {
        mContext = context;
        mDotLayout = new LinearLayout(context);
        mDotLayout.setGravity(Gravity.CENTER);
        return mDotLayout;
    }

    @Override
    public void initialize(int slideCount) {
        mDots = new ArrayList<>();
        mSlideCount = slideCount;

        for (int i = 0; i < slideCount; i++) {
            ImageView dot = new ImageView(mContext);
            dot.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.indicator_dot_grey));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            mDotLayout.addView(dot, params);
            mDots.add(dot);
        }

        selectPosition(FIRST_PAGE_NUM);
    }

    @Override
    public void selectPosition(int index) {
        // Because the loop runs to mSlideCount, an index outside 0 to count-1 leaves every dot
        // grey; before initialize the count is 0 and nothing is drawn.
        for (int i = 0; i < mSlideCount; i++) {
            int drawableId = (i == index) ? (R.drawable.indicator_dot_white) : (R.drawable.indicator_dot_grey);
            ImageView dot = mDots.get(i);
            dot.setImageDrawable(ContextCompat.getDrawable(mContext, drawableId));
            int color = (i == index) ? selectedDotColor : unselectedDotColor;
            if (color != RegisterAppActivity.DEFAULT_COLOR) {
                // mutate() gives this dot its own drawable state, so the filter does not also tint
                // other dots loaded from the same resource.
                dot.getDrawable().mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }

    @Override
    public void setSelectedIndicatorColor(int color) {
        selectedDotColor = color;
        // Moves the highlight back to the first dot, whatever page was shown.
        selectPosition(FIRST_PAGE_NUM);
    }

    @Override
    public void setUnselectedIndicatorColor(int color) {
        unselectedDotColor = color;
        selectPosition(FIRST_PAGE_NUM);
    }
}
