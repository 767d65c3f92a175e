package in.brilemex.travog.NearByLoc.UberModule;

import android.content.Context;

import in.brilemex.travog.R;

/**
 * The app's Uber client settings (client id, secret and redirect URL, from the string resources)
 * and the Authorization header value built from a stored token.
 */
public class Constants {

    /**
     * These are read from the resources on each call, so a build's resource overrides apply.
     */
    public static String getUberClientId(Context context) {
        return context.getString(R.string.uber_client_id);
    }

    public static String getUberClientSecret(Context context) {
        return context.getString(R.string.uber_client_secret);
    }

    public static String getUberRedirectUrl(Context context) {
        return context.getString(R.string.uber_redirect_url);
    }

    /**
     * For example "Bearer" and "abc" give "Bearer abc".
     */
    public static String getAccessToken(String tokenType, String token) {
        // Neither part is checked; a null token gives "Bearer null".
        return tokenType + " " + token;
    }
}
