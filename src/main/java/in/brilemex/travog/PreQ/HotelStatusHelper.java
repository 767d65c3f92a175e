/*
 * Builds a fresh status view for one pre-booking item, with up to three approver rows and up to
 * four remark rows. Rows with no data are hidden. Approver rows come from the enquiry status when
 * it exists, using the in-policy or out-of-policy levels. Without it, they come from the first
 * policy approver record, shown as pending, and all stay hidden when there is no record. Remarks
 * come from the item's own remark and the first approver record's three action remarks.
 */
package in.brilemex.travog.PreQ;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.brilemex.travog.Enitity.PreBookingEntity;
import in.brilemex.travog.R;

public class HotelStatusHelper {

	public HotelStatusHelper() {
		
	}

	/**
	 * A new view is inflated on each call, and the caller must attach it. item.policyApprovers
	 * must be non-null, because its size() is read later in every path.
	 */
	public View bindView(LayoutInflater inflater, PreBookingEntity item) {
		final View view = inflater.inflate(R.layout.prequeue_hotel_status,null);

		RelativeLayout status_container_1,status_container_2,status_container_3;
		RelativeLayout remark_container_1,remark_container_2,remark_container_3, remark_container_4;
		TextView txtApprovedStatus1,txtApprovedStatus2,txtApprovedStatus3, status_name1,status_name2,status_name3,
				remark_name1,remark_name2,remark_name3,remark_name4;

		status_container_1 = (RelativeLayout) view.findViewById(R.id.rl_status_container_1);
		status_container_2 = (RelativeLayout) view.findViewById(R.id.rl_status_container_2);
		status_container_3 = (RelativeLayout) view.findViewById(R.id.rl_status_container_3);

		remark_container_1 = (RelativeLayout) view.findViewById(R.id.rl_remark_container_1);
		remark_container_2 = (RelativeLayout) view.findViewById(R.id.rl_remark_container_2);
		remark_container_3 = (RelativeLayout) view.findViewById(R.id.rl_remark_container_3);
		remark_container_4 = (RelativeLayout) view.findViewById(R.id.rl_remark_container_4);

		txtApprovedStatus1 = (TextView) view.findViewById(R.id.txtApprovedStatus1);
		txtApprovedStatus2 = (TextView) view.findViewById(R.id.txtApprovedStatus2);
		txtApprovedStatus3 = (TextView) view.findViewById(R.id.txtApprovedStatus3);

		status_name1 = (TextView) view.findViewById(R.id.txtApprovedStatus1Value);
		status_name2 = (TextView) view.findViewById(R.id.txtApprovedStatus2Value);
		status_name3 = (TextView) view.findViewById(R.id.txtApprovedStatus3Value);
		remark_name1 = (TextView) view.findViewById(R.id.txtRemark1Value);
		remark_name2 = (TextView) view.findViewById(R.id.txtRemark2Value);
		remark_name3 = (TextView) view.findViewById(R.id.txtRemark3Value);
		remark_name4 = (TextView) view.findViewById(R.id.txtRemark4Value);

		// There are three paths: the enquiry status drives the rows; else the first approver
		// record marks set levels as pending; else all approver rows are hidden.
		if (item.PreQEnquiryStatus != null) {
			// The in-policy path is taken when any in-policy approver id is not "0", compared as
			// text, so "00" counts as set. Example: L1 "0", L2 "45", L3 "0" shows only row 2, as
			// "<InPolicy_L2_Status> By" with Approver2. A null id throws.
			if (!item.PreQEnquiryStatus.InPolicy_ApproverID_L1.equalsIgnoreCase("0") || !item.PreQEnquiryStatus.InPolicy_ApproverID_L2.equalsIgnoreCase("0") || !item.PreQEnquiryStatus.InPolicy_ApproverID_L3.equalsIgnoreCase("0")){

				if (!item.PreQEnquiryStatus.InPolicy_ApproverID_L1.equalsIgnoreCase("0")) {
					txtApprovedStatus1.setText(item.PreQEnquiryStatus.InPolicy_L1_Status + " By");
					// Names always come from policyApprovers.get(0), in both policy paths, so the
					// list needs an entry whenever a level is set.
					status_name1.setText(item.policyApprovers.get(0).Approver1);
					status_container_1.setVisibility(View.VISIBLE);
				} else {
					status_container_1.setVisibility(View.GONE);
				}

				if (!item.PreQEnquiryStatus.InPolicy_ApproverID_L2.equalsIgnoreCase("0")) {
					txtApprovedStatus2.setText(item.PreQEnquiryStatus.InPolicy_L2_Status + " By");
					status_name2.setText(item.policyApprovers.get(0).Approver2);
					status_container_2.setVisibility(View.VISIBLE);
				} else {
					status_container_2.setVisibility(View.GONE);
				}

				if (!item.PreQEnquiryStatus.InPolicy_ApproverID_L3.equalsIgnoreCase("0")) {
					txtApprovedStatus3.setText(item.PreQEnquiryStatus.InPolicy_L3_Status + " By");
					status_name3.setText(item.policyApprovers.get(0).Approver3);
					status_container_3.setVisibility(View.VISIBLE);
				} else {
					status_container_3.setVisibility(View.GONE);
				}


			}    else {
				// The out-of-policy ids are used only when all three in-policy ids are "0"; if
				// these are all "0" too, every approver row is hidden.
				if (!item.PreQEnquiryStatus.OutPolicy_ApproverID_L1.equalsIgnoreCase("0")) {
					txtApprovedStatus1.setText(item.PreQEnquiryStatus.OutPolicy_L1_Status + " By");
					status_name1.setText(item.policyApprovers.get(0).Approver1);
					status_container_1.setVisibility(View.VISIBLE);
				} else {
					status_container_1.setVisibility(View.GONE);
				}

				if (!item.PreQEnquiryStatus.OutPolicy_ApproverID_L2.equalsIgnoreCase("0")) {
					txtApprovedStatus2.setText(item.PreQEnquiryStatus.OutPolicy_L2_Status + " By");
					status_name2.setText(item.policyApprovers.get(0).Approver2);
					status_container_2.setVisibility(View.VISIBLE);
				} else {
					status_container_2.setVisibility(View.GONE);
				}

				if (!item.PreQEnquiryStatus.OutPolicy_ApproverID_L3.equalsIgnoreCase("0")) {
					txtApprovedStatus3.setText(item.PreQEnquiryStatus.OutPolicy_L3_Status + " By");
					status_name3.setText(item.policyApprovers.get(0).Approver3);
					status_container_3.setVisibility(View.VISIBLE);
				} else {
					status_container_3.setVisibility(View.GONE);
				}


			}
		} else if (item.policyApprovers.size() > 0) {
			// The L1 row shows "Pending By" and Approver1 only when ApproverID_L1 is neither "0"
			// nor blank after trimming. So "12" shows the row, while "0" or "  " hides it. Levels
			// 2 and 3 follow the same rule.
			if (!item.policyApprovers.toString().trim().isEmpty() && !item.policyApprovers.get(0).ApproverID_L1.equalsIgnoreCase("0") && !item.policyApprovers.get(0).ApproverID_L1.toString().trim().equalsIgnoreCase("")) {
				txtApprovedStatus1.setText("Pending" + " By");
				status_container_1.setVisibility(View.VISIBLE);
				status_name1.setText(item.policyApprovers.get(0).Approver1);
			}
			else {
				status_container_1.setVisibility(View.GONE);
			}
			if (!item.policyApprovers.toString().trim().isEmpty() && !item.policyApprovers.get(0).ApproverID_L2.equalsIgnoreCase("0") && !item.policyApprovers.get(0).ApproverID_L2.toString().trim().equalsIgnoreCase("")) {
				txtApprovedStatus2.setText("Pending" + " By");
				status_container_2.setVisibility(View.VISIBLE);
				status_name2.setText(item.policyApprovers.get(0).Approver2);
			}
			else {
				status_container_2.setVisibility(View.GONE);
			}
			if (!item.policyApprovers.toString().trim().isEmpty() && !item.policyApprovers.get(0).ApproverID_L3.equalsIgnoreCase("0") && !item.policyApprovers.get(0).ApproverID_L3.toString().trim().equalsIgnoreCase("")) {
				txtApprovedStatus3.setText("Pending" + " By");
				status_container_3.setVisibility(View.VISIBLE);
				status_name3.setText(item.policyApprovers.get(0).Approver3);

			}
			else {
				status_container_3.setVisibility(View.GONE);
			}
		}
		else {
			status_container_1.setVisibility(View.GONE);
			status_container_2.setVisibility(View.GONE);
			status_container_3.setVisibility(View.GONE);
		}
		// remark1 is overwritten at once. remark2 to remark4 stay "" when there is no approver
		// record, which hides their rows.
		String remark1 = "", remark2 = "", remark3 = "", remark4 = "";
		remark1 = item.Remarks;

		if (item.policyApprovers.size() > 0) {
			remark2 = item.policyApprovers.get(0).ApproverID_L1_ActionRemarks;
			remark3 = item.policyApprovers.get(0).ApproverID_L2_ActionRemarks;
			remark4 = item.policyApprovers.get(0).ApproverID_L3_ActionRemarks;
		}

		// Null or empty text hides the row, but whitespace-only text is still shown. A row with
		// text keeps the visibility set in the layout.
		if (remark1 == null || remark1.isEmpty()) {
			remark_container_1.setVisibility(View.GONE);
		} else {
			remark_name1.setText(remark1);
		}
		if (remark2 == null || remark2.isEmpty()) {
			remark_container_2.setVisibility(View.GONE);
		} else {
			remark_name2.setText(remark2);
		}
		if (remark3 == null || remark3.isEmpty()) {
			remark_container_3.setVisibility(View.GONE);
		} else {
			remark_name3.setText(remark3);
		}
		if (remark4 == null || remark4.isEmpty()) {
			remark_container_4.setVisibility(View.GONE);
		} else {
			remark_name4.setText(remark4);
		}
		return view;
	}
}
