/*
 * Static view helpers for flight itinerary rows and number display. The three set*ViewLayout
 * methods share one pattern: they show and clear the given horizontal LinearLayout, then for each
 * FlightFin add an empty RelativeLayout of zero width and weight 1, followed by one separator view
 * except after the last slot. So n entries give n slots and n-1 separators spread evenly. They
 * differ only in the separator: a dot image, the entry's ACNm text, or its formatted LayoverTime.
 */
package in.brilemex.travog.Ui;

import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import in.brilemex.travog.BookFlights.FlightEntity.FlightFin;
import in.brilemex.travog.MyBooking.MyBKUtility;
import in.brilemex.travog.R;
import in.brilemex.travog.Utils.Logger;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class Utils {
    /**
     * Returns the pixel height of the window manager's default display as reported by
     * Display.getHeight, not the height of any particular view.
     */
    public static int getDisplayHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        return display.getHeight();
    }

    public static void setStopViewLayout(LinearLayout dynamic_view, ArrayList<FlightFin> flightStopFin, Context context) {
        dynamic_view.setVisibility(View.VISIBLE);
        // Clearing first means repeated calls rebuild the row instead of appending to it.
        dynamic_view.removeAllViews();

        int sizeOfFIN = flightStopFin.size();

        Logger.e("sizeoFIN", sizeOfFIN + "");

        // With 3 entries the children end up as slot, dot, slot, dot, slot; with 1 entry only a
        // single slot is added, and with an empty list the row is shown but empty.
        for (int i = 0; i < sizeOfFIN; i++) {
            RelativeLayout relative_new = new RelativeLayout(context);
            // Width 0 with weight 1.0 gives every slot an equal share of the width left after the
            // wrap-content separators are measured.
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            relative_new.setLayoutParams(param);
            relative_new.setId(i);
            dynamic_view.addView(relative_new);

            LinearLayout.LayoutParams params_image = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(params_image);
            imageView.setImageResource(R.drawable.radio_blue);
            imageView.setId(i);

            if (i != sizeOfFIN - 1) {
                dynamic_view.addView(imageView);
            }
        }
    }

    public static void setNameViewLayout(LinearLayout dynamic_view, ArrayList<FlightFin> flightStopFin, Context context) {
        dynamic_view.setVisibility(View.VISIBLE);
        dynamic_view.removeAllViews();
        int sizeOfFIN = flightStopFin.size();
        Logger.e("sizeoFIN", sizeOfFIN + "");

        for (int i = 0; i < sizeOfFIN; i++) {
            RelativeLayout relative_new = new RelativeLayout(context);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            relative_new.setLayoutParams(param);
            relative_new.setId(i);
            dynamic_view.addView(relative_new);
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.singlecustomtextview, null);
            CustomTextView customTextView = (CustomTextView) view.findViewById(R.id.source_from);
            // The separator after slot i carries the aircraft name of entry i, so the name of the
            // last entry is never added.
            customTextView.setText(flightStopFin.get(i).ACNm);
            customTextView.setId(i);
            if (i != sizeOfFIN - 1) {
                dynamic_view.addView(customTextView);
            }
        }
    }

    public static void setTimeViewLayout(LinearLayout dynamic_view, ArrayList<FlightFin> flightStopFin, Context context) {
        dynamic_view.setVisibility(View.VISIBLE);
        dynamic_view.removeAllViews();
        int sizeOfFIN = flightStopFin.size();
        Logger.e("sizeoFIN", sizeOfFIN + "");

        for (int i = 0; i < sizeOfFIN; i++) {
            RelativeLayout relative_new = new RelativeLayout(context);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
            relative_new.setLayoutParams(param);
            relative_new.setId(i);
            dynamic_view.addView(relative_new);
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.singlecustomtextview, null);
            CustomTextView customTextView = (CustomTextView) view.findViewById(R.id.source_from);


            // The text is MyBKUtility.checkFlightTime applied to entry i's LayoverTime; as in the
            // other rows, the last entry gets no separator and its value is not shown.
            customTextView.setText(MyBKUtility.checkFlightTime(context, flightStopFin.get(i).LayoverTime));
            customTextView.setId(i);
            if (i != sizeOfFIN - 1) {
                dynamic_view.addView(customTextView);
            }
        }
    }


    public static String DoubleDigitDecimal(Double value) {
        // Locale.ENGLISH fixes the decimal separator to a period whatever the device locale, and
        // the pattern 0.00 has no grouping, so 1234.5 becomes 1234.50 and 3 becomes 3.00.
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.ENGLISH);
        decimalFormat.applyPattern("0.00");
        String convertedString = decimalFormat.format(value);
        return convertedString;
    }
}
