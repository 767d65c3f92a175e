/*
 * Reads single fields from an org.json JSONObject and returns a fallback instead of throwing when
 * a key is missing, a value is JSON null, or the value is the text "null" in any letter case. The
 * string readers fall back to "" or "0000", the presence check falls back to false, and the
 * numeric readers fall back to 0.
 */
package in.brilemex.travog.Utils;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {
    public static String checkJsonIsNull(JSONObject jsonObject, String strJsonName)
    {
        String str = "";
        try
        {

            // Returns "" when the key is missing, the value reads as "null", or the object is
            // null, since the resulting NullPointerException lands in the catch. Otherwise the
            // stored text is returned.
            if (jsonObject.has(strJsonName))
            {
                str = jsonObject.getString(strJsonName);
                if (!TextUtils.isEmpty(str))
                {
                    if (str.equalsIgnoreCase("null")) {
                        str = "";
                    }
                }
            }
        }
        catch (Exception localException) {}
        return str;
    }

    public static boolean checkJsonObjectisNull(JSONObject jsonObject, String strJsonName)
    {
        boolean res = false;
        try
        {

            // Returns true only when the key exists and its value is not JSON null; a null object
            // gives false through the catch.
            if (jsonObject.has(strJsonName))
            {
                if (!jsonObject.isNull(strJsonName))
                {
                    res = true;
                }
            }
        }
        catch (Exception localException) {}
        return res;
    }

    public static String checkJsonDurIsNull(JSONObject jsonObject, String strJsonName)
    {
        String str = "";
        try
        {

            if (jsonObject.has(strJsonName))
            {
                str = jsonObject.getString(strJsonName);
                if (!TextUtils.isEmpty(str))
                {
                    if (str.equalsIgnoreCase("null")) {
                        // Null text becomes "0000" here, while a missing key still gives "".
                        str = "0000";
                    }
                }
            }
        }
        catch (Exception localException) {}
        return str;
    }

    public static double checkJsonIsNullOrDouble(JSONObject jsonObject, String strJsonName)
    {
        double resValue = 0.0;
        try
        {

            // A null object, missing key, JSON null or empty text gives 0.0. Text that
            // Double.parseDouble can't read throws NumberFormatException, which this method does
            // not catch.
            if (jsonObject != null && jsonObject.has(strJsonName))
            {
                if (jsonObject.isNull(strJsonName)) return resValue;
                String value=jsonObject.getString(strJsonName);
                if (!TextUtils.isEmpty(value))
                {
                    if (!value.equalsIgnoreCase("null")) {
                        resValue = Double.parseDouble(value);
                    }
                }
            }

        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return resValue;
    }

    public static int checkJsonIsNullOrInteger(JSONObject jsonObject, String strJsonName)
    {
        int resValue = 0;
        try
        {

            // Follows the same path as the double reader. For example, "12" gives 12, while "12.5"
            // throws NumberFormatException out of this method.
            if (jsonObject != null && jsonObject.has(strJsonName))
            {
                if (jsonObject.isNull(strJsonName)) return resValue;
                String value=jsonObject.getString(strJsonName);
                if (!TextUtils.isEmpty(value))
                {
                    if (!value.equalsIgnoreCase("null")) {
                        resValue = Integer.parseInt(value);
                    }
                }
            }

        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return resValue;
    }

}
