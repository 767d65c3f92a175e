package in.brilemex.travog.MyBooking.MyBookingEntity;

import in.brilemex.travog.PreQ.PreQEntity.PreQDBModel;

/**
 * One cached row of the my-booking list table: the JSON of one page of one type for one user.
 */
public class MyBookingModel extends PreQDBModel {
    /**
     * Which kind of page the cached JSON belongs to; this class gives no getter for it.
     */
    private String pageType;

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }
}
