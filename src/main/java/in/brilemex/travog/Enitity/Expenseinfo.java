/*
 * Describes a trip for the expense screens: its id, name, creation date, login name, status and a
 * user id. It is serializable. Two constructors fill either four or six fields, and the rest stay
 * null. createdDate has two getter and setter pairs that differ only by case.
 */
package in.brilemex.travog.Enitity;

import java.io.Serializable;

public class Expenseinfo implements Serializable {
	
	String Trip_Id,Trip_Name,createdDate,Login_Name,Status,SA_User_ID;
	
	
		
	public Expenseinfo(){
		
	}
	/**
	 * Fills all six fields. The argument order must match the parameter list, since every
	 * parameter is a String and a swap would not be caught at compile time.
	 */
	public Expenseinfo(String Trip_Id,String Trip_Name,String createdDate,String Login_Name,String Status,String SA_User_ID){
		setTrip_Id(Trip_Id);
		setTrip_Name(Trip_Name);
		setcreatedDate(createdDate);
		setLogin_Name(Login_Name);
			setStatus(Status);
			setSA_User_ID(SA_User_ID);
	}
	
	/**
	 * Leaves Status and SA_User_ID null. Callers needing them must use the setters or the
	 * six-argument form.
	 */
	public Expenseinfo(String Trip_Id,String Trip_Name,String createdDate,String Login_Name){
		setTrip_Id(Trip_Id);
		setTrip_Name(Trip_Name);
		setcreatedDate(createdDate);
		setLogin_Name(Login_Name);
		
	}
	/**
	 * Reads the same field as getCreatedDate; the two names are interchangeable.
	 */
	public String getcreatedDate() {
		return createdDate;
	}
	/**
	 * Writes the same field as setCreatedDate.
	 */
	public void setcreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}
	public String getTrip_Id() {
		return Trip_Id;
	}
	public void setTrip_Id(String Trip_Id) {
		this.Trip_Id = Trip_Id;
	}
	
	public String getTrip_Name() {
		return Trip_Name;
	}
	public void setTrip_Name(String Trip_Name) {
		this.Trip_Name = Trip_Name;
	}
	
	public String getLogin_Name() {
		return Login_Name;
	}
	public void setLogin_Name(String Login_Name) {
		this.Login_Name = Login_Name;
	}
	/**
	 * Duplicate of getcreatedDate with standard capitalisation.
	 */
	public String getCreatedDate() {
		return createdDate;
	}
	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}
	public String getStatus() {
		return Status;
	}
	public void setStatus(String Status) {
		this.Status = Status;
	}
	public String getSA_User_ID() {
		return SA_User_ID;
	}
	public void setSA_User_ID(String SA_User_ID) {
		this.SA_User_ID = SA_User_ID;
	}

}
