/*
 * Describes an approver by id, name and login, plus a checked flag that starts false.
 */
package in.brilemex.travog.Enitity;

import java.io.Serializable;

public class ApprovalInfo implements Serializable {
    String ApprovalID;
    String ApprovalName;
    String ApprovalLogin;
    boolean isChecked=false;

    public ApprovalInfo() {
    }

    public ApprovalInfo(String ApprovalID, String ApprovalName,String ApprovalLogin,boolean isChecked) {
        setApprovalID(ApprovalID);
        setApprovalName(ApprovalName);
        setApprovalLogin(ApprovalLogin);
         setIsChecked(isChecked);
    }
    /**
     * Returns just the name, so anything that renders the object through toString shows the
     * approver's name, or null when none was set.
     */
    @Override public String toString() {
        return ApprovalName;
    }

    public String getApprovalID() {
        return ApprovalID;
    }

    public void setApprovalID(String approvalID) {
        ApprovalID = approvalID;
    }

    public String getApprovalName() {
        return ApprovalName;
    }

    public void setApprovalName(String approvalName) {
        ApprovalName = approvalName;
    }

    public String getApprovalLogin() {
        return ApprovalLogin;
    }

    public void setApprovalLogin(String approvalLogin) {
        ApprovalLogin = approvalLogin;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Pairs with isChecked() as the flag's accessor; the four-argument constructor also sets the
     * flag through it.
     */
    public void setIsChecked(boolean checked) {
        isChecked = checked;
    }
}
