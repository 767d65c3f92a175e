/*
 * Fills an e-ticket layout with the flights and passengers of one booking. ShowFlightBooking takes
 * the FlightEntity at the given index and clears the flight container. It then inflates one detail
 * row per flight segment, across one or more legs, and passes each row to setFLightSegmentDetails
 * with an index and a return-trip flag. After that it rebuilds the passenger rows, showing each
 * passenger's ticket number or the booking's ticket number. Airline logos load through Picasso.
 */
package in.brilemex.travog.MyBooking;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.squareup.picasso.Picasso;

import in.brilemex.travog.MyBooking.MyBookingEntity.BookingEntity;
import in.brilemex.travog.MyBooking.MyBookingEntity.DefaultPassengerInfo;
import in.brilemex.travog.MyBooking.MyBookingEntity.FlightEntityPack.FlightEntity;
import in.brilemex.travog.MyBooking.MyBookingEntity.FlightEntityPack.FlightSegment;
import in.brilemex.travog.R;
import in.brilemex.travog.StaticData.StaticConstant;
import in.brilemex.travog.Ui.CustomTextView;
import in.brilemex.travog.Utils.TextUtility;
import in.brilemex.travog.loader.ImageLoader;

import java.util.ArrayList;

public class ShowBooking {
    private Context context;
    ImageView imageViewFlight;
    ImageLoader loader;

    public ShowBooking(Context context) {
        this.context = context;
        loader = new ImageLoader(context);
    }

    public void ShowFlightBooking(LinearLayout ll_ticket_main, BookingEntity bk, int defaultIDX) {
        // This assumes the product at defaultIDX is a FlightEntity; any other type makes this cast
        // throw.
        FlightEntity flightEntity = (FlightEntity) bk.arrayListProducts.get(defaultIDX);
        View view;
        LinearLayout ll_eticket_flight_detail = ll_ticket_main.findViewById(R.id.ll_eticket_flight_detail);
        // With exactly one leg, a lone segment is always drawn as outbound. With several segments,
        // each one is checked against the booking's origin and destination.
        if (flightEntity.segArrayList != null && flightEntity.segArrayList.size() == 1) {
            ArrayList<FlightSegment> flightSegments = flightEntity.segArrayList.get(0).flightSegments;
            if (flightSegments.size() == 1) {
                ll_eticket_flight_detail.removeAllViews();
                FlightSegment flightSegment = flightSegments.get(0);
                view = LayoutInflater.from(context).inflate(R.layout.eticket_flight_detail_layout, null);
                ll_eticket_flight_detail.addView(view);
                setFLightSegmentDetails(0, flightEntity, view, bk, flightSegment, false);
            } else if (flightSegments.size() > 1) {
                ll_eticket_flight_detail.removeAllViews();
                // k is passed as the index here, so only the first segment's row shows booking
                // status and PNR.
                for (int k = 0; k < flightSegments.size(); k++) {
                    FlightSegment flightSegment = flightSegments.get(k);
                    view = LayoutInflater.from(context).inflate(R.layout.eticket_flight_detail_layout, null);
                    ll_eticket_flight_detail.addView(view);
                    // A segment counts as a return flight when it departs from the booking's
                    // destination or arrives at its origin. For origin DEL and destination BOM,
                    // DEL→BOM matches neither and gets the outbound icon. BOM→DEL departs from BOM
                    // and gets the return icon.
                    if (!flightEntity.AdditionalDetails.Destination.equalsIgnoreCase(flightSegment.DepAirport) &&
                            !flightEntity.AdditionalDetails.Origin.equalsIgnoreCase(flightSegment.ArrAirport)) {
                        setFLightSegmentDetails(k, flightEntity, view, bk, flightSegment, false);
                    } else {
                        setFLightSegmentDetails(k, flightEntity, view, bk, flightSegment, true);
                    }
                }
            }
        } else if (flightEntity != null && flightEntity.segArrayList != null && flightEntity.segArrayList.size() > 1) {
            ll_eticket_flight_detail.removeAllViews();
            for (int i = 0; i < flightEntity.segArrayList.size(); i++) {
                ArrayList<FlightSegment> flightSegments = flightEntity.segArrayList.get(i).flightSegments;
                if (flightSegments.size() == 1) {
                    FlightSegment flightSegment = flightSegments.get(0);
                    view = LayoutInflater.from(context).inflate(R.layout.eticket_flight_detail_layout, null);
                    ll_eticket_flight_detail.addView(view);
                    setFLightSegmentDetails(i, flightEntity, view, bk, flightSegment, false);
                } else if (flightSegments.size() > 1) {
                    for (int k = 0; k < flightSegments.size(); k++) {
                        FlightSegment flightSegment = flightSegments.get(k);
                        view = LayoutInflater.from(context).inflate(R.layout.eticket_flight_detail_layout, null);
                        ll_eticket_flight_detail.addView(view);
                        if (!flightEntity.AdditionalDetails.Destination.equalsIgnoreCase(flightSegment.DepAirport) &&
                                !flightEntity.AdditionalDetails.Origin.equalsIgnoreCase(flightSegment.ArrAirport)) {
                            setFLightSegmentDetails(i, flightEntity, view, bk, flightSegment, false);
                        } else {
                            setFLightSegmentDetails(i, flightEntity, view, bk, flightSegment, true);
                        }
                    }
                }
            }
        }

        LinearLayout ll_eticket_flight_passenger = ll_ticket_main.findViewById(R.id.ll_eticket_flight_passenger);
        CustomTextView ticket_number_header_eticket = ll_ticket_main.findViewById(R.id.ticket_number_header_eticket);
        View passengerView;
        // Cleared on every call, so drawing a booking again does not duplicate passenger rows.
        ll_eticket_flight_passenger.removeAllViews();
        if (bk.getPassengerInfo() != null && bk.getPassengerInfo().passengerInfos != null && bk.getPassengerInfo().passengerInfos.size() > 0) {
            for (DefaultPassengerInfo passengers : bk.getPassengerInfo().passengerInfos) {
                passengerView = LayoutInflater.from(context).inflate(R.layout.eticket_flight_passenger_details, null);
                ll_eticket_flight_passenger.addView(passengerView);
                ((CustomTextView) passengerView.findViewById(R.id.passenger_value_eticket)).setText(passengers.Title + " " + MyBKUtility.capitalize(passengers.FirstName) + " " + MyBKUtility.capitalize(passengers.LastName));
                // The shared header is made visible for each passenger and hidden when that
                // passenger has no ticket number at either level. The last passenger therefore
                // decides: A without a ticket, then B with one, leaves the header visible.
                ticket_number_header_eticket.setVisibility(View.VISIBLE);
                ((CustomTextView) passengerView.findViewById(R.id.ticket_number_value_eticket)).setVisibility(View.VISIBLE);
                // Fall back to the booking-level ticket number when the passenger has none
                if (TextUtils.isEmpty(passengers.ticket_no)) {
                    if (!TextUtils.isEmpty(bk.TicketNo)) {
                        ((CustomTextView) passengerView.findViewById(R.id.ticket_number_value_eticket)).setText(bk.TicketNo);
                    } else {
                        ticket_number_header_eticket.setVisibility(View.GONE);
                        ((CustomTextView) passengerView.findViewById(R.id.ticket_number_value_eticket)).setVisibility(View.GONE);
                    }
                } else {
                    ((CustomTextView) passengerView.findViewById(R.id.ticket_number_value_eticket)).setText(passengers.ticket_no);
                }
            }
        } else {
            ((RelativeLayout) ll_ticket_main.findViewById(R.id.rel_flight_passengerHeader)).setVisibility(View.GONE);
        }
    }

    /**
     * Writes one segment's airline, class, logo, departure and arrival details, terminals ("-"
     * when empty), duration and segment status into the row. The trip icon follows isReturn.
     * Booking status and PNR appear only when index is 0 and are hidden for every other row.
     */
    public void setFLightSegmentDetails(int index, FlightEntity flightEntity, View view, BookingEntity bookingEntity, FlightSegment flightSegment, boolean isReturn) {

        // Airline - flight number
        ((CustomTextView) view.findViewById(R.id.flight_value_eticket)).setText(flightSegment.Airline + " - " + flightSegment.FlightNumber);

        // Class
        ((CustomTextView) view.findViewById(R.id.class_value_eticket)).setText(flightSegment.Class);

        // Trip icon
        ((ImageView) view.findViewById(R.id.my_bk_detail_flight_trip_image)).setImageResource(MyBKUtility
                .getTripImageResource(isReturn, false));

        // Airline name
        ((CustomTextView) view.findViewById(R.id.txtAirlineName)).setText(flightSegment.AirlineName);

        // Airline logo
        imageViewFlight = view.findViewById(R.id.eticket_flightImage);
        // The master status only decides whether any status text is shown. The text itself comes
        // from MyBKUtility.checkBookingStatus.
        String flightstatus = bookingEntity.BokingMasterStatus;
        if (!TextUtils.isEmpty(flightSegment.Airline)) {
            // The logo is requested only when there is an airline code. Picasso shows no_image
            // while it loads.
            Picasso.with(context)
                    .load(MyBKUtility.getAirlineImageURL(context, flightSegment.Airline))
                    .placeholder(R.drawable.no_image).into(imageViewFlight);
        }

        //PNR, booking status
        if (index != 0) {
            view.findViewById(R.id.txtIternaryStatus).setVisibility(View.GONE);
            view.findViewById(R.id.txtIternaryPNR).setVisibility(View.GONE);

        } else {
            view.findViewById(R.id.txtIternaryStatus).setVisibility(View.VISIBLE);
            view.findViewById(R.id.txtIternaryPNR).setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(flightstatus)) {
                // Known statuses get a colour: UnConfirmed red, Approved green, Vouchered blue,
                // Pending Approval orange. Any other status is black, with case ignored.
                String status = MyBKUtility.checkBookingStatus(bookingEntity);
                ((CustomTextView) view.findViewById(R.id.txtIternaryStatus)).setText(MyBKUtility.checkBookingStatus(bookingEntity));

                if (status.equalsIgnoreCase("UnConfirmed")) {
                    ((CustomTextView) view.findViewById(R.id.txtIternaryStatus)).setTextColor(context.getResources().getColor(R.color.lg_fg_red_color));
                } else if (status.equalsIgnoreCase("Approved")) {
                    ((CustomTextView) view.findViewById(R.id.txtIternaryStatus)).setTextColor(context.getResources().getColor(R.color.fp_green_color));
                } else if (status.equalsIgnoreCase("Vouchered")) {
                    ((CustomTextView) view.findViewById(R.id.txtIternaryStatus)).setTextColor(context.getResources().getColor(R.color.circle_color_blue));
                } else if (status.equalsIgnoreCase("Pending Approval")) {
                    ((CustomTextView) view.findViewById(R.id.txtIternaryStatus)).setTextColor(context.getResources().getColor(R.color.orange));
                } else {
                    ((CustomTextView) view.findViewById(R.id.txtIternaryStatus)).setTextColor(context.getResources().getColor(R.color.black));
                }

            } else {
                ((CustomTextView) view.findViewById(R.id.txtIternaryStatus)).setText("");
            }

            // A GDSPNR of "AB12CD" is shown as StaticConstant.PNR_CONST followed by " #AB12CD".
            // With no GDSPNR, the text is cleared.
            if (!TextUtils.isEmpty(flightEntity.AdditionalDetails.GDSPNR)) {

                ((CustomTextView) view.findViewById(R.id.txtIternaryPNR)).setText(StaticConstant.PNR_CONST +
                        " #" + TextUtility.checkIsStringEmpty(flightEntity.AdditionalDetails.GDSPNR));
            } else {
                ((CustomTextView) view.findViewById(R.id.txtIternaryPNR)).setText("");
            }
        }

        // Departure
        ((CustomTextView) view.findViewById(R.id.orginCode)).setText(flightSegment.DepAirport);
        ((CustomTextView) view.findViewById(R.id.orginCityName)).setText(flightSegment.DepCityName);
        ((CustomTextView) view.findViewById(R.id.departure_date_eticket)).setText(flightSegment.DepartureDate + ", " + flightSegment.DepartureTime);
        ((CustomTextView) view.findViewById(R.id.orginAirportName)).setVisibility(View.VISIBLE);
        ((CustomTextView) view.findViewById(R.id.orginAirportName)).setText(flightSegment.DepAirportName);
        ((CustomTextView) view.findViewById(R.id.terminal_value_dep_eticket)).setText((TextUtils.isEmpty(flightSegment.DepartureTerminal)) ? "-" : flightSegment.DepartureTerminal);

        // Arrival
        ((CustomTextView) view.findViewById(R.id.destCode)).setText(flightSegment.ArrAirport);
        ((CustomTextView) view.findViewById(R.id.destCityName)).setText(flightSegment.ArrCityName);
        ((CustomTextView) view.findViewById(R.id.arrival_date_eticket)).setText(flightSegment.ArrivalDate + ", " + flightSegment.ArrivalTime);
        ((CustomTextView) view.findViewById(R.id.destAirportName)).setText(flightSegment.ArrAirportName);
        ((CustomTextView) view.findViewById(R.id.terminal_value_arr_eticket)).setText((TextUtils.isEmpty(flightSegment.Terminal)) ? "-" : flightSegment.Terminal);
        // Flight duration
        ((CustomTextView) view.findViewById(R.id.duration_value_eticket)).setText(MyBKUtility.checkElapsedTime(context, flightSegment.ElapsedFlightTime));
        // Segment status
        String bkStatus = MyBKUtility.checkBKConfirm(flightSegment.Status);
        ((CustomTextView) view.findViewById(R.id.status_value_eticket)).setText(bkStatus);

    }
}
