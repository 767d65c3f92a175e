package in.brilemex.travog.Ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import in.brilemex.travog.R;

import static org.junit.Assert.assertEquals;

/**
 * The rules of the hotel list's filter spinners and scroll bars and of the hotel image dots.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UiWidgetsTest {

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void multiSelectionSpinnerKeepsKnownItemsInItemOrder() {
        MultiSelectionSpinner spinner = new MultiSelectionSpinner(context);
        spinner.setItems(Arrays.asList("Andheri", "Bandra", "Colaba"));
        // A saved name that is no longer offered is dropped.
        spinner.setSelection(Arrays.asList("Colaba", "Andheri", "Juhu"));
        assertEquals(Arrays.asList("Andheri", "Colaba"), spinner.getSelectedStrings());
        assertEquals("Andheri, Colaba", spinner.getAdapter().getItem(0));

        // Ticks made in the dialog.
        spinner.onClick(null, 1, true);
        spinner.onClick(null, 0, false);
        assertEquals(Arrays.asList("Bandra", "Colaba"), spinner.getSelectedStrings());

        // New items start with nothing ticked.
        spinner.setItems(Arrays.asList("Hotel", "Villa"));
        assertEquals(0, spinner.getSelectedStrings().size());
    }

    @Test
    public void recyclerScrollHidesAfterScrollingDownAndShowsAfterScrollingUp() {
        final List<String> calls = new ArrayList<>();
        MyRecyclerScroll scroll = new MyRecyclerScroll() {
            @Override
            public void show() {
                calls.add("show");
            }

            @Override
            public void hide() {
                calls.add("hide");
            }
        };
        scroll.onScrolled(null, 0, 15);
        assertEquals(0, calls.size());
        scroll.onScrolled(null, 0, 10);
        scroll.onScrolled(null, 0, 50);
        scroll.onScrolled(null, 0, -30);
        assertEquals(Arrays.asList("hide", "show"), calls);
    }

    @Test
    public void circlePageIndicatorPassesPageChangesOn() {
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = new View(container.getContext());
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        CirclePageIndicator indicator = new CirclePageIndicator(context);
        indicator.setViewPager(pager);
        // Binding the same pager again must not report each change twice.
        indicator.setViewPager(pager);
        final List<Integer> selected = new ArrayList<>();
        indicator.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected.add(position);
            }
        });
        pager.setCurrentItem(2);
        assertEquals(Arrays.asList(2), selected);
    }
}
