/*
 * The two touch handlers share initialY, beingDragged and pullDistance; startDragIfPulling picks
 * the edge and writes spinnerEdge, which onLayout reads to place the spinner. The spinner is a
 * child made in the constructor, the first other child is cached as the target, and onMeasure and
 * onLayout size the target to fill the padded area.
 */
package in.brilemex.travog.SwipyRefreshLayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

/**
 * Pull-to-refresh layout around one scrolling view that refreshes from the top (a pull down when
 * the view is scrolled to its start), from the bottom (a pull up when it is scrolled to its end),
 * or from both, as set by setDirection. A pull longer than the trigger distance sets the layout
 * refreshing and then tells the listener which edge was pulled; a spinner shows at that edge
 * until setRefreshing(false). setRefreshing(true) from code shows the spinner without calling
 * the listener.
 */
public class SwipyRefreshLayout extends ViewGroup {

    public interface OnRefreshListener {
        void onRefresh(SwipyRefreshLayoutDirection direction);
    }

    /** Part of the finger's travel that counts as pull. */
    private static final float DRAG_RATE = .5f;
    /**
     * Pull needed to refresh, after DRAG_RATE: at density 2 this is 128 px of pull, so 256 px of
     * finger travel.
     */
    private static final int TRIGGER_DISTANCE_DP = 64;
    private static final int SPINNER_SIZE_DP = 40;
    private static final int SPINNER_MARGIN_DP = 8;

    private View target;
    private ProgressBar spinner;
    private OnRefreshListener listener;
    private SwipyRefreshLayoutDirection direction = SwipyRefreshLayoutDirection.TOP;
    /** The edge the spinner shows at. */
    private SwipyRefreshLayoutDirection spinnerEdge = SwipyRefreshLayoutDirection.TOP;
    /**
     * While true, both touch handlers return false, so no pull starts until setRefreshing(false).
     */
    private boolean refreshing;
    private boolean beingDragged;
    /**
     * Y of the ACTION_DOWN that pulls are measured from.
     */
    private float initialY;
    private float pullDistance;
    private final int touchSlop;
    private final float triggerDistance;
    private final int spinnerSize;
    private final int spinnerMargin;

    public SwipyRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = dp(TRIGGER_DISTANCE_DP);
        spinnerSize = (int) dp(SPINNER_SIZE_DP);
        spinnerMargin = (int) dp(SPINNER_MARGIN_DP);
        spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        spinner.setVisibility(GONE);
        // The spinner is added before any inflated children, so it is child 0; custom drawing
        // order lets getChildDrawingOrder still draw it last.
        addView(spinner);
        setChildrenDrawingOrderEnabled(true);
    }

    private float dp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setDirection(SwipyRefreshLayoutDirection direction) {
        this.direction = direction;
        if (direction != SwipyRefreshLayoutDirection.BOTH) {
            // With BOTH the edge stays as it was until a pull sets it to the edge actually pulled.
            spinnerEdge = direction;
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        // Restores full opacity after a drag lowered it.
        spinner.setAlpha(1f);
        spinner.setVisibility(refreshing ? VISIBLE : GONE);
        // Lays out again so the spinner moves to spinnerEdge.
        requestLayout();
    }

    /**
     * Colours of the spinner, as colour resource ids; the spinner takes the first one.
     */
    public void setColorSchemeResources(int... colorResIds) {
        if (colorResIds.length > 0) {
            // Only colorResIds[0] is used; an empty array changes nothing.
            spinner.setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorResIds[0])));
        }
    }

    /**
     * Same as setColorSchemeResources.
     */
    public void setColorScheme(int... colorResIds) {
        setColorSchemeResources(colorResIds);
    }

    private View getTarget() {
        // The first non-spinner child is found once and cached; while there is none, null is
        // returned and the search repeats on the next call.
        if (target == null) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) != spinner) {
                    target = getChildAt(i);
                    break;
                }
            }
        }
        return target;
    }

    private boolean allows(SwipyRefreshLayoutDirection edge) {
        // E.g. with direction BOTH, allows(TOP) and allows(BOTTOM) are both true.
        return direction == edge || direction == SwipyRefreshLayoutDirection.BOTH;
    }

    /**
     * Starts a pull once the finger has moved past the touch slop towards an allowed edge the
     * target is already scrolled to.
     */
    private void startDragIfPulling(float y) {
        // Positive when the finger moved down.
        float dy = y - initialY;
        View view = getTarget();
        if (view == null) {
            return;
        }
        // Needs a downward move past the slop while the target cannot scroll further up: with a 16
        // px slop, a move from y 100 to 120 starts a TOP pull.
        if (dy > touchSlop && allows(SwipyRefreshLayoutDirection.TOP) && !view.canScrollVertically(-1)) {
            beingDragged = true;
            spinnerEdge = SwipyRefreshLayoutDirection.TOP;
        } else if (dy < -touchSlop && allows(SwipyRefreshLayoutDirection.BOTTOM) && !view.canScrollVertically(1)) {
            beingDragged = true;
            spinnerEdge = SwipyRefreshLayoutDirection.BOTTOM;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled or refreshing, touches pass to the target untouched.
        if (!isEnabled() || refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = ev.getY();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged) {
                    startDragIfPulling(ev.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                break;
        }
        // True makes the parent take the gesture from the target, so later events go to
        // onTouchEvent.
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                initialY = ev.getY();
                beingDragged = false;
                // Claiming the down keeps the gesture's later events coming here when no child
                // took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!beingDragged) {
                    startDragIfPulling(ev.getY());
                }
                if (beingDragged) {
                    // Pull is the absolute travel from the down point times DRAG_RATE: a 200 px
                    // move gives 100 px, and at density 2 an alpha of 100/128, about 0.78.
                    pullDistance = Math.abs(ev.getY() - initialY) * DRAG_RATE;
                    spinner.setAlpha(Math.min(1f, pullDistance / triggerDistance));
                    spinner.setVisibility(VISIBLE);
                    requestLayout();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) {
                    beingDragged = false;
                    // Only a release past the trigger refreshes; a cancel never does.
                    // setRefreshing(true) runs first so isRefreshing is already true inside
                    // onRefresh, and the else branch hides the spinner the drag showed.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && pullDistance > triggerDistance) {
                        setRefreshing(true);
                        if (listener != null) {
                            listener.onRefresh(spinnerEdge);
                        }
                    } else {
                        setRefreshing(false);
                    }
                    pullDistance = 0;
                }
                return true;
        }
        return true;
    }

    /**
     * The spinner is drawn last, over the list.
     */
    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        int spinnerIndex = indexOfChild(spinner);
        // The last drawing slot shows the spinner, and slots at or past its index shift by one to
        // skip it: with 3 children and the spinner at 0, slots 0, 1, 2 draw children 1, 2, 0.
        if (i == childCount - 1) {
            return spinnerIndex;
        }
        return i >= spinnerIndex ? i + 1 : i;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sets this layout's own size from the specs; the target and spinner are then measured
        // against it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        View view = getTarget();
        if (view != null) {
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        spinner.measure(MeasureSpec.makeMeasureSpec(spinnerSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(spinnerSize, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View view = getTarget();
        if (view != null) {
            view.layout(getPaddingLeft(), getPaddingTop(), width - getPaddingRight(), height - getPaddingBottom());
        }
        // Centred across the full width, ignoring padding.
        int left = (width - spinnerSize) / 2;
        // E.g. height 1000 px, no padding, density 2: a bottom spinner's top is 1000-16-80 = 904,
        // and a top spinner's is 16.
        int top = spinnerEdge == SwipyRefreshLayoutDirection.BOTTOM
                ? height - getPaddingBottom() - spinnerMargin - spinnerSize
                : getPaddingTop() + spinnerMargin;
        spinner.layout(left, top, left + spinnerSize, top + spinnerSize);
    }
}
