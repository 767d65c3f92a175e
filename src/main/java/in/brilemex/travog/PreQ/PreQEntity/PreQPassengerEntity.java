/*
 * Plain holder of a passenger's creator, login, employee, name, department and branch details.
 */
package in.brilemex.travog.PreQ.PreQEntity;

public class PreQPassengerEntity {
    public String Enq_CreatedBy;
    public String Login_Name;
    public String Employee_Code;
    public String EmployeeName;
    public String FirstName;
    public String LastName;
    public String Department;
    public String Branch_Name;
}
