package in.brilemex.travog.SwipyRefreshLayout;

/**
 * The edge a SwipyRefreshLayout refreshes from: a pull down at the top, a pull up at the bottom,
 * or either.
 */
public enum SwipyRefreshLayoutDirection {
    TOP,
    BOTTOM,
    /**
     * Both edges trigger a refresh, pull down at the top and pull up at the bottom.
     */
    BOTH
}
