package in.brilemex.travog.AsyncTask;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import in.brilemex.travog.Data.DataModel;
import in.brilemex.travog.Data.HJSONParsing;
import in.brilemex.travog.Storage.CurrencyStorage;

/**
 * Loads the currency list into the shared data model in the background, the same way the country
 * list is loaded: the bundled asset first, the saved file only when the asset is empty.
 */
public class CurrencyAsyncTask extends AsyncTask {
    Context context;
    DataModel dataModel;
    CurrencyStorage currencyStorage;

    public CurrencyAsyncTask(DataModel dataModel) {
        this.context = dataModel.getContext();
        this.dataModel = dataModel;
        this.currencyStorage = new CurrencyStorage(this.context);
        // Runs before any load, so both the asset and the file reads use the name it sets.
        this.currencyStorage.setFileName();
    }

    @Override
    protected Object doInBackground(Object[] objectArr) {
        LoadCurrencyList();
        return null;
    }

    void LoadCurrencyList() {
        String currencies = this.currencyStorage.LoadXmlFromAssets();
        // The saved file is read only when the bundled asset yields nothing.
        if (TextUtils.isEmpty(currencies)) {
            currencies = this.currencyStorage.LoadXmlFromFile();
        }
        // When both sources are empty the model's currency list is not touched, so an earlier list
        // stays.
        if (!TextUtils.isEmpty(currencies)) {
            this.dataModel.SetCurrencyList(new HJSONParsing().parseCurrencyData(currencies));
        }
    }
}
