package in.brilemex.travog.BookFlights;

import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.AsyncTask;

import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The application as the tests run it (Robolectric uses Test + the manifest's application class):
 * a phone creates the content providers the manifest declares (FirebaseInitProvider starts
 * Firebase) before the application's onCreate, Robolectric only when one is asked for; this does
 * the phone's part first, then runs the app's own start-up. The tests begin once the start-up's
 * background work (the stored login read, the database made ready) is done, as a user's first tap
 * comes after it.
 */
public class TestFlightAppControl extends FlightAppControl {

    @Override
    public void onCreate() {
        try {
            // GET_PROVIDERS fills in providers; the array is null when the manifest declares none.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS);
            if (packageInfo.providers != null) {
                for (ProviderInfo providerInfo : packageInfo.providers) {
                    ContentProvider provider = (ContentProvider) Class.forName(providerInfo.name).newInstance();
                    // attachInfo runs the provider's onCreate, as a phone does before the
                    // application's.
                    provider.attachInfo(this, providerInfo);
                }
            }
        } catch (Exception e) {
            // Any failure stops the run rather than starting without the providers.
            throw new IllegalStateException(e);
        }
        // The providers are attached first, so start-up finds them ready.
        super.onCreate();
        waitForBackgroundStartUp();
    }

    private static void waitForBackgroundStartUp() {
        try {
            FutureTask<Void> marker = new FutureTask<>(() -> null);
            // The serial executor runs tasks in order, so the marker finishes only after every
            // serial task queued before it.
            AsyncTask.SERIAL_EXECUTOR.execute(marker);
            marker.get(30, TimeUnit.SECONDS);
            // Pool tasks started by start-up are polled until none run or wait; after 30 seconds
            // the tests go on anyway.
            ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
            long end = System.currentTimeMillis() + 30000;
            while ((pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()) && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
