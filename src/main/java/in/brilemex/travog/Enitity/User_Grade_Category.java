/*
 * Pairs a category code with its name, both set by the constructor and read as public fields.
 */
package in.brilemex.travog.Enitity;

public class User_Grade_Category {
    public String Category_Code;
    public String Category_Name;

    public User_Grade_Category(String Category_Code,String Category_Name)
    {
        this.Category_Code=Category_Code;
        this.Category_Name=Category_Name;
    }
}
