/*
 * Lists preferred airlines with a checkbox and a price converted by a rate string supplied at
 * construction. getView reuses rows through a view holder and binds the name, the checked state
 * and the price. The price is rate times airline price, prefixed by the search currency symbol.
 */
package in.brilemex.travog.BookFlights.FlightAdapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatCheckBox;

import in.brilemex.travog.BaseFragmentActivity;
import in.brilemex.travog.BookFlights.FlightEntity.PreferredAirline;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.TextUtility;
import in.brilemex.travog.Utils.Utils;

import java.util.ArrayList;

public class AirlineFilterAdapter extends ArrayAdapter<PreferredAirline> {

    private Context context;
    /**
     * Same list object given to the superclass; getCount and getView read it directly.
     */
    private ArrayList<PreferredAirline> arrayList = new ArrayList<PreferredAirline>();
    private int resourceId;
    private LayoutInflater inflater;
    /**
     * Exchange rate as text, applied to every airline's price.
     */
    private String ROE;

    public AirlineFilterAdapter(Context context, int resourceId,
                                ArrayList<PreferredAirline> arrayList, String ROE) {
        super(context, resourceId, arrayList);

        this.context = context;
        this.resourceId = resourceId;
        this.arrayList = arrayList;
        inflater = LayoutInflater.from(context);
        this.ROE = ROE;
    }

    /*
     * Get Count
     */
    @Override
    public int getCount() {
        return arrayList.size();
    }

    /*
     * Type of Views
     */
    @Override
    public int getViewTypeCount() {
        return super.getViewTypeCount();
    }

    /*
     * Get Views
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        AirlineViewHolder viewHolder;

        if (convertView == null) {

            // First use of a row: look up the three views once and keep them in the tag so
            // recycled rows skip findViewById.
            viewHolder = new AirlineViewHolder();
            convertView = inflater.inflate(resourceId, null);
            viewHolder.airlineNameFL = convertView.findViewById(R.id.airlineNameFL);
            viewHolder.airlineAppcheckBox = convertView.findViewById(R.id.airlineCheckBoxFL);
            viewHolder.airlinePrice = convertView.findViewById(R.id.airlinePriceFL);
            convertView.setTag(viewHolder);

        } else {

            viewHolder = (AirlineViewHolder) convertView.getTag();
        }

        viewHolder.airlineNameFL.setText(arrayList.get(position).getAirlineName());

            // context must be a BaseFragmentActivity for this cast to succeed.
            String s = ((BaseFragmentActivity) context).getFlightsSearchParam().getCurrency().getCurrencySymbol();
            // Both strings pass through TextUtility.checkIsStringDoubleEmpty before parsing. Any
            // text Double.parseDouble still cannot read throws NumberFormatException. Example: ROE
            // "2" and price "50" give 100.0.
            double temp_amt = Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(ROE)) *
                    (Double.parseDouble(TextUtility.checkIsStringDoubleEmpty(arrayList.get(position).getPrice())));

            // The symbol is parsed as HTML, so an entity in it is shown as its character. It is
            // followed by a space and the amount formatted by Utils.DoubleDigitDecimal.
            viewHolder.airlinePrice.setText(Html.fromHtml(s) + " " + Utils.DoubleDigitDecimal(Double.valueOf(temp_amt)));
        // Set on every bind because a recycled row would otherwise show the checkbox state of the
        // airline it last displayed.
        viewHolder.airlineAppcheckBox.setChecked(arrayList.get(position).isSelected());

        return convertView;
    }

    /**
     * Holds the row's views between binds via the view tag.
     */
    public class AirlineViewHolder {
        public CustomTextView airlineNameFL,airlinePrice;
        public AppCompatCheckBox airlineAppcheckBox;
    }
}
