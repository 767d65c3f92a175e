/*
 * Decorates calendar day cells by inflating a day layout into every cell and showing a sub-label
 * only on dates held in its date list. Marked dates get "Departure" or "Return" from the shared
 * showDepart flag, so the label each one receives depends on the order in which decorate is called
 * across cells.
 */
package in.brilemex.travog.BookFlights;

import android.view.LayoutInflater;
import android.view.View;

import in.brilemex.travog.CalenderUI.CalendarCellDecorator;
import in.brilemex.travog.CalenderUI.CalendarCellView;
import in.brilemex.travog.CalenderUI.SampleDecorator;
import in.brilemex.travog.R;
import in.brilemex.travog.Ui.CustomTextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CellDecorator implements CalendarCellDecorator {
    List<CalendarCellDecorator> list = new ArrayList<>();
    private List<Date> evd;
    /**
     * Public and kept across decorate calls; it starts false, so the first marked date decorated
     * gets "Departure".
     */
    public boolean showDepart=false;
    public CellDecorator(List<Date> ra){
        this.evd=ra;
    }

    /**
     * Wraps the single date in a one-element list, so only that date is marked.
     */
    public CellDecorator(Date date) {
        List<Date>  ra =new ArrayList<>();
        ra.add(date);
        this.evd=ra;
    }

    @Override
    public void decorate(CalendarCellView cellView, Date date) {
        list.add(new SampleDecorator());
        // Marked dates alternate between the departure and return label
        if (evd.contains(date)){
            // Inflated without a parent and then attached with addView, so the new view is added
            // inside the cell view.
            View view = LayoutInflater.from(cellView.getContext()).inflate(R.layout.closed_date_calendar_day_view,null);
            CustomTextView hidden_txt1 = (CustomTextView)view.findViewById(R.id.departReturnSubText);
            hidden_txt1.setVisibility(View.VISIBLE);
            // With marked dates d1 then d2, d1 finds the flag false and gets "Departure", d2 finds
            // it true and gets "Return", and the flag ends false again.
            if (!showDepart) {
                showDepart=true;
                hidden_txt1.setText("Departure");
            }else {
                hidden_txt1.setText("Return");
                showDepart=false;
            }
            cellView.addView(view);
        }else {
            View view = LayoutInflater.from(cellView.getContext()).inflate(R.layout.closed_date_calendar_day_view,null);
            CustomTextView hidden_txt1 = (CustomTextView)view.findViewById(R.id.departReturnSubText);
            // GONE rather than INVISIBLE, so unmarked cells keep no space for the label.
            hidden_txt1.setVisibility(View.GONE);
            cellView.addView(view);
        }
    }
}
