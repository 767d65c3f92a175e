/*
 * Callbacks from an expandable booking list: collapse a row, pay for a booking with its fare,
 * request cancellation, view an e-ticket, or view and print. Each is keyed by list position where
 * one is passed.
 */
package in.brilemex.travog.Interfaces;

import in.brilemex.travog.MyBooking.MyBookingEntity.BookingEntity;
import in.brilemex.travog.MyBooking.MyBookingEntity.BookingFare;

public interface ICallExpand {

    void onCollapsed(int position);

    void onPayBookingRequest(Object bookingDetail,BookingFare from);

    void onCancellationRequest(BookingEntity bookingEntity, int position);

    void onViewETicket(BookingEntity bookingEntity, int mCurrentPosition);

    void onView_Print_Request(int mCurrentPosition);
}
