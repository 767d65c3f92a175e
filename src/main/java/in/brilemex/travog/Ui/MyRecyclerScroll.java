package in.brilemex.travog.Ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener that calls hide() once the list has moved down by more than a small distance
 * while the bars are shown, and show() once it has moved back up by that distance while they are
 * hidden.
 */
public abstract class MyRecyclerScroll extends RecyclerView.OnScrollListener {

    /**
     * The distance in pixels before the bars change. Scrolls of 8, 8 and 8px down add up to 24,
     * which is over 20 and hides them.
     */
    static final int HIDE_THRESHOLD = 20;

    private int scrolledDistance = 0;
    private boolean controlsVisible = true;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only movement towards the next change counts; moving the other way keeps the distance.
        if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
            scrolledDistance += dy;
        }
        if (controlsVisible && scrolledDistance > HIDE_THRESHOLD) {
            hide();
            controlsVisible = false;
            // Reset, so the next change needs a fresh 20px the other way.
            scrolledDistance = 0;
        } else if (!controlsVisible && scrolledDistance < -HIDE_THRESHOLD) {
            show();
            controlsVisible = true;
            scrolledDistance = 0;
        }
    }

    public abstract void show();

    public abstract void hide();
}
