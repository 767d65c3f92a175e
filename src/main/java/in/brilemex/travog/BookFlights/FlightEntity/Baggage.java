package in.brilemex.travog.BookFlights.FlightEntity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Baggage implements Serializable{
	/**
	 * The JSON keys are capitalised, which differs from the field names, so renaming a field keeps
	 * the mapping but changing the annotation breaks it.
	 */
	@SerializedName("Code")
	@Expose
	private String code;
	@SerializedName("WayType")
	@Expose
	private String wayType;
	@SerializedName("SupBaggagePrice")
	@Expose
	private String supBaggagePrice;
	@SerializedName("Description")
	@Expose
	private String description;
	@SerializedName("BaggagePrice")
	@Expose
	private String baggagePrice;

	/**
	 * @return The code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * @param code The Code
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * @return The Description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description The Description
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return The BaggagePrice
	 */
	public String getBaggagePrice() {
		return baggagePrice;
	}

	/**
	 * @param baggagePrice The BaggagePrice
	 */
	public void setBaggagePrice(String baggagePrice) {
		this.baggagePrice = baggagePrice;
	}

	/**
	 * @return The supBaggagePrice
	 */
	public String getSupBaggagePrice() {
		return supBaggagePrice;
	}

	/**
	 * @param supBaggagePrice The SupBaggagePrice
	 */
	public void setSupBaggagePrice(String supBaggagePrice) {
		this.supBaggagePrice = supBaggagePrice;
	}

	/**
	 * @return The wayType
	 */
	public String getWayType() {
		return wayType;
	}

	/**
	 * @param wayType The WayType
	 */
	public void setWayType(String wayType) {
		this.wayType = wayType;
	}


}
