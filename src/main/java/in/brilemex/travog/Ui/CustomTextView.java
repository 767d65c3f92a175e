package in.brilemex.travog.Ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import in.brilemex.travog.R;
import in.brilemex.travog.Utils.FontCache;

/**
 * TextView whose typeface is the asset font named by the customFont attribute, for example
 * app:customFont="Montserrat-Light.ttf". Without the attribute it keeps the default typeface.
 */
public class CustomTextView extends TextView {

    public CustomTextView(Context context) {
        // A view built in code has no attributes, so it keeps the default typeface.
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCustomFont(context, attrs);
    }

    /**
     * Reads customFont and applies it through FontCache; a missing attribute keeps the default
     * typeface.
     */
    private void setCustomFont(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
        String fontName = a.getString(R.styleable.CustomTextView_customFont);
        // The array is recycled as soon as the string is read, so it is returned even if loading
        // the font throws.
        a.recycle();
        if (fontName != null) {
            // A font missing from the assets leaves the default typeface.
            Typeface typeface = FontCache.getTypeface(fontName, context);
            if (typeface != null) {
                setTypeface(typeface);
            }
        }
    }
}
