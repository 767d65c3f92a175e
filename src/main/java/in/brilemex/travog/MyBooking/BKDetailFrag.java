/*
 * Shows one booking in detail and lets the user act on it: request a flight or hotel cancellation,
 * open an e-ticket, or approve, forward or reject a hold booking. The view is built in two passes.
 * showBkView first draws the header and the copy stored on the device through
 * loadBookingDetailDBAsync. When the device is online, fetchBookingDetails then asks the booking
 * service, and taskCompleted redraws the view. Every network call goes through AuthCommonTask and
 * comes back in taskCompleted or taskErrorMessage, which branch on the endpoint string given when
 * the task was created. setBookingDetail or setBookingRefFrmNotification must be called before the
 * view is created, because MapWidgetIds reads the field they set.
 */
package in.brilemex.travog.MyBooking;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.AsyncTask.DialogController;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.FlightEntity.FlightListEntity;
import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.Data.HJSONParsing;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Enitity.UserInfo;
import in.brilemex.travog.Helper.PPHelper;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.MyBooking.FetchFrmDBHelper.FetchBookingDetailAsync;
import in.brilemex.travog.MyBooking.MyBookingEntity.BookingEntity;
import in.brilemex.travog.MyBooking.MyBookingEntity.FlightEntityPack.FlightEntity;
import in.brilemex.travog.MyBooking.MyBookingEntity.FlightEntityPack.FlightTixDetails;
import in.brilemex.travog.MyBooking.MyBookingEntity.HotelEntityPack.HotelEntity;
import in.brilemex.travog.MyBooking.MyBookingEntity.HotelEntityPack.Hotel_Details;
import in.brilemex.travog.ParallexEffectUI.ParallaxScrollView;
import in.brilemex.travog.Parser.JsonParser;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomLoadingDialog;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Ui.ExpandableGridView;
import in.brilemex.travog.Ui.ExpandableListView;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.TextUtility;
import in.brilemex.travog.Utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fragment for a single booking. It is its own click listener for the three approver buttons and
 * its own task callback for every request it starts. The page-change callbacks it implements are
 * empty.
 */
public class BKDetailFrag extends Fragment implements IAsyncTaskRunner, ViewPager.OnPageChangeListener, View.OnClickListener {

    //cancel request layoutID
    CustomTextView txtCancelRequest, txthotelNameValue, loadingTxtCancel;
    ImageView calender_img_close, imageflight;
    EditText edtRemarks;
    RelativeLayout checkStatusRel;
    LinearLayout cancellationLinearLayout;
    LinearLayout content;
    ListView listViewPassenger;
    PassengerDetailAdapt detailAdapt;
    ProgressBar progressBar;
    /**
     * Passenger rows for the flight cancellation drawer. InFlatFlightLayout creates the list
     * empty, the RCRequest response appends to it, row taps toggle isSelected, and
     * CallFlightCancelRequest sends it to the parser.
     */
    ArrayList<FlightTixDetails> passengers;
    /**
     * Hotel rows for the hotel cancellation drawer. InFlatHotelLayout creates the list, the
     * RCRequest response fills it, and CallHotelCancelRequest sends it.
     */
    ArrayList<Hotel_Details> hotelDetailses;
    public FlightListEntity flightListEntity;
    int CurrentCount = 1;
    /**
     * Booking shown on screen. setBookingDetail supplies it first, and a non-empty
     * GetBookingDetails response replaces it. CallApproverAPI reads it when it builds the approval
     * request.
     */
    BookingEntity entity = null;
    /**
     * Holds only the most recently started request, because every call site overwrites it.
     * onCancelFragment can therefore cancel only that last one.
     */
    AuthCommonTask task;

    LinearLayout bkDetailContainer;
    LinearLayout ll_DetailView;
    ProgressBar pBarBookingDetails;
    ParallaxScrollView scrollViewBookingDetail;
    UserInfo userInfo;
    /**
     * A non-null value sends MapWidgetIds down the notification path, which fetches by reference
     * instead of drawing entity.
     */
    String bookingRef;
    CustomLoadingDialog loadingDialog;
    /**
     * Dialog shown while an approve, forward or reject request runs; it is handed to
     * AuthCommonTask with that request.
     */
    CustomLoadingDialog progressDialog;

    private View view_bottom_default;
    LinearLayout ll_final_approve;
    CustomTextView buttonFinalApprove, buttonApproveForward, buttonReject;
    /**
     * Approval level (1, 2 or 3) of the current user, set by showApproverButtons and sent with the
     * approval request.
     */
    int approverNo;
    /**
     * 3 when the user's level has a later approver to forward to, 2 when it does not.
     */
    int noOfApprovalButtons;
    /**
     * One of "Approved", "Forward" or "Rejected". onClick sets it before the remark dialog opens;
     * CallApproverAPI sends it, and the HoldTripRequestAction branch picks its toast text from it.
     */
    String buttonType;
    /**
     * The three NextApprover fields start empty and stay empty for any level that shows two
     * buttons, except NextApproverName. That one always takes the name field of the user's own
     * level, for example Approver1 at in-policy level 1.
     */
    String NextApproverEmail = "";
    String NextApproverID = "";
    String NextApproverName = "";
    String param;



    /**
     * Inflates the layout, caches the signed-in user and registers this fragment with the host
     * activity. MapWidgetIds then looks up the views and starts loading.
     */
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.my_bk_detail_frame_layout, container, false);
        // userInfo supplies the company ID used in every booking reference header drawn later.
        userInfo = ApplicationController.getInstance().getUserInfo();
        ((BaseFragmentActivity) getActivity()).Initial(this);
        MapWidgetIds(view);
        return view;
    }

    /**
     * Looks up the views, wires the approver buttons and starts the first load.
     */
    private void MapWidgetIds(View view) {

        ll_DetailView = (LinearLayout) view.findViewById(R.id.ll_DetailView);
        pBarBookingDetails = (ProgressBar) view.findViewById(R.id.pBarBookingDetails);
        scrollViewBookingDetail = (ParallaxScrollView) view.findViewById(R.id.scrollViewBookingDetail);
        bkDetailContainer = (LinearLayout) view.findViewById(R.id.bkDetailContainer);

        //Approver
        buttonFinalApprove = (CustomTextView) view.findViewById(R.id.buttonFinalApprove);
        buttonApproveForward = (CustomTextView) view.findViewById(R.id.buttonApproveForward);
        buttonReject = (CustomTextView) view.findViewById(R.id.buttonReject);
        ll_final_approve = (LinearLayout) view.findViewById(R.id.ll_final_approve);
        view_bottom_default = (View) view.findViewById(R.id.view_bottom_default);

        // All three buttons share this fragment's onClick, which tells them apart by view ID.
        buttonFinalApprove.setOnClickListener(this);
        buttonApproveForward.setOnClickListener(this);
        buttonReject.setOnClickListener(this);

        loadingDialog = new CustomLoadingDialog(getActivity());


        // A reference from a notification takes precedence over a supplied entity. Without one,
        // entity must already be set, because showBkView dereferences it straight away.
        if (bookingRef != null) {
            ApplicationController.getInstance().setMyBookingProgressShowing(true);
            fetchBookingDetailsFrmNotification(getActivity(), bookingRef);
        } else {
            showBkView(entity);
        }


    }

    /**
     * Registers again on each resume, so the activity points at this fragment whenever it returns
     * to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((BaseFragmentActivity) getActivity()).Initial(this);

    }

    /**
     * Must be called before the fragment's view is created; MapWidgetIds passes this value to
     * showBkView.
     */
    public void setBookingDetail(BookingEntity entity) {
        this.entity = entity;
    }

    /**
     * Must be called before the fragment's view is created for the notification path to be taken.
     */
    public void setBookingRefFrmNotification(String bookingRef) {
        this.bookingRef = bookingRef;
    }

    @Override
    public void taskStarting() {
    }

    @Override
    public void taskProgress(Object result) {

    }

    /**
     * Central callback for every AuthCommonTask this fragment starts. It branches on
     * resultMessage.TYPE, which repeats the endpoint name passed to the task. A result that is not
     * a ResultMessage, or has an empty type, is ignored.
     */
    @Override
    public void taskCompleted(Object result) {
        if (result instanceof ResultMessage) {
            ResultMessage resultMessage = (ResultMessage) result;
            if (TextUtils.isEmpty(resultMessage.TYPE)) {
                return;
            }

            if (resultMessage.TYPE.equalsIgnoreCase("BookingService.svc/GetBookingDetails")) {

                // The response can arrive after the fragment has been detached; the views and
                // activity calls below would then have no activity.
                if (getActivity() == null) {
                    return;
                }


                // A non-empty product list means the details loaded. An empty or missing one falls
                // through to the error panel below.
                if (resultMessage.objectArrayList != null && resultMessage.objectArrayList.size() > 0) {


                    if (resultMessage.RESULT_OBJECT instanceof BookingEntity) {
                        BookingEntity entity = (BookingEntity) resultMessage.RESULT_OBJECT;
                        // Clearing first makes the server's products replace, rather than add to,
                        // any products the stored copy already put into the entity.
                        entity.arrayListProducts.clear();
                        entity.arrayListProducts.addAll(resultMessage.objectArrayList);

                        this.entity = entity;



                        // The computed status has to be stored before drawing. The e-ticket
                        // callback in ShowBookingDetails and the PENDING check in
                        // showApproverButtons both read myCustomStatus.
                        String checkBookingStatus = MyBKUtility.checkBookingStatus(this.entity);

                        this.entity.setMyCustomStatus(checkBookingStatus);

                        ShowBookingDetails(entity);
                        showApproverButtons(entity);
                    }

                } else {
                    // With no products, the entity's ErrorMessage text goes into the error panel
                    // over the detail view.
                    if (resultMessage.RESULT_OBJECT instanceof BookingEntity) {
                        BookingEntity entity = (BookingEntity) resultMessage.RESULT_OBJECT;
                        ll_DetailView.findViewById(R.id.relErrorLayout).setVisibility(View.VISIBLE);
                        ((CustomTextView) ll_DetailView.findViewById(R.id.txtErrorMessageBKDetail)).
                                setText(TextUtility.checkIsStringEmpty(entity.ErrorMessage));
                    }

                }

            } else if (resultMessage.TYPE.equalsIgnoreCase("BookingService.svc/HoldTripRequestAction")) {

                if (getActivity() == null) {
                    return;
                }
                // Any response containing the text "true" counts as success. On any other response
                // nothing changes on screen and no message is shown.
                if (resultMessage.RESPONSE != null && !TextUtils.isEmpty(resultMessage.RESPONSE)) {
                    if (resultMessage.RESPONSE.contains("true")) {
                        // Sliding the approver bar away after a successful action removes the
                        // buttons from this screen.
                        hideBottomApproverLayout();

                        if (buttonType != null && buttonType == "Rejected") {
                            Toast.makeText(getActivity(), "Booking successfully rejected", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), "Booking successfully approved", Toast.LENGTH_SHORT).show();
                        }

                    }

                }
            } else if (resultMessage.TYPE.equalsIgnoreCase("BookingService.svc/RCRequest")) {

                // The status check returned the rows that can be cancelled. Flight passengers and
                // hotel details are appended to the lists the open drawer's views use. The hotel
                // name label ends up showing the last hotel row in the response.
                if (resultMessage.objectArrayList != null && resultMessage.objectArrayList.size() > 0) {
                    for (Object obj : resultMessage.objectArrayList) {
                        if (obj instanceof FlightTixDetails) {
                            FlightTixDetails flightTixDetails = (FlightTixDetails) obj;
                            passengers.add(flightTixDetails);
                        } else if (obj instanceof Hotel_Details) {
                            Hotel_Details hotel_details = (Hotel_Details) obj;
                            hotelDetailses.add(hotel_details);
                            txthotelNameValue.setText(TextUtility.checkIsStringEmpty(hotel_details.Hotel_Name));
                        }
                    }

                    // The adapter holds the same passengers list, so notifying it is enough to
                    // show the appended rows.
                    if (detailAdapt != null) {
                        detailAdapt.notifyDataSetChanged();
                    }

                    // Swaps the "checking status" panel for the cancellation form now that there
                    // is something to select.
                    checkStatusRel.setVisibility(View.GONE);
                    cancellationLinearLayout.setVisibility(View.VISIBLE);


                } else {
                    // No rows but a String object: the server's message replaces the loading text,
                    // the spinner is hidden, and the form stays closed.
                    if (resultMessage.RESPONSE_OBJECT instanceof String) {
                        checkStatusRel.setVisibility(View.VISIBLE);
                        loadingTxtCancel.setText((String) resultMessage.RESPONSE_OBJECT);
                        progressBar.setVisibility(View.INVISIBLE);
                        cancellationLinearLayout.setVisibility(View.GONE);
                    }
                }
            } else if (resultMessage.TYPE.equalsIgnoreCase("BookingService.svc/RCSendRequest")) {
                // The cancellation was sent. The server's reply is shown as a long toast and the
                // drawer is closed; an empty reply leaves the drawer open.
                if (resultMessage.RESPONSE != null && !TextUtils.isEmpty(resultMessage.RESPONSE)) {
                    if (getActivity() == null) {
                        return;
                    }

                    Toast.makeText(getActivity(), resultMessage.RESPONSE, Toast.LENGTH_LONG).show();
                    ((BaseFragmentActivity) getActivity()).OnSliderCloseListener();

                }
            }

        }
    }

    /**
     * Only a GetBookingDetails failure with a status other than 200 reacts here, by switching the
     * action bar to the menu without icons. Errors from every other endpoint are ignored.
     */
    @Override
    public void taskErrorMessage(Object result) {
        if (result instanceof ResultMessage) {
            ResultMessage resultMessage = (ResultMessage) result;
            if (TextUtils.isEmpty(resultMessage.TYPE)) {
                return;
            }

            if (resultMessage.TYPE.equalsIgnoreCase("BookingService.svc/GetBookingDetails")) {
                if (resultMessage.STATUS != 200) {
                    if (getActivity() == null) {
                        return;
                    }
                    ((BaseFragmentActivity) getActivity()).SetUpdateActionBarMenu(((BaseFragmentActivity) getActivity()).MENU_NO_ICON);
                }
            }

        }
    }

    /**
     * Cancels the latest request if it is still live; a task that has already finished is left
     * alone.
     */
    public void onCancelFragment() {
        if (task != null && !task.isCancelled()) {
            task.cancel(true);
        }
    }

    @Override
    public void onCanceled() {
    }


    /**
     * Builds the header map AuthCommonTask sends: sub-agent, user, booking reference, company and
     * company base URL. The reply arrives in taskCompleted under the GetBookingDetails type.
     */
    public void fetchBookingDetails(Context context, BookingEntity entity) {

        UserInfo userInfo = ApplicationController.getInstance().getUserInfo();

        HashMap<String, String> HeaderMap = new HashMap<>();
        HeaderMap.put("SubAgentID", userInfo.getSubagent_ID());
        HeaderMap.put("UserID", userInfo.getUser_ID());
        HeaderMap.put("Booking_ref", entity.Booking_Ref);
        HeaderMap.put("CompanyID", userInfo.getCompanyId());
        HeaderMap.put("URL", BaseNetwork.getCompanyURL_withHTTP(context));

        // The task receives a null dialog here.
        loadingDialog = null;

        task = new AuthCommonTask(getActivity(), this, "BookingService.svc/GetBookingDetails", loadingDialog);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, HeaderMap, entity.Booking_Ref);
    }


    /**
     * Same request as fetchBookingDetails, keyed by the reference from a notification instead of a
     * loaded entity. It is used when no entity exists yet.
     */
    public void fetchBookingDetailsFrmNotification(Context context, String bookingRef) {

        UserInfo userInfo = ApplicationController.getInstance().getUserInfo();

        HashMap<String, String> HeaderMap = new HashMap<>();
        HeaderMap.put("SubAgentID", userInfo.getSubagent_ID());
        HeaderMap.put("UserID", userInfo.getUser_ID());
        HeaderMap.put("Booking_ref", bookingRef);
        HeaderMap.put("CompanyID", userInfo.getCompanyId());
        HeaderMap.put("URL", BaseNetwork.getCompanyURL_withHTTP(context));

        loadingDialog = null;

        task = new AuthCommonTask(getActivity(), this, "BookingService.svc/GetBookingDetails", loadingDialog);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, HeaderMap, bookingRef);
    }

    /**
     * Inflates the flight cancellation form into the sliding drawer and points the shared drawer
     * fields at its views. The form stays hidden behind the status panel until the RCRequest
     * response fills the passenger list.
     */
    public void InFlatFlightLayout(final BookingEntity entity, final int childposition) {

        Logger.i("BookingRef", entity.Booking_Ref);
        // A fresh list for each drawer, so rows from an earlier booking do not carry over.
        passengers = new ArrayList<FlightTixDetails>();
        content = (LinearLayout) ((BaseFragmentActivity) getActivity()).SlidingDrawerLayoutInflater(R.layout.flightcancel_request_layout);
        loadingTxtCancel = (CustomTextView) content.findViewById(R.id.loadingTxtFlightCancel);
        calender_img_close = (ImageView) content.findViewById(R.id.imgFlightClose);
        calender_img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BaseFragmentActivity) getActivity()).OnSliderCloseListener();
            }
        });


        edtRemarks = (EditText) content.findViewById(R.id.edtRemarks);
        checkStatusRel = (RelativeLayout) content.findViewById(R.id.checkStatusRelative);
        cancellationLinearLayout = (LinearLayout) content.findViewById(R.id.cancellationLinearLayout);

        progressBar = (ProgressBar) content.findViewById(R.id.progressBarCancelStatus);
        progressBar.setVisibility(View.VISIBLE);

        // The adapter is built over the passengers list object itself; later appends and toggles
        // show up after notifyDataSetChanged.
        detailAdapt = new PassengerDetailAdapt(getActivity(), passengers);
        listViewPassenger = (ListView) content.findViewById(R.id.listViewPassenger);
        RadioGroup cancellationRadioGroup = (RadioGroup) content.findViewById(R.id.cancellationRadioGroup);
        // Records the choice on the entity: true for cancel, false for reschedule. The parser
        // reads the flag when it builds the request. The radio group leaves the flag untouched
        // until the user picks an option.
        cancellationRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                RadioButton radioButtonCancel = (RadioButton) radioGroup.findViewById(R.id.cancelRadio);
                RadioButton radioButtonReshedure = (RadioButton) radioGroup.findViewById(R.id.rescheduleRadio);
                if (radioButtonCancel.isChecked()) {
                    entity.setIsCancelRequest(true);
                } else if (radioButtonReshedure.isChecked()) {
                    entity.setIsCancelRequest(false);
                }
            }
        });

        listViewPassenger.setAdapter(detailAdapt);
        // Tapping a row flips that passenger's isSelected flag and redraws the list. The flag
        // decides which passengers go into the cancellation request.
        listViewPassenger.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (getActivity() == null) {
                    return;
                }
                // toggle the passenger's selection
                FlightTixDetails flightTixDetails = passengers.get(i);

                if (flightTixDetails.isSelected) {
                    flightTixDetails.isSelected = false;
                } else if (!flightTixDetails.isSelected) {
                    flightTixDetails.isSelected = true;
                }

                passengers.set(i, flightTixDetails);

                detailAdapt.notifyDataSetChanged();
            }
        });


        txtCancelRequest = (CustomTextView) content.findViewById(R.id.txtCancelRequest);
        txtCancelRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks the connection before validating, so an offline user sees the network
                // dialog, not a validation toast.
                if (!BaseNetwork.obj().checkConnOnline(getActivity())) {
                    DialogController.ShowErrorMessageDialog(getActivity(), "Please check your network connection");
                    return;
                }


                boolean exitcontrol = false;


                // A remark is required first, and then at least one selected passenger. The loop
                // stops at the first selected passenger and shows a toast for each unselected one
                // before it. For example, with rows [unselected, selected] one toast appears and
                // the request still goes out. With an empty list nothing is sent and no toast
                // appears.
                if (edtRemarks.getText().toString().trim().length() > 0) {
                    for (FlightTixDetails flightTixDetails : passengers) {
                        if (flightTixDetails.isSelected) {
                            exitcontrol = true;
                            break;
                        } else {
                            Toast.makeText(getActivity(), "Please Select One Passenger at least", Toast.LENGTH_LONG).show();


                        }
                    }
                } else {
                    Toast.makeText(getActivity(), "Please enter remark first", Toast.LENGTH_LONG).show();
                }


                // The trimmed remark is stored on the entity because the request parameter is
                // built from the entity.
                if (exitcontrol) {
                    entity.setRemark(edtRemarks.getText().toString().trim());
                    CallFlightCancelRequest(entity, childposition);
                }
            }
        });
    }


    /**
     * Hotel counterpart of InFlatFlightLayout. A hotel request is always a cancellation, so the
     * flag is forced to true, and only a remark is required; there is no passenger selection.
     */
    public void InFlatHotelLayout(final BookingEntity entity, final int childposition) {
        entity.setIsCancelRequest(true);
        hotelDetailses = new ArrayList<Hotel_Details>();
        content = (LinearLayout) ((BaseFragmentActivity) getActivity()).SlidingDrawerLayoutInflater(R.layout.hotelcancel_request_layout);
        txthotelNameValue = (CustomTextView) content.findViewById(R.id.txthotelNameValue);
        loadingTxtCancel = (CustomTextView) content.findViewById(R.id.loadingTxtHotelCancel);
        calender_img_close = (ImageView) content.findViewById(R.id.imgHotelClose);
        calender_img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BaseFragmentActivity) getActivity()).OnSliderCloseListener();
            }
        });

        edtRemarks = (EditText) content.findViewById(R.id.edtRemarks);
        checkStatusRel = (RelativeLayout) content.findViewById(R.id.checkStatusRelative);
        cancellationLinearLayout = (LinearLayout) content.findViewById(R.id.cancellationLinearLayout);
        progressBar = (ProgressBar) content.findViewById(R.id.progressBarCancelStatus);
        progressBar.setVisibility(View.VISIBLE);

        txtCancelRequest = (CustomTextView) content.findViewById(R.id.txtCancelRequest);
        txtCancelRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean exitcontrol = false;
                if (edtRemarks.getText().toString().trim().length() > 0) {
                    exitcontrol = true;
                } else {
                    Toast.makeText(getActivity(), "Please enter remark first", Toast.LENGTH_LONG).show();
                }

                if (exitcontrol) {
                    entity.setRemark(edtRemarks.getText().toString().trim());
                    CallHotelCancelRequest(entity, childposition);
                }
            }
        });


    }

    /**
     * Opens the product at position as an e-ticket in the sliding drawer. For a flight,
     * ShowBooking fills the layout. For a hotel, the fields are filled here. Any other product
     * type does nothing.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void createETicketViewRequest(BookingEntity entity, int position) {
        Object product = entity.arrayListProducts.get(position);

        if (product instanceof FlightEntity) {
            FlightEntity flightEntity = (FlightEntity) product;
            (((BaseFragmentActivity) getActivity())).OnSliderOpenListener();
            content = (LinearLayout) (((BaseFragmentActivity) getActivity())
                    .SlidingDrawerLayoutInflater(R.layout.eticket_flight_layout));

            ScrollView scroll = (ScrollView) content.findViewById(R.id.scrollView_eticket);



            CustomTextView txtETicketHeader = (CustomTextView) content
                    .findViewById(R.id.txtETicketHeader);
            // The header combines the company ID with the booking reference through a format
            // string resource.
            txtETicketHeader.setText(String.format(getString(R.string.eticket_mobile_ticket_string), userInfo.getCompanyId(), entity.Booking_Ref));


            new ShowBooking(getActivity()).ShowFlightBooking(content, entity, position);

            RelativeLayout rel_eTicketContainer = (RelativeLayout) content
                    .findViewById(R.id.rel_eTicketContainer);
            ImageView img_close = (ImageView) content
                    .findViewById(R.id.eticket_img_close);

            // The close icon takes a screenshot. If a storage permission is missing, it requests
            // it and returns, leaving the drawer open. onRequestPermissionsResult then calls
            // takeScreenShot when the first result is granted.
            img_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (checkLocPermission()) {
                        takeScreenShot();
                    }

                }
            });

            // An empty listener makes the container clickable, so taps on it are consumed and do
            // not reach the views behind the drawer.
            rel_eTicketContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

        } else if (product instanceof HotelEntity) {

            HotelEntity hotel = (HotelEntity) product;
            (((BaseFragmentActivity) getActivity())).OnSliderOpenListener();
            content = (LinearLayout) (((BaseFragmentActivity) getActivity())
                    .SlidingDrawerLayoutInflater(R.layout.eticket_hotel_layout));

            ScrollView scroll = (ScrollView) content.findViewById(R.id.scrollView_eticket);

            ImageView img_close = (ImageView) content
                    .findViewById(R.id.eticket_img_close);
            img_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (checkLocPermission()) {
                        takeScreenShot();
                    }

                }
            });

            CustomTextView txtHeader = (CustomTextView) content
                    .findViewById(R.id.txtETicketHeader);
            txtHeader.setText(String.format(getString(R.string.eticket_mobile_ticket_string), userInfo.getCompanyId(), entity.Booking_Ref));

            CustomTextView txtHotelNameBDH = (CustomTextView) content
                    .findViewById(R.id.txtHotelNameBDH);
            txtHotelNameBDH.setText(hotel.HotelName);

            ((BaseFragmentActivity) getActivity()).setTitle(" " + hotel.HotelName);


            CustomTextView txtHotelAddressBDH = (CustomTextView) content
                    .findViewById(R.id.txtHotelAddressBDH);
            txtHotelAddressBDH.setText(hotel.Address1);

            CustomTextView txtHotelStatusBDH = (CustomTextView) content
                    .findViewById(R.id.txtHotelStatusBDH);


            txtHotelStatusBDH.setText(entity.BokingMasterStatus);


            // With a PNR, the reference row shows it through the hotel_ref_string format. Without
            // one, both the header and value views are hidden.
            if (!TextUtils.isEmpty(hotel.PNR)) {
                content.findViewById(R.id.txtHotelRefHeaderBDH).setVisibility(View.VISIBLE);
                CustomTextView txtHotelPNRBDH = (CustomTextView) content
                        .findViewById(R.id.txtHotelRefValueBDH);
                txtHotelPNRBDH.setText(String.format(getActivity().
                        getString(R.string.hotel_ref_string), hotel.PNR));
            } else {
                content.findViewById(R.id.txtHotelRefHeaderBDH).setVisibility(View.GONE);
                content.findViewById(R.id.txtHotelRefValueBDH).setVisibility(View.GONE);
            }


            CustomTextView txtCheckInDateBDH = (CustomTextView) content
                    .findViewById(R.id.txtCheckInDateBDH);
            // Dates and times come from the same check-in and check-out strings; Utils splits out
            // the date part and the time part.
            txtCheckInDateBDH.setText(Utils.checkDate(entity.check_in_date));

            CustomTextView txtCheckOutDateBDH = (CustomTextView) content
                    .findViewById(R.id.txtCheckOutDateBDH);
            txtCheckOutDateBDH.setText(Utils.checkDate(entity.check_out_date));

            CustomTextView txtCheckInTimeBDH = (CustomTextView) content
                    .findViewById(R.id.txtCheckInTimeBDH);
            txtCheckInTimeBDH.setText(Utils.checkTime(entity.check_in_date));

            CustomTextView txtCheckOutTimeBDH = (CustomTextView) content
                    .findViewById(R.id.txtCheckOutTimeBDH);
            txtCheckOutTimeBDH.setText(Utils.checkTime(entity.check_out_date));

            CustomTextView txtNoOfRoomsBDH = (CustomTextView) content
                    .findViewById(R.id.txtNoOfRoomsBDH);

            // Picks the plural or singular string by room count. For example, 3 rooms gives
            // noOfRooms with "3" and 1 room gives noOfRoom with "1". No rooms, or no list, leaves
            // the label empty.
            if (hotel != null && hotel.roomArrayList != null && hotel.roomArrayList.size() >= 2) {
                txtNoOfRoomsBDH.setText(String.format(getActivity().getString(R.string.noOfRooms), hotel.roomArrayList.size() + ""));
            } else if (hotel != null && hotel.roomArrayList != null && hotel.roomArrayList.size() == 1) {
                txtNoOfRoomsBDH.setText(String.format(getActivity().getString(R.string.noOfRoom), hotel.roomArrayList.size() + ""));
            } else {
                txtNoOfRoomsBDH.setText("");
            }


            CustomTextView txtNoOfNightsBDH = (CustomTextView) content
                    .findViewById(R.id.txtNoOfNightsBDH);


            // Integer.parseInt throws NumberFormatException on a non-numeric value. A value of 0
            // or less matches neither branch, so the label keeps its layout text.
            if (hotel != null && !TextUtils.isEmpty(hotel.NoOfNight)) {
                int noOfNights = Integer.parseInt(hotel.NoOfNight);
                if (noOfNights >= 2) {
                    txtNoOfNightsBDH.setText(String.format(getActivity().getString(R.string.noOfNights), hotel.NoOfNight));
                } else if (noOfNights == 1) {
                    txtNoOfNightsBDH.setText(String.format(getActivity().getString(R.string.noOfNight), hotel.NoOfNight));
                }

            } else {
                // Reached for an empty or null night count, which is written as it is.
                txtNoOfNightsBDH.setText((hotel.NoOfNight));
            }

            CustomTextView txtNoOfGuestBDH = (CustomTextView) content
                    .findViewById(R.id.txtNoOfGuestBDH);


            // Same singular/plural choice as the room count, using the number of passenger
            // entries. For example, 2 guests gives noOfGuests.
            if (entity.getPassengerInfo() != null && entity.getPassengerInfo().passengerInfos.size() >= 2) {
                txtNoOfGuestBDH.setText(String.format(getActivity().getString(R.string.noOfGuests),
                        entity.getPassengerInfo().passengerInfos.size()));
            } else if (entity.getPassengerInfo() != null && entity.getPassengerInfo().passengerInfos.size() == 1) {
                txtNoOfGuestBDH.setText(String.format(getActivity().getString(R.string.noOfGuest),
                        entity.getPassengerInfo().passengerInfos.size()));
            } else {

                txtNoOfGuestBDH.setText("");
            }


            // Draws the star rating into its row, inflating views with the activity's inflater.
            Utils.showRatingStar((LinearLayout) content.findViewById(R.id.llRatingDBH), hotel.StarRating, LayoutInflater.from(getActivity()));


            ExpandableGridView exgridViewBDH = (ExpandableGridView) content.findViewById(R.id.exgridViewBDH);
            Utils.showRoomDetails(exgridViewBDH, hotel.roomArrayList, getActivity());


            ExpandableListView exlistViewPassengerBDH = (ExpandableListView) content.findViewById(R.id.exlistViewPassengerBDH);
            // The guest list is drawn only when passenger info exists; otherwise the list view
            // keeps its layout state.
            if (entity.getPassengerInfo() != null) {
                Utils.showPassengers(exlistViewPassengerBDH, entity.getPassengerInfo().passengerInfos, getActivity());
            }
        }


    }

    /**
     * Closes the drawer first and then runs ScreenShotHelper on the thread pool.
     */
    private void takeScreenShot() {

        ((BaseFragmentActivity) getActivity()).OnSliderCloseListener();
        new ScreenShotHelper(getActivity()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Both storage permissions the screenshot path asks for; checkLocPermission requests only the
     * ones not yet granted.
     */
    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE

    };

    /**
     * Returns true only when both permissions are already granted. Otherwise it requests the
     * missing ones with code 120 and returns false, so the caller stops and waits for
     * onRequestPermissionsResult.
     */
    private boolean checkLocPermission() {

        String permission = null;
        List<String> permissionsNeeded = new ArrayList<String>();

        for (int i = 0; i < permissions.length; i++) {

            if (ContextCompat.checkSelfPermission(getActivity(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                permission = permissions[i];
                permissionsNeeded.add(permission);
            }
        }
        if (!permissionsNeeded.isEmpty()) {

            requestPermissions(permissionsNeeded.toArray(new String[permissionsNeeded.size()]), 120);

            return false;
        }
        return true;
    }

    /**
     * Handles code 120 only. Just grantResults[0] is checked, so when both permissions were
     * requested the outcome follows the write permission. An empty result, as after a cancelled
     * prompt, counts as denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 120: {

                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("On AddExpence Permission", "ScreenShot granted");
                    takeScreenShot();


                } else {


                    Log.e("On AddExpence Permission", "ScreenShot denied");
                }
                return;
            }

        }

    }


    /**
     * Builds the flight cancellation JSON from the entity, the product position and the passengers
     * with their isSelected flags. It wraps the JSON under "InputJson" and posts it to
     * RCSendRequest. The form is hidden and the status panel shown while the request runs, with
     * progressBar as the task's indicator.
     */
    public void CallFlightCancelRequest(final BookingEntity entity, int childposition) {
        String parserResponse = new MyBookingParser().createCheckCancelRequestParam(getActivity(), entity, childposition, passengers);

        Logger.i("parserResponse", ":" + parserResponse);
        HashMap<String, String> InputMap = new HashMap<>();
        InputMap.put("InputJson", parserResponse);
        checkStatusRel.setVisibility(View.VISIBLE);
        checkStatusRel.setVisibility(View.VISIBLE);
        cancellationLinearLayout.setVisibility(View.GONE);
        task = new AuthCommonTask(getActivity(), this, "BookingService.svc/RCSendRequest", progressBar);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, InputMap);
    }

    /**
     * Hotel version of CallFlightCancelRequest. It uses hotelDetailses in place of passengers and
     * posts to the same RCSendRequest endpoint.
     */
    public void CallHotelCancelRequest(final BookingEntity entity, int childposition) {

        String parserResponse = new MyBookingParser().CreataHotelCancelRequestParm(getActivity(), entity, childposition, hotelDetailses);

        Logger.i("parserResponse", ":" + parserResponse);
        HashMap<String, String> InputMap = new HashMap<>();
        InputMap.put("InputJson", parserResponse);
        checkStatusRel.setVisibility(View.VISIBLE);
        checkStatusRel.setVisibility(View.VISIBLE);
        cancellationLinearLayout.setVisibility(View.GONE);
        task = new AuthCommonTask(getActivity(), this, "BookingService.svc/RCSendRequest", progressBar);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, InputMap);
    }


    /**
     * Opens the drawer, inflates the form that matches the product type, then asks the server
     * which rows can be cancelled. The status call depends on checkStatusRel and progressBar
     * having been set by one of the two inflate methods.
     */
    public void createCancellationRequest(BookingEntity entity, int childPosition) {
        ((BaseFragmentActivity) getActivity()).OnSliderOpenListener();
        Object compositeBaseEntity = entity.arrayListProducts.get(childPosition);
        if (compositeBaseEntity instanceof FlightEntity) {
            InFlatFlightLayout(entity, childPosition);
        } else if (compositeBaseEntity instanceof HotelEntity) {
            InFlatHotelLayout(entity, childPosition);
        }
        CallToCheckCancelStatus(entity, childPosition);
    }

    /**
     * Posts the cancel-status JSON to RCRequest and shows the status panel. taskCompleted later
     * fills the lists and reveals the form, or shows the server's message.
     */
    public void CallToCheckCancelStatus(BookingEntity bookingMasterEntity, int childposition) {
        String parserResponse = new MyBookingParser().createCheckCancelStatusParam(bookingMasterEntity, childposition);

        HashMap<String, String> InputMap = new HashMap<>();
        InputMap.put("InputJson", parserResponse);
        checkStatusRel.setVisibility(View.VISIBLE);
        task = new AuthCommonTask(getActivity(), this, "BookingService.svc/RCRequest", progressBar);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, InputMap);
    }


    /**
     * First pass of the detail screen. It clears earlier product views, fills the reference and
     * date header, shows the spinner, scrolls to the top and sets the title. It then hands off to
     * the stored-copy load. The title uses the property name first, then origin and destination,
     * and falls back to the generic My Booking text.
     */
    public void showBkView(final BookingEntity entity) {

        ((LinearLayout) ll_DetailView.findViewById(R.id.bkDetailContainer)).removeAllViews();

        ((CustomTextView) ll_DetailView.findViewById(R.id.txtBkRefValueDT)).setText(String.format((getActivity().getString(R.string.booking_ref_concatinate))
                , userInfo.getCompanyId(), entity.Booking_Ref));
        ((CustomTextView) ll_DetailView.findViewById(R.id.txtBkDateDT))
                .setText(entity.BookingDate);
        ll_DetailView.setVisibility(View.VISIBLE);
        ll_DetailView.findViewById(R.id.relErrorLayout).setVisibility(View.GONE);

        pBarBookingDetails.setVisibility(View.VISIBLE);

        scrollViewBookingDetail.fullScroll(ScrollView.FOCUS_UP);

        if (!TextUtils.isEmpty(entity.property_name)) {
            ((BaseFragmentActivity) getActivity()).setTitle(entity.property_name);
        } else if (!TextUtils.isEmpty(entity.OriginName)) {
            ((BaseFragmentActivity) getActivity())
                    .setTitle(String.format(getString(R.string.from_flight_detail_concatinate), entity.OriginName, entity.destinationName));
        } else {
            ((BaseFragmentActivity) getActivity())
                    .setTitle(getActivity().getResources().getString(R.string.home_txt_my_booking));
        }

        loadBookingDetailDBAsync(entity);
    }

    /**
     * Reads the stored JSON for this booking reference on the thread pool. The listener parses it
     * into product objects and draws them when there are any. While online, it always follows with
     * a network fetch, whose reply in taskCompleted redraws the screen with fresh data. While
     * offline, it shows the connection error only when parsing produced an empty list. A null list
     * offline leaves the spinner running.
     */
    public void loadBookingDetailDBAsync(final BookingEntity entity) {
        FetchBookingDetailAsync async = new FetchBookingDetailAsync(getActivity(), entity.getBooking_Ref(),
                new FetchBookingDetailAsync.OnMyBookingDetailDBListener() {
                    @Override
                    public void onFetchedDetailOffline(String bookingParsedObject) {
                        new HJSONParsing();

                        MyBookingParser myBookingParser = new MyBookingParser();

                        ArrayList<Object> arrayListProducts = myBookingParser.parseMyBookingDetailDB(
                                HJSONParsing.parseHotelResponseData(bookingParsedObject), entity);

                        // Only a non-empty parse replaces the entity's products and draws them, so
                        // a missing stored copy keeps the header and spinner from showBkView.
                        if (arrayListProducts != null && arrayListProducts.size() > 0) {
                            entity.arrayListProducts.clear();
                            entity.arrayListProducts.addAll(arrayListProducts);
                            ShowBookingDetails(entity);
                            showApproverButtons(entity);
                        }

                        // getActivity() is read inside the try, so a detached fragment's exception
                        // there is caught and printed instead of propagating.
                        if (!BaseNetwork.obj().checkConnOnline(getActivity())) {
                            if (arrayListProducts != null && arrayListProducts.size() == 0) {
                                try {
                                    if (pBarBookingDetails != null) {
                                        pBarBookingDetails.setVisibility(View.GONE);
                                    }
                                    ll_DetailView.findViewById(R.id.relErrorLayout).setVisibility(View.VISIBLE);
                                    String txtConnection = getActivity().getResources().getString(R.string.txtConnectionHead_string);
                                    ((CustomTextView) ll_DetailView.findViewById(R.id.txtErrorMessageBKDetail))
                                            .setText(TextUtility.checkIsStringEmpty(txtConnection));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            fetchBookingDetails(getActivity(), entity);
                        }
                    }
                });

        async.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * Draws the full detail view. It hides the spinner, rebuilds the header and lets
     * BKDetailController inflate one section per product. The controller's callbacks route cancel,
     * e-ticket and refresh actions back into this fragment.
     */
    public void ShowBookingDetails(BookingEntity entity) {

        if (pBarBookingDetails != null) {
            if (pBarBookingDetails.getVisibility() == View.VISIBLE) {
                pBarBookingDetails.setVisibility(View.GONE);
            }
        }

        ((LinearLayout) ll_DetailView.findViewById(R.id.bkDetailContainer)).removeAllViews();
        ((CustomTextView) ll_DetailView.findViewById(R.id.txtBkRefValueDT)).setText(String.format(getActivity().getString(R.string.booking_ref_concatinate),
                userInfo.getCompanyId(), entity.Booking_Ref));
        ((CustomTextView) ll_DetailView.findViewById(R.id.txtBkDateDT))
                .setText(entity.BookingDate);

        final BKDetailController controller = new BKDetailController();

        controller.InitialBookingDetails(getActivity(), entity, ll_DetailView, new BKDetailController.CallBackBookingDetail() {
            @Override
            public void onCancelRequest(BookingEntity cancelledEntity, int childPosition) {
                createCancellationRequest(cancelledEntity, childPosition);
            }

            @Override
            public void onViewETicket(BookingEntity eTicketEntity, int childPosition) {
                // An e-ticket opens only for a status starting with "Ticketed" (an approval count
                // may follow it), or one containing "Vouchered".
                if (eTicketEntity.myCustomStatus != null &&
                        (eTicketEntity.myCustomStatus.startsWith("Ticketed") || eTicketEntity.myCustomStatus.contains("Vouchered"))) {
                    createETicketViewRequest(eTicketEntity, childPosition);
                }
            }

            // A refresh runs the same stored-copy-then-network sequence as the first load.
            @Override
            public void callRefreshLayout(BookingEntity bookingEntity) {
                loadBookingDetailDBAsync(bookingEntity);
            }
        });

        controller.showBookingDetails();

    }


    /**
     * Decides whether the signed-in user may act on a pending hold booking, and with which
     * buttons. The policy flag selects the in-policy or out-policy chain of three levels. The
     * first level whose status is not "Approved" is the current one, and buttons appear only if
     * the user's ID matches that level's approver ID. For example, in-policy with L1 approved, L2
     * pending, three approvers and the user as L2 gives approverNo 2, three buttons and a forward
     * to the L3 approver. A user who matches no pending level changes nothing.
     */
    public void showApproverButtons(BookingEntity bookingMaster) {

        String userID = ApplicationController.getInstance().getUserInfo().getUser_ID();

        // The status is upper-cased first, so "Pending" and "PENDING" both match; any other
        // status, and any booking type other than hold, leaves the bar as it is.
        if (bookingMaster.myCustomStatus.toString().toUpperCase().contains("PENDING")) {
            if (bookingMaster.BookingType.equalsIgnoreCase("hold")) {
                // Boolean.parseBoolean is true only for "true" in any case, so null or any other
                // text takes the out-policy chain.
                if (Boolean.parseBoolean(bookingMaster.getWithinPolicy_Booking())) {

                    //If In Policy - Count the number of approvers in InPolicy REM
                    int inPolicyApproverCount = getNoOfInPolicyApprover(bookingMaster);

                    if (!bookingMaster.InPolicy_L1_Status.equalsIgnoreCase("Approved")) {
                        if (userID.equalsIgnoreCase(bookingMaster.InPolicy_ApproverID_L1)) {
                            approverNo = 1;
                            Log.e("Approver Policy", "First Approver");
                            // Forwarding is offered only if a second in-policy approver exists.
                            // The count comes from the non-empty, non-"0" approver IDs.
                            if (inPolicyApproverCount > 1) {
                                showBottomThreeoButtons();
                                NextApproverEmail = bookingMaster.Approver2;
                                NextApproverID = bookingMaster.InPolicy_ApproverID_L2;
                                NextApproverName = bookingMaster.Approver1;
                                noOfApprovalButtons = 3;
                            } else {
                                showBottomTwoButtons();
                                NextApproverName = bookingMaster.Approver1;
                                noOfApprovalButtons = 2;
                            }
                        }
                    } else {
                        if (!bookingMaster.InPolicy_L2_Status.equalsIgnoreCase("Approved")) {
                            if (userID.equalsIgnoreCase(bookingMaster.InPolicy_ApproverID_L2)) {
                                approverNo = 2;
                                Log.e("Approver Policy", "Second Approver");
                                if (inPolicyApproverCount > 2) {
                                    showBottomThreeoButtons();
                                    NextApproverEmail = bookingMaster.Approver3;
                                    NextApproverID = bookingMaster.InPolicy_ApproverID_L3;
                                    NextApproverName = bookingMaster.Approver2;
                                    noOfApprovalButtons = 3;
                                } else {
                                    showBottomTwoButtons();
                                    NextApproverName = bookingMaster.Approver2;
                                    noOfApprovalButtons = 2;
                                }
                            }
                        } else {
                            // Level 3 is the last, so it always gets two buttons and never sets a
                            // next approver.
                            if (!bookingMaster.InPolicy_L3_Status.equalsIgnoreCase("Approved")) {
                                if (userID.equalsIgnoreCase(bookingMaster.InPolicy_ApproverID_L3)) {
                                    approverNo = 3;
                                    Log.e("Approver Policy", "Third Approver");
                                    showBottomTwoButtons();
                                    NextApproverName = bookingMaster.Approver3;
                                    noOfApprovalButtons = 2;
                                }
                            }
                        }
                    }
                } else {
                    //If Out Policy - Count the number of approvers in OutPolicy REM
                    int outPolicyApproverCount = getNoOfOutPolicyApprover(bookingMaster);

                    // The out-policy chain mirrors the in-policy one but takes approver names from
                    // Approver4 to Approver6 instead of Approver1 to Approver3.
                    if (!bookingMaster.OutPolicy_L1_Status.equalsIgnoreCase("Approved")) {
                        if (userID.equalsIgnoreCase(bookingMaster.OutPolicy_ApproverID_L1)) {
                            approverNo = 1;
                            Log.e("Approver Policy", "First Approver");
                            if (outPolicyApproverCount > 1) {
                                showBottomThreeoButtons();
                                NextApproverEmail = bookingMaster.Approver5;
                                NextApproverID = bookingMaster.OutPolicy_ApproverID_L2;
                                NextApproverName = bookingMaster.Approver4;
                                noOfApprovalButtons = 3;
                            } else {
                                showBottomTwoButtons();
                                NextApproverName = bookingMaster.Approver4;
                                noOfApprovalButtons = 2;
                            }
                        }
                    } else {
                        if (!bookingMaster.OutPolicy_L2_Status.equalsIgnoreCase("Approved")) {
                            if (userID.equalsIgnoreCase(bookingMaster.OutPolicy_ApproverID_L2)) {
                                approverNo = 2;
                                Log.e("Approver Policy", "Second Approver");
                                if (outPolicyApproverCount > 2) {
                                    showBottomThreeoButtons();
                                    NextApproverEmail = bookingMaster.Approver6;
                                    NextApproverID = bookingMaster.OutPolicy_ApproverID_L3;
                                    NextApproverName = bookingMaster.Approver5;
                                    noOfApprovalButtons = 3;
                                } else {
                                    showBottomTwoButtons();
                                    NextApproverName = bookingMaster.Approver5;
                                    noOfApprovalButtons = 2;
                                }
                            }
                        } else {
                            if (!bookingMaster.OutPolicy_L3_Status.equalsIgnoreCase("Approved")) {
                                if (userID.equalsIgnoreCase(bookingMaster.OutPolicy_ApproverID_L3)) {
                                    approverNo = 3;
                                    Log.e("Approver Policy", "Third Approver");
                                    showBottomTwoButtons();
                                    NextApproverName = bookingMaster.Approver6;
                                    noOfApprovalButtons = 2;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Counts the in-policy levels whose approver ID is neither empty nor "0". For example, IDs
     * "12", "0" and "" give 1. An ID of only spaces still counts here, because this version does
     * not trim.
     */
    private int getNoOfInPolicyApprover(BookingEntity bookingMaster) {
        int count = 0;
        if (!bookingMaster.InPolicy_ApproverID_L1.isEmpty()) {
            if (!bookingMaster.InPolicy_ApproverID_L1.equalsIgnoreCase("0")) {
                if (!bookingMaster.InPolicy_ApproverID_L1.isEmpty()) {
                    count = count + 1;
                }
            }
        }
        if (!bookingMaster.InPolicy_ApproverID_L2.isEmpty()) {
            if (!bookingMaster.InPolicy_ApproverID_L2.equalsIgnoreCase("0")) {
                if (!bookingMaster.InPolicy_ApproverID_L2.isEmpty()) {
                    count = count + 1;
                }
            }
        }
        if (!bookingMaster.InPolicy_ApproverID_L3.isEmpty()) {
            if (!bookingMaster.InPolicy_ApproverID_L3.equalsIgnoreCase("0")) {
                if (!bookingMaster.InPolicy_ApproverID_L3.isEmpty()) {
                    count = count + 1;
                }
            }
        }
        return count;
    }

    /**
     * Same count for the out-policy levels. This version trims before its last check, so an ID of
     * only spaces is not counted; for example, "7", "  " and "9" give 2.
     */
    private int getNoOfOutPolicyApprover(BookingEntity bookingMaster) {
        int count = 0;
        if (!bookingMaster.OutPolicy_ApproverID_L1.isEmpty()) {
            if (!bookingMaster.OutPolicy_ApproverID_L1.equalsIgnoreCase("0")) {
                if (!bookingMaster.OutPolicy_ApproverID_L1.trim().isEmpty()) {
                    count = count + 1;
                }
            }
        }
        if (!bookingMaster.OutPolicy_ApproverID_L2.isEmpty()) {
            if (!bookingMaster.OutPolicy_ApproverID_L2.equalsIgnoreCase("0")) {
                if (!bookingMaster.OutPolicy_ApproverID_L2.trim().isEmpty()) {
                    count = count + 1;
                }
            }
        }
        if (!bookingMaster.OutPolicy_ApproverID_L3.isEmpty()) {
            if (!bookingMaster.OutPolicy_ApproverID_L3.equalsIgnoreCase("0")) {
                if (!bookingMaster.OutPolicy_ApproverID_L3.trim().isEmpty()) {
                    count = count + 1;
                }
            }
        }
        return count;
    }


    /**
     * Shows the bar with the forward button left as the layout defines it.
     */
    private void showBottomThreeoButtons() {
        showBottomApproverLayout();
    }

    /**
     * Hides the forward button and narrows the weight sum to 1.6 so the remaining two buttons fill
     * the row.
     */
    private void showBottomTwoButtons() {
        ll_final_approve.setWeightSum(1.6f);
        buttonApproveForward.setVisibility(View.GONE);
        showBottomApproverLayout();

    }

    /**
     * Hides the approver bar when the outbound, inbound and hotel enquiry numbers held by
     * ApplicationController are all empty, and shows it otherwise.
     */
    private void showBottomButtons() {

        String tripOutBoundEnquiryNo = ApplicationController.getInstance().getTripOutBoundEnquiryNo();
        String tripInBoundEnquiryNo = ApplicationController.getInstance().getTripInBoundEnquiryNo();
        String tripHotelEnquiryNo = ApplicationController.getInstance().getTripHotelEnquiryNo();

        Log.e("TripOutEnquiryNo", "" + tripOutBoundEnquiryNo);
        Log.e("TripInEnquiryNo", "" + tripInBoundEnquiryNo);
        Log.e("TripHotelEnquiryNo", "" + tripHotelEnquiryNo);

        if (tripOutBoundEnquiryNo.equalsIgnoreCase("") && tripInBoundEnquiryNo.equalsIgnoreCase("")
                && tripHotelEnquiryNo.equalsIgnoreCase("")) {
            hideBottomApproverLayout();
        } else {
            showBottomApproverLayout();
        }
    }

    /**
     * Slides the bar down by its own height plus its bottom margin, which moves it fully below the
     * screen edge. The divider view is hidden at once and also slides away.
     */
    private void hideBottomApproverLayout() {
        int margin = ((RelativeLayout.LayoutParams) ll_final_approve.getLayoutParams()).bottomMargin;

        ll_final_approve.animate().translationY(ll_final_approve.getHeight() + margin)
                .setInterpolator(new AccelerateInterpolator(2)).start();

        view_bottom_default.setVisibility(View.GONE);
        view_bottom_default.animate().translationY(view_bottom_default.getHeight() + margin)
                .setInterpolator(new AccelerateInterpolator(2)).start();
    }

    /**
     * Reverses hideBottomApproverLayout by making the divider visible and animating both views
     * back to zero translation.
     */
    private void showBottomApproverLayout() {
        view_bottom_default.setVisibility(View.VISIBLE);

        view_bottom_default.animate().translationY(0)
                .setInterpolator(new DecelerateInterpolator(2)).start();

        ll_final_approve.animate().translationY(0)
                .setInterpolator(new DecelerateInterpolator(2)).start();
    }


    /**
     * Checks the connection before opening the remark dialog. buttonType is set first because the
     * dialog's confirm path sends it in CallApproverAPI. The forward button's dialog title
     * ("Approve & Forward") differs from the value it stores ("Forward").
     */
    @Override
    public void onClick(View v) {
        if (!BaseNetwork.obj().checkConnOnline(getActivity())) {
            DialogController.ShowErrorMessageDialog(getActivity(), getResources().getString(R.string.error_dialog_error));
            return;
        }

        switch (v.getId()) {
            case R.id.buttonFinalApprove:
                buttonType = "Approved";
                showRemarkDialog("Approved");
                break;
            case R.id.buttonApproveForward:
                buttonType = "Forward";
                showRemarkDialog("Approve & Forward");
                break;
            case R.id.buttonReject:
                buttonType = "Rejected";
                showRemarkDialog("Rejected");
                break;
            default:
                break;
        }
    }

    /**
     * Confirming passes the entered remark to CallApproverAPI; dismissing does nothing, and the
     * buttons stay available.
     */
    private void showRemarkDialog(String title) {
        PPHelper.ShowApprovedDialog(getActivity(), title, new PPHelper.OnPPClkListener() {
            @Override
            public void onPPYesClk(String remarkText) {
                CallApproverAPI(remarkText);
            }

            @Override
            public void onPPNoClk() {

            }
        });
    }

    /**
     * Sends the approve, forward or reject action using the values showApproverButtons and onClick
     * stored: level, button type, remark and next approver. progressDialog is shown at once and
     * handed to the task. The reply is handled in taskCompleted under HoldTripRequestAction.
     */
    public void CallApproverAPI(String remarks) {

        ApplicationController.getInstance().setMyBookingProgressShowing(true);

        progressDialog = new CustomLoadingDialog(getActivity());
        progressDialog.show();
        // Unlike the cancellation calls, the JSON string is passed to the task directly, not
        // wrapped in a map.
        param = JsonParser.createParam_BookingApprovedByApproval(entity, approverNo, buttonType, remarks, NextApproverEmail, NextApproverID, NextApproverName);
        Log.e("Approver json detail", "" + param);
        task = new AuthCommonTask(getActivity(), this, "BookingService.svc/HoldTripRequestAction", progressDialog);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, param);
    }


    /**
     * The three page-change callbacks satisfy ViewPager.OnPageChangeListener and do nothing.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
