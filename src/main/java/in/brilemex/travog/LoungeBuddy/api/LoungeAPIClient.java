/*
 * Builds and caches one Retrofit service for the lounge REST API and supplies the Basic
 * Authorization value that each of its calls takes as a header. Callers go through
 * getLoungeV1APIClient, which sets the shared endpoint's version flag before returning the cached
 * service. Because the RestAdapter holds that endpoint object, the flag decides the base URL of
 * later requests without rebuilding anything. The HTTP client uses 180-second timeouts and a
 * custom TLS socket factory with its trust manager. Replies arrive through Retrofit callbacks, and
 * callers may parse the raw response body themselves.
 */
package in.brilemex.travog.LoungeBuddy.api;

import android.util.Base64;

import com.jakewharton.retrofit.Ok3Client;

import in.brilemex.travog.LoungeBuddy.Model.Airport;
import in.brilemex.travog.LoungeBuddy.Model.LBAvailabilityResponse;
import in.brilemex.travog.LoungeBuddy.Model.LBCancelBookingResponse;
import in.brilemex.travog.LoungeBuddy.Model.LBConfirmBookingResponse;
import in.brilemex.travog.LoungeBuddy.Model.LBCreateBookingRequest;
import in.brilemex.travog.LoungeBuddy.Model.LBCreateBookingResponse;
import in.brilemex.travog.LoungeBuddy.Model.LBconfirmBookingRequest;
import in.brilemex.travog.LoungeBuddy.Model.LoungeReviewItem;
import in.brilemex.travog.LoungeBuddy.Model.LoungesImage;
import in.brilemex.travog.LoungeBuddy.Model.LoungesItem;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit.Callback;
import retrofit.Endpoint;
import retrofit.RestAdapter;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public class LoungeAPIClient {
    /**
     * Created on the first getLoungeAPIClient call and reused by every later call.
     */
    private static LoungeAPIInterface sLoungeAPIService;

    /**
     * Both the v1 and v11 URLs come from the travog.lounge.url system property and fall back to
     * the same default.
     */
    private static LoungeEndPoint sEndPoint = new LoungeEndPoint(System.getProperty("travog.lounge.url", "https://api.loungebuddy.com/v1"), System.getProperty("travog.lounge.url", "https://api.loungebuddy.com/v1"));

    /**
     * Encodes a fixed "id:secret" credential pair as UTF-8 bytes in Base64 and prefixes "Basic ".
     */
    public static String getAuthKey() {
        String authKey = null;
        try {
            authKey = Base64.encodeToString("YOUR_LOUNGE_CLIENT_ID:YOUR_LOUNGE_CLIENT_SECRET".getBytes("UTF-8"), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Base64.DEFAULT inserts line breaks into its output, and a header value must not contain
        // them, so they are removed.
        return "Basic " + authKey.replace("\n", "");
    }

    private static LoungeAPIInterface getLoungeAPIClient() {
        if (sLoungeAPIService == null) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // BASIC logging writes only the request line and response status, not headers or
            // bodies.
            interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

            OkHttpClient okHttpClient = null;
            try {
                // OkHttp takes the trust manager alongside the factory when installing a custom
                // socket factory.
                TLSSocketFactory tlsSocketFactory = new TLSSocketFactory();
                okHttpClient = new OkHttpClient.Builder()
                        .readTimeout(180, TimeUnit.SECONDS)
                        .connectTimeout(180, TimeUnit.SECONDS)
                        .sslSocketFactory(tlsSocketFactory, tlsSocketFactory.getTrustManager())
                        .addInterceptor(interceptor).build();
            } catch (KeyManagementException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }

            // The endpoint is passed as an Endpoint object rather than a URL string, so its
            // current URL is read when requests are made and setVersion takes effect without a new
            // adapter.
            final RestAdapter restAdapter = new RestAdapter.Builder()
                    .setEndpoint(sEndPoint)
                    .setClient(new Ok3Client(okHttpClient))
                    // FULL reads each reply body into memory, which the parsers of raw replies
                    // need; Log.NONE writes none of it, so no header or body reaches the log.
                    .setLogLevel(RestAdapter.LogLevel.FULL)
                    .setLog(RestAdapter.Log.NONE)
                    .build();
            sLoungeAPIService = restAdapter.create(LoungeAPIInterface.class);
        }

        return sLoungeAPIService;
    }


    /**
     * Chooses between two base URLs by a mutable flag; the flag lives in one static instance
     * shared by every caller.
     */
    private static class LoungeEndPoint implements Endpoint {
        private final String apiUrlV1;
        private final String apiUrlV11;
        private boolean useV11 = false;

        private LoungeEndPoint(String url_v1, String url_v11) {
            apiUrlV1 = url_v1;
            apiUrlV11 = url_v11;
        }

        /**
         * Changes the base URL for all later requests through the shared service, not just the
         * caller's.
         */
        public void setVersion(boolean useV11) {
            this.useV11 = useV11;
        }

        @Override
        public String getUrl() {
            return useV11 ? apiUrlV11 : apiUrlV1;
        }

        @Override
        public String getName() {
            return "default";
        }
    }

    /**
     * Retrofit 1 asynchronous interface: each method returns void and delivers its result or error
     * to the Callback; every call carries the Authorization header.
     */
    public interface LoungeAPIInterface {

        /*
        * airports
        * */
        @GET("/airports")
        void getAirportLounges(@Header("Authorization") String authKey,
                               Callback<List<Airport>> callback);

        @GET("/airports")
        void getAirportLocLounges(@Header("Authorization") String authKey,
                                  @Query("lat") String lat,
                                  @Query("lon") String lon,
                                  @Query("radius") String radius,
                                  Callback<List<Airport>> callback);

        /*
        * Lounges
        * */


        @GET("/lounges")
        void getLounges(@Header("Authorization") String authKey,
                        @Query("include") String include,
                        @Query("lat") String lat,
                        @Query("lon") String lon,
                        @Query("radius") String radius,
                        Callback<List<LoungesItem>> callback);

        /**
         * Arrays become repeated query parameters, one per element; the adapter's single-element
         * arrays produce one loungeIds and one currencies parameter.
         */
        @GET("/inventories")
        void checkLoungeAvailability(@Header("Authorization") String authKey,
                                     @Query("loungeIds") String[] loungeIds,
                                     @Query("currencies") String[] currencies,
                                     Callback<LBAvailabilityResponse> callback);


        @GET("/images")
        void getImagesLounges(@Header("Authorization") String authKey,
                              @Query("loungeId") String loungeId,
                              Callback<List<LoungesImage>> callback);

        @GET("/reviews")
        void getReviewLounges(@Header("Authorization") String authKey,
                              @Query("loungeId") String loungeId,
                              Callback<List<LoungeReviewItem>> callback);

        @POST("/bookings")
        void createBooking(@Header("Authorization") String authKey,
                           @Body LBCreateBookingRequest createBookingRequest,
                           Callback<LBCreateBookingResponse> callback);

        /**
         * bookingId is substituted into the path, so the same route serves every booking.
         */
        @POST("/bookings/{bookingId}/confirm")
        void confirmBooking(@Header("Authorization") String authKey,
                            @Path("bookingId") String bookingId,
                            @Body LBconfirmBookingRequest lbconfirmBookingRequest,
                            Callback<LBConfirmBookingResponse> callback);

        @POST("/bookings/{bookingId}/cancel")
        void cancelBooking(@Header("Authorization") String authKey,
                           @Path("bookingId") String bookingId,
                           Callback<LBCancelBookingResponse> callback);
    }

    /**
     * Always selects the v1 URL before returning the shared service.
     */
    public static LoungeAPIInterface getLoungeV1APIClient() {
        sEndPoint.setVersion(false);
        return getLoungeAPIClient();
    }


}
