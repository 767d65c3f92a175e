/*
 * Listener with a single callback that takes no arguments, so it carries no data about what was
 * selected.
 */
package in.brilemex.travog.PreQ;

public interface OnApproveItemSelectListener {
    void onApproveItemSelect();
}
