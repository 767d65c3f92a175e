package in.brilemex.travog.SwipyRefreshLayout;

/**
 * Which list of the domestic round-trip screen a sort was started from: the departure list or the
 * return list. The sort task hands it back unchanged with the sorted lists.
 */
public enum SwipeCustomTarget {
    /**
     * Passed back unchanged, so it only tells which list to refill.
     */
    DEPARTURE, RETURN
}
