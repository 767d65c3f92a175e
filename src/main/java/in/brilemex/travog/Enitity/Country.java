/*
 * Describes a country by code, name, dialling code and ISO code, and can be serialized. Its
 * toString returns the name, so any widget that shows an object through toString shows the country
 * name.
 */
package in.brilemex.travog.Enitity;

import java.io.Serializable;

public class Country implements Serializable {
	String countryName, countryCode,ISD_Code,ISOcountry_Code;
	public Country(){
	}
	/**
	 * Argument order is code, name, ISO code. ISD_Code is left null with this overload.
	 */
	public Country(String countrycode,String countryname,String ISOcountry_Code){
		this.setCountryCode(countrycode);
		this.setCountryName(countryname);
		this.setISOcountry_Code(ISOcountry_Code);
	}
	/**
	 * Same as the three-argument form, but also stores the dialling code, passed third.
	 */
	public Country(String countrycode,String countryname,String ISDcode,String ISOcountry_Code){
		this.setCountryCode(countrycode);
		this.setCountryName(countryname);
		this.setISD_Code(ISDcode);
		this.setISOcountry_Code(ISOcountry_Code);
	}
	public String getCountryName() {
		return countryName;
	}
	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}
	public String getCountryCode() {
		return countryCode;
	}
	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}
	public String getISD_Code() {
		return ISD_Code;
	}
	public void setISD_Code(String iSD_Code) {
		ISD_Code = iSD_Code;
	}
	public String getISOcountry_Code() {
		return ISOcountry_Code;
	}
	public void setISOcountry_Code(String iSOcountry_Code) {
		ISOcountry_Code = iSOcountry_Code;
	}
	
	/**
	 * Returns the name only. If the name was never set it returns null, and a caller that
	 * concatenates it gets the text "null".
	 */
	public String toString(){
		return getCountryName();
	}
}
