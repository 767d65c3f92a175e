/*
 * Gson fills GetCorporateApproverDetailsResult from the reply by its SerializedName. The app sets
 * remark through setRemark, and only getters expose the reply.
 */
package in.brilemex.travog.BookFlights.FlightEntity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of GetCorporateApproverDetails ({"GetCorporateApproverDetailsResult":{"Approver1":..}}),
 * filled by Gson, plus the remark the traveller typed for the approval request.
 */
public class ApproverPojo {
    private String remark;
    @SerializedName("GetCorporateApproverDetailsResult")
    @Expose
    private ApproverDetails GetCorporateApproverDetailsResult;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Null when the reply has no GetCorporateApproverDetailsResult object, so a caller checks it
     * before calling getApprover1().
     */
    public ApproverDetails getGetCorporateApproverDetailsResult() {
        return GetCorporateApproverDetailsResult;
    }

    public static class ApproverDetails {
        @SerializedName("Approver1")
        @Expose
        private String Approver1;

        public String getApprover1() {
            return Approver1;
        }
    }
}
