/*
 * Callback that pushes an arbitrary object to a fragment so the fragment can update from it.
 */
package in.brilemex.travog.Interfaces;

public interface ShareDataToFragment {
    void onUpdateDataFragment(Object object);
}
