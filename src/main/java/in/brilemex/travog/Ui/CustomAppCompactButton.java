/*
 * Looks up the customFont attribute and, when FontCache returns a typeface for that name, applies
 * it; otherwise the default font stays. The single-argument constructor, used from code, skips the
 * lookup.
 */
package in.brilemex.travog.Ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import in.brilemex.travog.R;
import in.brilemex.travog.Utils.FontCache;

/**
 * AppCompat button whose typeface is the asset font named by the customFont attribute, like
 * CustomTextView.
 */
public class CustomAppCompactButton extends AppCompatButton {

    public CustomAppCompactButton(Context context) {
        super(context);
    }

    public CustomAppCompactButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCustomFont(context, attrs);
    }

    public CustomAppCompactButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCustomFont(context, attrs);
    }

    private void setCustomFont(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomAppCompactButton);
        String fontName = a.getString(R.styleable.CustomAppCompactButton_customFont);
        // The name is read before recycle returns the array for reuse.
        a.recycle();
        // With no attribute set, the value is null and the font is left as it is.
        if (fontName != null) {
            Typeface typeface = FontCache.getTypeface(fontName, context);
            if (typeface != null) {
                setTypeface(typeface);
            }
        }
    }
}
