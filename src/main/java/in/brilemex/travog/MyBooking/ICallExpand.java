/*
 * Callback that reports which list position was collapsed.
 */
package in.brilemex.travog.MyBooking;

public interface ICallExpand {
    void onCollapsed(int collapsePosition);
}
