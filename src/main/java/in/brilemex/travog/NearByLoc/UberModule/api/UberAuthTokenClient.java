package in.brilemex.travog.NearByLoc.UberModule.api;

import in.brilemex.travog.NearByLoc.UberModule.model.User;

import retrofit.RestAdapter;
import retrofit.http.POST;
import retrofit.http.Query;

/**
 * Lazily built Retrofit client for Uber's token endpoint, which exchanges the authorization code of
 * the sign-in page for an access token; the service is created once and cached.
 */
public class UberAuthTokenClient {
    private static UberAuthTokenInterface sUberAuthService;

    public static UberAuthTokenInterface getUberAuthTokenClient() {
        if (sUberAuthService == null) {
            final RestAdapter restAdapter = new RestAdapter.Builder()
                    .setEndpoint(System.getProperty("travog.uber.login.url", "https://login.uber.com/"))
                    .setLogLevel(RestAdapter.LogLevel.NONE)
                    .build();
            sUberAuthService = restAdapter.create(UberAuthTokenInterface.class);
        }
        return sUberAuthService;
    }

    public interface UberAuthTokenInterface {

        @POST("/oauth/token")
        void getAuthToken(
                @Query("client_secret") String clientSecret,
                @Query("client_id") String clientId,
                @Query("grant_type") String grantType,
                @Query("code") String authorizationCode,
                @Query("redirect_uri") String redirectUri,
                UberCallback<User> callback);
    }
}
