package in.brilemex.travog.RegistrationProcess;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.crashlytics.android.Crashlytics;

import in.brilemex.travog.Adapters.ViewPagerAdapt;
import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.Enitity.UserInfo;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomLoadingDialog;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Ui.CustomViewPagerR;

import io.fabric.sdk.android.Fabric;

import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Base activity for a paged registration flow. Subclasses add slides in init() and handle skip and
 * done, and the subclass also receives the CheckEmail task callbacks.
 */
public abstract class RegisterAppActivity extends AppCompatActivity
        implements IAsyncTaskRunner {


    public ViewPagerAdapt mPagerAdapter;
    public CustomViewPagerR pager;
    SlidingDrawer slidingDrawer;
    Animation ShowBannerOpen;
    Animation ShowBannerClose;
    LinearLayout content;
    Handler mHandler = new Handler();
    CustomLoadingDialog loadingDialog;
    UserInfo userInfo;
    /**
     * Closes the drawer after the close animation has been given time to run. It is posted with a
     * 500 ms delay from OnSliderCloseListener().
     */
    Runnable mLaunchTaskClose = new Runnable() {
        @Override
        public void run() {
            slidingDrawer.close();
        }
    };

    Runnable mLaunchTaskOpen = new Runnable() {
        @Override
        public void run() {
            getDelegate().getSupportActionBar().hide();
        }
    };
    /**
     * This stays null until a subclass calls setProgressIndicator() or setCustomIndicator().
     * Otherwise initController() falls back to the default controller.
     */
    private IndicatorController mController;
    private List<ImageView> dots;
    private List<Fragment> fragments = new Vector<>();
    private boolean showSkip = true;
    private boolean showDone = true;
    private int slidesNumber;
    /**
     * This is a sentinel meaning "no colour chosen". A colour whose int value is exactly 1 can
     * therefore never be applied to the indicator.
     */
    public static final int DEFAULT_COLOR = 1;
    private int selectedIndicatorColor = DEFAULT_COLOR;
    private int unselectedIndicatorColor = DEFAULT_COLOR;

    CustomTextView signIn;
    /**
     * Set only when the next button is pressed on step 1. It tells the CheckEmail result handler
     * to advance to step 2. A check started by anything else only shows a message and stays on
     * step 1.
     */
    public boolean isContButtnClk = false;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this call has to stay
        // ahead of setContentView().
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        //Crashlytics is used for to get the crash report of an app.
        Fabric.with(this, new Crashlytics());

        // With ADJUST_PAN the window shifts up to keep the focused field visible instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        loadingDialog = new CustomLoadingDialog(this);
        userInfo = new UserInfo();

        setContentView(R.layout.register_app_layout);

        // This must run after setContentView(), because it looks up views in register_app_layout.
        mapWidgetIds();
        ImageView back = (ImageView) findViewById(R.id.back);
        TextView skip = (TextView) findViewById(R.id.skip);
        final CustomTextView next = (CustomTextView) findViewById(R.id.next);
        TextView done = (TextView) findViewById(R.id.done);

        setStatusBarColor(R.color.Login_screen_username_layout_background);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                // Call onSkipPressed() method when skipButton is clicked.
                onSkipPressed();
            }
        });


        // Next does not page forward by itself. It asks the current step's fragment to validate,
        // and moving ahead happens later in the CheckEmail result handler.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                // Validate the current step when the next button is clicked.


                if (pager.getCurrentItem() == 0) {
                    Fragment fragment = mPagerAdapter.getItem(0);
                    if (fragment instanceof RegStep1Fragment) {

                        isContButtnClk = true;

                        RegStep1Fragment firstInterest1Fragment = (RegStep1Fragment) fragment;

                        firstInterest1Fragment.checkValidation();
                    }
                }
                else if (pager.getCurrentItem() == 1) {
                    Fragment fragment = mPagerAdapter.getItem(1);
                    if (fragment instanceof RegStep2Fragment) {
                        RegStep2Fragment firstInterest1Fragment = (RegStep2Fragment) fragment;
                        firstInterest1Fragment.checkValidation();
                    }
                }
            }
        });

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                // Call onDonePressed() method when doneButton is clicked.
                onDonePressed();
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pager.getCurrentItem() == 1) {
                    pager.setCurrentItem(0);
                }
            }
        });

        // Instantiate a ViewPager and a PagerAdapter.
        this.mPagerAdapter = new ViewPagerAdapt(super.getSupportFragmentManager(), fragments);
        // Paging by swipe is disabled, so pages change only through setCurrentItem() calls.
        pager =  findViewById(R.id.view_pager);
        pager.setPagingEnabled(false);
        pager.setAdapter(mPagerAdapter);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int
                    positionOffsetPixels) {
                // Empty method.
            }

            @Override
            public void onPageSelected(int position) {
                // When changing page, change the colour of the dots.
                if (slidesNumber > 1) {
                    mController.selectPosition(position);
                }

                // On the last slide, show the submit text on the next button.
                if (position == slidesNumber - 1) {
                    next.setText(getString(R.string.submit_string));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Empty method.
            }
        });

        /*
          If the number of fragments is 1, hide the "next" button and show "done".
          If not, initialize the controller.
         */

        init(savedInstanceState);

        // With the two slides from RegistrationApp this gives 2. The dot indicator is set up and
        // the last page index is 1.
        slidesNumber = fragments.size();
        if (slidesNumber == 1) {
            next.setVisibility(View.GONE);
            done.setVisibility(View.VISIBLE);
        } else {
            initController();
        }
    }


    public void callEmailIdCheckAPI(UserInfo userInfo) {
        this.userInfo = userInfo;
        String Login_Name = userInfo.getLogin_Name();

        // A fresh dialog is created for each call, so this request shows its own loading
        // indicator.
        loadingDialog = new CustomLoadingDialog(this);

        AuthCommonTask authAsyncTask = new AuthCommonTask(this, this,
                "/LoginService.svc/CheckEmail", loadingDialog);

        HashMap<String, String> map = new HashMap<>();
        // Escape the address so it cannot alter the XML payload.
        String safeName = Login_Name == null ? null : TextUtils.htmlEncode(Login_Name);
        String inputXml = "<InputXML><EmailAddress>" + safeName + "</EmailAddress></InputXML>";
        map.put("InputXML", inputXml);
        authAsyncTask.execute(map);
    }
    public void callEmailIdCheckAPIInstant(UserInfo userInfo) {
        this.userInfo = userInfo;
        String Login_Name = userInfo.getLogin_Name();
        // Passing a null dialog runs the same CheckEmail request without a loading indicator.
        loadingDialog =null;

        AuthCommonTask authAsyncTask = new AuthCommonTask(this, this,
                "/LoginService.svc/CheckEmail", loadingDialog);

        HashMap<String, String> map = new HashMap<>();
        // Escape the address so it cannot alter the XML payload.
        String safeName = Login_Name == null ? null : TextUtils.htmlEncode(Login_Name);
        String inputXml = "<InputXML><EmailAddress>" + safeName + "</EmailAddress></InputXML>";
        map.put("InputXML", inputXml);
        authAsyncTask.execute(map);
    }

    /**
     * Returns the instance of the ViewPager.
     */
    public ViewPager getPager() {
        if (this.pager != null) {
            return this.pager;
        }
        return null;
    }

    /**
     * Override this method to initialize slides.
     * <p>
     * This is an abstract method. You need to implement it.
     */

    public abstract void init(@Nullable Bundle savedInstanceState);

    /**
     * Override this method to set an action when the skip button is pressed.
     * Most often, you will start a new Activity or Intent.
     * <p>
     * This is an abstract method. You need to implement it.
     */
    public abstract void onSkipPressed();

    /**
     * Override this method to set an action when the done button is pressed.
     * Most often, you will start a new Activity or Intent.
     * <p>
     * This is an abstract method. You need to implement it.
     */
    public abstract void onDonePressed();

    /**
     * Override this method to set an action when a dot is selected.
     */
    public void onDotSelected(int position) {
    }

    /**
     * Adds a fragment to the slider.
     */
    public void addSlide(@NonNull Fragment fragment) {
        // The adapter was built on this same list, so adding here and then notifying updates the
        // pager. This requires mPagerAdapter to exist, which is only true after onCreate() has
        // built it.
        this.fragments.add(fragment);
        this.mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Returns all fragments included in the slider.
     */
    @NonNull
    public List<Fragment> getSlides() {
        return this.mPagerAdapter.getFragments();
    }

    /**
     * Sets the background colour of the bottom bar.
     */
    public void setBarColor(@ColorInt int color) {
        LinearLayout bottom = (LinearLayout) findViewById(R.id.bottom);
        bottom.setBackgroundColor(color);
    }

    /**
     * Sets the colour of the separator line above the bottom bar.
     */
    public void setSeparatorColor(@ColorInt int color) {
        TextView separator = (TextView) findViewById(R.id.bottom_separator);
        separator.setBackgroundColor(color);
    }

    /**
     * Sets the text that appears as Skip.
     */
    public void setSkipText(@Nullable String text) {
        TextView skipButton = (TextView) findViewById(R.id.skip);
        skipButton.setText(text);
    }

    /**
     * Sets the text that appears as Done.
     */
    public void setDoneText(@Nullable String text) {
        TextView doneButton = (TextView) findViewById(R.id.done);
        doneButton.setText(text);
    }

    /**
     * Sets the text colour of the "done" button.
     */
    public void setColorDoneText(@ColorInt int color) {
        TextView doneButton = (TextView) findViewById(R.id.done);
        doneButton.setTextColor(color);
    }

    /**
     * Sets the text colour of the "skip" button.
     */
    public void setColorSkipButton(@ColorInt int color) {
        TextView skipButton = (TextView) findViewById(R.id.skip);
        skipButton.setTextColor(color);
    }

    /**
     * Shows or hides the "skip" button.
     */
    public void showSkipButton(boolean status) {
        // Passing true only records the flag. It does not make an already hidden skip button
        // visible again.
        showSkip = status;
        if (!showSkip) {
            TextView skipButton = (TextView) findViewById(R.id.skip);
            skipButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows or hides the "done" button.
     */
    public void showDoneButton(boolean status) {
        showDone = status;
        if (!showDone) {
            TextView doneButton = (TextView) findViewById(R.id.done);
            doneButton.setVisibility(View.GONE);
        }
    }

    /**
     * Sets your own transformer to the ViewPager.
     */
    public void setCustomTransformer(@Nullable ViewPager.PageTransformer transformer) {
        pager.setPageTransformer(true, transformer);
    }

    /**
     * Sets the ViewPager's off-screen page limit.
     */
    public void setOffScreenPageLimit(int limit) {
        pager.setOffscreenPageLimit(limit);
    }

    /**
     * Uses the progress indicator.
     */
    public void setProgressIndicator() {
        this.mController = new ProgressIndicatorController();
    }

    /**
     * Uses a custom indicator.
     */
    public void setCustomIndicator(@NonNull IndicatorController controller) {
        this.mController = controller;
    }

    /**
     * Initialize the controller, add it on screen and apply the indicator colours.
     */
    private void initController() {
        // Falls back to the dot indicator when no custom or progress controller was set before the
        // slides were counted.
        if (mController == null) {
            mController = new DefaultIndicatorController();
        }
        FrameLayout indicatorContainer = (FrameLayout) findViewById(R.id.indicator_container);
        // The indicator view is added to the container before initialize(), so the controller can
        // fill it with one mark per slide.
        indicatorContainer.addView(mController.newInstance(this));
        mController.initialize(slidesNumber);

        if (selectedIndicatorColor != DEFAULT_COLOR) {
            mController.setSelectedIndicatorColor(selectedIndicatorColor);
        }
        if (unselectedIndicatorColor != DEFAULT_COLOR) {
            mController.setUnselectedIndicatorColor(unselectedIndicatorColor);
        }
    }

    /**
     * Change the DrawableId of the dots to work as a PageIndicator.
     * The chosen dot appears bright, the others appear faded.
     */
    public void selectDot(int idx) {
        Resources res = getResources();
        for (int i = 0; i < fragments.size(); i++) {
            int drawableId = (i == idx) ? (R.drawable.indicator_dot_white)
                    : (R.drawable.indicator_dot_grey);
            Drawable drawable = res.getDrawable(drawableId);
            // dots is never assigned in this class. It must be filled with one view per fragment
            // before this is called.
            dots.get(i).setImageDrawable(drawable);
        }
        onDotSelected(idx);
    }


    /**
     * Handle the enter / center keys to switch slides or finish the slider.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_BUTTON_A || keyCode == KeyEvent.KEYCODE_ENTER) {
            ViewPager pager = (ViewPager) findViewById(R.id.view_pager);

            // On the last page, enter finishes through onDonePressed(). On any other page it moves
            // one page forward. In both cases it returns false.
            if (pager.getCurrentItem() == (pager.getAdapter().getCount() - 1)) {
                onDonePressed();
            } else {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            }

            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Set the selected and unselected indicator colors.
     */
    public void setIndicatorColor(int selectedIndicatorColor, int unselectedIndicatorColor) {
        this.selectedIndicatorColor = selectedIndicatorColor;
        this.unselectedIndicatorColor = unselectedIndicatorColor;

        // If the controller does not exist yet, the colours are only stored here. initController()
        // applies them later.
        if (mController != null) {
            if (selectedIndicatorColor != DEFAULT_COLOR) {
                mController.setSelectedIndicatorColor(selectedIndicatorColor);
            }
            if (unselectedIndicatorColor != DEFAULT_COLOR) {
                mController.setUnselectedIndicatorColor(unselectedIndicatorColor);
            }
        }
    }


    public View SlidingDrawerLayoutInflater(int layoutId) {

        LayoutInflater inflater = (LayoutInflater) getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View item = layoutId != 0 ? inflater.inflate(
                layoutId, null) : null;
        // Any earlier drawer content is removed first, so only one inflated layout is shown at a
        // time.
        if (content != null && content.getChildCount() > 0) {
            content.removeAllViews();
        }
        // For layoutId 0 the content is only cleared and nothing is added.
        if (layoutId != 0) {

            item.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            content.addView(item);

        }
        return content;
    }

    public void OnSliderOpenListener() {
        slidingDrawer.startAnimation(ShowBannerOpen);
        slidingDrawer.open();
    }

    public void OnSliderCloseListener() {
        slidingDrawer.startAnimation(ShowBannerClose);
        mHandler.postDelayed(mLaunchTaskClose, 500);
    }

    public void setStatusBarColor(int colorId) {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // getColor takes a colour resource id, not a colour value. This whole block runs only
            // on API 21 and above, where setStatusBarColor exists.
            window.setStatusBarColor(getResources().getColor(colorId));
        }

    }

    public void mapWidgetIds() {
        ShowBannerOpen = AnimationUtils.loadAnimation(this, R.anim.bottom_up);
        ShowBannerClose = AnimationUtils.loadAnimation(this, R.anim.up_bottom);
        content =  findViewById(R.id.content);
        slidingDrawer = (SlidingDrawer) findViewById(R.id.slidingDrawer);

        signIn = (CustomTextView) findViewById(R.id.sign_in_regis);
        signIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = mPagerAdapter.getItem(0);
                if (fragment instanceof RegStep1Fragment) {
                    RegStep1Fragment firstInterest1Fragment = (RegStep1Fragment) fragment;

                    // Focus listeners on the email and company fields are removed before leaving
                    // for sign-in. This stops a focus change during the transition from starting
                    // validation or a network check.
                    firstInterest1Fragment.edtEmailId.setOnFocusChangeListener(null);
                }


                Fragment fragment1 = mPagerAdapter.getItem(1);
                if (fragment1 != null && fragment1 instanceof RegStep2Fragment) {
                    RegStep2Fragment firstInterest1Fragment = (RegStep2Fragment) fragment1;

                    firstInterest1Fragment.edtCompany.setOnFocusChangeListener(null);
                }

                onSkipPressed();
            }
        });
    }
}
