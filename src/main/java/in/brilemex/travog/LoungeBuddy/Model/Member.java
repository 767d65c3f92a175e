package in.brilemex.travog.LoungeBuddy.Model;

import java.io.Serializable;

/**
 * The reviewer of a lounge review: name and profile picture URL.
 */
public class Member implements Serializable {

    public String name;
    /**
     * A picture URL with no setter; null when the service sends none.
     */
    public String profileIcon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfileIcon() {
        return profileIcon;
    }

}
