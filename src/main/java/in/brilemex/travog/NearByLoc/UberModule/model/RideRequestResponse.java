package in.brilemex.travog.NearByLoc.UberModule.model;

/**
 * The user's current ride: its id (kept to fetch the receipt once the ride has ended) and its
 * status ("processing", "accepted", "arriving", "in_progress", ...).
 */
public class RideRequestResponse {
    /**
     * Parsed with Gson by name in the trip status receiver, so these names must stay the JSON
     * keys.
     */
    public String request_id;
    public String status;

    public String getRequest_id() {
        return request_id;
    }
}
