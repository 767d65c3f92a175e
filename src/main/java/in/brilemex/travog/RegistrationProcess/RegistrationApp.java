/*
 * Runs a two-step registration slider. It supplies the two step fragments and sends skip to the
 * sign-in screen. The base class's next button sets isContButtnClk and asks the current step to
 * validate. The email check's answer arrives in taskCompleted, which marks the email on step 1.
 * Only when the next button started the check does it also move to step 2 and hand that step the
 * email info. Back goes from step 2 to step 1 and resets that info, and step 2 is validated
 * through done or getStarted.
 */
package in.brilemex.travog.RegistrationProcess;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import in.brilemex.travog.AsyncTask.DialogController;
import in.brilemex.travog.Enitity.Emailinfo;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.R;
import in.brilemex.travog.SignIn.SignInActivity;

/**
 * The base onCreate calls init before it reads the fragment count, so the two slides added there
 * give a pager of two pages with an indicator controller.
 */
public class RegistrationApp extends RegisterAppActivity {
    /**
     * Initializes the registration slides.
     */
    @Override
    public void init(@Nullable Bundle savedInstanceState) {

        // The order fixes the page indexes the rest of this class relies on: step 1 is page 0 and
        // step 2 is page 1.
        addSlide(new RegStep1Fragment());
        addSlide(new RegStep2Fragment());
    }

    /**
     * Opens the sign-in screen when the skip button is pressed.
     */
    @Override
    public void onSkipPressed() {
        callSignInScreen();
    }

    public void callSignInScreen() {

        // finish after starting the sign-in screen removes registration from the back stack, so
        // back from sign-in does not return here.
        Intent refresh = new Intent(RegistrationApp.this, SignInActivity.class);
        startActivity(refresh);
        finish();
    }

    /**
     * Validates the second step when the done button is pressed.
     */
    @Override
    public void onDonePressed() {
        loadMainActivity();
    }


    public void getStarted(View fragment) {
        loadMainActivity();
    }

    private void loadMainActivity() {

        // Only the second page validates here; on the first page nothing happens, because step 1
        // advances through the next button and the email check.
        if (pager.getCurrentItem() == 1) {
            Fragment fragment = mPagerAdapter.getItem(1);
            if (fragment instanceof RegStep2Fragment) {
                RegStep2Fragment firstInterest1Fragment = (RegStep2Fragment) fragment;
                firstInterest1Fragment.checkValidation();
            }
        }
    }

    @Override
    public void taskStarting() {
    }

    @Override
    public void taskCompleted(Object object) {
        if (object instanceof ResultMessage) {
            ResultMessage resultMessage = (ResultMessage) object;

            // Only the email-check response is handled; other task results pass through untouched.
            if (resultMessage.TYPE.equals("/LoginService.svc/CheckEmail")) {
                Object Response_Object = resultMessage.RESPONSE_OBJECT;
                if (Response_Object instanceof Emailinfo) {
                    // The result is applied only while step 1 is the page on screen; if another
                    // page is showing, only the flag reset below runs.
                    Fragment fragment1 = mPagerAdapter.getItem(pager.getCurrentItem());
                    if (fragment1 instanceof RegStep1Fragment) {

                        RegStep1Fragment regStep1Fragment = (RegStep1Fragment) fragment1;
                        Emailinfo emailinfo = (Emailinfo) Response_Object;

                        if (emailinfo.getResult().equals("Success")) {
                            // When the corporate flag is "1", the email's own flag decides between
                            // an error and moving on.
                            if (!TextUtils.isEmpty(emailinfo.getIsCorporateExist()) && emailinfo.getIsCorporateExist().equals("1")) {
                                if (!TextUtils.isEmpty(emailinfo.getIsMailIDExist()) && emailinfo.getIsMailIDExist().equals("1")) {
                                    // The email is already registered: step 1 shows an error and
                                    // the pager stays put.
                                    regStep1Fragment.setErrorOnEmail("This email id is already Registered");
                                } else if (!TextUtils.isEmpty(emailinfo.getIsMailIDExist()) && emailinfo.getIsMailIDExist().equals("0")) {


                                    // For example, CorporateID "0" or Domain "No Domain" means no
                                    // usable company, so the flag is cleared to "0" and step 2
                                    // gets the company-name prompt instead of a name.
                                    if (emailinfo.getCorporateID().equalsIgnoreCase("0") || emailinfo.getDomain().equalsIgnoreCase("No Domain")) {
                                        emailinfo.setIsCorporateExist("0");
                                        regStep1Fragment.setMessageOnEmail("Looks good : Go Ahead");
                                        if (isContButtnClk) {
                                            // The pager moves first so that getItem on the new
                                            // current index returns step 2, which then receives
                                            // the email info.
                                            pager.setCurrentItem(pager.getCurrentItem() + 1);

                                            Fragment fragment = mPagerAdapter.getItem(pager.getCurrentItem());
                                            if (fragment instanceof RegStep2Fragment) {
                                                RegStep2Fragment regStep2Fragment = (RegStep2Fragment) fragment;
                                                userInfo.emailinfo = emailinfo;
                                                regStep2Fragment.setCompanyNameMessage(userInfo, getResources().getString(R.string.error_msg_Company_Name));
                                            }
                                        }

                                    } else {
                                        // A real company was found, so step 2 is filled with the
                                        // returned corporate name.
                                        regStep1Fragment.setMessageOnEmail("Looks good : Go Ahead");
                                        if (isContButtnClk) {
                                            pager.setCurrentItem(pager.getCurrentItem() + 1);

                                            Fragment fragment = mPagerAdapter.getItem(pager.getCurrentItem());
                                            if (fragment instanceof RegStep2Fragment) {
                                                RegStep2Fragment regStep2Fragment = (RegStep2Fragment) fragment;
                                                userInfo.emailinfo = emailinfo;
                                                regStep2Fragment.setCompanyName(userInfo, emailinfo.getCorporateName());
                                            }
                                        }
                                    }
                                }
                            } else if (!TextUtils.isEmpty(emailinfo.getIsCorporateExist()) && emailinfo.getIsCorporateExist().equals("0")) {
                                // No company exists for this email, so step 2 is asked to prompt
                                // for a company name.
                                regStep1Fragment.setMessageOnEmail("Looks good : Go Ahead");
                                if (isContButtnClk) {
                                    pager.setCurrentItem(pager.getCurrentItem() + 1);

                                    Fragment fragment = mPagerAdapter.getItem(pager.getCurrentItem());
                                    if (fragment instanceof RegStep2Fragment) {
                                        RegStep2Fragment regStep2Fragment = (RegStep2Fragment) fragment;
                                        userInfo.emailinfo = emailinfo;
                                        regStep2Fragment.setCompanyNameMessage(userInfo, getResources().getString(R.string.error_msg_Company_Name));
                                    }
                                }
                            } else if (!TextUtils.isEmpty(emailinfo.getIsMailIDExist()) && emailinfo.getIsMailIDExist().equals("1")) {
                                // With no usable corporate flag, only the mail flag decides: "1"
                                // is an error, "0" moves on with the returned corporate name.
                                regStep1Fragment.setErrorOnEmail("This email id is already Registered");
                            } else if (!TextUtils.isEmpty(emailinfo.getIsMailIDExist()) && emailinfo.getIsMailIDExist().equals("0")) {

                                regStep1Fragment.setMessageOnEmail("Looks good : Go Ahead");
                                if (isContButtnClk) {
                                    pager.setCurrentItem(pager.getCurrentItem() + 1);

                                    Fragment fragment = mPagerAdapter.getItem(pager.getCurrentItem());
                                    if (fragment instanceof RegStep2Fragment) {
                                        RegStep2Fragment regStep2Fragment = (RegStep2Fragment) fragment;
                                        userInfo.emailinfo = emailinfo;
                                        regStep2Fragment.setCompanyName(userInfo, emailinfo.getCorporateName());
                                    }
                                }
                            }
                        }
                    }
                }
                // This runs after every email-check response, so a later check not started by the
                // next button cannot move the pager.
                isContButtnClk = false;

            }
        }
    }

    @Override
    public void taskProgress(Object object) {
    }

    @Override
    public void taskErrorMessage(Object object) {
        if (object instanceof ResultMessage) {
            ResultMessage resultMessage = (ResultMessage) object;

            // TYPE is null-checked here, so a failed task without a type shows no dialog.
            if (resultMessage.TYPE != null && resultMessage.TYPE.equals("/LoginService.svc/CheckEmail")) {

                DialogController.ShowErrorMessageDialog(this, resultMessage.ERRORMESSAGE);
            }
        }
    }

    @Override
    public void onCanceled() {
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the context the task runner asks for.
        return this;
    }


    @Override
    public void onBackPressed() {
        // An open sliding drawer is closed first, with its animation, before back can change the
        // page or leave.
        if (slidingDrawer != null && slidingDrawer.isOpened()) {
            OnSliderCloseListener();
        } else if (pager.getCurrentItem() == 1) {
            // A fresh Emailinfo drops the previous check's result before returning to step 1, so
            // step 2 is refilled only after a new check.
            userInfo.emailinfo = new Emailinfo();
            super.pager.setCurrentItem(0);
        } else {
            super.onBackPressed();

        }
    }
}
