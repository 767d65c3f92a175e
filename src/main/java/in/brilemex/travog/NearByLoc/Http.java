/*
 * Fetches a URL with a plain GET through HttpURLConnection and returns the response body as one
 * string.
 */
package in.brilemex.travog.NearByLoc;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class Http {

    /**
     * Lines are appended with nothing between them, because readLine strips the line breaks, so
     * "a\nb" comes back as "ab". On any failure the error is logged and an empty string is
     * returned, since reads is assigned only after the whole body is read. Only the closes in
     * finally can still throw IOException.
     */
    public String read(String urlString) throws IOException {
        String reads = "";
        InputStream iStream = null;
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(urlString);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.connect();
            iStream = urlConnection.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(iStream));
            StringBuffer sb = new StringBuffer();
            String line = "";
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            reads = sb.toString();
            br.close();

        } catch (Exception e) {
            Log.d("Exp reading url", e.toString());
        } finally {
            // stream and connection stay null when opening the connection failed
            if (iStream != null) {
                iStream.close();
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        return reads;
    }
}
