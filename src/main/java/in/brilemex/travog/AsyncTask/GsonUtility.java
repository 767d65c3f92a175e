package in.brilemex.travog.AsyncTask;

import com.google.gson.Gson;

/**
 * One Gson instance shared by the parsers.
 */
public class GsonUtility {

    private static Gson gson;

    /**
     * Synchronized so that two threads calling it for the first time at once cannot each create a
     * Gson.
     */
    public static synchronized Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }
}
