package in.brilemex.travog.MyAccount;

import in.brilemex.travog.Enitity.Branchinfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The company's branches carried in a Bundle to the branch and country pickers and back.
 */
public class BranchDetail implements Serializable {
    /**
     * Starts as an empty list. Branchinfo must be Serializable for a Bundle to carry it.
     */
    public ArrayList<Branchinfo> branchinfos = new ArrayList<>();
}
