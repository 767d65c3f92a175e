/*
 * Turns an AutoCompleteTextView into a tap-to-open picker that cannot be typed into. Gaining focus
 * loads the full list by filtering with an empty string, hides the keyboard and removes the key
 * listener. After that, short taps open or close the drop-down, and isPopup tracks whether it is
 * open. Choosing an item stores its index for getPosition and clears isPopup. Any right compound
 * drawable passed in is replaced by a half-transparent dropdown icon.
 */
package in.brilemex.travog.BookFlights.FlghtCheckOut;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import androidx.core.content.ContextCompat;

import in.brilemex.travog.R;

import java.util.Calendar;

public class BetterSpinner extends AutoCompleteTextView implements AdapterView.OnItemClickListener{

    /**
     * Only a press released within this many milliseconds toggles the drop-down.
     */
    private static final int MAX_CLICK_DURATION = 200;
    private long startClickTime;
    private int mPosition = -1;

    public BetterSpinner(Context context){
        super(context);
        // The view registers itself as its own item listener. A listener set from outside would
        // replace this one, and getPosition would stop updating.
        this.setOnItemClickListener(this);
    }

    public BetterSpinner(Context context, AttributeSet attSet){
        super(context,attSet);
        this.setOnItemClickListener(this);
    }

    public BetterSpinner(Context context,AttributeSet attSet,int style){
        super(context,attSet,style);
        this.setOnItemClickListener(this);
    }

    @Override
    public boolean enoughToFilter() {
        return true;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if(focused){
            performFiltering("",0);
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(this.getWindowToken(), 0);
            // Without a key listener, the keyboard cannot edit the text.
            this.setKeyListener(null);
            // Only onTouchEvent opens the list, so it is closed here to keep it in step with
            // isPopup.
            dismissDropDown();
        }else {
            // Clearing the flag on focus loss makes the first tap after refocusing open the list.
            isPopup = false;
        }
    }
    private boolean isPopup;
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!this.isEnabled()) {
            return false;
        }
        switch(ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                //Get the time of button pressed
                startClickTime = Calendar.getInstance().getTimeInMillis();
                break;
            case MotionEvent.ACTION_UP:
                //Get the difference between start and release time
                long clickDuration = Calendar.getInstance().getTimeInMillis() - startClickTime;
                //If below 200ms, not really long press
                if(clickDuration < MAX_CLICK_DURATION) {
                    // Example: pressed at 1000 ms and released at 1150 ms gives 150 < 200, so the
                    // list toggles; released at 1250 ms gives 250, and nothing changes.
                    if(isPopup) {
                        dismissDropDown();
                        isPopup = false;
                    }else {
                        requestFocus();
                        showDropDown();
                        isPopup=true;
                    }
                }
                break;
        }
        // The event still reaches the base class for its normal touch handling.
        return super.onTouchEvent(ev);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mPosition = position;
        // Choosing an item closes the list, so the flag is cleared and the next tap opens it
        // again.
        isPopup = false;
    }
    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable leftFixed, Drawable topFixed, Drawable rightFixed,
                                                        Drawable bottomFixed){
        Drawable right = ContextCompat.getDrawable(getContext(),R.drawable.icon_dropdown);
        if(right!=null){
            // mutate() gives this drawable its own state, so alpha 128, about half of 255, does
            // not change other users of the icon.
            right.mutate().setAlpha(128);
            // The caller's right drawable is kept only when the icon cannot be loaded.
            rightFixed = right;
        }
        super.setCompoundDrawablesWithIntrinsicBounds(leftFixed,topFixed,rightFixed,bottomFixed);
    }

    /**
     * Returns the index of the last chosen item, or -1 if no item has been chosen yet.
     */
    public int getPosition() {
        return mPosition;
    }
}
