package in.brilemex.travog.AsyncTask;

import android.content.Context;
import android.os.AsyncTask;

import androidx.fragment.app.Fragment;

import in.brilemex.travog.Data.HJSONParsing;
import in.brilemex.travog.Enitity.HotelSearchRS;

import java.lang.ref.WeakReference;

/**
 * Base task for loading pages of hotel results; subclasses fetch and parse into hotelSearchRS and
 * return 1 on success, and this class hands the page to the listener on the UI thread. Any other
 * result (0 offline, or an error code) is reported through onErrorMessage.
 */
public class AuthLoadAsyntask<Parems> extends AsyncTask<Parems, Integer, Long> {

    /**
     * Only 1L counts as success; 0 and every other code go to onErrorMessage.
     */
    protected static final long ASYN_RESULT_OK = 1L;

    protected Context context;
    protected String urlString;
    protected HJSONParsing jsonParser;
    protected HotelSearchRS hotelSearchRS;
    protected String jsonString = "";

    /**
     * Stays 0 unless setId is called, so tasks that share a listener need distinct ids.
     */
    private int id;
    private OnLoadAsyntaskFinish onLoadAsyntaskFinish;
    private WeakReference<Fragment> fragment;
    private boolean terminationRequest;

    public AuthLoadAsyntask(Context context, String url, Fragment fragment) {
        this.context = context;
        this.urlString = url;
        // Held weakly so a running page load does not keep a closed screen alive.
        this.fragment = new WeakReference<>(fragment);
    }

    @Override
    protected Long doInBackground(Parems... params) {
        // The base reports success without loading, so a subclass that does not override this
        // hands the listener a null hotelSearchRS.
        return ASYN_RESULT_OK;
    }

    @Override
    protected void onPostExecute(Long result) {
        // A cancelled task or a screen that is gone gets no callback.
        if (terminationRequest || fragment.get() == null || onLoadAsyntaskFinish == null) {
            return;
        }
        // A null result, as from a subclass returning null, counts as an error.
        if (result != null && result == ASYN_RESULT_OK) {
            // The result is passed as Totalbytes, so that argument is always ASYN_RESULT_OK here.
            onLoadAsyntaskFinish.onLoadAsyntaskFinish(getClass(), id, hotelSearchRS, result);
        } else {
            onLoadAsyntaskFinish.onErrorMessage();
        }
    }

    @Override
    protected void onCancelled() {
        // Unlike onPostExecute, onCanceled is sent even when the fragment is already gone.
        super.onCancelled();
        terminationRequest = true;
        if (onLoadAsyntaskFinish != null) {
            onLoadAsyntaskFinish.onCanceled();
        }
    }

    public void setOnLoadAsyntaskFinish(OnLoadAsyntaskFinish listener) {
        onLoadAsyntaskFinish = listener;
    }

    /**
     * The id is handed back with the result, so one listener can tell its tasks apart.
     */
    public void setId(int id) {
        this.id = id;
    }

    public interface OnLoadAsyntaskFinish {
        void onLoadAsyntaskFinish(Class classTask, int ID, HotelSearchRS object, long Totalbytes);

        void onErrorMessage();

        void onCanceled();
    }
}
