package in.brilemex.travog.Connection;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * Volley request that posts a JSON body and reads a JSON object back.
 */
public class MyJsonObjectRequest extends JsonObjectRequest {

    /**
     * Adds no headers or parsing of its own. Method, URL, body and listeners go to
     * JsonObjectRequest unchanged.
     */
    public MyJsonObjectRequest(int method, String url, JSONObject jsonRequest,
                               Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
    }
}
