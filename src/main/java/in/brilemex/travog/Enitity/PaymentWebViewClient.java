/*
 * WebView client that turns a payment page's redirect URL into a callback result. When the URL
 * being loaded has a "#" fragment, the fragment decides the outcome. A fragment containing "SUCC"
 * is reported as success JSON in the callback's first argument. Any other fragment is reported as
 * failure JSON in the second. URLs without "#" get the default WebViewClient handling.
 */
package in.brilemex.travog.Enitity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import in.brilemex.travog.Interfaces.Callback;
import in.brilemex.travog.Utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentWebViewClient extends WebViewClient {

    Callback callback;
    /**
     * One object is reused for every redirect, so each report overwrites the same "status" and
     * "message" keys.
     */
    JSONObject responsejson;
    public PaymentWebViewClient(Callback callback) {
        this.callback=callback;
        responsejson = new JSONObject();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if(url.contains("#")){
            String []urifrags=url.split("#");
            if(urifrags.length==2 && urifrags[1].contains("SUCC")) {
                try {
                    responsejson.put("status", 200);
                    responsejson.put("message", urifrags[1]);
                }catch(JSONException e){
                    e.printStackTrace();
                }
                callback.onTaskexecuted(responsejson.toString(),"");
            }
            else{
                try {
                    responsejson.put("status", 600);
                    // a URL ending in "#" has no fragment part after splitting
                    responsejson.put("message", urifrags.length > 1 ? urifrags[1] : "");
                }catch(JSONException e){
                    e.printStackTrace();
                }
                callback.onTaskexecuted("",responsejson.toString());
            }
            // Returning false lets the WebView go on loading the URL after the callback has run.
            return false;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      Logger.i("onPageFinished",""+url);
        if(url.contains("ASPX/Payment_Intermed")){
            Logger.i("URL:","found");
            String []urifrags=url.split("\\?");

            if(urifrags.length == 2){
                String []params =urifrags[1].split("=");
                for(int i=0;i<params.length;i++){

                }
            }
        }
        super.onPageFinished(view, url);
    }
}
