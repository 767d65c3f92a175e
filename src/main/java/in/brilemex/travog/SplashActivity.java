/*
 * Runs the launch screen: it shows the app version and an animated loader, restores the stored
 * login in a background task, then asks the server for the current app version. If the reply's
 * version code is above the installed one, a dialog offers the store page. Otherwise, when the app
 * controller's URL setting is empty, the user goes to the home fragment if a stored user ID
 * exists, or else to sign-in. A failed check or a declined optional update routes the same way.
 * The shared ApplicationController holds the restored UserInfo that both routes read.
 */
package in.brilemex.travog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.crashlytics.android.Crashlytics;

import in.brilemex.travog.Data.HJSONParsing;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Enitity.UserInfo;
import in.brilemex.travog.FCM.FCMTokenHelper;
import in.brilemex.travog.Helper.VersionControlPrams;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.Interfaces.ITimeCount;
import in.brilemex.travog.MyBooking.MyBookingListTask;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.SignIn.SignInActivity;
import in.brilemex.travog.TimeHandler.TimeCount;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.Utils;

import io.fabric.sdk.android.Fabric;

import java.util.HashMap;

import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity implements ITimeCount, IAsyncTaskRunner{
	/**
	 * Milliseconds handed to TimeCount; doubled to 4000 when the stored
	 * "FirstTimeCompilecurrencylist" flag is true.
	 */
	long SleepTime = 2000;
	CustomTextView txtVersion, txt_loader;
	/**
	 * Stays null if the package lookup fails; taskCompleted runs its version comparison and
	 * navigation only when this is set.
	 */
	PackageInfo pInfo = null;
	ImageView img_loader;
	TimeCount timeCount;
	boolean isApiVersionResponsed = false;
	private MyBookingListTask authCommonTask;
	private ProgressBar progressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Fabric.with(this, new Crashlytics());
		setContentView(R.layout.activity_splash);

		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		Log.e("Country Code", "" + telephonyManager.getNetworkCountryIso());

		txtVersion = (CustomTextView) findViewById(R.id.splash_txt_version);
		img_loader = (ImageView) findViewById(R.id.img_loader);
		txt_loader = (CustomTextView) findViewById(R.id.txt_loader);

		Glide.with(this).load(R.drawable.loader_gif).asGif().placeholder(R.drawable.loader_gif).into(img_loader);

		// The dimension resource is in pixels, and dividing by display density gives its dp value
		// for the log: 48 px at density 2.0 logs 24.
		int dimension = (int)(this.getResources().getDimension(R.dimen.home_screen_test_dimen) /getResources().getDisplayMetrics().density);
		float width = this.getResources().getDimension(R.dimen.home_screen_test_dimen);
		Log.e("Dimention file number", dimension+"");
		Log.e("Transaction ID", "" + Utils.transactionID());
		try {
			// The version name is shown on screen; versionCode from the same PackageInfo is
			// compared with the server's in taskCompleted.
			pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			String version = pInfo.versionName;
			txtVersion.setText("Version - " + version);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// This user load runs on the default serial executor. The version check starts only after
		// it has finished, so taskCompleted reads getUserInfo() after this task has set it.
		LoginInBackground();

		if (PreHelper.getStoredBoolean(SplashActivity.this,
				"FirstTimeCompilecurrencylist")) {
			SleepTime =SleepTime*2;
		}
		// Started with SleepTime and 1000, with this activity as its ITimeCount listener;
		// onBackPressed cancels it.
		timeCount = new TimeCount(SleepTime, 1000);
		timeCount.setiTimeCount(this);
		timeCount.start();
		FCMTokenHelper.getFCMToken(this);
		setStatusBarColor(R.color.Login_screen_username_layout_background);
		ApplicationController.getInstance().getDataModel().PopulateCountryList();
	}

	/**
	 * Opens this app's store page through the market: scheme and, if starting that throws any
	 * exception, through the web address instead.
	 */
	private void deepLinkingCode(){
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id=in.brilemex.travog"));
			startActivity(intent);
		} catch (Exception e) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=in.brilemex.travog"));
			startActivity(intent);
		}
	}

	private void callVersionCheck() {
		// The generated XML is sent as the single "inputxml" parameter to "/GetMobileAppVersion",
		// with this activity passed as the task's IAsyncTaskRunner.
		String currentString = VersionControlPrams.WriteVersionControlXML();
		Logger.d("VersionControlPrams", "::" + currentString);
		HashMap<String, String> dataHash = new HashMap<String, String>();
		dataHash.put("inputxml", currentString);
		authCommonTask = new MyBookingListTask(this, "/GetMobileAppVersion",
				progressBar, this);
		// THREAD_POOL_EXECUTOR lets this request run in parallel instead of queuing behind other
		// tasks on the default serial executor.
		authCommonTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
				new HashMap[]{dataHash});
	}

	public void setStatusBarColor(int barColor) {
		// Applies only on Lollipop and later; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for
		// setStatusBarColor to take effect.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(getResources().getColor(barColor));
		}
	}

	public void clockwise() {
		Animation rotation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.clockwise);

		// The current layout must contain a view with id imageView, or findViewById returns null
		// and starting the animation throws.
		ImageView image = (ImageView) findViewById(R.id.imageView);
		image.startAnimation(rotation);
	}

	@Override
	public void onBackPressed() {
		// Stops the running timer before the activity is left.
		if (timeCount != null) timeCount.cancel();
		super.onBackPressed();
	}

	@Override
	public void onCanceled() {
		finish();
	}

	@Override
	public void OnTickListener(long millisUntilFinished) {

	}

	@Override
	public void OnFinish() {

	}

	@Override
	public void taskStarting() {

	}

	private void LoginInBackground() {
		AsyncTask sendTask = new AsyncTask() {
			@Override
			protected UserInfo doInBackground(Object[] params) {
				// Starts as an empty UserInfo, so a missing or empty "LoginResponseData" entry
				// still yields a non-null user without an ID.
				UserInfo userInfo = new UserInfo();
				try {
					String responseParseData = PreHelper.getStoredString(SplashActivity.this,
							"LoginResponseData");
					if (!TextUtils.isEmpty(responseParseData)) {
						userInfo = new HJSONParsing().parseLoginDetail(responseParseData);
					}
					// The restored user is published on the shared ApplicationController before
					// onPostExecute runs; if parsing throws, the exception is only printed and
					// setUserInfo is skipped.
					ApplicationController.getInstance().setUserInfo(userInfo);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return userInfo;
			}

			@Override
			protected void onPostExecute(Object receivedData) {
				super.onPostExecute(receivedData);
				// onPostExecute runs on the main thread, so the label can be set here: the stored
				// user's Subagent_Company when it has an ID, otherwise blank.
				if (ApplicationController.getInstance().getUserInfo() != null &&
						!TextUtils.isEmpty(ApplicationController.getInstance().
								getUserInfo().getUser_ID())) {
					txt_loader.setText(ApplicationController.getInstance().
							getUserInfo().getSubagent_Company());
				} else {
					txt_loader.setText("");
				}
				callVersionCheck();
			}
		};
		sendTask.execute();
	}

	@Override
	public void taskProgress(Object receivedObj) {

	}

	@Override
	public void taskCompleted(Object receivedObj) {
		// Only a ResultMessage whose RESULT_OBJECT is a JSONObject is handled; any other result
		// leaves the splash as it is.
		if (receivedObj instanceof ResultMessage) {
			Object mObj = null;
			mObj = ((ResultMessage) receivedObj).RESULT_OBJECT;
			if (mObj instanceof JSONObject) {
				JSONObject jObj = (JSONObject) mObj;
				final String serversionCode = jObj.optString("CurrentVersion");
				final String serVersionName = jObj.optString("CurrentVersionName");
				final String serIsForceUpdate = jObj.optString("IsForceUpdate");

				Logger.d("serVersionCode","::"+serversionCode);
				Logger.d("serVersionName","::"+serVersionName);
				Logger.d("serIsForceUpdate","::"+serIsForceUpdate);

				int versionCode;

				if (pInfo != null) {
					versionCode = pInfo.versionCode;

					// A missing or non-integer "CurrentVersion" is treated as no newer version,
					// because optString returns "" for a missing key.
					int serverVersion;
					try {
						serverVersion = Integer.parseInt(serversionCode);
					} catch (NumberFormatException e) {
						serverVersion = 0;
					}
					// A server "CurrentVersion" of "42" against an installed code of 41 opens the
					// dialog, while "41" or "" goes to the navigation branch.
					if (serverVersion > versionCode) {
						final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object

						AlertDialog.Builder builder = new AlertDialog.Builder(this);

						builder.setTitle("Update Available!");
						builder.setMessage("New version of app is available for download");
						// Continue opens the store and finishes the splash. Declining closes it
						// only when the update is forced; otherwise the user goes on to sign-in
						// or home, as when the version check fails.
						builder.setPositiveButton("Continue",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
														int which) {
										dialog.dismiss();
										try {
											// The market: URI opens the store app; if no activity
											// handles it, the web store page opens instead, and
											// either way the splash finishes.
											startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
											finish();
										} catch (android.content.ActivityNotFoundException anfe) {
											startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
											finish();
										}
									}
								});
						builder.setNegativeButton(android.R.string.cancel,
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
														int which) {
										dialog.dismiss();
										// "IsForceUpdate" is compared with "true" ignoring case; a
										// missing key gives "" and counts as not forced.
										if (serIsForceUpdate.equalsIgnoreCase("true")) {
											finish();
										} else {
											taskErrorMessage(null);
										}
									}
								});

						AlertDialog alert = builder.create();
						alert.show();
					} else {
						// Navigation here happens only when getHttp_url() returns an empty string;
						// with any other value this branch starts no activity.
						if (ApplicationController.getInstance().getHttp_url().equalsIgnoreCase("")) {
							UserInfo mUserInfo = ApplicationController.getInstance().getUserInfo();
							if (mUserInfo != null && !TextUtils.isEmpty(mUserInfo.getUser_ID())) {
								// Same routing as taskErrorMessage: a user with an ID opens
								// BaseFragmentActivity on HomeFragment, anyone else opens
								// SignInActivity, and the splash finishes.
								Intent intent = new Intent(SplashActivity.this, BaseFragmentActivity.class);
								intent.putExtra("app_activity", BaseFragmentActivity.HomeFragment);
								startActivity(intent);
								finish();
							} else {
								Intent intent = new Intent(SplashActivity.this, SignInActivity.class);
								startActivity(intent);
								finish();
							}
						}
					}
				}
			}
		}
	}

	/**
	 * A failed version check, like a declined update that is not forced, does not block entry. A
	 * stored user with an ID goes to the home fragment, and anyone else goes to sign-in.
	 */
	@Override
	public void taskErrorMessage(Object receivedObj) {

		UserInfo mUserInfo = ApplicationController.getInstance().getUserInfo();
		if (mUserInfo != null && !TextUtils.isEmpty(mUserInfo.getUser_ID())) {
			Intent intent = new Intent(SplashActivity.this, BaseFragmentActivity.class);
			intent.putExtra("app_activity", BaseFragmentActivity.HomeFragment);
			startActivity(intent);
			finish();
		} else {
			Intent intent = new Intent(SplashActivity.this, SignInActivity.class);
			startActivity(intent);
			finish();
		}
	}

	@Override
	public Context getContext() {
		return null;
	}
}
