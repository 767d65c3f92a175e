/*
 * Wraps ViewPager with a flag that, when false, makes it ignore touch so the user cannot swipe
 * between pages, while code can still change pages.
 */
package in.brilemex.travog.Ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off, so pages change only through setCurrentItem.
 */
public class CustomViewPagerR extends ViewPager {

    private boolean pagingEnabled = true;

    public CustomViewPagerR(Context context) {
        super(context);
    }

    public CustomViewPagerR(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With paging off, the pager neither takes touches from its pages nor handles drags, so
        // taps still reach the page's own views.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onTouchEvent(ev);
    }
}
