/*
 * Binds a list of approvers to rows that show a name and a checkbox, for choosing who receives a
 * shared PDF. The checkbox only mirrors each item's checked flag. Selection changes are made on
 * the list by its owner, which then calls notifyDataSetChanged or setElementAtIndex to redraw.
 */
package in.brilemex.travog.ExpenseReport;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import in.brilemex.travog.Enitity.ApprovalInfo;
import in.brilemex.travog.MyBooking.MyBKUtility;
import in.brilemex.travog.R;

import java.util.ArrayList;

public class SharePdfAdapter extends BaseAdapter {
    Context context;
    LayoutInflater mInflater;
    private ApprovalInfo[] arrayList;

    ArrayList<ApprovalInfo> approvalInfo = new ArrayList<ApprovalInfo>();

    /**
     * Keeps the caller's list rather than a copy, so changes the caller makes to it show up after
     * a refresh.
     */
    public SharePdfAdapter(Context context, ArrayList<ApprovalInfo> approvalInfo) {
        this.context = context;
        this.approvalInfo = approvalInfo;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return approvalInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return approvalInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
       final ViewHolder holder;
        if (convertView == null){
            // The cast requires the context to be an Activity; rows are inflated once and then
            // reused through the holder stored in the tag.
            convertView = ((Activity)context).getLayoutInflater().inflate(R.layout.share_pdf_layout, parent, false);
            holder = new ViewHolder();
            holder.approver = convertView.findViewById(R.id.approver);
            holder.checkBox = convertView.findViewById(R.id.checkBox);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.approvalInfo = (ApprovalInfo)getItem(position);

        holder.approver.setText(MyBKUtility.capitalize(holder.approvalInfo.getApprovalName()));
        holder.checkBox.setChecked(holder.approvalInfo.isChecked());
        return convertView;
    }

    /**
     * Replaces one entry in the shared list and redraws; the index must be within the list's
     * bounds.
     */
    public void setElementAtIndex(int selectedItem, ApprovalInfo data) {
        approvalInfo.set(selectedItem, data);
        this.notifyDataSetChanged();
    }
    /**
     * Returns the live list, so its checked flags reflect the latest selection.
     */
    public ArrayList<ApprovalInfo> getArrayList() {
        return approvalInfo;
    }

    class ViewHolder{
        CheckBox checkBox;
        TextView approver;
        ApprovalInfo approvalInfo;
    }
}
