package in.brilemex.travog;

import android.content.Context;
import android.os.AsyncTask;

import in.brilemex.travog.DB.DatabaseManager;
import in.brilemex.travog.Utils.Logger;

/**
 * First-start database work, run in the background by the application: after
 * DatabaseManager.WAITING_TIME it copies the shipped database from the assets when this install has
 * none yet, and opens it once so that onUpgrade creates the app tables.
 */
public class AppDBHelperFirstTimeAsync extends AsyncTask<Void, Void, Void> {

    Context context;

    public AppDBHelperFirstTimeAsync(Context context) {
        this.context = context;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            // The database is not touched until WAITING_TIME has passed.
            Thread.sleep(DatabaseManager.WAITING_TIME);
            DatabaseManager dbManager = new DatabaseManager(context);
            dbManager.createDataBase();
            // Opening it for writing is what runs the helper's create and upgrade steps;
            // createDataBase alone only copies the file.
            dbManager.getWritableDatabase();
            dbManager.close();
            Logger.i("AppDBHelperFirstTimeAsync", ":   database ready");
        } catch (Exception e) {
            // Any failure here, the wait included, is only printed; the task still returns null
            // and nothing is retried.
            e.printStackTrace();
        }
        return null;
    }
}
