package in.brilemex.travog.Enitity;

import java.io.Serializable;

/**
 * A branch of a corporate, as listed at registration.
 */
public class Branchinfo implements Serializable {
    String BranchID, BranchName;

    public Branchinfo() {
    }

    /**
     * Goes through the setters, so any rule added to them also covers this constructor.
     */
    public Branchinfo(String BranchID, String BranchName) {
        setBranchID(BranchID);
        setBranchName(BranchName);
    }

    public String getBranchID() {
        return BranchID;
    }

    public void setBranchID(String branchID) {
        BranchID = branchID;
    }

    public String getBranchName() {
        return BranchName;
    }

    public void setBranchName(String branchName) {
        BranchName = branchName;
    }

    /**
     * Shows only the name, as the branch pickers list these objects directly.
     */
    public String toString() {
        // Gives null when no name was set.
        return getBranchName();
    }
}
