/*
 * Holds an approver chain of up to three levels, with IDs, operators, names, policy type and
 * count. Status and remark fields start as empty strings rather than null.
 */
package in.brilemex.travog.PreQ.PreQEntity;

public class PreQOutPolicyApprover {
    public String ApproverID_L1;
    public String ApproverID_L2;
    public String ApproverID_L3;
    public String L1_Operator;
    public String L2_Operator;
    public String Approver1;
    public String Approver2;
    public String Approver3;
    public String PolicyType;
    public int ApproverCount;

    //Approver Status.
    public String ApproverID_L1_Status = "";
    public String ApproverID_L2_Status = "";
    public String ApproverID_L3_Status = "";

    // Approver Action Remarks.
    public String ApproverID_L1_ActionRemarks = "";
    public String ApproverID_L2_ActionRemarks = "";
    public String ApproverID_L3_ActionRemarks = "";
}
