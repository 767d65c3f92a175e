package in.brilemex.travog.BookFlights;

import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

/**
 * The application as the tests run it (Robolectric uses Test + the manifest's application class):
 * a phone creates the content providers the manifest declares (FirebaseInitProvider starts
 * Firebase) before the application's onCreate, Robolectric only when one is asked for; this does
 * the phone's part first, then runs the app's own start-up.
 */
public class TestFlightAppControl extends FlightAppControl {

    @Override
    public void onCreate() {
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS);
            if (packageInfo.providers != null) {
                for (ProviderInfo providerInfo : packageInfo.providers) {
                    ContentProvider provider = (ContentProvider) Class.forName(providerInfo.name).newInstance();
                    provider.attachInfo(this, providerInfo);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
