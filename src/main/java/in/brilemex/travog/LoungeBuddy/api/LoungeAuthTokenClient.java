/*
 * Lazily builds and caches a Retrofit service for an OAuth token endpoint whose base URL comes
 * from a system property with a fixed default. Its one call posts the client credentials, grant
 * type, authorization code and redirect URI as query parameters, and the reply is parsed as a
 * User.
 */
package in.brilemex.travog.LoungeBuddy.api;

import in.brilemex.travog.NearByLoc.UberModule.model.User;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.http.POST;
import retrofit.http.Query;

public class LoungeAuthTokenClient {
    private static LoungeAuthTokenInterface sLoungeAuthService;


    public static LoungeAuthTokenInterface getLoungeAuthTokenClient() {
        if (sLoungeAuthService == null) {
            // No client is set, so Retrofit's default HTTP client is used, and logging is turned
            // off.
            final RestAdapter restAdapter = new RestAdapter.Builder()
                    .setEndpoint(System.getProperty("travog.uber.login.url", "https://login.uber.com/"))
                    .setLogLevel(RestAdapter.LogLevel.NONE)
                    .build();
            sLoungeAuthService = restAdapter.create(LoungeAuthTokenInterface.class);
        }
        return sLoungeAuthService;
    }

    public interface LoungeAuthTokenInterface {

        @POST("/oauth/token")
        void getAuthToken(
                @Query("client_secret")   String clientSecret,
                @Query("client_id")       String clientId,
                @Query("grant_type")      String grantType,
                @Query("code")            String authorizationCode,
                @Query("redirect_uri")    String redirectUri,
                Callback<User> callback);
    }
}
