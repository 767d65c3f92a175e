/*
 * Binds a list of Tripinfo expense entries to rows that show merchant, category, date, amount, a
 * sync marker and a receipt thumbnail. getView reuses rows through a ViewHolder tag and reads the
 * entry at the given position. It then picks the thumbnail source: a local file path when the
 * entry has one, otherwise a server URL built from the application's http url, the stored domain
 * and the entry's image path. A tap on a thumbnail passes the image view and its path to the
 * CallPopup given at construction, unless UtilityBitmap.checkImageResource matches the view
 * against the expense icon drawable.
 */
package in.brilemex.travog.Adapters;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import in.brilemex.travog.ApplicationController;
import in.brilemex.travog.Enitity.Tripinfo;
import in.brilemex.travog.ExpenseReport.ZoomedImage;
import in.brilemex.travog.MyBooking.MyBKUtility;
import in.brilemex.travog.R;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.Utils.TextUtility;
import in.brilemex.travog.Utils.UtilityBitmap;
import in.brilemex.travog.Utils.Utils;

import java.io.File;
import java.util.ArrayList;

public class ExpenseReportTripAdapter extends BaseAdapter {


    /**
     * Must be an Activity, because getView inflates rows through its getLayoutInflater and launch
     * passes it to ActivityOptions and startActivity.
     */
    Activity context;
    LayoutInflater mInflater;
    /**
     * The constructor replaces this empty list with the caller's own list reference, so getCount
     * and getItem read whatever that list holds when the view refreshes.
     */
    ArrayList<Tripinfo> TripReportEntities = new ArrayList<>();
    /**
     * Receives thumbnail taps, and the host decides how to show the image.
     */
    CallPopup callPopup;

    public ExpenseReportTripAdapter(Activity context, ArrayList<Tripinfo> TripReportDetailEntities, CallPopup popup) {
        this.context = context;
        this.TripReportEntities = TripReportDetailEntities;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        callPopup = popup;
    }

    @Override
    public int getCount() {
        return TripReportEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return TripReportEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches a row's child views on the row through setTag, so recycled rows skip findViewById;
     * tripinfo is reset to the current entry on every bind.
     */
    class ViewHolder {


        TextView item_expense_trip_merchant;
        TextView item_expense_trip_category;
        TextView item_expense_trip_Date;
        TextView item_expense_trip_Amount;
        Tripinfo tripinfo;
        ImageView imageView10, imageSync;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        final ViewHolder holder;
        // A null convertView means there is no row to recycle, so a new one is inflated without
        // being attached to parent, which the ListView attaches itself.
        if (convertView == null) {
            view = context.getLayoutInflater().inflate(R.layout.item_expense_report_trip_detail, parent, false);
            holder = new ViewHolder();
            holder.item_expense_trip_merchant = (TextView) view.findViewById(R.id.item_expense_trip_merchant);
            holder.item_expense_trip_category = (TextView) view.findViewById(R.id.item_expense_trip_category);
            holder.item_expense_trip_Date = (TextView) view.findViewById(R.id.item_expense_trip_Date);
            holder.item_expense_trip_Amount = (TextView) view.findViewById(R.id.item_expense_trip_Amount);
            holder.imageView10 = (ImageView) view.findViewById(R.id.imageView10);
            holder.imageSync = (ImageView) view.findViewById(R.id.imageSync);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Every field below is set on every bind, including in the else branches, so a recycled
        // row keeps no text, visibility or listener from its previous entry.
        holder.tripinfo = (Tripinfo) getItem(position);

        holder.item_expense_trip_merchant.setText(MyBKUtility.capitalize(TextUtility.checkIsStringEmpty(holder.tripinfo.getMerchant())));

        // An empty category falls back to the Expense_Category text; a non-empty one is parsed as
        // an integer code and turned into a name by Utils.checkCateogryName.
        if (holder.tripinfo.getCategory().equalsIgnoreCase("")) {
            if (!TextUtility.checkIsStringEmpty(holder.tripinfo.getExpense_Category()).equalsIgnoreCase(""))
                holder.item_expense_trip_category.setText(TextUtility.checkIsStringEmpty(holder.tripinfo.getExpense_Category()));
            else
                holder.item_expense_trip_category.setText("");
        } else {
            holder.item_expense_trip_category.setText(TextUtility.checkIsStringEmpty(Utils.checkCateogryName(Integer.parseInt(holder.tripinfo.getCategory()))));
        }

        holder.item_expense_trip_Date.setText(TextUtility.checkIsStringEmpty(holder.tripinfo.getExpenseDate()));
        // The format string gets two arguments, currency first and then amount.
        holder.item_expense_trip_Amount.setText(String.format(context.getResources().getString(R.string.space_2_string), TextUtility.checkIsStringEmpty(holder.tripinfo.getCurrency()), TextUtility.checkIsStringEmpty(holder.tripinfo.getAmount())));

        // The sync icon appears only for entries that have a RowID and a sync-process value of "1"
        // or "3". Every other case hides it with INVISIBLE, which keeps its layout space so the
        // row does not shift.
        if (!TextUtils.isEmpty(holder.tripinfo.getRowID())) {
            if (!TextUtils.isEmpty(holder.tripinfo.getSyncProcess()) && (holder.tripinfo.getSyncProcess().equalsIgnoreCase("1") || holder.tripinfo.getSyncProcess().equalsIgnoreCase("3"))) {
                holder.imageSync.setVisibility(View.VISIBLE);

            } else {
                holder.imageSync.setVisibility(View.INVISIBLE);
            }
            holder.item_expense_trip_merchant.setText(MyBKUtility.capitalize(TextUtility.checkIsStringEmpty(holder.tripinfo.getMerchant())));
        } else {
            holder.imageSync.setVisibility(View.INVISIBLE);
        }


        // A local path counts only when it is non-null, non-empty and not the literal text "null".
        // Both cache policies are disabled and the image is resized to 200 by 200, so the file is
        // read fresh on each bind.
        if (holder.tripinfo.getImageFileURI() != null && !holder.tripinfo.getImageFileURI().isEmpty() && !holder.tripinfo.getImageFileURI().equalsIgnoreCase("null")) {
            Uri myUri = Uri.fromFile(new File(holder.tripinfo.getImageFileURI()));
            Picasso.with(context).load(myUri).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).resize(200, 200).into(holder.imageView10);
            // The listener is rebuilt on each bind, so a recycled image view opens the path of its
            // current entry.
            holder.imageView10.setOnClickListener(onClick(holder.imageView10, holder.tripinfo.getImageFileURI(), position));
        } else {
            // The server URL is built from the base http url, the stored domain and the item's
            // image path, with "http://" when it has no scheme (a relaunched app's http url is
            // empty). Any cached copy is invalidated before loading so an updated image replaces
            // the old one.
            String receiptUrl = ApplicationController.getInstance().getHttp_url() + PreHelper.getDomain(context, "DomainURL") + holder.tripinfo.getImagePath();
            if (!receiptUrl.contains("http://") && !receiptUrl.contains("https://")) {
                receiptUrl = "http://" + receiptUrl;
            }
            Picasso.with(context).invalidate(receiptUrl);
            Picasso.with(context).load(receiptUrl).networkPolicy(NetworkPolicy.NO_CACHE).memoryPolicy(MemoryPolicy.NO_CACHE).resize(200, 200).into(holder.imageView10);
            holder.imageView10.setOnClickListener(onClick(holder.imageView10, receiptUrl, position));
        }


        return view;
    }

    /**
     * Returns a listener that does nothing while UtilityBitmap.checkImageResource returns true for
     * the view and R.drawable.icon_expense; otherwise it passes the view and path to callPopup.
     */
    private View.OnClickListener onClick(final ImageView view, final String path, final int position) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UtilityBitmap.checkImageResource(context, view, R.drawable.icon_expense)) {
                    callPopup.callPopupWindow(view, path);
                }
            }
        };
    }

    /**
     * Opens ZoomedImage with the path under the "intent_zoomed_image_url" extra and animates the
     * tapped view as a shared element named "hello"; the scene-transition API needs Lollipop or
     * later.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void launch(View view, String path) {
        Intent intent = new Intent(context, ZoomedImage.class);
        intent.putExtra("intent_zoomed_image_url", path);
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(context, view, "hello");
        context.startActivity(intent, options.toBundle());

    }

    /**
     * Implemented by the host screen to display a tapped receipt from its image view and path.
     */
    public interface CallPopup {
        public void callPopupWindow(ImageView imageView, String Path);

    }

}
