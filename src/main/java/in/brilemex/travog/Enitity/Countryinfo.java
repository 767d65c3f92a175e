/*
 * Holds a code and name pair, and toString returns the name for display.
 */
package in.brilemex.travog.Enitity;

public class Countryinfo {
	String Code,Name;
	public Countryinfo(String Code,String Name){
		setCode(Code);
		setName(Name);
	}
	public String getCode() {
		return Code;
	}
	public void setCode(String code) {
		Code = code;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}

	
	/**
	 * Shows the name, not the code, wherever the object is turned into text.
	 */
	public String toString() {
		return getName();
	}
}
