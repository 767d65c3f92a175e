/*
 * Loads the country list into the shared DataModel on a background thread. Unlike the other
 * loaders, it reads no flag. It always tries LoadXmlFromAssets first, then falls back to
 * LoadXmlFromFile only when that text is null or empty. Either text is parsed with
 * parseCountryData and stored with SetCountryList.
 */
package in.brilemex.travog.AsyncTask;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import in.brilemex.travog.Data.DataModel;
import in.brilemex.travog.Data.HJSONParsing;
import in.brilemex.travog.Storage.CountryStorage;

public class CountryAsyncTask extends AsyncTask {
    Context context;
    DataModel dataModel;
    CountryStorage countryStorage;

    public CountryAsyncTask(DataModel dataModel) {
        this.context = dataModel.getContext();
        this.dataModel = dataModel;
        this.countryStorage = new CountryStorage(this.context);
        // setFileName runs before any load, and so before the task is executed.
        this.countryStorage.setFileName();
    }

    @Override // android.os.AsyncTask
    protected Object doInBackground(Object[] objectArr) {
        LoadCountryListFormServer();
        // The result is null, so the list reaches callers only through DataModel.
        return null;
    }

    @Override // android.os.AsyncTask
    protected void onPostExecute(Object obj) {
        super.onPostExecute(obj);
    }

    void LoadCountryListFormFile() {
        String LoadXmlFromFile = this.countryStorage.LoadXmlFromFile();
        // Null or empty file text leaves the country list unchanged.
        if (!TextUtils.isEmpty(LoadXmlFromFile)) {
            this.dataModel.SetCountryList(new HJSONParsing().parseCountryData(LoadXmlFromFile));
        }
    }

    void LoadCountryListFormServer() {
        String LoadXmlFromAssets = this.countryStorage.LoadXmlFromAssets();
        if (!TextUtils.isEmpty(LoadXmlFromAssets)) {
            this.dataModel.SetCountryList(new HJSONParsing().parseCountryData(LoadXmlFromAssets));
            System.out.print("************************************************************* Country List ******************************************************************");
            // The list size is logged as a string at error level, right after it is stored from
            // the asset data.
            Log.e("Country List", this.dataModel.getCountrylist().size() + "");
            return;
        }
        // This is reached only when the asset text is null or empty.
        LoadCountryListFormFile();
    }
}
