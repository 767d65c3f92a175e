/*
 * Pairs a project code with its name; both are set by the constructor and stay publicly writable.
 */
package in.brilemex.travog.Enitity;

public class Project {
    public String Project_Code;
    public String Project_Name;

    public Project(String Project_Code, String Project_Name) {
        this.Project_Code = Project_Code;
        this.Project_Name = Project_Name;
    }
}
