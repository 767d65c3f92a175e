/*
 * Pairs a cost center code with its name in two public, reassignable fields.
 */
package in.brilemex.travog.Enitity;

public class CostCenter {
public String CostCenter_Code,CostCenter_Name;
	
	public CostCenter(String CostCenter_Code,String CostCenter_Name){
		this.CostCenter_Code=CostCenter_Code;
		this.CostCenter_Name=CostCenter_Name;
	}
}
