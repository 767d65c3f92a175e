/*
 * Builds one radio-button row per availability item, labelled with the lounge time in whole hours
 * followed by a currency code and price in brackets. The selected row is tracked by index in
 * positionSelect, not by the radio buttons' own state. setPositionSelect stores the index and
 * redraws the list so that only that row is checked. getView never changes positionSelect, so
 * callers must call setPositionSelect when a row is tapped.
 */
package in.brilemex.travog.LoungeBuddy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;

import in.brilemex.travog.LoungeBuddy.Model.LBAvailabilityItem;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;

import java.util.ArrayList;

public class LoungePriceAdapt extends ArrayAdapter<LBAvailabilityItem> {
    private ArrayList<LBAvailabilityItem> policyData = new ArrayList<LBAvailabilityItem>();
    RadioButton selected = null;
    /**
     * -1 means no row is selected, since no position can match it.
     */
    int positionSelect = -1;
    private LayoutInflater inflater;
    private Context context;

    public LoungePriceAdapt(Context context, int textViewResourceId, ArrayList<LBAvailabilityItem> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.policyData = objects;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        LayoutInflater inflaterlay = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // A new row is inflated on every call and convertView is ignored, so the checked state
        // always comes from positionSelect and never carries over from a recycled view.
        View rowView = inflaterlay.inflate(R.layout.txtview_policy_list, parent, false);
        final RadioButton rd_checked = (RadioButton) rowView.findViewById(R.id.radio_btn);
        CustomTextView txt_policy_name = ((CustomTextView) rowView.findViewById(R.id.txt_policy_name));
        // With an empty currency map both stay empty and the label ends in "( )".
        String key = "";
        String price = "";
        // the last currency entry is the one shown
        for (String strCurrencies:policyData.get(position).getCurrencies().keySet()){
            key = strCurrencies;
            price = policyData.get(position).getCurrencies().get(key);
        }

        txt_policy_name.setText(getLoungeHours(policyData.get(position).getLoungeMin()) +", "+"("+key+" "+price+")");
        if (positionSelect == position) {
            rd_checked.setChecked(true);
        } else {
            rd_checked.setChecked(false);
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
        notifyDataSetChanged();
    }

    private String getLoungeHours(String loungeMin) {
        try{
            int mMinutes = Integer.parseInt(loungeMin);
            // Integer division drops leftover minutes: "90" gives "1 Hours" and "30" gives "0
            // Hours".
            int hours = mMinutes / 60;
            return hours+ " Hours";
        }catch (Exception e){
            e.printStackTrace();
        }
        // A value that does not parse, such as null or "1.5h", is returned unchanged after its
        // stack trace is printed.
        return loungeMin;
    }


}
