/*
 * Profile list entry made of an int image resource, a title, and a count kept as text.
 */
package in.brilemex.travog.Enitity;

public class ProfileEntity {

    public int ImageResource;
    public String Title;
    public String Count;

    public ProfileEntity(int ImageResource, String Title, String Count) {
        this.ImageResource = ImageResource;
        this.Title = Title;
        this.Count = Count;
    }
}
