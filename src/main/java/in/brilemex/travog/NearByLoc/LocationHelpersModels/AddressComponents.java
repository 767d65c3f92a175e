/*
 * Reads one address component from JSON: optional long and short names, plus the types array kept
 * as JSON text.
 */
package in.brilemex.travog.NearByLoc.LocationHelpersModels;

import org.json.JSONObject;

public class AddressComponents {
    String longLocName;
    String shortLocName;
    String types;

    public AddressComponents(JSONObject addressJson) {
        try {
            if (addressJson.has("long_name"))
                longLocName = addressJson.getString("long_name");
            if (addressJson.has("short_name"))
                shortLocName = addressJson.getString("short_name");
            // A missing types key throws, the empty catch swallows it, and types stays null; names
            // read earlier are kept.
            types = addressJson.getJSONArray("types").toString();
        } catch (Exception e) {

        }
    }

    public String getLongLocName() {
        return longLocName;
    }

    public String getShortLocName() {
        return shortLocName;
    }

    public String getTypes() {
        return types;
    }
}
