package in.brilemex.travog.Ui;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import in.brilemex.travog.SwipyRefreshLayout.SwipyRefreshLayout;
import in.brilemex.travog.SwipyRefreshLayout.SwipyRefreshLayoutDirection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The booking, expense and hotel lists refresh or load more only on a pull from the edge they
 * allow, and read isRefreshing() and the pulled edge in onRefresh.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SwipyRefreshLayoutTest {

    private final List<String> heard = new ArrayList<>();

    private SwipyRefreshLayout layout(SwipyRefreshLayoutDirection direction) {
        final SwipyRefreshLayout layout = new SwipyRefreshLayout(RuntimeEnvironment.getApplication());
        layout.addView(new View(RuntimeEnvironment.getApplication()));
        layout.setDirection(direction);
        layout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection pulled) {
                heard.add(pulled + " " + layout.isRefreshing());
            }
        });
        layout.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 480, 800);
        return layout;
    }

    private static void pull(SwipyRefreshLayout layout, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 240, fromY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 240, (fromY + toY) / 2, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 240, toY, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 240, toY, 0));
    }

    @Test
    public void onlyALongPullFromTheAllowedEdgeRefreshes() {
        SwipyRefreshLayout bottom = layout(SwipyRefreshLayoutDirection.BOTTOM);
        pull(bottom, 100, 500);
        assertFalse(bottom.isRefreshing());
        pull(bottom, 700, 680);
        assertFalse(bottom.isRefreshing());
        pull(bottom, 700, 300);
        assertTrue(bottom.isRefreshing());

        SwipyRefreshLayout top = layout(SwipyRefreshLayoutDirection.TOP);
        pull(top, 100, 500);
        assertEquals(Arrays.asList("BOTTOM true", "TOP true"), heard);
    }
}
