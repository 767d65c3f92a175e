/*
 * Reads and writes single key-value settings through Android SharedPreferences, using two private
 * preference files. The generic getters, setters and clearSharPref all work on the file named by
 * PREF_FILE_NAME, while the address, postcode, city, state and phone methods use a separate file
 * named LoginDetails. Each method looks up its preferences object afresh from the given Context,
 * and each write applies its change with commit(), which writes synchronously and whose boolean
 * success result is discarded. Callers must pair a setter with the getter of the same type and
 * key, because reading a key through a getter of another type makes SharedPreferences throw
 * ClassCastException. Missing keys return a fixed default per getter, never null.
 */
package in.brilemex.travog.SharedPreferences;

import android.content.Context;
import android.content.SharedPreferences;

public class PreHelper {
    /**
     * Not final, so assigning a new name here redirects every generic getter, every setter and
     * clearSharPref to a different preference file from then on; the LoginDetails methods are
     * unaffected.
     */
    public static String PREF_FILE_NAME = "Xchangeerp";
    /**
     * Key names for callers to pass as chave; no method in this class reads them itself.
     */
    public static final String GCM_REG_KEY = "gmcRegKey";
    public static final String DOMAIN_URL = "DomainURL";
    public static final String SALES_CHANNEL = "SalesChannel";


    /**
     * Reads a boolean value from the SharedPreferences, defaulting to true
     *
     * @param ctx
     * @param chave
     */
    public static boolean getStoredBoolean(Context ctx, String chave) {
        SharedPreferences prefs = ctx.getSharedPreferences(PREF_FILE_NAME,
                Context.MODE_PRIVATE);
        return prefs.getBoolean(chave, true);

    }

    /**
     * Same lookup as getStoredBoolean, but an absent key yields false, so a flag that was never
     * stored reads as off here and as on there.
     */
    public static boolean getStoredBoolean1(Context ctx, String chave) {
        SharedPreferences prefs = ctx.getSharedPreferences(PREF_FILE_NAME,
                Context.MODE_PRIVATE);
        return prefs.getBoolean(chave, false);

    }

    /**
     * Values written by storeDouble are already narrowed to float by the time they are read here;
     * an absent key gives 0.
     */
    public static float getStoredFloat(Context ctx, String chave) {
        SharedPreferences prefs = ctx.getSharedPreferences(PREF_FILE_NAME,
                Context.MODE_PRIVATE);
        return prefs.getFloat(chave, 0);

    }

    public static int getStoredInt(Context ctx, String chave) {
        SharedPreferences prefs = ctx.getSharedPreferences(PREF_FILE_NAME,
                Context.MODE_PRIVATE);
        return prefs.getInt(chave, 0);

    }

    public static String getStoredString(Context ctx, String chave) {
        SharedPreferences prefs = ctx.getSharedPreferences(PREF_FILE_NAME,
                Context.MODE_PRIVATE);
        // An absent key, or one last stored as null (which putString treats as a removal), gives
        // the empty string, so callers cannot tell an unset key from a stored empty value.
        return prefs.getString(chave, "");

    }

    public static void storeBoolean(Context ctx, String chave, boolean valor) {
        SharedPreferences prefs = ctx.getSharedPreferences(PREF_FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(chave, valor);
        editor.commit();

    }

    /**
     * Narrows to float before storing because SharedPreferences has no double type, so precision
     * beyond float's 24-bit mantissa is lost: 123456789.0 is stored as 123456792.0f. Read the
     * value back with getStoredFloat.
     */
    public static void storeDouble(Context ctx, String chave, double valor) {
        SharedPreferences prefs = ctx.getSharedPreferences(PREF_FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat(chave, (float) valor);
        editor.commit();

    }

    public static void storeInt(Context ctx, String chave, int valor) {
        SharedPreferences prefs = ctx.getSharedPreferences(PREF_FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(chave, valor);
        editor.commit();

    }

    public static void storeString(Context ctx, String chave, String valor) {
        SharedPreferences prefs = ctx.getSharedPreferences(PREF_FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(chave, valor);
        editor.commit();

    }


    /**
     * Removes every key in the PREF_FILE_NAME file only; the values written by saveLoginDetails
     * live in LoginDetails and survive this call.
     */
    public static void clearSharPref(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences(PREF_FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.commit();

    }

    /**
     * Behaves the same as storeString on the same file; the key is whatever the caller passes, not
     * DOMAIN_URL automatically.
     */
    public static void storeDomain(Context ctx, String chave, String valor) {
        SharedPreferences prefs = ctx.getSharedPreferences(PREF_FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(chave, valor);
        editor.commit();

    }

    public static String getDomain(Context ctx, String chave) {
        SharedPreferences prefs = ctx.getSharedPreferences(PREF_FILE_NAME,
                Context.MODE_PRIVATE);
        return prefs.getString(chave, "");

    }

    /**
     * Behaves the same as storeString; pass SALES_CHANNEL as chave to match getSalesChannel calls
     * that use it.
     */
    public static void storeSalestChannel(Context ctx, String chave, String valor) {
        SharedPreferences prefs = ctx.getSharedPreferences(PREF_FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(chave, valor);
        editor.commit();

    }

    public static String getSalesChannel(Context ctx, String chave) {
        SharedPreferences prefs = ctx.getSharedPreferences(PREF_FILE_NAME,
                Context.MODE_PRIVATE);
        return prefs.getString(chave, "");

    }

    /**
     * Writes all five values through one editor and one commit, so they are saved together; the
     * key spellings, including the capitalised StateName and Phone, must match the getters below
     * exactly.
     */
    public static void saveLoginDetails(Context activity, String address, String postcode, String cityName, String stateNames, String number) {
        SharedPreferences pref1 = activity.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit1 = pref1.edit();
        edit1.putString("address", address);
        edit1.putString("postCode", postcode);
        edit1.putString("cityName", cityName);
        edit1.putString("StateName", stateNames);
        edit1.putString("Phone", number);

        edit1.commit();
    }

    /**
     * Each LoginDetails getter returns the empty string until saveLoginDetails has stored its key.
     */
    public static String getAddress(Context activity) {
        SharedPreferences pref1 = activity.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        return pref1.getString("address", "");
    }

    public static String getPostCode(Context activity) {
        SharedPreferences pref1 = activity.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        return pref1.getString("postCode", "");
    }

    public static String getCityName(Context activity) {
        SharedPreferences pref1 = activity.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        return pref1.getString("cityName", "");
    }

    public static String getStateName(Context activity) {
        SharedPreferences pref1 = activity.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        return pref1.getString("StateName", "");
    }

    public static String getPhone(Context activity) {
        SharedPreferences pref1 = activity.getSharedPreferences("LoginDetails", Context.MODE_PRIVATE);
        return pref1.getString("Phone", "");
    }

}
