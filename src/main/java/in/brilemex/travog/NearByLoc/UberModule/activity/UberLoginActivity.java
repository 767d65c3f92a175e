/*
 * Runs an OAuth authorization-code login inside a WebView and finishes with RESULT_OK once a token
 * has been obtained. onCreate wipes the WebView cache, history and cookies, then loads the
 * authorize URL from buildUrl. UberWebViewClient passes every navigation and load error to
 * checkRedirect. When a URL starts with the configured redirect URL, its "code" parameter is
 * exchanged for a token through LoungeAuthTokenClient. The access token and token type are stored
 * in preferences, and a back press returns RESULT_CANCELED instead.
 */
package in.brilemex.travog.NearByLoc.UberModule.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.crashlytics.android.Crashlytics;

import in.brilemex.travog.Helper.ProgressHelper;
import in.brilemex.travog.NearByLoc.UberModule.Constants;
import in.brilemex.travog.LoungeBuddy.api.LoungeAuthTokenClient;
import in.brilemex.travog.NearByLoc.UberModule.api.UberCallback;
import in.brilemex.travog.NearByLoc.UberModule.model.User;
import in.brilemex.travog.R;
import in.brilemex.travog.SharedPreferences.PreHelper;

import io.fabric.sdk.android.Fabric;

import retrofit.client.Response;

public class UberLoginActivity extends AppCompatActivity {
    private Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.uber_login_activity);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        setToolbarOptions();

        WebView mWebView = (WebView) findViewById(R.id.web_view);
        mWebView.getSettings().setJavaScriptEnabled(true);

        // Clearing cache, history and all cookies before loading means no earlier sign-in session
        // is carried into the login page.
        mWebView.clearCache(true);
        mWebView.getSettings().setAppCacheEnabled(false);
        mWebView.clearHistory();
        CookieSyncManager.createInstance(this);
        CookieManager c = CookieManager.getInstance();
        c.removeAllCookie();
        // The progress dialog stays up until page progress passes 60, for example at 61.
        ProgressHelper.start(UberLoginActivity.this);
        mWebView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                // WebChromeClient reports progress from 0 to 100, while the activity progress
                // scale runs to 10000, hence the factor of 100.
                setProgress(progress * 100);
                if (progress>60){
                    ProgressHelper.stop();
                }

            }
        });

        mWebView.setWebViewClient(new UberWebViewClient());
        mWebView.loadUrl(buildUrl());
    }

    private void setToolbarOptions() {
        ActionBar actionBar = getDelegate().getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowCustomEnabled(false);
        invalidateOptionsMenu();
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.dark_blue)));
        actionBar.setBackgroundDrawable(getResources().getDrawable(R.color.dark_blue));
        mToolbar.setLogo(null);
        setTitle("" + getString(R.string.home_txt_uber_login));
        getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setStatusBarColor(R.color.dark_blue);
    }
    public void setStatusBarColor(int res) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(getResources().getColor(res));
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * After 200 ms, simulates a tap at (0,0) on the given view by sending an ACTION_DOWN and then
     * an ACTION_UP with the same timestamps.
     */
    private void openKeyboard(final View view){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                long downTime = SystemClock.uptimeMillis();
                long eventTime = SystemClock.uptimeMillis();
                float x = 0.0f;
                float y = 0.0f;
                int metaState = 0;
                MotionEvent motionEvent = MotionEvent.obtain(
                        downTime,
                        eventTime,
                        MotionEvent.ACTION_DOWN,
                        x,
                        y,
                        metaState
                );
                view.dispatchTouchEvent(motionEvent);

                motionEvent = MotionEvent.obtain(
                        downTime,
                        eventTime,
                        MotionEvent.ACTION_UP,
                        x,
                        y,
                        metaState
                );

                view.dispatchTouchEvent(motionEvent);
            }
        }, 200);
    }
    /**
     * The base URL comes from the "travog.uber.login.url" system property or the built-in default
     * and must end with "/" because "oauth/v2/authorize" is appended directly. Client id and
     * redirect URL come from Constants, and the redirect URL must match the prefix that
     * checkRedirect tests.
     */
    private String buildUrl() {
        Uri.Builder builder = Uri.parse(System.getProperty("travog.uber.login.url", "https://login.uber.com/") + "oauth/v2/authorize").buildUpon();
        builder.appendQueryParameter("response_type", "code");
        builder.appendQueryParameter("client_id", Constants.getUberClientId(this));
        builder.appendQueryParameter("scope", "profile history_lite history request ride_widgets request_receipt");
        builder.appendQueryParameter("redirect_uri", Constants.getUberRedirectUrl(this));
        String url = builder.build().toString();
        // spaces in the query are sent as '+'
        url = url.replace("%20", "+");
        return url;
    }
    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }
    /**
     * Sends page navigations and load errors to checkRedirect so the redirect carrying the code is
     * handled by the app.
     */
    private class UberWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true for the redirect URL stops the WebView from loading it itself; other
            // URLs load normally.
            return checkRedirect(url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // A redirect URL that fails to load is still handled as a login result, and no error
            // toast is shown for it.
            if (checkRedirect(failingUrl)) {
                return;
            }
            Toast.makeText(UberLoginActivity.this, "Oh no! " + description, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);


        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        /**
         * Matches by string prefix, so any URL beginning with the configured redirect URL counts,
         * whatever its query. The "code" query parameter is sent with the client secret, client
         * id, the "authorization_code" grant type and the same redirect URL. Success stores the
         * access token and token type in PreHelper and finishes the activity with RESULT_OK.
         */
        private boolean checkRedirect(String url) {
            Log.e("Check Redirect 1",""+Uri.parse(url).buildUpon().clearQuery().build());
            if (url.startsWith(Constants.getUberRedirectUrl(UberLoginActivity.this))) {
                Log.e("Check Redirect 2",""+Uri.parse(url).buildUpon().clearQuery().build());
                Uri uri = Uri.parse(url);
                LoungeAuthTokenClient.getLoungeAuthTokenClient()
                        .getAuthToken(Constants.getUberClientSecret(UberLoginActivity.this),
                                Constants.getUberClientId(UberLoginActivity.this),
                                "authorization_code",
                                uri.getQueryParameter("code"),
                                Constants.getUberRedirectUrl(UberLoginActivity.this),
                                new UberCallback<User>() {
                                    @Override
                                    public void success(User user, Response response) {
                                        Log.i("Check Redirect User",""+user.toString());
                                        PreHelper.storeString(UberLoginActivity.this,"uber_access_token",user.getAccessToken());
                                        PreHelper.storeString(UberLoginActivity.this,"uber_token_type",user.getTokenType());

                                        UberLoginActivity.this.setResult(Activity.RESULT_OK);
                                        UberLoginActivity.this.finish();
                                    }
                                });

                return true;
            }
            return false;
        }
    }

}
