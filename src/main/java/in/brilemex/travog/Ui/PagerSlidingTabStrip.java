/*
 * A horizontally scrolling strip of text tabs bound to a ViewPager. setViewPager reads the
 * adapter, which must already be set, builds one TextView per page and registers an inner page
 * listener. That listener stores the current page and scroll fraction, which onDraw turns into the
 * indicator's position. It also marks the selected tab, whose colour then switches through a
 * selected-state colour list.
 */
package in.brilemex.travog.Ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import in.brilemex.travog.R;

/**
 * Row of tabs, one per page of a ViewPager, titled with the adapter's page titles. Tapping a tab
 * shows its page, and a line under the tabs follows the pager as it scrolls.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    private LinearLayout tabsContainer;
    private ViewPager pager;
    /**
     * A single listener instance is reused, so its registration on an earlier pager can be
     * removed.
     */
    private final PageListener pageListener = new PageListener();
    private int currentPosition = 0;
    private float currentPositionOffset = 0f;
    private Paint indicatorPaint;
    private int indicatorHeight;
    private ColorStateList tabTextColor;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill-viewport stretches the tab row to the strip's width when the tabs are narrower, and
        // the tab weights then share out that extra space.
        setFillViewport(true);
        // HorizontalScrollView skips onDraw by default; clearing this flag lets the indicator be
        // drawn.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);

        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Converts 3 dp to pixels, for example 9 pixels at a density of 3.
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint.setColor(ContextCompat.getColor(context, R.color.tab_strip_indicator_ui));
        // The first matching state set wins, so the selected colour comes first and the empty set
        // is the fallback for every other tab.
        tabTextColor = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{ContextCompat.getColor(context, R.color.tab_strip_text_selected_ui),
                        ContextCompat.getColor(context, R.color.tab_strip_text_ui)});
    }

    /**
     * Builds one tab per page of the pager's current adapter and follows the pager from now on.
     * Calling it again rebuilds the tabs.
     */
    public void setViewPager(ViewPager pager) {
        // Unregistering from the previous pager stops that pager from moving this strip's
        // indicator.
        if (this.pager != null) {
            this.pager.removeOnPageChangeListener(pageListener);
        }
        this.pager = pager;
        pager.addOnPageChangeListener(pageListener);

        tabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            addTab(i, adapter.getPageTitle(i));
        }
        // Starting from the pager's current page puts the line in place before any scroll event
        // arrives.
        currentPosition = pager.getCurrentItem();
        currentPositionOffset = 0f;
        updateTabStyles();
        invalidate();
    }

    private void addTab(final int position, CharSequence title) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setPadding(padding, 0, padding, 0);
        tab.setTextColor(tabTextColor);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured per tab, so each tab opens its own page.
                pager.setCurrentItem(position);
            }
        });
        // Weight 1 with WRAP_CONTENT widths shares only the spare width equally, so longer titles
        // still get wider tabs.
        tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1.0f));
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            tabsContainer.getChildAt(i).setSelected(i == currentPosition);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tabsContainer.getChildCount() == 0) {
            return;
        }
        // The line sits under the current tab and slides towards the next one while the pager
        // is dragged.
        View currentTab = tabsContainer.getChildAt(currentPosition);
        float left = currentTab.getLeft();
        float right = currentTab.getRight();
        // Example: tab 1 spans 100 to 200 and tab 2 spans 200 to 320; an offset of 0.5 draws the
        // line from 150 to 260. The last tab has no next one, so the line stays under it.
        if (currentPositionOffset > 0f && currentPosition < tabsContainer.getChildCount() - 1) {
            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            left = left + currentPositionOffset * (nextTab.getLeft() - left);
            right = right + currentPositionOffset * (nextTab.getRight() - right);
        }
        int height = getHeight();
        canvas.drawRect(left, height - indicatorHeight, right, height, indicatorPaint);
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // The bound check skips positions that have no tab, as when the adapter gained pages
            // after the tabs were built.
            if (position < tabsContainer.getChildCount()) {
                currentPosition = position;
                currentPositionOffset = positionOffset;
                invalidate();
            }
        }

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            currentPositionOffset = 0f;
            updateTabStyles();
            if (position < tabsContainer.getChildCount()) {
                // Scrolls the strip so the selected tab's left edge sits at its left side,
                // bringing a tab that was off-screen into view.
                smoothScrollTo(tabsContainer.getChildAt(position).getLeft(), 0);
            }
            invalidate();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
