package in.brilemex.travog.Storage;

import android.content.Context;

/**
 * The airports offered for lounges, a JSON array of {id, IATA, name, timeZone, location}.
 */
public class AirportStorage extends AssetFileStorage {

    public AirportStorage(Context context) {
        super(context);
    }

    @Override
    public void setFileName() {
        // The same name is used for the asset and for the saved copy.
        fileName = "airportlist.json";
    }
}
