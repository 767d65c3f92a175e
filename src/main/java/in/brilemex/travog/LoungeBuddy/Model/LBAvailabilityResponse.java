/*
 * Wraps a map from string keys to lists of availability items; the getter and setter hand over the
 * same map reference without copying.
 */
package in.brilemex.travog.LoungeBuddy.Model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class LBAvailabilityResponse implements Serializable {

    public Map<String, List<LBAvailabilityItem>> entities;

    public Map<String, List<LBAvailabilityItem>> getEntities() {
        return entities;
    }

    public void setEntities(Map<String, List<LBAvailabilityItem>> entities) {
        this.entities = entities;
    }

}
