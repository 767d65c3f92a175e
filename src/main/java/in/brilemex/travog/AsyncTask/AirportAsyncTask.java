package in.brilemex.travog.AsyncTask;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import in.brilemex.travog.Data.DataModel;
import in.brilemex.travog.Data.HJSONParsing;
import in.brilemex.travog.Storage.AirportStorage;

/**
 * Loads the lounge airport list into the shared data model in the background, the same way the
 * country list is loaded: the bundled asset first, the saved file only when the asset is empty.
 */
public class AirportAsyncTask extends AsyncTask {
    Context context;
    DataModel dataModel;
    AirportStorage airportStorage;

    public AirportAsyncTask(DataModel dataModel) {
        this.context = dataModel.getContext();
        this.dataModel = dataModel;
        this.airportStorage = new AirportStorage(this.context);
        // Runs before any load, so both the asset and the file reads use the name it sets.
        this.airportStorage.setFileName();
    }

    /**
     * Raw AsyncTask: no parameters are read and the result is always null; the data goes straight
     * into the model.
     */
    @Override
    protected Object doInBackground(Object[] objectArr) {
        LoadAirportList();
        return null;
    }

    void LoadAirportList() {
        String airports = this.airportStorage.LoadXmlFromAssets();
        if (TextUtils.isEmpty(airports)) {
            airports = this.airportStorage.LoadXmlFromFile();
        }
        // When both sources are empty the model's airport list is not touched, so an earlier list
        // stays.
        if (!TextUtils.isEmpty(airports)) {
            this.dataModel.setAirportList(new HJSONParsing().parseAirportData(airports));
        }
    }
}
