package in.brilemex.travog.Utils;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log used across the app. A null message is logged as the text
 * "null" rather than throwing.
 */
public class Logger {

    /**
     * Every level is written in every build; nothing here filters debug or verbose output.
     */
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }
}
