/*
 * Shows a list of Expenseinfo records as rows with trip name, created date and status, and tints
 * the status text and a circle by status. getView reuses rows through a ViewHolder stored as the
 * view tag and fills it from the record at that position. It then hands the status to
 * setStatusColor, which may also replace the status text.
 */
package in.brilemex.travog.Adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import in.brilemex.travog.Enitity.Expenseinfo;
import in.brilemex.travog.MyBooking.MyBKUtility;
import in.brilemex.travog.R;

import java.util.ArrayList;

public class ExpenseReportAdapter extends BaseAdapter {

    ArrayList<Expenseinfo> expenseReportEntities=new ArrayList<Expenseinfo>();
    LayoutInflater mInflater;
    Context context;

    /**
     * The context must be an Activity, because getView casts it to get the layout inflater.
     */
    public ExpenseReportAdapter(Context context, ArrayList<Expenseinfo> expenseReportEntities) {
        this.context=context;
        this.expenseReportEntities=expenseReportEntities;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return expenseReportEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return expenseReportEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder = null;
        // A new row is inflated and its views looked up once, with the holder stored as the tag; a
        // recycled row gets its holder back from the tag and skips the lookups.
        if (convertView == null) {
            LayoutInflater layoutInflater=((Activity) context).getLayoutInflater();
            convertView = layoutInflater.inflate(R.layout.item_expense_report_view,parent,false);
            mViewHolder = new ViewHolder();
            mViewHolder.item_expene_Trip_name=(TextView)convertView.findViewById(R.id.item_expene_Trip_name);
            mViewHolder.item_expene_Date=(TextView)convertView.findViewById(R.id.item_expene_Date);
            mViewHolder.item_open=(TextView)convertView.findViewById(R.id.item_open);
            mViewHolder.imgCirle=(ImageView) convertView.findViewById(R.id.imgCirle);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        mViewHolder.expenseinfo=(Expenseinfo)getItem(position);
        mViewHolder.item_expene_Trip_name.setText(MyBKUtility.capitalize(mViewHolder.expenseinfo.getTrip_Name()));
        mViewHolder.item_expene_Date.setText(mViewHolder.expenseinfo.getcreatedDate());
        mViewHolder.item_open.setText(mViewHolder.expenseinfo.getStatus());
        // The circle's background must be a GradientDrawable for this cast; setStatusColor then
        // sets its fill colour.
        GradientDrawable bgShape = (GradientDrawable)mViewHolder.imgCirle.getBackground();
        // Called after the status text is set, because the fallback branch overwrites that text
        // with "Open".
        setStatusColor(mViewHolder.expenseinfo.getStatus(),mViewHolder.item_open,bgShape);


        return convertView;
    }

    class ViewHolder {
        TextView item_expene_Trip_name,item_expene_Date,item_open;
        Expenseinfo expenseinfo;
        ImageView imgCirle;
    }

    /**
     * Checks run in order and the first match wins. "Rejected" and "Reimbursed" must equal the
     * status ignoring case, while "Approved", "Processing" and "Open" only need to appear inside
     * it with that exact case. So "Partially Approved" gets passenger_tick_color, but "approved"
     * falls through to the grey fallback. status must not be null, and the text and circle always
     * get the same colour.
     */
    public void setStatusColor(String status, TextView text, GradientDrawable background){
        if (status.equalsIgnoreCase("Rejected")){
            text.setTextColor(ContextCompat.getColor(context,R.color.lg_fg_red_color));
            background.setColor(ContextCompat.getColor(context,R.color.lg_fg_red_color));
        } else if(status.contains("Approved")){
            text.setTextColor(ContextCompat.getColor(context,R.color.passenger_tick_color));
            background.setColor(ContextCompat.getColor(context,R.color.passenger_tick_color));
        } else if(status.contains("Processing")){
            text.setTextColor(ContextCompat.getColor(context,R.color.orange));
            background.setColor(ContextCompat.getColor(context,R.color.orange));
        } else if(status.contains("Open")){
            text.setTextColor(ContextCompat.getColor(context,R.color.text_selected_grey));
            background.setColor(ContextCompat.getColor(context,R.color.text_selected_grey));
        } else if (status.equalsIgnoreCase("Reimbursed")){
            text.setTextColor(ContextCompat.getColor(context,R.color.circle_color_blue));
            background.setColor(ContextCompat.getColor(context,R.color.circle_color_blue));
        } else {
            // Any other status, an empty one included, is shown grey and relabelled "Open".
            text.setTextColor(ContextCompat.getColor(context,R.color.text_selected_grey));
            background.setColor(ContextCompat.getColor(context,R.color.text_selected_grey));
            text.setText("Open");
        }
    }

}
