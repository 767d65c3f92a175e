/*
 * Loads the nationality list into the shared DataModel on a background thread. The stored
 * "FirstTimeCompileNationalitylist" flag picks the source. When it is true, LoadXmlFromAssets
 * supplies the text; otherwise LoadCountryListFormFile reads LoadXmlFromFile. parseNationalityData
 * turns that text into the list, and SetNationalityList stores it.
 */
package in.brilemex.travog.AsyncTask;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import in.brilemex.travog.Data.DataModel;
import in.brilemex.travog.Data.HJSONParsing;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.Storage.NationalityStorage;

public class NationalityAsyncTask extends AsyncTask {
    Context context;
    DataModel dataModel;
    NationalityStorage nationalityStorage;

    public NationalityAsyncTask(DataModel dataModel) {
        this.context = dataModel.getContext();
        this.dataModel = dataModel;
        this.nationalityStorage = new NationalityStorage(this.context);
        // setFileName runs in the constructor, before any load method.
        this.nationalityStorage.setFileName();
    }

    @Override // android.os.AsyncTask
    protected Object doInBackground(Object[] objectArr) {
        LoadCountryListFormServer();
        // The result is null, so nothing reaches onPostExecute; the data is visible only through
        // DataModel.
        return null;
    }

    @Override
    protected void onPostExecute(Object obj) {
        super.onPostExecute(obj);
    }

    void LoadCountryListFormFile() {
        String LoadXmlFromFile = this.nationalityStorage.LoadXmlFromFile();
        // Null or empty file text skips parsing and keeps the current nationality list.
        if (!TextUtils.isEmpty(LoadXmlFromFile)) {
            HJSONParsing hJSONParsing = new HJSONParsing();
            dataModel.SetNationalityList(hJSONParsing.parseNationalityData(LoadXmlFromFile));
        }
    }

    void LoadCountryListFormServer() {
        Boolean isFirstTime = PreHelper.getStoredBoolean(this.context, "FirstTimeCompileNationalitylist");
        // isFirstTime is unboxed here.
        if (isFirstTime) {
            String LoadXmlFromAssets = this.nationalityStorage.LoadXmlFromAssets();
            // With the flag set, empty asset text returns without falling back to the file.
            if (!TextUtils.isEmpty(LoadXmlFromAssets)) {
                HJSONParsing hJSONParsing = new HJSONParsing();
                dataModel.SetNationalityList(hJSONParsing.parseNationalityData(LoadXmlFromAssets));
                return;
            }
            return;
        }
        // This is reached only when the stored flag is false.
        LoadCountryListFormFile();
    }
}
