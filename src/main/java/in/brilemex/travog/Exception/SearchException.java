package in.brilemex.travog.Exception;

/**
 * A failed search with the code the search task reports, an HTTP status such as 400 or 500, or
 * 600 for an empty reply.
 */
public class SearchException extends Exception {
    private static final long serialVersionUID = 1L;

    private final int code;

    /**
     * No message or cause is passed on, so the code is the only detail.
     */
    public SearchException(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
