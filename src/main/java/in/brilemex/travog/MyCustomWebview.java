/*
 * Shows a corporate landing web page inside the app. onCreate sets up a WebView with JavaScript,
 * DOM storage and zoom, then builds the address from the stored domain and the current user's ID,
 * company and language code, and loads it. The nested WebViewClient keeps every followed link
 * inside the same WebView and logs when each page starts and finishes.
 */
package in.brilemex.travog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.crashlytics.android.Crashlytics;

import in.brilemex.travog.Enitity.UserInfo;
import in.brilemex.travog.SharedPreferences.PreHelper;

import io.fabric.sdk.android.Fabric;

public class MyCustomWebview extends Activity {

    WebView browser;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_mycustomwebview);
        browser = (WebView) findViewById(R.id.webview);
        // Without a client, a tapped link could be handed to an outside browser; MyBrowser keeps
        // navigation in this view.
        browser.setWebViewClient(new MyBrowser());

        WebSettings webSettings = browser.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        browser.getSettings().setBuiltInZoomControls(true);
        browser.getSettings().setDisplayZoomControls(false);

        browser.getSettings().setPluginState(WebSettings.PluginState.ON);
        browser.getSettings().setJavaScriptEnabled(true);
        browser.getSettings().setDomStorageEnabled(true);

        // If the background login read hasn't finished yet, this is still the blank UserInfo, and
        // the URL carries whatever its getters return for an unset user.
        UserInfo userInfo = ApplicationController.getInstance().getUserInfo();
        String url = "https://" + PreHelper.getDomain(this, "DomainURL") +
                "/corporate/asp/CorporateLanding.aspx?" +
                "MobileUserID=" + userInfo.getUser_ID() +
                "&CompanyID=" + userInfo.getCompanyId() +
                "&LangCode=" + userInfo.getLanguageCode();

        Log.e("Web Url", "" + url);
        browser.loadUrl(url);
    }

    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true means this WebView, not the system, handles
            // every link the page follows.
            view.loadUrl(url);
            Log.e("MyBrowser", "" + url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Log.e("MyBrowser", "onPageStarted");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.e("MyBrowser", "onPageFinished");
        }
    }
}
