/*
 * Reads a geocoding-style result from JSON into a list of AddressComponents and the formatted
 * address; every parse error is swallowed, leaving fields null.
 */
package in.brilemex.travog.NearByLoc.LocationHelpersModels;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Results implements Serializable {

    ArrayList<AddressComponents> address_components;
    String formatted_address;

    public Results(JSONObject jsonObject) throws JSONException {
        try {
            // getJSONArray runs before the has check, so a result lacking address_components
            // throws here and both fields stay null, even when formatted_address is present.
            JSONArray addressComponentJsonArray = jsonObject.getJSONArray("address_components");
            int addressComponentArrSize = addressComponentJsonArray.length();
            if (jsonObject.has("address_components"))
                address_components = new ArrayList<>(addressComponentArrSize);
            for (int i = 0; i < addressComponentArrSize; i++) {
                // Each array element becomes one AddressComponents, added in array order.
                AddressComponents addressComponents = new AddressComponents(addressComponentJsonArray.getJSONObject(i));
                address_components.add(addressComponents);
            }
            if (jsonObject.has("formatted_address"))
                formatted_address = jsonObject.getString("formatted_address");
        } catch (Exception e) {

        }
    }

    public ArrayList<AddressComponents> getAddress_components() {
        return address_components;
    }

    public String getFormatted_address() {
        return formatted_address;
    }
}
