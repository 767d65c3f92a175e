/*
 * Hosts the lounge payment flow. onCreate sets up a green toolbar, loads the drawer's open and
 * close animations and then places a PaymentModeFragment, whose arguments are the intent's extras,
 * into containerFram. The other public methods are helpers that hosted fragments can call: replace
 * the drawer's content, open or close the drawer, show a message, or hide the keyboard. Back and
 * the up arrow both finish the activity.
 */
package in.brilemex.travog.LoungeBuddy;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.SlidingDrawer;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.crashlytics.android.Crashlytics;

import in.brilemex.travog.Helper.Utility;
import in.brilemex.travog.PaymentProcess.PaymentModeFragment;
import in.brilemex.travog.R;

import io.fabric.sdk.android.Fabric;

public class LoungesPaymentActivity extends AppCompatActivity {

    FragmentManager fragmentmanager;
    Bundle bundle;
    public Toolbar mToolbar;
    SlidingDrawer slidingDrawer;
    Animation ShowBannerOpen, ShowBannerClose;
    LinearLayout ll_SliderDrawer, content, llTopButtons;
    /**
     * Created on the main thread, so the delayed drawer close runs there.
     */
    Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_lounge_payment);

        fragmentmanager = getSupportFragmentManager();

        mToolbar = (Toolbar) findViewById(R.id.toolbar);

        // Passed unchanged as the fragment's arguments; it is null when the intent has no extras.
        bundle = getIntent().getExtras();

        setSupportActionBar(mToolbar);

        content = (LinearLayout) findViewById(R.id.content);
        ShowBannerOpen = AnimationUtils.loadAnimation(LoungesPaymentActivity.this, R.anim.bottom_up);
        ShowBannerClose = AnimationUtils.loadAnimation(LoungesPaymentActivity.this, R.anim.up_bottom);
        slidingDrawer = (SlidingDrawer) findViewById(R.id.slidingDrawer);
        ll_SliderDrawer = (LinearLayout) findViewById(R.id.ll_SliderDrawer);
        setToolbarD();

        PaymentFragment(bundle);

        // This overrides the title set inside setToolbarD, because the later setTitle call on the
        // toolbar wins.
        mToolbar.setTitle("Select Payment Mode");


    }

    private void setToolbarD() {
        ActionBar actionBar;
        actionBar = getDelegate().getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(false); // show or hide the default home button
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayShowCustomEnabled(false); // enable overriding the default toolbar layout
        getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setLogo(null);

        // The color resource is resolved to a color value and wrapped in a ColorDrawable for the
        // bar background.
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.green_lounge)));
        getDelegate().getSupportActionBar().setSubtitle(null);
        mToolbar.setTitle(getString(R.string.fl_select_payment_mode_string));

    }

    public void PaymentFragment(Bundle bundle) {
        PaymentModeFragment paymentModeFragment = new PaymentModeFragment();
        paymentModeFragment.setArguments(bundle);
        onReplaceFragment(paymentModeFragment, true);
    }

    /**
     * The fragment's class name serves as both its tag and its back-stack entry name. With
     * isAddToBackStack, popBackStackImmediate(name, 0) pops down to an existing entry of that
     * class and keeps it on top. In that case frag is discarded along with any arguments set on
     * it. For example, a second PaymentFragment call returns to the first PaymentModeFragment.
     * Otherwise frag replaces the container's content and is pushed onto the back stack. Without
     * back-stack use, it is a plain replace.
     */
    public void onReplaceFragment(final Fragment frag, boolean isAddToBackStack) {

        FragmentTransaction t = fragmentmanager.beginTransaction();
        String backStateName = frag.getClass().getName();

        if (isAddToBackStack) {
            String backStackName = fragmentmanager.getClass().getName();
            boolean fragmentPopped = fragmentmanager.popBackStackImmediate(backStateName, 0);
            if (!fragmentPopped) { //fragment not in back stack, create it.
                t.replace(R.id.containerFram, frag, backStateName);
                t.addToBackStack(backStateName);
                t.commit();
            }
        } else {
            t.replace(R.id.containerFram, frag, backStateName);
            t.commit();
        }
    }

    /**
     * Replaces everything in the drawer's content area with the new layout. Passing 0 only clears
     * it.
     */
    public View SlidingDrawerLayoutInflater(int layout) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View currentView;
        // Inflating with a null parent drops the layout's root layout params, which is why
        // MATCH_PARENT params are set before the view is added.
        currentView = layout != 0 ? inflater.inflate(layout, null) : null;

        if (content != null) {
            if (content.getChildCount() > 0) {
                content.removeAllViews();
            }
        }

        if (layout != 0) {
            LinearLayout.LayoutParams mParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            currentView.setLayoutParams(mParam);
            content.addView(currentView);
        }

        // Returns the content container, not the newly inflated view. When layout is 0, the
        // container comes back empty.
        return content;
    }

    public void OnSliderOpenListener() {
        // open the drawer
        slidingDrawer.startAnimation(ShowBannerOpen);
        slidingDrawer.open();
    }

    /**
     * The closing animation starts at once, but close() runs 500 ms later, so the animation is
     * visible before the drawer shuts.
     */
    public void OnSliderCloseListener() {
        slidingDrawer.startAnimation(ShowBannerClose);

        mHandler.postDelayed(mLaunchTaskClose, 500);

    }

    Runnable mLaunchTaskClose = new Runnable() {
        @Override
        public void run() {
            slidingDrawer.close();
        }
    };

    /**
     * Only Message is used; isDone and isLong are ignored, and the text is shown as a toast.
     */
    public void ErrorMessageSnackBar(String Message, boolean isDone, boolean isLong) {
        Utility.showToast(this, Message);
    }

    /**
     * Does nothing when no view has focus, because the window token comes from the focused view.
     */
    public void HideSoftKeyboardInput() {
        // Hide soft-keyboard
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * super may first pop the fragment back stack; finish() then ends the activity anyway, so back
     * always leaves this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow finishes the activity; every item, including this one, then falls through
        // to the default handling.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
