/*
 * Shows the expenses of one trip as a list. Local rows are first read from TripDetailsDB on a
 * background thread and ordered with unsynced entries ahead of synced ones. After that, the
 * server's trip-expense list is requested through AuthCommonTask. When the response arrives,
 * taskCompleted merges it with the shown rows, writes them to the local database and asks the
 * hosting BaseFragmentActivity to sync them when online. The activity then reports per-item
 * progress through InitializeSync, UpdateReponseSync and FinishReponseSync, which all change the
 * same tripinfos list the adapter shows. The header shows the trip status as colored text and a
 * colored circle.
 */
package in.brilemex.travog.ExpenseReport;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import in.brilemex.travog.Adapters.ExpenseReportTripAdapter;
import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.AsyncTask.AuthCommonTask;
import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.Connection.BaseNetwork;
import in.brilemex.travog.DB.TripDetailsDB;
import in.brilemex.travog.Enitity.ApprovalInfo;
import in.brilemex.travog.Enitity.Expenseinfo;
import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Enitity.Tripinfo;
import in.brilemex.travog.Enitity.UserInfo;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;
import in.brilemex.travog.MyAccount.ICallTripPdf;
import in.brilemex.travog.MyBooking.MyBKUtility;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.ZoomableHelper;
import in.brilemex.travog.Utils.Logger;
import in.brilemex.travog.Utils.Utils;
import in.brilemex.travog.loader.ImageLoader;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class TripDetailFragment extends Fragment implements IAsyncTaskRunner, ICallTripPdf {

    ListView listView, listView_dilog;
    ExpenseReportTripAdapter expenseReportTripAdapter;
    /**
     * Rows bound to the list view. Every update uses clear and addAll rather than reassigning the
     * field, so the object handed to the adapter constructor stays the one that changes.
     */
    ArrayList<Tripinfo> tripinfos;
    UserInfo userInfo;
    AuthCommonTask authCommonTask;
    String approvalname, current_date;
    /**
     * Filled only from the server response in taskCompleted, so ShareTrip has nothing to show
     * until that response has arrived.
     */
    ArrayList<ApprovalInfo> approvalInfo;
    ImageView imgExpDetailCircle, expanded_image;
    ProgressBar progressBarTripDetail;
    Expenseinfo expenseInfo = null;
    /**
     * Set only by ShowWindowPopup, so checkPoup and dismissPopupWindow must allow for null.
     */
    PopupWindow pw;
    ZoomableHelper zoomableHelper = null;
    /**
     * Count of all objects in the last server response, covering both trip and approval entries.
     */
    int size = 0;
    String status;
    TextView txtExpStatus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Callers must pass an Expenseinfo under the key "ExpenseInfo". The code below reads
        // expenseInfo with no further null checks.
        if (getArguments() != null) {
            expenseInfo = (Expenseinfo) getArguments().getSerializable("ExpenseInfo");
        }
        View rootView = inflater.inflate(R.layout.expanse_report_trip_detail, container, false);
        listView = (ListView) rootView.findViewById(R.id.listView);
        imgExpDetailCircle = (ImageView) rootView.findViewById(R.id.imgExpDetailCircle);
        expanded_image = (ImageView) rootView.findViewById(R.id.expanded_image);
        txtExpStatus = (TextView) rootView.findViewById(R.id.txtExpStatus);
        // Must run after imgExpDetailCircle and txtExpStatus are looked up, because setStatusColor
        // writes to both.
        setCurrentTripStatus(expenseInfo);
        tripinfos = new ArrayList<>();
        approvalInfo = new ArrayList<>();
        // The adapter's popup callback zooms a tapped thumbnail into expanded_image through this
        // helper.
        zoomableHelper = new ZoomableHelper(getActivity(), expanded_image);
        expenseReportTripAdapter = new ExpenseReportTripAdapter(getActivity(), tripinfos, new ExpenseReportTripAdapter.CallPopup() {
            @Override
            public void callPopupWindow(ImageView mImageView, String ImageUrl) {
                zoomableHelper.zoomImageFromThumb(mImageView, ImageUrl);
            }
        });
        listView.setAdapter(expenseReportTripAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Tripinfo tripinfo = (Tripinfo) expenseReportTripAdapter.getItem(position);
                // An expense can be edited when its sync flag is empty, null, or anything but "1"
                // or "3". For example, "2" (set on server rows) opens the editor, while "3" (set
                // during and after a failed sync) shows the toast.
                if (TextUtils.isEmpty(tripinfo.getSyncProcess()) || !(tripinfo.getSyncProcess().equalsIgnoreCase("1") || tripinfo.getSyncProcess().equalsIgnoreCase("3"))) {
                    // isUpdate "2" marks an edit of an existing expense, as opposed to "1", which
                    // AddTrip uses for a new one.
                    tripinfo.setIsUpdate("2");
                    tripinfo.setFromTripDetail(true);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("tripinfo", tripinfo);
                    ((BaseFragmentActivity) getActivity()).AddExpenses(bundle);
                } else {
                    Toast.makeText(getActivity(), "Please wait until the expense is  synced before editing", Toast.LENGTH_SHORT).show();
                }
            }
        });


        ((TextView) rootView.findViewById(R.id.Trip_value)).setText(expenseInfo.getTrip_Name());
        ((TextView) rootView.findViewById(R.id.Trip_value)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("Trip clicked", "Trip id clicked");
            }
        });

        ((TextView) rootView.findViewById(R.id.Date)).setText(expenseInfo.getcreatedDate());

        // Uses the device's default time zone and locale, giving a four-digit year, then a
        // two-digit month and day.
        current_date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());


        // Starts the load chain: Midmapping calls LoadUnSyncTrip, whose onPostExecute calls
        // CallTripExpense.
        Midmapping(rootView);
        ((BaseFragmentActivity) getActivity()).Initial(this);
        ((BaseFragmentActivity) getActivity()).setTitle(" " + MyBKUtility.capitalize(expenseInfo.getTrip_Name()));
        return rootView;
    }

    public void setCurrentTripStatus(Expenseinfo expenseinfo) {
        status = expenseinfo.getStatus();
        // The circle's background must be a GradientDrawable shape, or this cast throws. A null
        // status leaves the text and color as the layout set them.
        GradientDrawable drawable = (GradientDrawable) imgExpDetailCircle.getBackground();
        if (status != null) {
            setStatusColor(status, drawable);
        }
    }

    public void cancelZoomImage() {
        if (zoomableHelper != null) {
            zoomableHelper.performZoomImageCancel();
        }
    }

    /**
     * An image counts as zoomed only while the helper's startBounds is set.
     */
    public boolean checkIsImageZoomed() {
        if (zoomableHelper == null)
            return false;
        else if (zoomableHelper.startBounds == null)
            return false;
        else
            return true;
    }

    /**
     * Order matters. "Rejected" and "Reimbursed" need a case-insensitive whole match, while the
     * others are case-sensitive substring checks. For example, "Partially Approved" turns green,
     * but "approved" in lower case matches no branch.
     */
    public void setStatusColor(String status, GradientDrawable drawable) {
        txtExpStatus.setText(status);
        if (status.equalsIgnoreCase("Rejected")) { //Reject
            txtExpStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.lg_fg_red_color));
            drawable.setColor(ContextCompat.getColor(getActivity(), R.color.lg_fg_red_color));
        } else if (status.contains("Approved")) { //approved
            txtExpStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.passenger_tick_color));
            drawable.setColor(ContextCompat.getColor(getActivity(), R.color.passenger_tick_color));
        } else if (status.contains("Processing")) { //processing
            txtExpStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.orange));
            drawable.setColor(ContextCompat.getColor(getActivity(), R.color.orange));
        } else if (status.contains("Open")) {     //open
            txtExpStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_selected_grey));
            drawable.setColor(ContextCompat.getColor(getActivity(), R.color.text_selected_grey));
        } else if (status.equalsIgnoreCase("Reimbursed")) { //Reimbursed
            txtExpStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.circle_color_blue));
            drawable.setColor(ContextCompat.getColor(getActivity(), R.color.circle_color_blue));
        } else {
            txtExpStatus.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_selected_grey));
            drawable.setColor(ContextCompat.getColor(getActivity(), R.color.text_selected_grey));
            // Any status that matches no branch, such as "approved" or "Draft", is shown as "Open"
            // in grey.
            txtExpStatus.setText("Open");
        }
    }

    private void Midmapping(View rootView) {
        // userInfo must be set before LoadUnSyncTrip, because CallTripExpense reads it when the
        // local load finishes.
        userInfo = ApplicationController.getInstance().getUserInfo();
        progressBarTripDetail = (ProgressBar) rootView.findViewById(R.id.progressBarTripDetail);
        LoadUnSyncTrip();
    }

    public void CallTripExpense() {
        // The endpoint string is also the TYPE that taskCompleted compares against, so both must
        // stay identical.
        authCommonTask = new AuthCommonTask(getActivity(), this, "ExpenseService.svc/GteTripExpenses", progressBarTripDetail);
        Map<String, String> map = new HashMap<String, String>();
        map.put("UserID", userInfo.getUser_ID());
        map.put("SubAgentID", userInfo.getSubagent_ID());
        map.put("CompanyID", userInfo.getCompanyId());
        map.put("TripID", expenseInfo.getTrip_Id());
        // The thread-pool executor lets this request run in parallel with other AsyncTasks instead
        // of queuing on the serial default.
        authCommonTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, map);
    }

    @Override
    public void onCanceled() {
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void taskStarting() {

    }

    @Override
    public void taskProgress(Object progress) {

    }


    @Override
    public void taskCompleted(Object result) {
        // If the fragment is detached, the result is dropped. The code below needs the activity
        // for database writes and for the BaseFragmentActivity casts.
        if (getActivity() == null) {
            return;
        }

        ResultMessage resultMessage = (ResultMessage) result;
        ArrayList<Tripinfo> tripinfoArrayList = new ArrayList<>();
        size = resultMessage.objectArrayList.size();
        Logger.e("Api list size", size + " rslt:: " + resultMessage.objectArrayList);
        if (resultMessage.TYPE.equals("ExpenseService.svc/GteTripExpenses")) {
            approvalInfo.clear();
            for (Object object : resultMessage.objectArrayList) {
                if (object instanceof Tripinfo) {
                    Tripinfo tripinfo = (Tripinfo) object;
                    // Server rows get sync flag "2", which the click handler treats as editable.
                    tripinfo.setSyncProcess("2");
                    tripinfoArrayList.add(tripinfo);
                } else if (object instanceof ApprovalInfo) {
                    approvalInfo.add((ApprovalInfo) object);
                }

            }
            // Remove Duplicates
            tripinfoArrayList = Utils.removeDuplicate(tripinfos, tripinfoArrayList);
            // The list returned by Utils.removeDuplicate, built from the shown rows and the server
            // rows, replaces the contents in place so the adapter sees it.
            tripinfos.clear();
            tripinfos.addAll(tripinfoArrayList);

            // for Adding trip detail in local db
            UserInfo userInfo = ApplicationController.getInstance().getUserInfo();
            // Writes every merged row through updateTripDBFirstTime before the adapter is
            // refreshed.
            addingTripDetailInDB(getActivity(), userInfo, tripinfos);

            // Notify Adapter
            if (expenseReportTripAdapter != null) {
                expenseReportTripAdapter.notifyDataSetChanged();
            }
            // Sync is started only when there are rows. When offline, the activity's progress bar
            // is turned off instead.
            if (tripinfos != null && tripinfos.size() > 0) {
                if (BaseNetwork.obj().checkConnOnline(getActivity())) {
                    ((BaseFragmentActivity) getActivity()).SyncAllTrip(tripinfos);
                } else {
                    ((BaseFragmentActivity) getActivity()).setProgressBar(false);
                }
            }
        }
    }

    /**
     * Makes one database call per row, in list order. An empty list writes nothing.
     */
    public void addingTripDetailInDB(Context context, UserInfo userInfo, ArrayList<Tripinfo> tripinfoArrayList) {
        for (int i = 0; i < tripinfoArrayList.size(); i++) {
            TripDetailsDB.obj().updateTripDBFirstTime(context, userInfo, tripinfoArrayList.get(i));
        }
    }

    @Override
    public void taskErrorMessage(Object message) {
        if (message instanceof ResultMessage) {
            ResultMessage resultMessage = (ResultMessage) message;
            if (resultMessage.TYPE != null) {
                if (resultMessage.TYPE.equals("ExpenseService.svc/GteTripExpenses")) {
                }
            }
        }
    }

    public void AddTrip() {
        Utils.removeExpenseImage();
        // Builds a new expense prefilled with this trip's id and name, currency "INR" and isUpdate
        // "1", then hands it to the activity's add-expense screen.
        Tripinfo tripinfo = new Tripinfo();
        tripinfo.setTrip_Id(expenseInfo.getTrip_Id());
        tripinfo.setTrip_Name(expenseInfo.getTrip_Name());
        tripinfo.setCurrency("INR");
        tripinfo.setIsUpdate("1");
        tripinfo.setFromTripDetail(true);
        Bundle bundle = new Bundle();
        bundle.putSerializable("tripinfo", tripinfo);
        ((BaseFragmentActivity) getActivity()).AddExpenses(bundle);
    }

    public void ShareTrip() {
        // approvalInfo is empty until the server response arrives, so an early tap shows the
        // "Expense not Found" toast.
        if (approvalInfo != null && approvalInfo.size() > 0) {
            TripDetailDialog tripDetailDialog = new TripDetailDialog(getActivity(), approvalInfo);
            tripDetailDialog.getTripId(expenseInfo.getTrip_Id());
            tripDetailDialog.show();
        } else {
            Toast.makeText(getActivity(), "Expense not Found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true only when a popup exists and is showing, so a back press can close it first.
     */
    public boolean checkPoup() {
        boolean isCloseOnBackPressed = false;
        if (pw != null) {
            isCloseOnBackPressed = pw.isShowing();
        }
        return isCloseOnBackPressed;
    }

    public void dismissPopupWindow() {
        if (pw != null) {
            if (pw.isShowing()) {
                pw.dismiss();
            }
        }
    }

    @Override
    public void response(boolean isDone, File fileName) {
        // Shares only when generation succeeded and a file was returned. The attachment URI comes
        // from Utils.getPDfFilePath(), converted to a file URI string and parsed back.
        if (isDone && fileName != null) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("application/pdf");
            share.putExtra(Intent.EXTRA_STREAM, Uri.parse(Uri.fromFile(new File(Utils.getPDfFilePath())).toString()));
            share.putExtra(Intent.EXTRA_SUBJECT, "Expense Approval Email, TripName- " + MyBKUtility.capitalize(expenseInfo.getTrip_Name()));
            share.putExtra(Intent.EXTRA_TEXT, "" + getString(R.string.pdf_content_string));
            startActivity(Intent.createChooser(share, "Send "));
        }
    }

    public void onCancelFragment() {
        if (authCommonTask != null) {
            // cancel(true) may interrupt a running request. An already-cancelled task is left
            // alone.
            if (authCommonTask.isCancelled()) {
            } else {
                authCommonTask.cancel(true);
            }
        }
    }

    public void ShowWindowPopup(Drawable drawable, String ImageUrl) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View container = inflater.inflate(R.layout.image_layout_dialog, null, false);
        ((LinearLayout) container.findViewById(R.id.llLayoutPopup)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pw != null)
                    pw.dismiss();
            }
        });
        // The popup takes the list view's current size, so this must be called after the list has
        // been laid out, or the size is zero.
        pw = new PopupWindow(container, listView.getWidth(), listView.getHeight(), true);
        final ImageView imageView = (ImageView) container.findViewById(R.id.imageViewTrip);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // A non-null background drawable lets PopupWindow handle outside touches.
        pw.setBackgroundDrawable(new BitmapDrawable());
        ImageLoader imageLoader = new ImageLoader(getActivity());
        imageLoader.clearCache();
        imageLoader.REQUIRE_SIZE = 700;
        imageLoader.DisplayImage(ImageUrl, imageView);
        imageView.setImageDrawable(drawable);
        ((ImageView) container.findViewById(R.id.imageViewRemove)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pw.dismiss();
            }
        });

        // display the popup in the center
        pw.setOutsideTouchable(true);
        // Overrides the focusable true passed to the constructor above.
        pw.setFocusable(false);
        // Centered over the window that holds the list view.
        pw.showAtLocation(listView, Gravity.CENTER, 0, 0);
    }


    public void LoadUnSyncTrip() {
        new AsyncTask<Object, Object, Object>() {
            @Override
            protected Object doInBackground(Object... params) {
                // This runs on a background thread, so the rows are read into a separate list and
                // the bound list is changed in onPostExecute.
                ArrayList<Tripinfo> fetched = TripDetailsDB.obj().fetchTripDetail(getActivity(), expenseInfo.getTrip_Id());
                Logger.e("Api list size", "" + fetched.size());
                return fetched;
            }

            @Override
            protected void onPostExecute(Object s) {
                super.onPostExecute(s);
                tripinfos.clear();
                tripinfos.addAll((ArrayList<Tripinfo>) s);
                // Unsynced items first, then synced ones by descending expense id
                ArrayList<Tripinfo> syncedArray = new ArrayList<Tripinfo>();
                ArrayList<Tripinfo> unSyncArray = new ArrayList<Tripinfo>();
                for (int i = 0; i < tripinfos.size(); i++) {
                    // A row counts as synced when its Expense_Id is non-null, non-empty and not
                    // the literal text "null". Everything else is treated as unsynced.
                    if (tripinfos.get(i).getExpense_Id() != null && !tripinfos.get(i).getExpense_Id().equalsIgnoreCase("null") && !tripinfos.get(i).getExpense_Id().isEmpty()) {
                        syncedArray.add(tripinfos.get(i));
                    } else {
                        unSyncArray.add(tripinfos.get(i));
                    }
                }

                Collections.sort(syncedArray, new Comparator<Tripinfo>() {
                    @Override
                    public int compare(Tripinfo sb1, Tripinfo sb2) {
                        // Sorts by descending numeric id: ids "12", "7" and "30" end up as 30, 12,
                        // 7. Every synced id must parse as an int, or parseInt throws.
                        return Integer.parseInt(sb2.getExpense_Id()) - Integer.parseInt(sb1.getExpense_Id());
                    }
                });

                // The final order is unsynced rows first, in database order, followed by the
                // sorted synced rows.
                tripinfos.clear();
                tripinfos.addAll(unSyncArray);
                tripinfos.addAll(syncedArray);

                if (expenseReportTripAdapter != null) {
                    expenseReportTripAdapter.notifyDataSetChanged();
                }
                // The server request is made only after the local rows are shown, so taskCompleted
                // merges against them.
                CallTripExpense();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Marks the row at postion with sync flag "3", which blocks editing. It posts the refresh
     * through runOnUiThread, so callers may be on any thread. A position outside the list is
     * ignored.
     */
    public void InitializeSync(final Tripinfo tripinfo, int postion) {
        if (tripinfos != null) {
            if (tripinfos.size() > 0) {
                if (tripinfos.size() > postion) {
                    tripinfos.get(postion).setSyncProcess("3");
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Notify Adapter
                            if (expenseReportTripAdapter != null) {
                                expenseReportTripAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }
        }
    }

    public void UpdateReponseSync(ResultMessage reponse, int position) {
        if (tripinfos != null) {
            if (tripinfos.size() > 0) {
                if (tripinfos.size() > position) {
                    // A response of "true" marks the row synced as "2". Anything else, including a
                    // null response or RESPONSE, marks it "3". This method does not refresh the
                    // adapter.
                    if (reponse != null && reponse.RESPONSE != null && reponse.RESPONSE.equalsIgnoreCase("true")) {
                        tripinfos.get(position).setSyncProcess("2");
                    } else if (reponse != null && reponse.RESPONSE != null && reponse.RESPONSE.equalsIgnoreCase("false")) {
                        tripinfos.get(position).setSyncProcess("3");
                    } else {
                        tripinfos.get(position).setSyncProcess("3");
                    }
                }
            }
        }
    }

    /**
     * A null or empty infos list changes nothing. Otherwise the shown list is cleared and refilled
     * only when the first entry's trip id matches this trip, so rows for another trip leave the
     * list empty.
     */
    public void FinishReponseSync(ArrayList<Tripinfo> infos) {
        if (infos != null && infos.size() > 0) {
            tripinfos.clear();
            if (expenseInfo.getTrip_Id().equalsIgnoreCase(infos.get(0).getTrip_Id())) {
                tripinfos.addAll(infos);
            }

            // Notify Adapter
            if (expenseReportTripAdapter != null) {
                expenseReportTripAdapter.notifyDataSetChanged();
            }
        }
    }
}
