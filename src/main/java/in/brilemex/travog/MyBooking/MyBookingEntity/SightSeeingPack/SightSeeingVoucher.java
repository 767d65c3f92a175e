/*
 * Holds one sightseeing voucher's status, void reason, number and issue date as text.
 */
package in.brilemex.travog.MyBooking.MyBookingEntity.SightSeeingPack;

public class SightSeeingVoucher {
    public String Status;
    public String VoidReason;
    public String VoucherNo;
    public String IssueDate;
}
