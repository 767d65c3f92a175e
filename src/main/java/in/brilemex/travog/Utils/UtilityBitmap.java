package in.brilemex.travog.Utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.StaticData.StaticConstant;

/**
 * Bitmap helpers for the expense receipt images.
 */
public class UtilityBitmap {

    /**
     * True when the image view still shows the given placeholder drawable, that is no photo has
     * been set on it.
     */
    public static boolean checkImageResource(Context context, ImageView imageView, int drawableRes) {
        Drawable shown = imageView.getDrawable();
        // A view with no drawable is reported as not showing the placeholder.
        if (shown == null) {
            return false;
        }
        // Drawables loaded from the same resource share one constant state.
        Drawable placeholder = ContextCompat.getDrawable(context, drawableRes);
        // A drawable without a constant state cannot be compared and counts as not the
        // placeholder.
        return shown.getConstantState() != null && placeholder != null
                && shown.getConstantState().equals(placeholder.getConstantState());
    }

    /**
     * Address of the small copy of an expense's receipt on the company server.
     */
    public static String getExpenseImageSmall(Context context, String expenseId) {
        // The id is appended as given; a null id becomes the text "null" in the address.
        return BaseNetwork.getExpenseImage(context, BaseNetwork.ExpenseImage.SMALL) + expenseId + StaticConstant.IMAGE_EXTENSION;
    }
}
