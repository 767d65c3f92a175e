package in.brilemex.travog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (mvn -B -ntp test -Dtest=StartScreen): starts the stand-in back end,
 * launches the app's launcher activity as a phone does, lets it settle and prints the screen the
 * user sees: the activity and the texts of its visible views.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {

    static {
        // Runs once when the class loads, before start() starts the back end or launches any
        // activity.
        JobTestSupport.pointLicenceCheckAtStandIn();
    }

    @Test
    public void start() throws Exception {
        BackendServer.start();
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits at most 200 rounds of 50 ms, about 10 s. The first 21 rounds always run. After
        // that, the first round that starts no activity ends the wait.
        for (int i = 0; i < 200; i++) {
            JobTestSupport.idle();
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                Class<? extends Activity> started = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // The new activity is built from its intent, extras included, and replaces screen,
                // so a chain of launches is followed.
                screen = Robolectric.buildActivity(started, next).setup().get();
            } else if (i > 20) {
                break;
            }
            Thread.sleep(50);
        }
        System.out.println("Screen: " + screen.getClass().getName());
        print(screen.getWindow().getDecorView());
    }

    static void print(View view) {
        // isShown() is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                System.out.println("  " + text.getText());
            } else if (view instanceof EditText && text.getHint() != null) {
                System.out.println("  [" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
