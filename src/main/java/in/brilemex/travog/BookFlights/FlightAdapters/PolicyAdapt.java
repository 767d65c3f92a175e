/*
 * Shows travel policy rows from FlPolicyResponse.Table, each a radio button beside a title-cased
 * travel category, with at most one row checked. The selection lives in positionSelect rather than
 * in the buttons. setPositionSelect stores it and triggers a redraw, and getView checks only the
 * row whose position matches.
 */
package in.brilemex.travog.BookFlights.FlightAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;

import in.brilemex.travog.BookFlights.FlightEntity.FlPolicyResponse;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;

import java.util.ArrayList;

public class PolicyAdapt extends ArrayAdapter<FlPolicyResponse.Table> {

    private Context context;
   private LayoutInflater inflater;
   private ArrayList<FlPolicyResponse.Table> policyData = new ArrayList<FlPolicyResponse.Table>();


    RadioButton selected = null;
    /**
     * Index of the checked row. -1 checks none, since no position equals it.
     */
    int positionSelect = -1;


    public PolicyAdapt(Context context, int textViewResourceId,
                       ArrayList<FlPolicyResponse.Table> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.policyData = objects;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and convertView is not reused, so each row's radio
        // state comes only from positionSelect.
        View v = inflater.inflate(R.layout.txtview_policy_list, parent, false);
        final RadioButton r1 = (RadioButton) v.findViewById(R.id.radio_btn);
        CustomTextView t1 = (CustomTextView) v.findViewById(R.id.txt_policy_name);
        try {
            t1.setText(toTitleCase(policyData.get(position).getTravelCategory()));
        }catch (Exception e){
            t1.setText(policyData.get(position).getTravelCategory());
            e.printStackTrace();
        }

        if (positionSelect == position)
            r1.setChecked(true);
        else
            r1.setChecked(false);

        return v;
    }

    /**
     * Uppercases the first character of each space-separated word and keeps the rest as given,
     * e.g. "economy class" gives "Economy Class". Two spaces in a row make an empty word whose
     * charAt(0) throws StringIndexOutOfBoundsException, which getView catches.
     */
    public static String toTitleCase(String givenString) {
        String[] arr = givenString.split(" ");
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < arr.length; i++) {
            sb.append(Character.toUpperCase(arr[i].charAt(0))).append(arr[i].substring(1)).append(" ");
        }
        // trim drops the space appended after the last word.
        return sb.toString().trim();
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

}
