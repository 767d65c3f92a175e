package in.brilemex.travog.NearByLoc.UberModule.api;

import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.NearByLoc.UberModule.model.ReceiptResponse;
import in.brilemex.travog.NearByLoc.UberModule.model.RideRequestResponse;

import retrofit.RestAdapter;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Path;

/**
 * Lazily built Retrofit client for Uber's ride API (v1.2): the user's current ride and a finished
 * ride's receipt. Every call carries the stored token as its Authorization header.
 */
public class UberAPIClient {
    private static UberAPIInterface sUberAPIService;

    public static UberAPIInterface getUberV1APIClient() {
        // Built on first use and shared afterwards. The endpoint property is read only then, so
        // setting it later has no effect.
        if (sUberAPIService == null) {
            final RestAdapter restAdapter = new RestAdapter.Builder()
                    .setEndpoint(System.getProperty("travog.uber.api.url", BaseNetwork.UBER_V1_1))
                    .setLogLevel(RestAdapter.LogLevel.NONE)
                    .build();
            sUberAPIService = restAdapter.create(UberAPIInterface.class);
        }
        return sUberAPIService;
    }

    public interface UberAPIInterface {

        /**
         * Fails (404) when the user has no ride in progress.
         */
        @GET("/requests/current")
        void getDriverDetail(@Header("Authorization") String authToken,
                             UberCallback<RideRequestResponse> callback);

        /**
         * The request id comes from RideRequestResponse.request_id.
         */
        @GET("/requests/{request_id}/receipt")
        void getReceipt(@Header("Authorization") String authToken,
                        @Path("request_id") String requestId,
                        UberCallback<ReceiptResponse> callback);
    }
}
