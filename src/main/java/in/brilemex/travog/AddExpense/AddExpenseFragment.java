/*
 * Expense entry screen that fills a form from a trip record, lets the user change it and saves it
 * either locally or to a server. onCreateView takes the record from the arguments and mapping
 * copies it into the widgets. Taps on the category, currency and trip rows hand the record to the
 * host activity, and the date row and receipt row open pickers that write straight back into
 * tripinfo. checkValues validates the widgets and copies them into tripinfo. SaveExpense then
 * writes offline through TripDetailsDB, or posts XML through AuthCommonTask, whose replies arrive
 * in taskCompleted or taskErrorMessage. The callbacks use the activity stored by checkValues, so
 * checkValues must run before any save reply, and checkDiscard compares the widgets against
 * tripinfo to find unsaved edits.
 */
package in.brilemex.travog.AddExpense;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.squareup.picasso.Picasso;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.AsyncTask.DialogController;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.DB.TripDetailsDB;
import in.brilemex.travog.Enitity.Expenseinfo;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Enitity.Tripinfo;
import in.brilemex.travog.Enitity.UserInfo;
import in.brilemex.travog.Helper.PhotoHandling;
import in.brilemex.travog.Helper.Utility;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.MyAccount.CreateExpenseParam;
import in.brilemex.travog.MyBooking.MyBKUtility;
import in.brilemex.travog.R;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.Ui.CustomLoadingDialog;
import in.brilemex.travog.Utils.TextUtility;
import in.brilemex.travog.Utils.UtilityBitmap;
import in.brilemex.travog.Utils.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the click listener for its own form rows and as the IAsyncTaskRunner that AuthCommonTask
 * reports back to for both the save call and the category request.
 */
public class AddExpenseFragment extends Fragment implements View.OnClickListener, IAsyncTaskRunner {
    /**
     * Used as the request code both for the direct storage request and for the one sent from the
     * rationale dialog; onRequestPermissionsResult only shows a toast for it.
     */
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 123;
    private static final int RESULT_CANCELED = 1;
    TextView Expanses_date;
    LinearLayout ll_category, ll_date, ll_imageview, ll_currency, ll_trip;
    SwitchCompat reimbursable, billable;
    ImageView imageView;
    EditText Merchant, amount, comment;
    Calendar c;
    Activity activity;
    /**
     * Target size in pixels for the bitmap that showImage scales; the picker paths below use their
     * own sizes instead.
     */
    int width = 120;
    int height = 120;
    /**
     * Last receipt bitmap put in imageView; changeText shows it again when it is non-null.
     */
    Bitmap image = null;
    /**
     * Filesystem path of the picked or captured receipt; also copied into tripinfo as the image
     * file URI that CallAddTripAPI uploads.
     */
    String picturePath = "";
    private int ACTION_REQUEST_GALLERY = 1;
    private int ACTION_REQUEST_CAMERA = 2;
    Uri capturefileUri = null;
    /**
     * Output location handed to the camera through EXTRA_OUTPUT; the camera branch of
     * onActivityResult reads the photo back from it, so it must be assigned before the capture
     * intent starts.
     */
    Uri imageUri;
    private static Uri fileUri;
    TextView category;
    /**
     * changeText shows Currency and trip only when they are non-null; categoryvalue holds either
     * the category text or the short code that changeText derives from it.
     */
    String Currency, trip, category_data, categoryvalue, Comment;
    TextView tripLoc, currency;
    /**
     * The expense under edit; it holds the loaded values that checkDiscard compares against and,
     * after checkValues, the values sent on save.
     */
    Tripinfo tripinfo;
    UserInfo userInfo;
    /**
     * Each entry that is not yet granted is collected by checkCameraPermission before the receipt
     * dialog opens.
     */
    String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
            , Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.READ_EXTERNAL_STORAGE};
    CustomLoadingDialog loadingDialog;

    ScrollView scrollView;

    /**
     * Fill-parent params shared by every path that shows a receipt; the empty state swaps in
     * wrap-content params instead.
     */
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);


    // Required empty public constructor
    public AddExpenseFragment() {
    }


    /**
     * tripinfo must be set before mapping, which reads it; Initial and getAllCategories are then
     * called on the host, so the host has to be a BaseFragmentActivity or the casts fail.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Without arguments the form starts from a blank Tripinfo, so every field shows its layout
        // default.
        if (getArguments() != null) {
            tripinfo = (Tripinfo) getArguments().getSerializable("tripinfo");
        } else {
            tripinfo = new Tripinfo();
        }

        userInfo = ApplicationController.getInstance().getUserInfo();

        View view = inflater.inflate(R.layout.add_expenses, container, false);
        // Binds the views, fills them and wires the listeners, all in one call before the view is
        // returned.
        mapping(view);

        ((BaseFragmentActivity) getActivity()).Initial(this);

        ((BaseFragmentActivity) getActivity()).getAllCategories();

        return view;
    }

    /**
     * Looks up every widget, fills it from tripinfo, picks the receipt source, and last registers
     * the row click listeners.
     */
    void mapping(final View view) {
        loadingDialog = new CustomLoadingDialog(getActivity());
        scrollView = (ScrollView) view.findViewById(R.id.scrollView);
        reimbursable = (SwitchCompat) view.findViewById(R.id.reimbursable);
        reimbursable.setOnClickListener(this);
        billable = (SwitchCompat) view.findViewById(R.id.billable);
        billable.setOnClickListener(this);
        category = (TextView) view.findViewById(R.id.category);
        ll_category = (LinearLayout) view.findViewById(R.id.ll_category);
        Merchant = (EditText) view.findViewById(R.id.merchant_name);
        ll_imageview = (LinearLayout) view.findViewById(R.id.ll_imageview);
        imageView = (ImageView) view.findViewById(R.id.imageView);
        ll_date = (LinearLayout) view.findViewById(R.id.ll_date);
        Expanses_date = (TextView) view.findViewById(R.id.date);
        amount = (EditText) view.findViewById(R.id.Amount);
        ll_currency = (LinearLayout) view.findViewById(R.id.ll_currency);
        currency = (TextView) view.findViewById(R.id.currency);
        ll_trip = (LinearLayout) view.findViewById(R.id.ll_trip);
        tripLoc = (TextView) view.findViewById(R.id.tripLoc);
        comment = (EditText) view.findViewById(R.id.comment);

        // The keyboard is hidden first so it does not stay over the date picker dialog.
        ll_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BaseFragmentActivity) getActivity()).HideSoftKeyboardInput();

                showDatePicker();
            }
        });

        // Read before the comment field is filled from tripinfo, so this holds the layout's
        // initial text, not the saved comment.
        Comment = comment.getText().toString();

        // The guard covers arguments that lack the "tripinfo" key, where the cast yields null and
        // the form stays at its layout defaults.
        if (tripinfo != null) {

            tripLoc.setText(MyBKUtility.capitalize(TextUtility.checkIsStringEmpty(tripinfo.getTrip_Name())));
            // Both branches enable the trip row, so the source screen does not change whether it
            // can be tapped.
            if (tripinfo.isFromTripDetail()) {
                ll_trip.setEnabled(true);
            } else {
                ll_trip.setEnabled(true);
            }

            // An empty stored code falls back to the Expense_Category text; a non-empty code must
            // be a decimal integer, since parseInt throws NumberFormatException otherwise, and it
            // is turned into a display name.
            if (tripinfo.getCategory() != null) {
                if (TextUtility.checkIsStringEmpty(tripinfo.getCategory()).equalsIgnoreCase("")) {
                    if (!TextUtility.checkIsStringEmpty(tripinfo.getExpense_Category()).equalsIgnoreCase("")) {
                        category.setText(tripinfo.getExpense_Category());
                    }

                } else
                    category.setText(TextUtility.checkIsStringEmpty(Utils.checkCateogryName(Integer.parseInt(TextUtility.checkIsStringEmpty(tripinfo.getCategory())))));

            }
            // checkIsStringEmpty wraps each value, so the widget text matches what the Check
            // methods later compare against.
            Merchant.setText(TextUtility.checkIsStringEmpty(tripinfo.getMerchant()));

            amount.setText(TextUtility.checkIsStringEmpty(tripinfo.getAmount()));

            currency.setText(TextUtility.checkIsStringEmpty(tripinfo.getCurrency()));

            // Only "1" and "0" move the switch; any other non-empty value leaves it at its layout
            // state.
            if (!TextUtils.isEmpty(tripinfo.getReimbursable())) {

                if (tripinfo.getReimbursable().equals("1")) {
                    reimbursable.setChecked(true);
                } else if (tripinfo.getReimbursable().equals("0")) {
                    reimbursable.setChecked(false);
                }
            } else {
                // A missing flag is stored as "0" so CheckRes compares the unchecked switch with a
                // matching value and reports no change.
                reimbursable.setChecked(false);
                tripinfo.setReimbursable("0");
            }
            if (!TextUtils.isEmpty(tripinfo.getBillable())) {
                if (tripinfo.getBillable().equals("1")) {
                    billable.setChecked(true);
                } else if (tripinfo.getBillable().equals("0")) {
                    billable.setChecked(false);
                }
            } else {
                billable.setChecked(false);
                tripinfo.setBillable("0");
            }

            comment.setText(TextUtility.checkIsStringEmpty(tripinfo.getComments()));
            // The date is normalised before display, so CheckDate compares the widget with the
            // same formatted string; an empty result shows today's date instead.
            tripinfo.setExpenseDate(Utils.formatDate(tripinfo.getExpenseDate()));
            if (!TextUtils.isEmpty(tripinfo.getExpenseDate())) {
                Expanses_date.setText(TextUtility.checkIsStringEmpty(tripinfo.getExpenseDate()));
            } else
                Expanses_date.setText(Utils.getCurrentDate());


            // A local file path wins over a server path, and the literal text "null" counts as no
            // path. Picasso scales to 400 by 400 and shows the add-receipt icon when loading
            // fails.
            if (tripinfo.getImageFileURI() != null && !tripinfo.getImageFileURI().equalsIgnoreCase("null") && !TextUtils.isEmpty(tripinfo.getImageFileURI())) {
                File file = new File(tripinfo.getImageFileURI());

                imageView.setLayoutParams(layoutParams);

                Picasso.with(getActivity())
                        .load(file)
                        .error(R.drawable.icon_add_reciept)
                        .resize(400, 400)
                        .into(imageView);

            } else if (tripinfo.getImagePath() != null && !tripinfo.getImagePath().equalsIgnoreCase("") && (tripinfo.getImagePath().contains("jpg") || tripinfo.getImagePath().contains("png"))) {

                imageView.setLayoutParams(layoutParams);
                String receiptUrl = ApplicationController.getInstance().getHttp_url() + PreHelper.getDomain(getActivity(), "DomainURL") + tripinfo.getImagePath();
                if (!receiptUrl.contains("http://") && !receiptUrl.contains("https://")) {
                    receiptUrl = "http://" + receiptUrl;
                }

                Picasso.with(getActivity())
                        .load(receiptUrl)
                        .error(R.drawable.icon_add_reciept)
                        .resize(400, 400)
                        .into(imageView);

            } else {
                // With no receipt the view wraps its content, so the placeholder keeps its natural
                // size.
                imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout
                        .LayoutParams.WRAP_CONTENT));
            }

        }

        // Row listeners are attached only after the fields are filled.
        OnClickListener();
    }

    /**
     * Decodes the file and scales it to width by height on a main-thread handler after 4 ms. A
     * failed decode makes createScaledBitmap throw, and that is only printed.
     */
    private void showImage(final String imageFileURI) {

        Handler handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                try {
                    imageView.setImageBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeFile(imageFileURI),
                            width, height, true));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, 4);
    }

    /**
     * Stores the activity for the later network callbacks, then checks fields in a fixed order:
     * category, merchant, date, amount, currency, trip. The first empty one shows its toast and
     * nothing is saved.
     */
    public void checkValues(Activity activity) {
        this.activity = activity;
        if (category.getText().toString().trim().length() > 0) {
            if (Merchant.getText().toString().trim().length() > 0) {
                if (Expanses_date.getText().toString().trim().length() > 0) {
                    // The date is also rejected while it still shows the placeholder pattern
                    // "MM/dd/yyyy", in any case.
                    if (!Expanses_date.getText().toString().equalsIgnoreCase("MM/dd/yyyy")) {
                        if (amount.getText().toString().trim().length() > 0) {
                            if (currency.getText().toString().trim().length() > 0) {
                                if (tripLoc.getText().toString().trim().length() > 0) {

                                    if (tripinfo == null) {
                                        tripinfo = new Tripinfo();
                                    }
                                    // Both category fields get the numeric code that
                                    // Utils.checkCateogry derives from the display name, not the
                                    // name itself.
                                    tripinfo.setCategory(TextUtility.checkIsStringEmpty(String.valueOf(Utils.checkCateogry(category.getText().toString()))));
                                    tripinfo.setExpense_Category(TextUtility.checkIsStringEmpty(String.valueOf(Utils.checkCateogry(category.getText().toString()))));
                                    tripinfo.setMerchant(TextUtility.checkIsStringEmpty(Merchant.getText().toString()));
                                    tripinfo.setExpenseDate(TextUtility.checkIsStringEmpty(Expanses_date.getText().toString()));
                                    tripinfo.setAmount(TextUtility.checkIsStringEmpty(amount.getText().toString()));
                                    tripinfo.setCurrency(TextUtility.checkIsStringEmpty(currency.getText().toString()));
                                    // Switch states are stored as the strings "1" and "0", the
                                    // same form mapping and CheckRes read.
                                    tripinfo.setReimbursable(TextUtility.checkIsStringEmpty(reimbursable.isChecked() ? "1" : "0"));
                                    tripinfo.setBillable(TextUtility.checkIsStringEmpty(billable.isChecked() ? "1" : "0"));
                                    tripinfo.setComments(TextUtility.checkIsStringEmpty(comment.getText().toString().length() > 0 ? comment.getText().toString() : ""));
                                    // The user is fetched again here for the offline store, while
                                    // CallAddTripAPI builds its XML from the field set in
                                    // onCreateView.
                                    UserInfo userInfo = ApplicationController.getInstance().getUserInfo();
                                    tripinfo.setUserID("" + userInfo.getUser_ID());
                                    // Every save clears RefNo and sets SyncProcess to "1".
                                    tripinfo.setRefNo("");
                                    tripinfo.setSyncProcess("1");
                                    tripinfo.setTrip_Name(TextUtility.checkIsStringEmpty("" + tripLoc.getText().toString()));


                                    SaveExpense(userInfo, tripinfo);
                                } else {
                                    Toast.makeText(getActivity(), "Select Trip", Toast.LENGTH_LONG).show();

                                }
                            } else {
                                Toast.makeText(getActivity(), "Select Currency", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(getActivity(), "Add Amount", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), "Select Date", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "Select Date", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getActivity(), "Select Merchant ", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getActivity(), "Select Category ", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Offline, the record goes to TripDetailsDB and the form leaves the back stack at once, with
     * no server callback. Online, the upload path runs and the form closes only in taskCompleted.
     */
    private void SaveExpense(UserInfo userInfo, Tripinfo tripinfo) {

        if (!BaseNetwork.obj().checkConnOnline(getActivity())) {
            TripDetailsDB.obj().updateTripDBOffline(getActivity(), userInfo, tripinfo);
            Toast.makeText(getActivity(), "Expense Created", Toast.LENGTH_LONG).show();
            ((BaseFragmentActivity) getActivity()).getSupportFragmentManager().popBackStack();
        } else
            CallAddTripAPI();

    }

    /**
     * Sends the record as XML under "ExpenseXML" and passes the image file path as a second
     * execute argument. The reply reaches taskCompleted or taskErrorMessage tagged with the
     * endpoint name.
     */
    private void CallAddTripAPI() {

        String Xml = CreateExpenseParam.createParam(userInfo, tripinfo);
        AuthCommonTask task = new AuthCommonTask((BaseFragmentActivity) getActivity(), this, "ExpenseService.svc/SaveExpense", loadingDialog);
        HashMap<String, String> params = new HashMap<>();
        Log.d("Expense", "" + Xml);
        params.put("ExpenseXML", Xml);

        task.execute(params, tripinfo.getImageFileURI());
    }

    /**
     * All these views share onClick, which dispatches on the view id.
     */
    void OnClickListener() {
        ll_category.setOnClickListener(this);
        ll_imageview.setOnClickListener(this);
        ll_currency.setOnClickListener(this);
        tripLoc.setOnClickListener(this);
        ll_trip.setOnClickListener(this);

    }

    public void Toast(String msg) {
        Toast.makeText(getActivity(), "" + msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Every tap bundles the current tripinfo under "infoLoop", so the selector screens receive the
     * record with any edits already written into it.
     */
    @Override
    public void onClick(View view) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("infoLoop", tripinfo);
        switch (view.getId()) {
            case R.id.ll_category:
                ((BaseFragmentActivity) getActivity()).SelectCategoryFragment(bundle);
                break;
            case R.id.ll_currency:
                ((BaseFragmentActivity) getActivity()).SelectCurrencyFragment(bundle);
                break;
            case R.id.ll_imageview:

                ((BaseFragmentActivity) getActivity()).HideSoftKeyboardInput();

                // A false result means a permission request is in flight; launchDialog then runs
                // from onRequestPermissionsResult when the request code is 150.
                if (checkCameraPermission()) {
                    launchDialog();
                }

                break;
            case R.id.ll_trip:
                ((BaseFragmentActivity) getActivity()).SelectAddTripFragment(bundle);
                break;
            default:
        }
    }

    /**
     * Starts the picker at today's date, not at the expense's stored date.
     */
    private void showDatePicker() {
        DatePickerFragment date = new DatePickerFragment();
        /**
         * Set Up Current Date Into dialog
         */
        Calendar calender = Calendar.getInstance();
        Bundle args = new Bundle();
        args.putInt("year", calender.get(Calendar.YEAR));
        args.putInt("month", calender.get(Calendar.MONTH));
        args.putInt("day", calender.get(Calendar.DAY_OF_MONTH));
        date.setArguments(args);
        /**
         * Set Call back to capture selected date
         */
        date.setCallBack(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {


                // The picker's month is zero-based, so one is added, and month and day are padded
                // to two digits; monthOfYear 1 and dayOfMonth 5 give "02/05/" followed by the
                // year.
                int mnth = monthOfYear;
                mnth = mnth + 1;

                String month = String.valueOf(mnth).length() == 1 ? "0" + mnth : "" + mnth;
                String day = String.valueOf(dayOfMonth).length() == 1 ? "0" + dayOfMonth : "" + dayOfMonth;


                Expanses_date.setText(month + "/" + day + "/" + year);
                // tripinfo is updated at once, so CheckDate then treats the picked date as
                // unchanged.
                tripinfo.setExpenseDate(Expanses_date.getText().toString());


                DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
                Date parsed = null;

                try {
                    parsed = dateFormat.parse(Expanses_date.getText().toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        date.show(getFragmentManager(), "Date Picker");
    }

    /**
     * From API 23 on, opens the system overlay-permission screen for this package under request
     * code 5469 when drawing over other apps is not allowed.
     */
    public void checkPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(getActivity())) {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getActivity().getPackageName())), 5469);
            }
        }
    }

    /**
     * Dispatches on request code: 5469 for the overlay screen, then gallery, then camera with a
     * thumbnail extra, then camera with an output file. Anything unmatched falls to the failure
     * toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // When the overlay permission is still missing after return, nothing else in the method
        // runs for this code.
        if (requestCode == 5469) {
            if (Settings.canDrawOverlays(getActivity()))
                return;
        } else if (requestCode == ACTION_REQUEST_GALLERY && resultCode == Activity.RESULT_OK && null != data) {
            try {
                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getActivity().getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                cursor.moveToFirst();

                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                picturePath = cursor.getString(columnIndex);
                if (TextUtils.isEmpty(picturePath)) {
                    picturePath = selectedImage.getPath();
                }
                cursor.close();

                // The bitmap is requested with 200 by 200 as the sampling target; the path, not
                // the bitmap, is what tripinfo keeps for upload.
                image = Utility.decodeSampledBitmapFromFile(picturePath, 200, 200);
                imageView.setLayoutParams(layoutParams);

                imageView.setImageBitmap(image);

                tripinfo.setImageFileURI(picturePath);

            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        } else if (requestCode == ACTION_REQUEST_CAMERA && resultCode == Activity.RESULT_OK && null != data && data.getExtras() != null && data.getExtras().get("data") != null) {
            Bitmap photo = (Bitmap) data.getExtras().get("data");

            image = photo;
            imageView.setLayoutParams(layoutParams);
            imageView.setImageBitmap(photo);
            Uri capturedImageUri = getImageUri(getActivity(), photo);
            File file = new File(getRealPathFromURI(capturedImageUri));
            tripinfo.setImageFileURI(file.toString());
        } else if (requestCode == ACTION_REQUEST_CAMERA) {
            if (resultCode == Activity.RESULT_OK) {
                ContentResolver cr = getContext().getContentResolver();
                InputStream in = null;
                try {
                    in = cr.openInputStream(imageUri);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap == null) {
                    Toast.makeText(getActivity(), "Sorry! Failed to capture image", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the on-screen copy is scaled to 400 by 400, without filtering; the full
                // bitmap is the one inserted into MediaStore.
                image = Bitmap.createScaledBitmap(bitmap, 400, 400, false);
                imageView.setImageBitmap(image);
                // The photo is inserted and its path stored only when write access is granted.
                // Otherwise a request or rationale dialog is shown, and tripinfo keeps its
                // previous image path.
                if (checkPermissionREAD_EXTERNAL_STORAGE(getContext())) {
                    Uri capturedImageUri = getImageUri(getActivity(), bitmap);
                    File file = new File(getRealPathFromURI(capturedImageUri));
                    tripinfo.setImageFileURI(file.toString());
                }
            }

        } else if (requestCode == ACTION_REQUEST_CAMERA && resultCode == Activity.RESULT_OK) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        picturePath = imageUri.getPath();
                        tripinfo.setImageFileURI(picturePath);
                        imageView.setLayoutParams(layoutParams);
                        imageView.setImageBitmap(Utility.decodeSampledBitmapFromFile(picturePath, 200, 200));
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 4);

            if (resultCode == RESULT_CANCELED) {
                Toast.makeText(getActivity(), "User cancelled image capture", Toast.LENGTH_SHORT).show();
            }
        } else {

            // Covers a cancelled gallery pick and any other code, such as returning from app
            // settings; the check on getActivity avoids a toast when the fragment is detached.
            if (getActivity() != null)
                Toast.makeText(getActivity(), "Sorry! Failed to capture image", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks WRITE_EXTERNAL_STORAGE despite the method name. Below API 23 it returns true. Without
     * the grant it shows a rationale dialog or asks directly, returns false, and does not wait for
     * the answer.
     */
    public boolean checkPermissionREAD_EXTERNAL_STORAGE(
            final Context context) {
        int currentAPIVersion = Build.VERSION.SDK_INT;
        if (currentAPIVersion >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showDialog("External storage", context,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);

                } else {
                    ActivityCompat
                            .requestPermissions(
                                    (Activity) context,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                }
                return false;
            } else {
                return true;
            }

        } else {
            return true;
        }
    }

    /**
     * Cancelable explanation dialog; its positive button sends the request under
     * MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE, so the result lands in
     * onRequestPermissionsResult.
     */
    public void showDialog(String msg, final Context context,
                           final String permission) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        alertBuilder.setCancelable(true);
        alertBuilder.setTitle("Permission necessary");
        alertBuilder.setMessage(msg + " permission is necessary");
        alertBuilder.setPositiveButton(android.R.string.yes,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(
                                (Activity) context,
                                new String[]{permission},
                                MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                    }
                });

        AlertDialog alert = alertBuilder.create();
        alert.show();
    }


    /**
     * Inserts the bitmap into the MediaStore images table with the title "Title" and parses the
     * returned content URI string.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Resolves a content URI to a filesystem path by reading the DATA column of the first row.
     */
    public String getRealPathFromURI(Uri uri) {
        Cursor cursor = getContext().getContentResolver().query(uri, null, null, null, null);
        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        return cursor.getString(idx);
    }


    private boolean isDeviceSupportCamera() {
        if (getActivity().getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA)) {
            // this device has a camera
            return true;
        } else {
            // no camera on this device
            return false;
        }
    }

    /**
     * Puts picked values back into the views. A non-null category_data replaces the category text,
     * and categoryvalue becomes that text and then, for a known name, a three-letter code, so
     * "Taxi" gives "CAB" and an unknown name keeps its text.
     */
    public void changeText(String category_data) {
        if (image != null) {
            imageView.setImageBitmap(image);
        }

        if (Currency != null) {
            currency.setText(Currency);
        }

        if (trip != null) {
            tripLoc.setText(trip);
        }

        if (category_data != null) {
            category.setText("" + category_data);
            this.category_data = category_data;
            categoryvalue = category.getText().toString();
        }


        // The short codes below apply only when a category was passed.
        if (category_data == null) {
            return;
        }
        if (category_data.equals("Flight")) {
            categoryvalue = "AIR";
        }
        if (category_data.equals("Hotel")) {
            categoryvalue = "HHL";
        }
        if (category_data.equals("Transport")) {
            categoryvalue = "TPT";
        }
        if (category_data.equals("Taxi")) {
            categoryvalue = "CAB";
        }
        if (category_data.equals("Meals")) {
            categoryvalue = "MLS";
        }
        if (category_data.equals("Entertainment")) {
            categoryvalue = "ERN";
        }
        if (category_data.equals("Fuel")) {
            categoryvalue = "FUL";
        }
        if (category_data.equals("Phone")) {
            categoryvalue = "PHN";
        }
        if (category_data.equals("Other Product")) {
            categoryvalue = "OTH";
        }


    }

    @Override
    public void onCanceled() {

    }

    /**
     * Every getContext call in this class goes through this override and gets the host activity,
     * which is null while the fragment is detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void taskStarting() {

    }

    @Override
    public void taskProgress(Object result) {

    }

    /**
     * Only a response of "true", ignoring case, counts as success. The form then closes: back to
     * the trip detail it was opened from, else the trip's detail opens in its place.
     */
    @Override
    public void taskCompleted(Object result) {

        // Dispatches on the endpoint name carried in ResultMessage.TYPE.
        if (result instanceof ResultMessage) {
            ResultMessage message = (ResultMessage) result;
            if (message.TYPE.equals("ExpenseService.svc/SaveExpense")) {

                if (!TextUtils.isEmpty(message.RESPONSE) && message.RESPONSE.equalsIgnoreCase("true")) {
                    Toast.makeText((BaseFragmentActivity) activity, "Successfully Saved", Toast.LENGTH_SHORT).show();

                    // The form is popped first; when it was not opened from a trip detail, that
                    // detail screen is opened next with an Expenseinfo built from trip id, trip
                    // name, expense date and the user's login name.
                    activity.onBackPressed();
                    if (!tripinfo.isFromTripDetail()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ExpenseInfo", new Expenseinfo(tripinfo.getTrip_Id(), tripinfo.getTrip_Name(), tripinfo.getExpenseDate(), userInfo.getLogin_Name()));

                        ((BaseFragmentActivity) activity).TripDetailFragment(bundle);
                    }

                }

            } else if (message.TYPE.equalsIgnoreCase("ExpenseService.svc/GetExpenseCategory")) {
                // The category list reply is only logged here; nothing on the form is filled from
                // it.
                Log.d("response", "" + message.RESPONSE);
            }
        }

    }


    /**
     * An error dialog appears only for the save endpoint and only when the error text is
     * non-empty.
     */
    @Override
    public void taskErrorMessage(Object result) {

        if (result instanceof ResultMessage) {
            ResultMessage resultMessage = ((ResultMessage) result);
            if (resultMessage.TYPE != null && resultMessage.TYPE.equalsIgnoreCase("ExpenseService.svc/SaveExpense")) {
                if (!TextUtility.checkIsStringEmpty(resultMessage.ERRORMESSAGE).equalsIgnoreCase(""))
                    DialogController.ShowErrorMessageDialog((BaseFragmentActivity) activity, resultMessage.ERRORMESSAGE);
            }
        }
    }

    /**
     * Receipt source dialog that also offers Remove; the tapped item's index picks the branch, so
     * 0 is gallery, 1 camera and 2 remove.
     */
    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Choose Image Source");
        String[] type = {"Gallery", "Camera", "Remove"};
        builder.setItems(type, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final Intent intent;
                switch (which) {
                    case 0:
                        //gallery intent
                        intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, ACTION_REQUEST_GALLERY);
                        break;

                    case 1:
                        if (!isDeviceSupportCamera()) {
                            Toast.makeText(getActivity(), "Sorry! Your device doesn't support camera",Toast.LENGTH_LONG).show();
                        }
                        else {
                            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // start the image capture Intent
                            imageUri = PhotoHandling.getOutputMediaFileUri(1, getContext());
                            if (imageUri != null) {
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                                startActivityForResult(intent, ACTION_REQUEST_CAMERA);
                            } else {
                                Toast.makeText(getContext(),
                                        "sd card not \navailable.", Toast.LENGTH_LONG).show();
                            }
                        }
                        break;
                    case 2:
                        //delete image intent
                        if (imageView.getDrawable() != null) {
                            Utils.removeExpenseImage();
                            imageView.invalidate();
                            imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout
                                    .LayoutParams.WRAP_CONTENT));
                            imageView.setImageBitmap(null);
                            tripinfo.setImageLocalURL("");
                            tripinfo.setImageFileURI("");
                            imageView.setImageResource(R.drawable.icon_add_reciept);
                        }
                        break;
                }
            }
        });
        builder.create().show();
    }

    /**
     * Sends the request whenever the permission is missing, with or without a rationale, and
     * returns true in every case, so the result tells nothing about the grant.
     */
    private Boolean askForCameraPermission(String permission, Integer requestCode) {
        if (ContextCompat.checkSelfPermission(getContext(),
                permission)
                != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    permission)) {

                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{permission},
                        requestCode);
            } else {

                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{permission},
                        requestCode);
            }
            return true;
        }
        return true;
    }


    /**
     * Same flow as askForCameraPermission; onRequestPermissionsResult calls it with request code
     * 100 for READ_EXTERNAL_STORAGE.
     */
    private Boolean askForPermission(String permission, Integer requestCode) {
        if (ContextCompat.checkSelfPermission(getContext(),
                permission)
                != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    permission)) {

                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{permission},
                        requestCode);
            } else {

                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{permission},
                        requestCode);
            }
            return true;
        }
        return true;
    }


    /*----------------------------------------------------  Capture from Camera -------------------------------------------*/

    public void showDialogWithoutRemove() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Choose Image Source");
        String[] type = {"Gallery", "Camera"};
        builder.setItems(type, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final Intent intent;
                switch (which) {
                    case 0:
                        //gallery intent
                        intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, ACTION_REQUEST_GALLERY);
                        break;

                    case 1:
                        if(!isDeviceSupportCamera()){
                            Toast.makeText(getActivity(), "Sorry! Your device doesn't support camera",Toast.LENGTH_LONG).show();
                        }else {
                            requestStoragePermission();
                        }
                        break;
                }
            }
        });
        builder.create().show();
    }


    /**
     * Dexter checks read storage, camera and write storage together. Only when all three are
     * granted does the camera start, and any permanent denial opens the settings prompt.
     * onSameThread delivers the listener calls on the calling thread.
     */
    private void requestStoragePermission() {
        Dexter.withActivity(getActivity())
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            CallCamera();
                        }
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            showSettingsDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // The rationale step just continues the request, so the system dialog
                        // appears with no extra explanation.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
                Toast.makeText(getContext(), "Error occurred! " + error.toString(), Toast.LENGTH_SHORT).show();
            }
        }).onSameThread()
                .check();
    }

    /**
     * Same capture launch as the dialog's camera item, but reached only after Dexter reports every
     * permission granted.
     */
    private void CallCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // start the image capture Intent
        imageUri = PhotoHandling.getOutputMediaFileUri(1, getContext());
        if (imageUri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, ACTION_REQUEST_CAMERA);
        } else {
            Toast.makeText(getContext(), " some error has been occurred ", Toast.LENGTH_LONG).show();
        }
    }

    //Shows a dialog that leads to the app settings screen

    private void showSettingsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Need Permissions");
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.");
        builder.setPositiveButton("GOTO SETTINGS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                openSettings();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }


    //Open application settings screen
    private void openSettings() {
        // The package name is written out, not read from the context, and request code 101 is
        // handled by no dedicated branch of onActivityResult.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", "in.brilemex.travog", null);
        intent.setData(uri);
        startActivityForResult(intent, 101);
    }


    /**
     * Collects every missing entry of permissions. From API 23 on, it only opens the overlay
     * screen when needed and returns true. Below that, it requests the missing entries under code
     * 150 and returns false when any were missing.
     */
    private boolean checkCameraPermission() {
        List<String> permissionToRequestList = new ArrayList<>();

        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                permissionToRequestList.add(permission);
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(getActivity())) {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getActivity().getPackageName())), 5469);
            }

        } else {
            if (!permissionToRequestList.isEmpty()) {
                String[] permissionsToRequestArray = new String[permissionToRequestList.size()];
                permissionsToRequestArray = permissionToRequestList.toArray(permissionsToRequestArray);
                requestPermissions(permissionsToRequestArray, 150);
                return false;
            }
        }

        return true;
    }


    /**
     * Code 123 only toasts on denial, and code 150 opens the receipt dialog when the first
     * permission is granted. After the switch, for any code, a granted first permission starts the
     * camera directly; otherwise READ_EXTERNAL_STORAGE is requested with code 100.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE:
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getContext(), "Need External Storage Permission ", Toast.LENGTH_SHORT).show();

                }

                break;
            case 150:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("On AddExpence Permission", "AddExpence CAMERA granted");
                    launchDialog();
                } else {
                    Log.e("On AddExpence Permission", "AddExpence CAMERA denied");
                }

        }

        // Opens the camera once the first requested permission is granted
        if (ActivityCompat.checkSelfPermission(getContext(), permissions[0]) == PackageManager.PERMISSION_GRANTED) {

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // start the image capture Intent
            imageUri = PhotoHandling.getOutputMediaFileUri(1, getContext());
            if (imageUri != null) {
                Log.d("Image Url", imageUri.getPath());
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent, ACTION_REQUEST_CAMERA);
            } else {
                Toast.makeText(getContext(),
                        "sd card not \navailable.", Toast.LENGTH_LONG).show();
            }

        } else {

            askForPermission(Manifest.permission.READ_EXTERNAL_STORAGE, 100);
        }

    }


    /**
     * UtilityBitmap reports whether the view still shows the add-receipt placeholder; if so, there
     * is nothing to remove and the shorter dialog is used.
     */
    private void launchDialog() {
        boolean showDialogWithoutDelete = UtilityBitmap.checkImageResource(getActivity(), imageView, R.drawable.icon_add_reciept);
        if (showDialogWithoutDelete)
            showDialogWithoutRemove();
        else
            showDialog();
    }

    /**
     * Returns true when any field differs from tripinfo, meaning there are unsaved edits, and
     * false when there is no record.
     */
    public boolean checkDiscard() {
        if (tripinfo != null) {
            if (!CheckCategory() || !CheckMerchant() || !CheckDate() || !CheckAmount() || !CheckCurrency() || !CheckTrip() || !CheckRes() || !CheckBillable() || !CheckComment())
                return true;
            else return false;
        } else return false;
    }


    public boolean CheckCategory() {
        // The category text is a display name while tripinfo holds a numeric code, so the text is
        // also compared after conversion to that code.
        return category.getText().toString().trim().equalsIgnoreCase(TextUtility.checkIsStringEmpty(tripinfo.getCategory()))
                || String.valueOf(Utils.checkCateogry(category.getText().toString())).equalsIgnoreCase(TextUtility.checkIsStringEmpty(tripinfo.getCategory()));
    }

    /**
     * Merchant is trimmed and compared case-insensitively with the stored name.
     */
    public boolean CheckMerchant() {
        return Merchant.getText().toString().trim().equalsIgnoreCase(TextUtility.checkIsStringEmpty(tripinfo.getMerchant()));
    }

    /**
     * Today's date counts as unchanged as well as the stored date, so a new expense left on the
     * default date is not seen as edited.
     */
    public boolean CheckDate() {
        return Expanses_date.getText().toString().trim().equalsIgnoreCase(Utils.getCurrentDate()) || Expanses_date.getText().toString().trim().equalsIgnoreCase(TextUtility.checkIsStringEmpty(tripinfo.getExpenseDate()));
    }

    /**
     * Amount, currency, trip and comment compare the raw text, untrimmed but ignoring case, with
     * the stored value passed through checkIsStringEmpty.
     */
    public boolean CheckAmount() {
        return amount.getText().toString().equalsIgnoreCase(TextUtility.checkIsStringEmpty(tripinfo.getAmount()));
    }

    public boolean CheckCurrency() {
        return currency.getText().toString().equalsIgnoreCase(TextUtility.checkIsStringEmpty(tripinfo.getCurrency()));
    }

    public boolean CheckTrip() {
        return tripLoc.getText().toString().equalsIgnoreCase(TextUtility.checkIsStringEmpty(tripinfo.getTrip_Name()));
    }

    /**
     * A null stored flag counts as unchanged; when it is set, only "1" matches a checked switch.
     */
    public boolean CheckRes() {
        if (tripinfo.getReimbursable() != null) {
            boolean isChecked = tripinfo.getReimbursable().equals("1");
            return reimbursable.isChecked() == isChecked;
        } else
            return true;
    }

    public boolean CheckBillable() {
        if (tripinfo.getBillable() != null) {
            boolean isChecked = tripinfo.getBillable().equals("1");
            return billable.isChecked() == isChecked;
        } else return true;
    }

    public boolean CheckComment() {
        return comment.getText().toString().equalsIgnoreCase(TextUtility.checkIsStringEmpty(tripinfo.getComments()));
    }

    /**
     * Sends company, subagent and user ids to the category endpoint. An exception while building
     * the request, such as a null user, is printed and nothing is sent.
     */
    public void getAllCategories() {
        AuthCommonTask task = new AuthCommonTask(getActivity(), this, "ExpenseService.svc/GetExpenseCategory");
        HashMap<String, Object> params = new HashMap<>();
        try {
            params.put("CompanyID", ApplicationController.getInstance().getUserInfo().getCompanyId());
            params.put("SubagentID", ApplicationController.getInstance().getUserInfo().getSubagent_ID());
            params.put("UserID", ApplicationController.getInstance().getUserInfo().getUser_ID());

            task.execute(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
