/*
 * A Serializable wrapper for one enquiry id, which Gson maps from the JSON key "EnquiryId". The
 * @Expose mark keeps the field when Gson is built to exclude fields without it.
 */
package in.brilemex.travog.BookFlights.FlightEntity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Enquiry implements Serializable {

	/**
	 * A fixed id, so serialized instances stay readable after compatible changes to the class.
	 */
	private static final long serialVersionUID = -5962240662642754322L;
	@SerializedName("EnquiryId")
	@Expose
	private String enquiryId;

	/**
	 * 
	 * @return String
	 * The EnquiryId
	 */
	public String getEnquiryId() {
		return enquiryId;
	}

	/**
	 * 
	 * @param enquiryId
	 * The EnquiryId
	 */
	public void setEnquiryId(String enquiryId) {
		this.enquiryId = enquiryId;
	}

}
