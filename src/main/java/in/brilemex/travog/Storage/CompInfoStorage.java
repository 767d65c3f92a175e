package in.brilemex.travog.Storage;

import android.content.Context;

/**
 * The company details the booking requests carry, a JSON object {CompanyInfo: {...}}.
 */
public class CompInfoStorage extends AssetFileStorage {

    public CompInfoStorage(Context context) {
        super(context);
    }

    @Override
    public void setFileName() {
        // Read from assets and from the files folder under this name.
        fileName = "companyinfo.json";
    }
}
