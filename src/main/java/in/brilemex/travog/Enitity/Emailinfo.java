/*
 * Carries the result of an e-mail check as strings, together with a list of branch entries. Each
 * flag, such as isMailIDExist or isCorporateExist, is kept as text and never parsed into a
 * boolean. A result can be built in one call through the ten-argument constructor, or piece by
 * piece through the setters.
 */
package in.brilemex.travog.Enitity;

import java.util.ArrayList;

public class Emailinfo {
	String checkEmailResult,outputXML,isMailIDExist,isCorporateExist,corporate,corporateID,
	corporateName,domain,result;

	/**
	 * Public and starts as an empty list, so it can be used directly. The full constructor
	 * overwrites it with whatever list is passed, including null.
	 */
	public ArrayList<Branchinfo> branchinfos=new ArrayList<Branchinfo>();
	public Emailinfo(){
		
	}
	/**
	 * Stores each argument through its setter, without any checks. The branch list is stored by
	 * reference, not copied.
	 */
	public Emailinfo(String checkEmailResult,
			String outputXML,
			String isMailIDExist,
			String isCorporateExist,
			String corporate,
			String corporateID,
			String corporateName,
			String domain,
			String result,ArrayList<Branchinfo> branchinfos){
		
		setBranchinfos(branchinfos);
		setCheckEmailResult(checkEmailResult);
		setOutputXML(outputXML);
		setIsMailIDExist(isMailIDExist);
		setIsCorporateExist(isCorporateExist);
		setCorporate(corporate);
		setCorporateID(corporateID);
		setCorporateName(corporateName);
		setDomain(domain);
		setResult(result);
		
	}
	/**
	 * Returns the live list, so changes a caller makes to it change this object.
	 */
	public ArrayList<Branchinfo> getBranchinfos() {
		return branchinfos;
	}
	public void setBranchinfos(ArrayList<Branchinfo> branchinfos) {
		this.branchinfos = branchinfos;
	}
	
	
	public String getCheckEmailResult() {
		return checkEmailResult;
	}
	public void setCheckEmailResult(String checkEmailResult) {
		this.checkEmailResult = checkEmailResult;
	}
	public String getOutputXML() {
		return outputXML;
	}
	public void setOutputXML(String outputXML) {
		this.outputXML = outputXML;
	}
	public String getIsMailIDExist() {
		return isMailIDExist;
	}
	public void setIsMailIDExist(String isMailIDExist) {
		this.isMailIDExist = isMailIDExist;
	}
	public String getIsCorporateExist() {
		return isCorporateExist;
	}
	public void setIsCorporateExist(String isCorporateExist) {
		this.isCorporateExist = isCorporateExist;
	}
	public String getCorporate() {
		return corporate;
	}
	public void setCorporate(String corporate) {
		this.corporate = corporate;
	}
	public String getCorporateID() {
		return corporateID;
	}
	public void setCorporateID(String corporateID) {
		this.corporateID = corporateID;
	}
	public String getCorporateName() {
		return corporateName;
	}
	public void setCorporateName(String corporateName) {
		this.corporateName = corporateName;
	}
	public String getDomain() {
		return domain;
	}
	public void setDomain(String domain) {
		this.domain = domain;
	}
	public String getResult() {
		return result;
	}
	public void setResult(String result) {
		this.result = result;
	}
	/**
	 * Writes the same field as setCheckEmailResult; only the capital letter in the name differs.
	 */
	public void setcheckEmailResult(String checkEmailResult) {
		this.checkEmailResult = checkEmailResult;
	}
}
