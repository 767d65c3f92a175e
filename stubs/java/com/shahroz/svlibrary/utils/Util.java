/*
 * Stand-in for com.shahroz.svlibrary.utils.Util (MaterialSearchView library, not served by any
 * registry): the dp to pixel conversion the app calls.
 */
package com.shahroz.svlibrary.utils;

import android.content.Context;

public class Util {

    private Util() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
