/*
 * Shows the detail screen for one pre-booking enquiry and lets the signed-in approver approve,
 * approve and forward, or reject it. Data arrives either as a ready PreBookingEntity or as an
 * enquiry ID that is fetched through the EnquiryQueue service. Both paths end in ShowPreQueueView,
 * which titles the screen and hands the entity to PreQDetailContainer. When the container reports
 * an item selection, the approval chain on the entity decides the current user's level and whether
 * two or three bottom buttons appear. A button press checks connectivity and journey selection,
 * asks for a remark, then posts to EnquiryApprovedByApproval, and taskCompleted reads the posted
 * JSON back to restyle the selected trip rows. The selected trips and their row layouts are shared
 * through the ApplicationController singleton rather than held in this class.
 */
package in.brilemex.travog.PreQ;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.AsyncTask.DialogController;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.Enitity.PreBKFlightItinerary;
import in.brilemex.travog.Enitity.PreBookingEntity;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Helper.PPHelper;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.MyBooking.MyBKUtility;
import in.brilemex.travog.ParallexEffectUI.ParallaxScrollView;
import in.brilemex.travog.Parser.JsonParser;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomLoadingDialog;
import in.brilemex.travog.Ui.CustomTextView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PreQDetailFrag extends Fragment implements ViewPager.OnPageChangeListener, View.OnClickListener, IAsyncTaskRunner {
    LinearLayout bkPreQDetailContainer, ll_PreQDetailView, ll_final_approve;
    CustomTextView txtPreQRefValueDT, txtCreatedDatePreQDT;
    CustomTextView buttonFinalApprove, buttonApproveForward, buttonReject;
    ParallaxScrollView scrollViewPreQDetail;
    AuthCommonTask task;
    CustomLoadingDialog progressDialog;
    /**
     * preBookingEntity is the enquiry given by the caller or fetched by ID, and it is what the
     * journey check and the approve request use; entity is the one last passed to callPreQDetail,
     * and it is what the approval-level check reads.
     */
    PreBookingEntity preBookingEntity, entity;
    String enquiryID;
    /**
     * Holds the JSON last posted to EnquiryApprovedByApproval, so taskCompleted can read its
     * FinalApproval field when the response arrives; it is null until the first approval call.
     */
    String param;
    /**
     * Action code set by onClick (Approved, Forward or Rejected) and sent to the server; it can
     * differ from the label shown in the remark dialog.
     */
    String buttonType;
    /**
     * Level of the current user in the approval chain (1 to 3), set in the item-select callback;
     * it stays 0 if the user matches no pending level.
     */
    int approverNo;
    /**
     * Either 2 or 3, matching the buttons shown, and sent with the approval request.
     */
    int noOfApprovalButtons;
    View view_bottom_default;
    /**
     * Filled with the next level's approver only when three buttons are shown; otherwise they stay
     * empty strings or keep the values from an earlier selection, since nothing resets them.
     */
    String NextApproverEmail="", NextApproverID="";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pre_q_detail_frame_layout, container, false);
        // The cast assumes the host is a BaseFragmentActivity and throws otherwise; Initial
        // registers this fragment with it.
        BaseFragmentActivity baseFragmentActivity = (BaseFragmentActivity) getActivity();
        baseFragmentActivity.Initial(this);
        MapWidgetIds(view);
        return view;
    }

    private void MapWidgetIds(View v) {
        txtPreQRefValueDT = v.findViewById(R.id.txtPreQRefValueDT);
        txtCreatedDatePreQDT = v.findViewById(R.id.txtCreatedDatePreQDT);
        buttonFinalApprove = v.findViewById(R.id.buttonFinalApprove);
        buttonApproveForward = v.findViewById(R.id.buttonApproveForward);
        buttonReject = v.findViewById(R.id.buttonReject);
        scrollViewPreQDetail = v.findViewById(R.id.scrollViewPreQDetail);
        bkPreQDetailContainer = v.findViewById(R.id.bkPreQDetailContainer);
        ll_PreQDetailView = v.findViewById(R.id.ll_PreQDetailView);
        ll_final_approve = v.findViewById(R.id.ll_final_approve);
        view_bottom_default = v.findViewById(R.id.view_bottom_default);
        buttonFinalApprove.setOnClickListener(this);
        buttonApproveForward.setOnClickListener(this);
        buttonReject.setOnClickListener(this);
        // Clears any trip selection left in the shared ApplicationController by an earlier screen,
        // so the bottom bar starts hidden until a trip is chosen.
        setBlankData();
        // An enquiry ID (set from a notification) takes priority over a passed entity, and that
        // detail is shown later from taskCompleted. Both setters take effect here only if they are
        // called before the view is created.
        if (enquiryID != null) {
            ApplicationController.getInstance().setApproverStatusUpdated(true);
            CallPreBookingAPI(enquiryID);
        } else if (preBookingEntity != null) {
            ShowPreQueueView(preBookingEntity);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-registers with the host activity each time the fragment resumes, using the same cast
        // as onCreateView.
        BaseFragmentActivity baseFragmentActivity = (BaseFragmentActivity) getActivity();
        baseFragmentActivity.Initial(this);
    }

    private void setBlankData() {
        ApplicationController.getInstance().setTripOutBoundEnquiryNo("");
        ApplicationController.getInstance().setTripInBoundEnquiryNo("");
        ApplicationController.getInstance().setTripHotelEnquiryNo("");
        ApplicationController.getInstance().setTripOutBoundRelativeLayout(null);
        ApplicationController.getInstance().setTripInBoundRelativeLayout(null);
        ApplicationController.getInstance().setTripHotelBoundRelativeLayout(null);
        // Re-enables taps on the pre-booking rows; taskCompleted turns them off after an approval
        // request that carried FinalApproval.
        ApplicationController.getInstance().setPreLayoutClkEnabled(true);
    }

    /**
     * Supplies the entity to show; it is used only if it is set before onCreateView and no enquiry
     * ID is set.
     */
    public void setBookingDetail(PreBookingEntity preBookingEntity) {
        this.preBookingEntity = preBookingEntity;
    }

    public void setPreQEnquiryIDFrmNotification(String enquiryID) {
        this.enquiryID = enquiryID;
    }

    /**
     * Clears the container and fills the reference and created date. It then titles the screen
     * from ProductCategory: the hotel name for HHL, origin and destination for AIR, and a generic
     * string otherwise.
     */
    public void ShowPreQueueView(PreBookingEntity entity) {
        bkPreQDetailContainer.removeAllViews();
        txtPreQRefValueDT.setText("#" + entity.EnquiryId);
        txtCreatedDatePreQDT.setText(MyBKUtility.formatCreatedDate(entity.Datecreated));
        if (entity.ProductCategory != null && entity.ProductCategory.equalsIgnoreCase("HHL"))
            ((BaseFragmentActivity) getActivity()).setTitle(entity.Hotel_Name);
        else if (entity.ProductCategory != null && entity.ProductCategory.equalsIgnoreCase("AIR")) {
            // AIR enquiries are expected to hold a flight itinerary as their first preBooking
            // item; an empty list or another item type throws here.
            PreBKFlightItinerary flightItinerary = (PreBKFlightItinerary) entity.preBooking.get(0);
            ((BaseFragmentActivity) getActivity()).setTitle(String.format(getString(R.string.from_flight_detail_concatinate), flightItinerary.OriginFullName, entity.destinationName));
        } else {
            ((BaseFragmentActivity) getActivity()).setTitle(getActivity().getResources().getString(R.string.home_txt_my_pre_booking_string));
        }
        callPreQDetail(entity);
    }

    /**
     * Stores the entity for the approval callback and builds a PreQDetailContainer that draws the
     * trip rows into ll_PreQDetailView. Only the approve-item callback does anything; the arrow
     * and click callbacks have empty bodies.
     */
    public void callPreQDetail(PreBookingEntity entity) {
        this.entity = entity;
        PreQDetailContainer preQ = new PreQDetailContainer();
        preQ.InitialPreQDetails(getActivity(), this.entity, ll_PreQDetailView, new PreQDetailContainer.CallBackPreQDetail() {
            @Override
            public void onSetArrowSelect(String DayLayout) {

            }

            @Override
            public void onPreQueClickSetting(String DayLayout, boolean isActive) {
            }
        }, new OnApproveItemSelectListener() {
            @Override
            public void onApproveItemSelect() {
                // The bottom buttons appear only if the signed-in user is the approver at the
                // first level whose status is not Approved. Once an earlier level is pending,
                // later levels are not checked.
                String userId = ApplicationController.getInstance().getUserInfo().getUser_ID();
                Log.e("Enquiry UserId", "" + userId);
                int approverCount = getNoOfApprover(entity);
                Log.e("Enquiry ApproverCount", "" + approverCount);

                // Only the first policyApprovers entry is read. Example: L1 status Approved, L2
                // status Pending, user ID equal to ApproverID_L2 and three IDs set, so approverNo
                // becomes 2, three buttons show, and L3 becomes the next approver. The status and
                // ID fields are assumed non-null.
                if (PreQDetailFrag.this.entity.policyApprovers.size() > 0) {
                    if (!PreQDetailFrag.this.entity.policyApprovers.get(0).ApproverID_L1_Status.equalsIgnoreCase("Approved")) {
                        if (userId.equalsIgnoreCase(PreQDetailFrag.this.entity.policyApprovers.get(0).ApproverID_L1)) {
                            approverNo = 1;
                            Log.e("Approver Policy", "First Approver");
                            // If more levels exist above this one, Approve & Forward is offered
                            // and the next level's email and ID are captured for the request.
                            if (approverCount > 1) {
                                showBottomThreeoButtons();
                                //---Fetched NextApprovar ID
                                NextApproverEmail = PreQDetailFrag.this.entity.policyApprovers.get(0).Approver2;
                                NextApproverID = PreQDetailFrag.this.entity.policyApprovers.get(0).ApproverID_L2;
                                noOfApprovalButtons = 3;
                            } else {
                                showBottomTwoButtons();
                                noOfApprovalButtons = 2;
                            }
                        }

                    } else if (!PreQDetailFrag.this.entity.policyApprovers.get(0).ApproverID_L2_Status.equalsIgnoreCase("Approved")) {

                        if (userId.equalsIgnoreCase(PreQDetailFrag.this.entity.policyApprovers.get(0).ApproverID_L2)) {
                            approverNo = 2;
                            Log.e("Approver Policy", "Second Approver");
                            if (approverCount > 2) {
                                showBottomThreeoButtons();
                                //---Fetched NextApprovar ID
                                NextApproverEmail = PreQDetailFrag.this.entity.policyApprovers.get(0).Approver3;
                                NextApproverID = PreQDetailFrag.this.entity.policyApprovers.get(0).ApproverID_L3;
                                noOfApprovalButtons = 3;
                            } else {
                                showBottomTwoButtons();
                                noOfApprovalButtons = 2;
                            }
                        }

                    } else if (!PreQDetailFrag.this.entity.policyApprovers.get(0).ApproverID_L3_Status.equalsIgnoreCase("Approved")) {
                        // The third level is the last, so only two buttons are ever offered here.
                        if (userId.equalsIgnoreCase(PreQDetailFrag.this.entity.policyApprovers.get(0).ApproverID_L3)) {
                            approverNo = 3;
                            Log.e("Approver Policy", "Third Approver");
                            showBottomTwoButtons();
                            noOfApprovalButtons = 2;
                        }
                    }

                }
            }
        });

        preQ.showPreQDetail();
    }

    /**
     * Counts the levels whose approver ID is neither "0" nor blank. Example: L1 "101", L2 "0" and
     * L3 "  " give 1, so a first-level user gets two buttons. Each ID is assumed non-null.
     */
    private int getNoOfApprover(PreBookingEntity entity) {
        int approverCount = 0;
        if (!entity.policyApprovers.isEmpty() && !entity.policyApprovers.get(0).ApproverID_L1.equalsIgnoreCase("0") && !entity.policyApprovers.get(0).ApproverID_L1.trim().isEmpty()) {
            ++approverCount;
        }
        if (!entity.policyApprovers.isEmpty() && !entity.policyApprovers.get(0).ApproverID_L2.equalsIgnoreCase("0") && !entity.policyApprovers.get(0).ApproverID_L2.trim().isEmpty()) {
            ++approverCount;
        }
        if (!entity.policyApprovers.isEmpty() && !entity.policyApprovers.get(0).ApproverID_L3.equalsIgnoreCase("0") && !entity.policyApprovers.get(0).ApproverID_L3.trim().isEmpty()) {
            ++approverCount;
        }
        return approverCount;
    }

    /**
     * Keeps all three buttons and the current weight sum, and only applies the trip-selection
     * visibility rule.
     */
    private void showBottomThreeoButtons() {
        showBottomButtons();
    }

    private void showBottomTwoButtons() {
        // Removes the forward button and shrinks the weight sum to fit the two buttons that
        // remain. This class never sets the forward button back to VISIBLE, so once hidden it
        // stays hidden for this view.
        ll_final_approve.setWeightSum(1.6f);
        buttonApproveForward.setVisibility(View.GONE);
        showBottomButtons();
    }

    private void showBottomButtons() {
        /**
         * Shows the approver buttons once any outbound, inbound or hotel trip is selected,
         * otherwise hides them.
         */
        String OUTBND = ApplicationController.getInstance().getTripOutBoundEnquiryNo();
        String IBND = ApplicationController.getInstance().getTripInBoundEnquiryNo();
        String HBND = ApplicationController.getInstance().getTripHotelEnquiryNo();
        Log.e("TripOutEnquiryNo", "" + OUTBND);
        Log.e("TripInEnquiryNo", "" + IBND);
        Log.e("TripHotelEnquiryNo", "" + HBND);

        // The three getters are assumed to return non-null values; setBlankData seeds them with
        // empty strings.
        if (!OUTBND.equalsIgnoreCase("") || !IBND.equalsIgnoreCase("") || !HBND.equalsIgnoreCase("")) {
            showBottomApproverLayout();
        } else {
            hideBottomApproverLayout();
        }
    }

    private void hideBottomApproverLayout() {
        // Slides the bar down by its own height plus its bottom margin so it ends fully below its
        // resting place. For example, a bar 120 px tall with a 16 px margin moves 136 px. The cast
        // assumes the bar's parent is a RelativeLayout.
        RelativeLayout.LayoutParams paramsLLApprova = (RelativeLayout.LayoutParams) ll_final_approve.getLayoutParams();
        int finalApproveBottomMargin = paramsLLApprova.bottomMargin;

        ll_final_approve.animate().
                translationY(ll_final_approve.getHeight() + finalApproveBottomMargin).
                setInterpolator(new AccelerateInterpolator(2.0f)).start();

        // The divider is hidden at once and also translated down, so showBottomApproverLayout can
        // make it visible again and animate it back to 0.
        view_bottom_default.setVisibility(View.GONE);
        view_bottom_default.animate().
                translationY(view_bottom_default.getHeight() + finalApproveBottomMargin).
                setInterpolator(new AccelerateInterpolator(2.0f)).start();
    }

    private void showBottomApproverLayout() {
        // Reverses hideBottomApproverLayout, animating both views back to translation 0 with a
        // decelerating curve.
        view_bottom_default.setVisibility(View.VISIBLE);
        view_bottom_default.animate().
                translationY(0).
                setInterpolator(new DecelerateInterpolator(2.0f)).start();

        ll_final_approve.animate()
                .translationY(0)
                .setInterpolator(new DecelerateInterpolator(2.0f))
                .start();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void taskStarting() {

    }

    @Override
    public void taskProgress(Object object) {

    }

    @Override
    public void onClick(View view) {
        Context context = getActivity();
        // No request is attempted while offline; an error dialog is shown and buttonType keeps its
        // old value.
        if (!BaseNetwork.obj().checkConnOnline(context)) {
            DialogController.ShowErrorMessageDialog(context, getResources().getString(R.string.error_dialog_error));
            return;
        }

        switch (view.getId()) {
            // buttonType holds the code sent to the server, while the string passed on is the
            // dialog label, for example Forward versus Approve & Forward.
            case R.id.buttonFinalApprove:
                buttonType = "Approved";
                checkBothJourney("Approved");
                break;
            case R.id.buttonApproveForward:
                buttonType = "Forward";
                checkBothJourney("Approve & Forward");
                break;
            case R.id.buttonReject:
                buttonType = "Rejected";
                checkBothJourney("Rejected");
                break;
        }

    }

    private void checkBothJourney(String typeApproved) {
        // Journeys other than Outbound or Inbound go straight to the remark dialog, which reads
        // preBookingEntity rather than entity. For those two types, both an outbound and an
        // inbound trip must be selected; otherwise a toast names the missing one, checking
        // outbound first.
        if (!preBookingEntity.JourneyType.equalsIgnoreCase("Outbound") && !preBookingEntity.JourneyType.equalsIgnoreCase("Inbound")) {
            showRemarkDialog(typeApproved);
        } else {
            String OUTBND = ApplicationController.getInstance().getTripOutBoundEnquiryNo();
            String IBND = ApplicationController.getInstance().getTripInBoundEnquiryNo();
            if (!OUTBND.equalsIgnoreCase("") && !IBND.equalsIgnoreCase("")) {
                showRemarkDialog(typeApproved);
            } else {
                if (OUTBND.equalsIgnoreCase(""))
                    Toast.makeText(getActivity(), "Please select Outbound Journey", Toast.LENGTH_SHORT).show();
                else if (IBND.equalsIgnoreCase(""))
                    Toast.makeText(getActivity(), "Please select Inbound Journey", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void showRemarkDialog(String typeApproved) {
        // Only the Yes action sends the request, with the typed remark; No sends nothing.
        PPHelper.ShowApprovedDialog(getActivity(), typeApproved, new PPHelper.OnPPClkListener() {
            @Override
            public void onPPYesClk(String message) {
                CallApproverAPI(message);
            }

            @Override
            public void onPPNoClk() {

            }
        });
    }

    @Override
    public void taskCompleted(Object object) {
        // Results are routed by the service path stored in ResultMessage.TYPE, which is the same
        // string passed to AuthCommonTask.
        if (object instanceof ResultMessage) {
            ResultMessage message = ((ResultMessage) object);
            if (message.TYPE.equals("BookingService.svc/EnquiryApprovedByApproval")) {
                if (!TextUtils.isEmpty(message.RESPONSE)) {
                    // Success is judged by the word success appearing anywhere in the raw response
                    // text.
                    if (message.RESPONSE.contains("success")) {
                        ApplicationController.getInstance().setApproverStatusUpdated(true);
                        // The outcome shown is read back from the request JSON in param, not from
                        // the response. A FinalApproval of Approved or empty colours the stored
                        // trip rows green and marks them Approved. Rejected marks them Rejected
                        // without changing the background.
                        if (param != null) {
                            try {
                                JSONObject jb = new JSONObject(param);
                                if (jb.has("FinalApproval")) {
                                    String finalApprove = jb.getString("FinalApproval");
                                    if (finalApprove.equalsIgnoreCase("Approved")) {
                                        RelativeLayout outLayout, inLayout, htlLayout;
                                        outLayout = ApplicationController.getInstance().getTripOutBoundRelativeLayout();
                                        inLayout = ApplicationController.getInstance().getTripInBoundRelativeLayout();
                                        htlLayout = ApplicationController.getInstance().getTripHotelBoundRelativeLayout();

                                        if (outLayout != null) {
                                            outLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.preque_trip_bg_green_color));
                                            setStatusManually(outLayout, "Approved");
                                        }
                                        if (inLayout != null) {
                                            inLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.preque_trip_bg_green_color));
                                            setStatusManually(inLayout, "Approved");
                                        }
                                        if (htlLayout != null) {
                                            htlLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.preque_trip_bg_green_color));
                                            setStatusManually(htlLayout, "Approved");
                                        }

                                        Toast.makeText(getActivity(), "Trip successfully approved", Toast.LENGTH_SHORT).show();
                                    } else if (finalApprove.equalsIgnoreCase("Rejected")) {

                                        RelativeLayout outLayout, inLayout, htlLayout;
                                        outLayout = ApplicationController.getInstance().getTripOutBoundRelativeLayout();
                                        inLayout = ApplicationController.getInstance().getTripInBoundRelativeLayout();
                                        htlLayout = ApplicationController.getInstance().getTripHotelBoundRelativeLayout();

                                        if (outLayout != null) {
                                            setStatusManually(outLayout, "Rejected");
                                        }
                                        if (inLayout != null) {
                                            setStatusManually(inLayout, "Rejected");
                                        }
                                        if (htlLayout != null) {
                                            setStatusManually(htlLayout, "Rejected");
                                        }
                                        Toast.makeText(getActivity(), "Trip successfully rejected", Toast.LENGTH_SHORT).show();
                                    } else if (finalApprove.isEmpty()) {
                                        RelativeLayout outLayout, inLayout, htlLayout;
                                        outLayout = ApplicationController.getInstance().getTripOutBoundRelativeLayout();
                                        inLayout = ApplicationController.getInstance().getTripInBoundRelativeLayout();
                                        htlLayout = ApplicationController.getInstance().getTripHotelBoundRelativeLayout();

                                        if (outLayout != null) {
                                            outLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.preque_trip_bg_green_color));
                                            setStatusManually(outLayout, "Approved");
                                        }
                                        if (inLayout != null) {
                                            inLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.preque_trip_bg_green_color));
                                            setStatusManually(inLayout, "Approved");
                                        }
                                        if (htlLayout != null) {
                                            htlLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.preque_trip_bg_green_color));
                                            setStatusManually(htlLayout, "Approved");
                                        }
                                        Toast.makeText(getActivity(), "Trip successfully approved and forward", Toast.LENGTH_SHORT).show();
                                    }
                                    // This runs whenever the request carried a FinalApproval
                                    // field, whatever its value: row taps are disabled and the
                                    // bottom bar slides away.
                                    ApplicationController.getInstance().setPreLayoutClkEnabled(false);
                                    hideBottomApproverLayout();
                                }
                            } catch (JSONException e) {
                                // A malformed param is only logged, and the rows and bar are left
                                // as they were.
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } else if (message.TYPE.equals("BookingService.svc/EnquiryQueue")) {
                // Each element is expected to be a PreBookingEntity, and any other type throws
                // ClassCastException. Only the first result is shown; it replaces
                // preBookingEntity, so later approval calls use the fetched data.
                if (message.objectArrayList != null && message.objectArrayList.size() > 0) {
                    ArrayList<PreBookingEntity> arrEntity = new ArrayList<>();
                    for (Object obj : message.objectArrayList) {
                        PreBookingEntity preBooking = (PreBookingEntity) obj;
                        arrEntity.add(preBooking);
                    }

                    if (arrEntity.size() > 0) {
                        preBookingEntity = arrEntity.get(0);
                    }
                    ShowPreQueueView(preBookingEntity);
                    Log.e("Pre Q Enquiry Detail", "" + arrEntity.size());
                }
            }
        }
    }

    /*Set Approved, Ticketed or Rejected status on a trip layout*/
    private void setStatusManually(RelativeLayout relativeLayout, String status) {
        try {
            // The row must contain txtTripStatus and img_approver. A missing view or a detached
            // fragment ends in the catch below, which only logs.
            CustomTextView txtStatus = (CustomTextView) relativeLayout.findViewById(R.id.txtTripStatus);
            ImageView imgLeft = (ImageView) relativeLayout.findViewById(R.id.img_approver);
            // Only a rejection swaps the left icon; Approved and Ticketed keep the current image.
            if (status.equalsIgnoreCase("Approved")) {
                txtStatus.setText("Approved");
                txtStatus.setTextColor(getActivity().getResources().getColor(R.color.preque_approved_bg_green_color));
            } else if (status.equalsIgnoreCase("Ticketed")) {
                txtStatus.setText("Ticketed");
                txtStatus.setTextColor(getActivity().getResources().getColor(R.color.preque_approved_bg_green_color));
            } else if (status.equalsIgnoreCase("Rejected")) {

                txtStatus.setText("Rejected");
                txtStatus.setTextColor(getActivity().getResources().getColor(R.color.red_float_color));
                imgLeft.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.reject_grey));
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public void CallApproverAPI(String remarks) {
        // Marks the approver status as changed in the shared controller before the request is
        // sent.
        ApplicationController.getInstance().setApproverStatusUpdated(true);
        progressDialog = new CustomLoadingDialog(getActivity());
        progressDialog.show();
        // The request combines the level set by the item-select callback with the action set by
        // onClick. It is kept in param so that taskCompleted can check FinalApproval.
        param = JsonParser
                .createParam_EnquiryApprovedByApproval(preBookingEntity, approverNo, buttonType, remarks, noOfApprovalButtons, NextApproverEmail, NextApproverID);
        Log.e("Approver json detail", "" + param);
        task = new AuthCommonTask(getActivity(), this, "BookingService.svc/EnquiryApprovedByApproval", progressDialog);
        // Runs on the thread pool so it is not queued behind other AsyncTasks; the result comes
        // back through taskCompleted or taskErrorMessage.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,param);
    }


    public void CallPreBookingAPI(String EnquiryNumber) {
        /*------------Pre Booking API calling-------------*/
        progressDialog = new CustomLoadingDialog(getActivity());
        progressDialog.show();
        // The request body is wrapped in a map under the InputJson key, unlike the approval call,
        // which passes the JSON string directly.
        String jsonString = JsonParser.createParamPreBooking(ApplicationController.getInstance().getUserInfo(), 1, EnquiryNumber);
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("InputJson", jsonString);
        task = new AuthCommonTask(getActivity(), this, "BookingService.svc/EnquiryQueue", progressDialog);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,requestMap);
    }


    @Override
    public void taskErrorMessage(Object object) {
        if (object instanceof ResultMessage) {
            ResultMessage message = (ResultMessage) object;
            if (message.TYPE.equals("BookingService.svc/EnquiryApprovedByApproval")) {

            } else if (message.TYPE.equals("BookingService.svc/EnquiryQueue")) {

            }
        }
    }

    @Override
    public void onCanceled() {

    }

    /**
     * Called by the host to stop a pending request; cancel(true) also interrupts the worker thread
     * if it is already running.
     */
    public void onCancelFragment() {
        if (task != null && !task.isCancelled()) {
            task.cancel(true);
        }
    }
}
