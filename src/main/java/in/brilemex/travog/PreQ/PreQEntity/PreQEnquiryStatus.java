/*
 * Builds an enquiry's approval status from a JSON object in a single constructor pass, copying
 * each value into a public string field. Every field is read through JsonUtil.checkJsonIsNull with
 * a key spelled exactly like the field name, so a field and its JSON key must be renamed together.
 * The fields cover the enquiry basics, out-of-policy approval data and in-policy approval data,
 * with up to three approver levels for each.
 */
package in.brilemex.travog.PreQ.PreQEntity;

import in.brilemex.travog.Utils.JsonUtil;

import org.json.JSONObject;

public class PreQEnquiryStatus {

    public String EnquiryId;
    public String Name;
    public String EnquiryDate;
    public String Travel_Date;
    public String Status;
    //Out Of Policy
    public String OutPolicy_ApproverID_L1;
    public String OutPolicy_ApproverID_L2;
    public String OutPolicy_ApproverID_L3;
    public String OutPolicy_L1_Operator;
    public String OutPolicy_L2_Operator;
    public String OutPolicy_L2_Operator1;
    public String OutPolicy_L1_Status;
    public String OutPolicy_L2_Status;
    public String OutPolicy_L3_Status;
    //In Of Policy
    public String InPolicy_ApproverID_L1;
    public String InPolicy_ApproverID_L2;
    public String InPolicy_ApproverID_L3;
    public String InPolicy_L1_Status;
    public String InPolicy_L2_Status;
    public String InPolicy_L3_Status;
    public String Enq_SubId;
    /**
     * Only the out-of-policy side has action times; each policy has one remark and three names.
     */
    public String OutPolicyRemark1;
    public String InPolicyRemark1;
    public String OutPolicyActionTime1;
    public String OutPolicyActionTime2;
    public String OutPolicyActionTime3;
    public String InPolicyName1;
    public String InPolicyName2;
    public String InPolicyName3;
    public String OutPolicyName1;
    public String OutPolicyName2;
    public String OutPolicyName3;
    public String Sector_Type;

    /**
     * Reads the fields in declaration order. The JSON object is not kept, so later changes to it
     * do not reach this instance.
     */
    public PreQEnquiryStatus(JSONObject jsonObject) {
        EnquiryId = JsonUtil.checkJsonIsNull(jsonObject, "EnquiryId");
        Name = JsonUtil.checkJsonIsNull(jsonObject, "Name");
        EnquiryDate = JsonUtil.checkJsonIsNull(jsonObject, "EnquiryDate");
        Travel_Date = JsonUtil.checkJsonIsNull(jsonObject, "Travel_Date");
        Status = JsonUtil.checkJsonIsNull(jsonObject, "Status");
        OutPolicy_ApproverID_L1 = JsonUtil.checkJsonIsNull(jsonObject, "OutPolicy_ApproverID_L1");
        OutPolicy_ApproverID_L2 = JsonUtil.checkJsonIsNull(jsonObject, "OutPolicy_ApproverID_L2");
        OutPolicy_ApproverID_L3 = JsonUtil.checkJsonIsNull(jsonObject, "OutPolicy_ApproverID_L3");
        OutPolicy_L1_Operator = JsonUtil.checkJsonIsNull(jsonObject, "OutPolicy_L1_Operator");
        OutPolicy_L2_Operator = JsonUtil.checkJsonIsNull(jsonObject, "OutPolicy_L2_Operator");
        OutPolicy_L2_Operator1 = JsonUtil.checkJsonIsNull(jsonObject, "OutPolicy_L2_Operator1");
        OutPolicy_L1_Status = JsonUtil.checkJsonIsNull(jsonObject, "OutPolicy_L1_Status");
        OutPolicy_L2_Status = JsonUtil.checkJsonIsNull(jsonObject, "OutPolicy_L2_Status");
        OutPolicy_L3_Status = JsonUtil.checkJsonIsNull(jsonObject, "OutPolicy_L3_Status");
        InPolicy_ApproverID_L1 = JsonUtil.checkJsonIsNull(jsonObject, "InPolicy_ApproverID_L1");
        InPolicy_ApproverID_L2 = JsonUtil.checkJsonIsNull(jsonObject, "InPolicy_ApproverID_L2");
        InPolicy_ApproverID_L3 = JsonUtil.checkJsonIsNull(jsonObject, "InPolicy_ApproverID_L3");
        InPolicy_L1_Status = JsonUtil.checkJsonIsNull(jsonObject, "InPolicy_L1_Status");
        InPolicy_L2_Status = JsonUtil.checkJsonIsNull(jsonObject, "InPolicy_L2_Status");
        InPolicy_L3_Status = JsonUtil.checkJsonIsNull(jsonObject, "InPolicy_L3_Status");
        // Remarks, action times and names use numbered suffixes instead of the _L level suffixes,
        // so their keys differ in form from the level fields above.
        Enq_SubId = JsonUtil.checkJsonIsNull(jsonObject, "Enq_SubId");
        OutPolicyRemark1 = JsonUtil.checkJsonIsNull(jsonObject, "OutPolicyRemark1");
        InPolicyRemark1 = JsonUtil.checkJsonIsNull(jsonObject, "InPolicyRemark1");
        OutPolicyActionTime1 = JsonUtil.checkJsonIsNull(jsonObject, "OutPolicyActionTime1");
        OutPolicyActionTime2 = JsonUtil.checkJsonIsNull(jsonObject, "OutPolicyActionTime2");
        OutPolicyActionTime3 = JsonUtil.checkJsonIsNull(jsonObject, "OutPolicyActionTime3");
        InPolicyName1 = JsonUtil.checkJsonIsNull(jsonObject, "InPolicyName1");
        InPolicyName2 = JsonUtil.checkJsonIsNull(jsonObject, "InPolicyName2");
        InPolicyName3 = JsonUtil.checkJsonIsNull(jsonObject, "InPolicyName3");
        OutPolicyName1 = JsonUtil.checkJsonIsNull(jsonObject, "OutPolicyName1");
        OutPolicyName2 = JsonUtil.checkJsonIsNull(jsonObject, "OutPolicyName2");
        OutPolicyName3 = JsonUtil.checkJsonIsNull(jsonObject, "OutPolicyName3");
        // A new field needs its own line here, or it keeps Java's default of null.
        Sector_Type = JsonUtil.checkJsonIsNull(jsonObject, "Sector_Type");
    }
}
