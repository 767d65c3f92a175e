package in.brilemex.travog.Storage;

import android.content.Context;

/**
 * The country list, a JSON array of {countryCode, countryName, ISOcountry_Code}.
 */
public class CountryStorage extends AssetFileStorage {

    public CountryStorage(Context context) {
        super(context);
    }

    @Override
    public void setFileName() {
        // One name serves both the asset and the saved copy.
        fileName = "countrylist.json";
    }
}
