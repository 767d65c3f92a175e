/*
 * Runs a card payment inside a WebView for a flight, round-trip flight, hotel or package booking,
 * and hands a successful result to the parent payment-mode fragment. The user first picks a card
 * from a dialog. CallWebProcess then adds that card's surcharge and exchange rate to the booking
 * total, fills a verification entity with a random order id, and starts RenderView. RenderView
 * installs a JavaScript bridge and a WebViewClient, then POSTs the order and billing form to the
 * gateway when encVal is set. As pages finish loading, known bank OTP pages get a waiting overlay
 * and a 30-second timer; the ResponseHandler page is read back through the bridge and its status
 * text decides between booking and an error dialog.
 */
package in.brilemex.travog.PaymentProcess.SSL.MOTO;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.BookPackage.PackageEnitity.SelectTravellerEntity;
import in.brilemex.travog.Enitity.Card;
import in.brilemex.travog.Enitity.ClientInfo;
import in.brilemex.travog.Enitity.Fl_RoundTripDetails;
import in.brilemex.travog.Enitity.PayModes;
import in.brilemex.travog.Enitity.RDetail;
import in.brilemex.travog.Helper.DateHelper;
import in.brilemex.travog.PaymentProcess.PaymentEntity.VerificationCheckEntity;
import in.brilemex.travog.PaymentProcess.PaymentModeFragment;
import in.brilemex.travog.PaymentProcess.SSL.CCAvenue.PaymentUtil;
import in.brilemex.travog.PaymentUtil.ActionDialog;
import in.brilemex.travog.PaymentUtil.ApproveOTPFragment;
import in.brilemex.travog.PaymentUtil.CityBankFragment;
import in.brilemex.travog.PaymentUtil.OtpFragment;
import in.brilemex.travog.PaymentUtil.PaymentData;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Ui.PaymentErrorDialog;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.TextUtility;
import in.brilemex.travog.Utils.Utils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EncodingUtils;

public class MOTO_CCAvenue extends Fragment implements View.OnClickListener {

	WebView webViewPaymentFullSSL;
	WebSettings webSettings;

	public int MyDeviceAPI;

	private Card card;

	CustomTextView cardType_edt_CCAvenueSSL;

	private ProgressDialog dialog;

	PayModes payModes;

	Object objectResponse;
	SelectTravellerEntity selectTravellerEntity;
	FlightListEntity flightListEntity;
	RDetail rDetail;
	Fl_RoundTripDetails fl_roundTripDetails;
	String SearchType;


	ClientInfo clientInfo;
	VerificationCheckEntity checkEntity;


	String encVal;

	FragmentManager manager;
	/**
	 * Created with the no-argument constructor, so it posts to the looper of the thread that built
	 * the fragment; the timer task relies on it to reach that thread.
	 */
	final Handler handler = new Handler();
	/**
	 * Raised only when the card-authentication overlay is added. onPageFinished runs the overlay
	 * loaders only while this is below 1, so after that overlay appears, later pages add no
	 * overlays.
	 */
	public int loadCounter = 0;
	String bankUrl = "";
	/**
	 * Last HTML text received through the JavaScript bridge; read by the Runnable that processHTML
	 * posts to the UI thread.
	 */
	String htmltext;

	/**
	 * Filled by scanning the response page for the token after "order_id:", "tracking_id:" and
	 * "bank_ref_no:"; each stays null when its label is missing or is the last token.
	 */
	String orderIdValue;
	String trackingIdValue;
	String bankRefNoValue;
	/**
	 * Random numeric string set in CallWebProcess and sent both as the verification TransactionId
	 * and as the order_id form field.
	 */
	String orderID;

	/**
	 * Set to null by stopTimerTask and rebuilt by startTimer, because a cancelled Timer cannot
	 * schedule new tasks.
	 */
	Timer timer = new Timer();
	TimerTask timerTask;
	/**
	 * The same dialog instance is shown every time the timer fires; loadActionDialog catches any
	 * exception that show throws.
	 */
	ActionDialog actionDialog = new ActionDialog();

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.payment_netbanking_ccavenue_moto, container, false);

		// getArguments must be non-null and hold both keys. The "RDetail" entry may be any of the
		// four booking types that CallWebProcess tests with instanceof.
		payModes = (PayModes) getArguments().getSerializable("PayModes");
		objectResponse = getArguments().getSerializable("RDetail");
		MapWidgetIds(rootView);

		return rootView;
	}

	private void MapWidgetIds(View rootView) {

		manager = getFragmentManager();

		webViewPaymentFullSSL = (WebView) rootView.findViewById(R.id.webViewPaymentFullSSL);
		webSettings = webViewPaymentFullSSL.getSettings();
		// JavaScript must be on for the injected javascript: URL in onPageFinished and for the
		// HTMLOUT bridge to run.
		webSettings.setJavaScriptEnabled(true);
		// Stored once and checked in onPageFinished, where the overlay loaders only run on API
		// level 19 or higher.
		MyDeviceAPI = Build.VERSION.SDK_INT;
		cardType_edt_CCAvenueSSL = (CustomTextView) rootView.findViewById(R.id.cardType_edt_CCAvenueSSL);
		cardType_edt_CCAvenueSSL.setOnClickListener(this);


	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		switch (id) {
			case R.id.cardType_edt_CCAvenueSSL:
				ChoosePaymentMode();
				break;
		}

	}

	private void ChoosePaymentMode() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		// Two parallel arrays are filled in iteration order, so the index the dialog reports maps
		// straight to the matching Card. An empty card list gives a dialog with no items.
		final Card[] cards = new Card[payModes.getCards().size()];
		String[] cardNames = new String[payModes.getCards().size()];
		int i = 0;
		Iterator iterator = payModes.getCards().iterator();
		while (iterator.hasNext()) {
			cards[i] = (Card) iterator.next();
			cardNames[i] = cards[i].getCardDisplayName();
			++i;
		}

		builder.setTitle(getActivity().getResources().getString(R.string.select_card_type_string))
				.setItems(cardNames, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialogInterface, int which) {
						cardType_edt_CCAvenueSSL.setText(cards[which].getCardDisplayName());
						// The card must be stored before CallWebProcess, which reads its charge
						// type, charge and rate. The selector is then hidden, so a card is chosen
						// once per view.
						setCard(cards[which]);
						cardType_edt_CCAvenueSSL.setVisibility(View.GONE);
						webViewPaymentFullSSL.setVisibility(View.VISIBLE);
						CallWebProcess();

					}
				});
		builder.show();
	}

	private void CallWebProcess() {
		clientInfo = ApplicationController.getInstance().getClientInfo();

		checkEntity = new VerificationCheckEntity();
		checkEntity.clientInfo = this.clientInfo;
		// The activity must be a BaseFragmentActivity, or this cast throws ClassCastException.
		checkEntity.sessionID = ((BaseFragmentActivity) getActivity()).getFlightsSearchParam().getSessionId();


		// Each booking type gets its base total in its own way. Then the same card surcharge and
		// rate are applied, and the result is written back with setReflectedAmount. When the
		// object matches none of the four types, no amount is set and SearchType stays null.
		if (objectResponse instanceof FlightListEntity) {
			flightListEntity = (FlightListEntity) objectResponse;
			SearchType = "Flight";

			if (clientInfo == null)
				clientInfo = flightListEntity.getClientInfo();

			Logger.i("flightListEntity.getFareBreakUpEntity().TotalAmt", ":" + flightListEntity.getFareBreakUpEntity().TotalAmt);
			double totalAmt = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().TotalAmt));

			// When the charge type parses as true, the charge is a percentage. For example, a
			// total of 1000 with charge "2" gives (1000*100 + 1000*2)/100 = 1020. Any other text,
			// including null, adds the charge as a flat amount: 1000 + 2 = 1002.
			if (Boolean.parseBoolean(card.getCardChargeType()))
				totalAmt = (Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(flightListEntity.getFareBreakUpEntity().TotalAmt)) * 100 + totalAmt * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(card.getCardCharge()))) / 100;
			else
				totalAmt += Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(card.getCardCharge()));

			// The surcharged total is multiplied by the card's booking rate. With a rate of 1.5,
			// 1020 becomes 1530. A rate of 0 makes the amount 0.
			totalAmt *= Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(card.getBookROE()));

			flightListEntity.setReflectedAmount(Utils.DoubleDigitDecimal(totalAmt));

		} else if (objectResponse instanceof RDetail) {
			rDetail = (RDetail) objectResponse;
			SearchType = "Hotel";

			if (clientInfo == null)
				clientInfo = rDetail.getClientInfo();

			Logger.i("rDetail.getTotalPrice()", ":" + rDetail.getTotalPrice());
			// The hotel price comes back as a number, so it is not parsed from text like the other
			// totals.
			double totalAmt = (rDetail.getTotalPrice());

			if (Boolean.parseBoolean(card.getCardChargeType()))
				totalAmt = (totalAmt * 100 + totalAmt * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(card.getCardCharge()))) / 100;
			else
				totalAmt += Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(card.getCardCharge()));

			totalAmt *= Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(card.getBookROE()));
			rDetail.setReflectedAmount(Utils.DoubleDigitDecimal(totalAmt));
		} else if (objectResponse instanceof Fl_RoundTripDetails) {
			fl_roundTripDetails = (Fl_RoundTripDetails) objectResponse;
			SearchType = "Flight_RoundTripDom";

			if (clientInfo == null)
				clientInfo = fl_roundTripDetails.getClientInfo();

			// For a round trip the base is the outbound plus the inbound total, and the surcharge
			// applies to their sum.
			double totalAmt = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(fl_roundTripDetails.getFl_OutBound().getFareBreakUpEntity().TotalAmt)) +
					Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(fl_roundTripDetails.getFl_InBound().getFareBreakUpEntity().TotalAmt));

			Logger.i("fl_roundTripDetails (TotalAmt- OutBound+ InBound)", ":" + totalAmt);

			if (Boolean.parseBoolean(card.getCardChargeType()))
				totalAmt = (totalAmt * 100 + totalAmt * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(card.getCardCharge()))) / 100;
			else
				totalAmt += Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(card.getCardCharge()));

			totalAmt *= Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(card.getBookROE()));
			fl_roundTripDetails.setReflectedAmount(Utils.DoubleDigitDecimal(totalAmt));
		} else if (objectResponse instanceof SelectTravellerEntity) {
			selectTravellerEntity = (SelectTravellerEntity) objectResponse;
			SearchType = "Package";

			if (clientInfo == null)
				clientInfo = selectTravellerEntity.getClientInfo();

			Logger.i("rDetail.getTotalPrice()", ":" + selectTravellerEntity.grandTotal);
			double totalAmt = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(selectTravellerEntity.grandTotal));

			if (Boolean.parseBoolean(card.getCardChargeType()))
				totalAmt = (totalAmt * 100 + totalAmt * Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(card.getCardCharge()))) / 100;
			else
				totalAmt += Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(card.getCardCharge()));

			totalAmt *= Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(card.getBookROE()));

			selectTravellerEntity.setReflectedAmount(Utils.DoubleDigitDecimal(totalAmt));

		}
		// Utils.randInt is given the bounds 0 and 9999999. The value is not checked against
		// earlier orders.
		orderID = (Integer.valueOf(Utils.randInt(0, 9999999))).toString();

		this.checkEntity.compInfo = ApplicationController.getInstance().getDataModel().getCompanyInfo();
		this.checkEntity.TransactionId = orderID;
		// The currency is read from the first entry of the card list.
		this.checkEntity.TransactionCurrency = payModes.getCards().get(0).getPGCurrency();
		this.checkEntity.TransactionDate = DateHelper.getCurrentDateYYYY_MM_DD();

		// The AsyncTask runs after checkEntity and orderID are set, because onPostExecute posts
		// orderID and the success path passes checkEntity on.
		new RenderView().execute();
	}

	public void showToast(String toast) {
		Toast.makeText(getActivity(), toast, Toast.LENGTH_LONG).show();
	}

	/**
	 * Adds the authentication-option overlay only for a matching page, and raises loadCounter so
	 * that later page loads skip both overlay loaders.
	 */
	public void loadCitiBankAuthenticateOption(String url) {
		if (url.contains("https://www.citibank.co.in/acspage/cap_nsapi.so")) {
			CityBankFragment cityBankFragment = new CityBankFragment();
			FragmentTransaction fragTransaction = manager.beginTransaction();
			fragTransaction.add(R.id.otp_frame, cityBankFragment, "CitiBankAuthFrag");
			fragTransaction.commit();
			loadCounter = loadCounter + 1;
		}
	}

	/**
	 * Each recognised bank OTP page adds an "OTPWaitingFrag" overlay and starts the 30-second
	 * timer. Any other URL removes the waiting and approval overlays and stops the timer, so
	 * leaving an OTP page clears them.
	 */
	public void loadWaitingFragment(String url) {

		if (url.contains("https://acs.onlinesbi.com/sbi/")) {
			OtpFragment otpFragment = new OtpFragment();
			FragmentTransaction fragTransaction = manager.beginTransaction();
			fragTransaction.add(R.id.otp_frame, otpFragment, "OTPWaitingFrag");
			fragTransaction.commit();
			startTimer();
		} else if (url.contains("https://cardsecurity.enstage.com/ACSWeb/")) {
			OtpFragment otpFragment = new OtpFragment();
			FragmentTransaction fragTransaction = manager.beginTransaction();
			fragTransaction.add(R.id.otp_frame, otpFragment, "OTPWaitingFrag");
			fragTransaction.commit();
			startTimer();
		} else if (url.contains("https://merchant.onlinesbi.com/merchant/smsenablehighsecurity.htm") ||
				url.contains("https://merchant.onlinesbi.com/merchant/resendsmsotp.htm") ||
				url.contains("https://m.onlinesbi.com/mmerchant/smsenablehighsecurity.htm") ||
				url.contains("https://merchant.onlinesbh.com/merchant/smsenablehighsecurity.htm") ||
				url.contains("https://merchant.onlinesbh.com/merchant/resendsmsotp.htm") ||
				url.contains("https://merchant.sbbjonline.com/merchant/smsenablehighsecurity.htm") ||
				url.contains("https://merchant.sbbjonline.com/merchant/resendsmsotp.htm") ||
				url.contains("https://merchant.onlinesbm.com/merchant/smsenablehighsecurity.htm") ||
				url.contains("https://merchant.onlinesbm.com/merchant/resendsmsotp.htm") ||
				url.contains("https://merchant.onlinesbp.com/merchant/smsenablehighsecurity.htm") ||
				url.contains("https://merchant.onlinesbp.com/merchant/resendsmsotp.htm") ||
				url.contains("https://merchant.sbtonline.in/merchant/smsenablehighsecurity.htm") ||
				url.contains("https://merchant.sbtonline.in/merchant/resendsmsotp.htm")) {
			OtpFragment otpFragment = new OtpFragment();
			FragmentTransaction fragTransaction = manager.beginTransaction();
			fragTransaction.add(R.id.otp_frame, otpFragment, "OTPWaitingFrag");
			fragTransaction.commit();
			startTimer();
		} else if (url.contains("https://www.3dsecure.icicibank.com/ACSWeb/EnrollWeb/ICICIBank/server/OtpServer")) {
			OtpFragment otpFragment = new OtpFragment();
			FragmentTransaction fragTransaction = manager.beginTransaction();
			fragTransaction.add(R.id.otp_frame, otpFragment, "OTPWaitingFrag");
			fragTransaction.commit();
			startTimer();
		} else if (url.equals("cityBankAuthPage")) {
			removeCitiBankAuthOption();
			OtpFragment otpFragment = new OtpFragment();
			FragmentTransaction fragTransaction = manager.beginTransaction();
			fragTransaction.add(R.id.otp_frame, otpFragment, "OTPWaitingFrag");
			fragTransaction.commit();
			startTimer();
		} else if (url.contains("https://netsafe.hdfcbank.com/ACSWeb/jsp/dynamicAuth.jsp?transType=payerAuth")) {
			OtpFragment otpFragment = new OtpFragment();
			FragmentTransaction fragTransaction = manager.beginTransaction();
			fragTransaction.add(R.id.otp_frame, otpFragment, "OTPWaitingFrag");
			fragTransaction.commit();
			startTimer();
		} else if (url.contains("https://secure4.arcot.com/acspage/cap")) {
			OtpFragment otpFragment = new OtpFragment();
			FragmentTransaction fragTransaction = manager.beginTransaction();
			fragTransaction.add(R.id.otp_frame, otpFragment, "OTPWaitingFrag");
			fragTransaction.commit();
			startTimer();
		} else if (url.contains("https://cardsecurity.enstage.com/ACSWeb/EnrollWeb/KotakBank/server/OtpServer")) {
			OtpFragment otpFragment = new OtpFragment();
			FragmentTransaction fragTransaction = manager.beginTransaction();
			fragTransaction.add(R.id.otp_frame, otpFragment, "OTPWaitingFrag");
			fragTransaction.commit();
			startTimer();
		} else {
			removeWaitingFragment();
			removeApprovalFragment();
			stopTimerTask();
		}
	}

	/**
	 * Rebuilds the Timer if stopTimerTask nulled it. The task first runs 30 seconds after
	 * scheduling and then every 30 seconds, until loadActionDialog cancels the timer on the first
	 * run.
	 */
	public void startTimer() {
		try {
			if (timer == null) {
				timer = new Timer();
			}
			initializeTimerTask();
			timer.schedule(timerTask, 30000, 30000);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void initializeTimerTask() {
		try {
			timerTask = new TimerTask() {
				public void run() {
					// TimerTask.run executes on the Timer's own thread, so the dialog is posted
					// through handler to the thread that owns the UI.
					handler.post(new Runnable() {
						public void run() {
							loadActionDialog();
						}
					});
				}
			};
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * cancel drops every scheduled task; setting the field to null makes the next startTimer
	 * create a fresh Timer.
	 */
	public void stopTimerTask() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}


	/**
	 * Shows the action dialog, then stops the timer, so the prompt appears once per startTimer.
	 * Any exception from showing it is printed and ignored.
	 */
	public void loadActionDialog() {
		try {
			actionDialog.show(getFragmentManager(), "ActionDialog");
			stopTimerTask();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Looks the overlay up by its tag and removes it only if present, so it can be called when no
	 * overlay exists.
	 */
	public void removeWaitingFragment() {
		OtpFragment otpFragment = (OtpFragment) manager.findFragmentByTag("OTPWaitingFrag");
		if (otpFragment != null) {
			FragmentTransaction fragTransaction = manager.beginTransaction();
			fragTransaction.remove(otpFragment);
			fragTransaction.commit();
		}
	}

	public void removeApprovalFragment() {
		ApproveOTPFragment approveFragment = (ApproveOTPFragment) manager.findFragmentByTag("OTPApproveFrag");
		if (approveFragment != null) {
			FragmentTransaction fragTransaction = manager.beginTransaction();
			fragTransaction.remove(approveFragment);
			fragTransaction.commit();
		}
	}

	/**
	 * The transaction is only committed when the tagged fragment exists; otherwise it is left
	 * uncommitted and has no effect.
	 */
	public void removeCitiBankAuthOption() {
		CityBankFragment cityBankFragment = (CityBankFragment) manager.findFragmentByTag("CitiBankAuthFrag");
		FragmentTransaction fragTransaction = manager.beginTransaction();
		if (cityBankFragment != null) {
			fragTransaction.remove(cityBankFragment);
			fragTransaction.commit();
		}
	}


	public Card getCard() {
		return card;
	}

	public void setCard(Card card) {
		this.card = card;
	}

	/**
	 * Shows a blocking progress dialog, runs doInBackground off the UI thread, then configures the
	 * WebView and posts the payment form on the UI thread.
	 */
	private class RenderView extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = new ProgressDialog(getActivity());
			dialog.setMessage("Please wait...");
			dialog.setCancelable(false);
			dialog.show();
		}

		@Override
		protected Void doInBackground(Void... voids) {
			// Builds the access_code and order_id pairs and the GetRSA address in local variables.
			// Any exception is printed and swallowed, so onPostExecute still runs.
			try {

				List<NameValuePair> mpostData = new ArrayList<NameValuePair>();
				mpostData.add(new BasicNameValuePair("access_code", PaymentUtil.getPGCredentials(payModes.getCards().get(0).pgCardCredentials.pgCredentialses, "access_code")));
				mpostData.add(new BasicNameValuePair("order_id", orderID));

				Logger.i("Param", "access_code:" + PaymentData.ACCESSTOKEN + "order_id:" + orderID);

				String url = String.format("http://%1$s//PayMobile/CAvenue/GetRSA.aspx", ApplicationController.getInstance().getDataModel().getCompanyInfo().getCorporate_Domain());

			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid) {
			super.onPostExecute(aVoid);
			if (dialog.isShowing())
				dialog.dismiss();

			// Exposed to page JavaScript as HTMLOUT. processHTML is called on a WebView background
			// thread, so all parsing and UI work is moved to the activity's UI thread. Nothing
			// runs if the fragment is no longer attached.
			class MyJavaScriptInterface {
				@JavascriptInterface
				public void processHTML(final String html) {
					htmltext = html;
					if (getActivity() != null) {
						getActivity().runOnUiThread(new Runnable() {
							@Override
							public void run() {

								// Splits the HTML on single whitespace characters and takes the
								// token after each label. For example, "order_id: 123 tracking_id:
								// 456" sets orderIdValue to "123" and trackingIdValue to "456".
								Iterator i = Arrays.asList(htmltext.split("\\s")).iterator();
								while (i.hasNext()) {
									String validtext = (String) i.next();
									if (validtext.contains("order_id:") && i.hasNext()) {
										orderIdValue = (String) i.next();
									}
									if (validtext.contains("tracking_id:") && i.hasNext()) {
										trackingIdValue = (String) i.next();
									}
									if (validtext.contains("bank_ref_no:") && i.hasNext()) {
										bankRefNoValue = (String) i.next();
									}
								}

								Logger.v("Logs", "-------------- Process HTML : " + htmltext);
								// Checked in this order, so a page that contains both "Failure"
								// and "Success" is treated as declined. Failure and unknown status
								// also close the screen with onBackPressed; an abort only shows
								// the dialog.
								if (htmltext.indexOf("Failure") != -1) {
									PaymentErrorDialog paymentErrorDialog = new PaymentErrorDialog(getContext(), "Transaction Declined!");
									paymentErrorDialog.show();
									getActivity().onBackPressed();
								} else if (htmltext.indexOf("Success") != -1) {
									webViewPaymentFullSSL.setVisibility(View.GONE);
									PaymentModeFragment paymentModeFragment = (PaymentModeFragment) getParentFragment();
									// getParentFragment must be a PaymentModeFragment. It receives
									// the parsed gateway ids, an empty string, and the original
									// booking object and checkEntity.
									paymentModeFragment.CallBookingAPI(payModes.getMode(), card.pgCardCredentials, card, orderIdValue, trackingIdValue, bankRefNoValue, "", objectResponse, checkEntity);

								} else if (htmltext.indexOf("Aborted") != -1) {
									PaymentErrorDialog paymentErrorDialog = new PaymentErrorDialog(getContext(), "Transaction Cancelled!");
									paymentErrorDialog.show();
								} else {
									PaymentErrorDialog paymentErrorDialog = new PaymentErrorDialog(getContext(), "Status Not Known!");
									paymentErrorDialog.show();
									getActivity().onBackPressed();
								}
							}
						});
					}
				}
			}

			// The bridge name must match window.HTMLOUT in the script injected by onPageFinished.
			webViewPaymentFullSSL.addJavascriptInterface(new MyJavaScriptInterface(), "HTMLOUT");
			webViewPaymentFullSSL.setWebViewClient(new WebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					bankUrl = url;

					return false;
				}

				@Override
				public void onPageFinished(WebView view, String url) {
					super.onPageFinished(webViewPaymentFullSSL, url);
					Logger.i("url:", url);

					// On the gateway's response handler page, the page's inner HTML, wrapped in
					// head tags, is sent back through the bridge for status parsing.
					if (url.indexOf("/ResponseHandler") != -1) {
						webViewPaymentFullSSL.loadUrl("javascript:window.HTMLOUT.processHTML('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
					}
					// Overlay handling runs only before the authentication-option overlay has been
					// added and only on API level 19 or higher. The authentication-option check
					// runs first, so loadCounter can rise before loadWaitingFragment sees the same
					// URL.
					if (loadCounter < 1 && MyDeviceAPI >= 19) {
						loadCitiBankAuthenticateOption(url);
						loadWaitingFragment(url);
					}
					bankUrl = url;
				}

				@Override
				public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
					Toast.makeText(getActivity(), "Oh no! " + description, Toast.LENGTH_SHORT).show();
				}
			});

			// The form is only posted when encVal holds text; otherwise the WebView stays blank
			// apart from the client and bridge set above.
			if (TextUtils.isEmpty(encVal) == false) {

				StringBuffer vpaPostParams = new StringBuffer();
				vpaPostParams.append(Utils.addToPostParams("access_code", PaymentUtil.getPGCredentials(payModes.getCards().get(0).pgCardCredentials.pgCredentialses, "access_code")));
				vpaPostParams.append(Utils.addToPostParams("merchant_id", PaymentUtil.getPGCredentials(payModes.getCards().get(0).pgCardCredentials.pgCredentialses, "merchant_id")));
				vpaPostParams.append(Utils.addToPostParams("order_id", orderID));
				vpaPostParams.append(Utils.addToPostParams("redirect_url", String.format("http://%1$s/PayMobile/CAvenue/ResponseHandler", ApplicationController.getInstance().getDataModel().getCompanyInfo().getCorporate_Domain())));
				vpaPostParams.append(Utils.addToPostParams("cancel_url", String.format("http://%1$s/PayMobile/CAvenue/ResponseHandler", ApplicationController.getInstance().getDataModel().getCompanyInfo().getCorporate_Domain())));
				vpaPostParams.append(Utils.addToPostParams("billing_name", clientInfo.getFName() + " " + clientInfo.getLName()));
				vpaPostParams.append(Utils.addToPostParams("billing_country", clientInfo.getCountryCode()));
				// A phone that already contains "-" is sent as it is. Otherwise the ISD code is
				// put in front, so ISD "91" and phone "12345" become "91-12345" for both billing
				// and delivery.
				if (clientInfo != null && !TextUtils.isEmpty(clientInfo.getPhone()) && clientInfo.getPhone().contains("-")) {
					vpaPostParams.append(Utils.addToPostParams("billing_tel", clientInfo.getPhone()));
					vpaPostParams.append(Utils.addToPostParams("delivery_tel", clientInfo.getPhone()));
				} else {
					vpaPostParams.append(Utils.addToPostParams("billing_tel", clientInfo.getISDCode() + "-" + clientInfo.getPhone()));
					vpaPostParams.append(Utils.addToPostParams("delivery_tel", clientInfo.getISDCode() + "-" + clientInfo.getPhone()));
				}
				vpaPostParams.append(Utils.addToPostParams("billing_email", clientInfo.getEmail()));
				vpaPostParams.append(Utils.addToPostParams("delivery_name", clientInfo.getFName() + " " + clientInfo.getLName()));
				vpaPostParams.append(Utils.addToPostParams("delivery_country", clientInfo.getCountryCode()));

				Logger.i("params", "" + vpaPostParams);

				// enc_val is appended after the params are logged, so it never reaches that log
				// line. Its value is URL-encoded before being added.
				vpaPostParams.append(Utils.addToPostParams("enc_val", URLEncoder.encode(encVal)));

				// drop the trailing separator
				String vpaPostParamsStr = vpaPostParams.toString();
				vpaPostParamsStr = vpaPostParamsStr.substring(0, vpaPostParamsStr.length() - 1);
				try {
					// The endpoint is built from the first card's Base_URL credential with
					// "/transaction/initTrans" appended.
					String EndPoint = String.format("%1$s/transaction/initTrans", PaymentUtil.getPGCredentials(payModes.getCards().get(0).pgCardCredentials.pgCredentialses, "Base_URL"));
					// postUrl sends the encoded form as a POST body; any exception while building
					// or posting shows a toast instead of loading the page.
					webViewPaymentFullSSL.postUrl(EndPoint, EncodingUtils.getBytes(vpaPostParamsStr, " UTF - 8"));
				} catch (Exception e) {
					showToast("Exception occured while opening webview.");
				}

			}
		}

	}
}
