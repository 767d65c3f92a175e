/*
 * Holds one expense entry as public String fields, all null after construction.
 */
package in.brilemex.travog.Enitity;

public class ExpenseReportEntity {
	public String Expense_Id,Amount,ExpenseDate,Category,Merchant,Currency,Comments,
	Reimbursable,Billable,RefNo,Total,Category_Name,User_Id,Corporate_Id,CompanyId,Trip_Id;

    public ExpenseReportEntity() {
        super();
    }
}
