/*
 * Shows each policy detail as a row with a radio button beside its travel category text. Which row
 * is checked is kept as one index in the adapter rather than in the buttons; callers change it
 * through setPositionSelect, which redraws the list so only the row at that index shows checked.
 */
package in.brilemex.travog.BookHotels;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;

import in.brilemex.travog.BookHotels.HotelEntity.HHLPolicyResponse;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;

import java.util.ArrayList;

public class HHLPolicyAdapt  extends ArrayAdapter<HHLPolicyResponse.Detail> {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<HHLPolicyResponse.Detail> policyData = new ArrayList<>();

    RadioButton selected = null;
    /**
     * Starts at -1, which matches no row position, so no button is checked at first.
     */
    int positionSelect = -1;

    public HHLPolicyAdapt(Context context, int textViewResourceId, ArrayList<HHLPolicyResponse.Detail> policyData) {
        super(context, textViewResourceId, policyData);
        this.context = context;
        this.policyData = policyData;
        inflater = LayoutInflater.from(context);
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View rowView;
        // A new row view is inflated on every call, and convertView is never used.
        rowView = inflater.inflate(R.layout.txtview_policy_list, parent, false);

        final RadioButton radioButton = (RadioButton) rowView.findViewById(R.id.radio_btn);
        CustomTextView tax = (CustomTextView) rowView.findViewById(R.id.txt_policy_name);
        tax.setText(policyData.get(position).getTravelCategory());
         // The checked state is set both ways from the stored index, so each redrawn row follows
         // positionSelect.
         if (positionSelect == position){
               radioButton.setChecked(true);
           }else {
               radioButton.setChecked(false);
         }
        return rowView;
    }



    @Override
    public int getCount() {
        return policyData.size();
    }

    public int getPositionSelect() {
        return positionSelect;
    }

    public void setPositionSelect(int positionSelect) {
        this.positionSelect = positionSelect;
        // Triggers a redraw so getView reapplies the checked state to the visible rows.
        notifyDataSetChanged();

    }

}
