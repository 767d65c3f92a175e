/*
 * Loads the company info into the shared DataModel on a background thread, using no network in
 * this class. A stored "FirstTimeCompileCompanyInfo" flag picks the source. When it is true, the
 * text comes from LoadXmlFromAssets; otherwise it comes from LoadXmlFromFile. Either way the text
 * goes through parseCompanyInfoData, and the CompInfo is stored with SetCompanyInfo.
 */
package in.brilemex.travog.AsyncTask;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import in.brilemex.travog.Data.DataModel;
import in.brilemex.travog.Data.HJSONParsing;
import in.brilemex.travog.Enitity.CompInfo;
import in.brilemex.travog.SharedPreferences.PreHelper;
import in.brilemex.travog.Storage.CompInfoStorage;

public class CompInfoAsyncTask extends AsyncTask {
    Context context;
    DataModel dataModel;
    CompInfoStorage compInfoStorage;

    /**
     * setFileName runs here, before doInBackground can call either load method.
     */
    public CompInfoAsyncTask(DataModel dataModel) {
        this.context = dataModel.getContext();
        this.dataModel = dataModel;
        this.compInfoStorage = new CompInfoStorage(this.context);
        this.compInfoStorage.setFileName();
    }

    @Override // android.os.AsyncTask
    protected Object doInBackground(Object[] objectArr) {
        LoadCompanyInfoFormServer();
        // The result is null and onPostExecute only calls super, so callers see the data only
        // through DataModel.
        return null;
    }

    @Override // android.os.AsyncTask
    protected void onPostExecute(Object obj) {
        super.onPostExecute(obj);
    }

    void LoadCompanyInfoFormFile() {
        String LoadXmlFromFile = this.compInfoStorage.LoadXmlFromFile();
        // TextUtils.isEmpty is true for null or "", so a missing file leaves the company info as
        // it was.
        if (!TextUtils.isEmpty(LoadXmlFromFile)) {
            this.dataModel.SetCompanyInfo((CompInfo) new HJSONParsing().parseCompanyInfoData(LoadXmlFromFile));
        }
    }

    void LoadCompanyInfoFormServer() {
        // With the flag set, an empty asset string returns without trying the file.
        if (PreHelper.getStoredBoolean(this.context, "FirstTimeCompileCompanyInfo")) {
            String LoadXmlFromAssets = this.compInfoStorage.LoadXmlFromAssets();
            if (!TextUtils.isEmpty(LoadXmlFromAssets)) {
                this.dataModel.SetCompanyInfo((CompInfo) new HJSONParsing().parseCompanyInfoData(LoadXmlFromAssets));
                return;
            }
            return;
        }
        LoadCompanyInfoFormFile();
    }
}
