package in.brilemex.travog.Storage;

import android.content.Context;

/**
 * The language list, a JSON array of {LanguageCode, LanguageName, DisplayName}.
 */
public class LanguageStorage extends AssetFileStorage {

    public LanguageStorage(Context context) {
        super(context);
    }

    @Override
    public void setFileName() {
        // One name serves both the asset and the saved copy.
        fileName = "languagelist.json";
    }
}
