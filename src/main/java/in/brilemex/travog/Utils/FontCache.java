/*
 * Loads Typefaces from app assets and keeps each loaded one in a static map keyed by asset name,
 * so later calls for that name reuse it.
 */
package in.brilemex.travog.Utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontCache {
    private static HashMap<String, Typeface> fontCache=new HashMap<String, Typeface>();
    /**
     * Get font from assets, cached by name
     * @param name font name
     */
    public static Typeface getTypeface(String name,Context context){
        Typeface tf=fontCache.get(name);
        if(tf==null){
            try {
                tf=Typeface.createFromAsset(context.getAssets(), name);
            }
            catch (Exception e) {
                // A failed load returns null and is not cached, so the next call tries again.
                return null;
            }
            fontCache.put(name, tf);
        }
        return tf;
    }
}
