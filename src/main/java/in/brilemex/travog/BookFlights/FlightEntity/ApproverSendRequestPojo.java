/*
 * Holds the reply's Status and Message as strings, exactly as Gson reads them; there are no
 * setters, so only parsing fills them.
 */
package in.brilemex.travog.BookFlights.FlightEntity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of CorporateSaveClientEnquiry (the approval request), filled by Gson.
 */
public class ApproverSendRequestPojo {
    @SerializedName("Status")
    @Expose
    private String Status;
    @SerializedName("Message")
    @Expose
    private String Message;

    public String getStatus() {
        return Status;
    }

    public String getMessage() {
        return Message;
    }
}
