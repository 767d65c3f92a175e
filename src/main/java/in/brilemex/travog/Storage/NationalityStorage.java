package in.brilemex.travog.Storage;

import android.content.Context;

/**
 * The nationality list, a JSON array of {countryCode, nationality}.
 */
public class NationalityStorage extends AssetFileStorage {

    public NationalityStorage(Context context) {
        super(context);
    }

    @Override
    public void setFileName() {
        // One name serves both the asset and the saved copy.
        fileName = "nationalitylist.json";
    }
}
