/*
 * Receives API results: success gives the response and its URL, failure gives an exception or the
 * URL.
 */
package in.brilemex.travog.Connection;

import org.json.JSONException;

public interface ApiCallback {

    void onSucess(String response, String responseUrl) throws JSONException;

    void onFail(Exception ex);

    void onFail(String responseUrl);
}
