package in.brilemex.travog.Utils;

import android.text.TextUtils;

/**
 * Null and empty checks for text that comes from the server or the user before it is shown,
 * written into a request or parsed as a number.
 */
public class TextUtility {

    /**
     * Gives "" for null or empty text and the text unchanged otherwise, so the literal "null"
     * passes through as it is.
     */
    public static String checkIsStringEmpty(String value) {
        // Only a zero-length value counts as empty, so whitespace such as " " is returned as it
        // is.
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        return value;
    }

    /**
     * Gives "0" for null or empty text, so the result can go straight into Double.parseDouble.
     * Other text is returned unchanged.
     */
    public static String checkIsStringDoubleEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            return "0";
        }
        // Text that is not a number, such as "abc", still makes Double.parseDouble throw
        // NumberFormatException.
        return value;
    }

    /**
     * Gives "0" for null or empty text, so the result can go straight into Integer.parseInt.
     */
    public static String checkIsStringIntegerEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            return "0";
        }
        return value;
    }

    /**
     * Parses a count, treating null or empty text as 0.
     */
    public static int parseStringToIntegerWithNullCheck(String value) {
        // Decimal text such as "2.5" and text that is not a number throw NumberFormatException.
        return Integer.parseInt(checkIsStringIntegerEmpty(value));
    }

    /**
     * A rate of exchange of 0 means no rate was given; it is sent as 1 so amounts stay unchanged.
     */
    public static double checkROE(double roe) {
        // Only an exact 0 counts as no rate; a small rate such as 0.0001 is kept, and -0.0 also
        // equals 0.
        if (roe == 0) {
            return 1;
        }
        return roe;
    }
}
