package in.brilemex.travog.Storage;

import android.content.Context;

/**
 * The currency list, a JSON array of {code, currency, symbol}.
 */
public class CurrencyStorage extends AssetFileStorage {

    public CurrencyStorage(Context context) {
        super(context);
    }

    @Override
    public void setFileName() {
        // One name serves both the asset and the saved copy.
        fileName = "currencylist.json";
    }
}
