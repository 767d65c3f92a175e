/*
 * Serializable wrapper for a list of lounge items that stays null until setLoungesItems is called,
 * so callers must check before iterating.
 */
package in.brilemex.travog.LoungeBuddy.Model;

import java.io.Serializable;
import java.util.List;

public class LoungeResponses implements Serializable {

    public List<LoungesItem> loungesItems = null;

    public List<LoungesItem> getLoungesItems() {
        return loungesItems;
    }

    public void setLoungesItems(List<LoungesItem> loungesItems) {
        this.loungesItems = loungesItems;
    }

}
