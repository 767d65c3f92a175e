package in.brilemex.travog.AsyncTask;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import in.brilemex.travog.Enitity.ResultMessage;
import in.brilemex.travog.Interfaces.IAsyncTaskRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static in.brilemex.travog.JobTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;

/**
 * A service task hands a 200 result to taskCompleted and anything else, with an error text, to
 * taskErrorMessage, showing the progress bar while the call runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AsyncTaskRunnerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void successAndFailureReachTheirCallbacks() throws Exception {
        Recorder recorder = new Recorder();
        ProgressBar progressBar = new ProgressBar(context);

        run(new FixedResultTask(context, recorder, progressBar, 200, "{}"), recorder, 1);
        assertEquals("completed /Test 200", recorder.calls.get(0));
        assertEquals(View.GONE, progressBar.getVisibility());

        // A reply the parser rejected, and no reply at all.
        run(new FixedResultTask(context, recorder, progressBar, 500, "<html>"), recorder, 2);
        run(new FixedResultTask(context, recorder, progressBar, 0, ""), recorder, 3);
        assertEquals("error /Test " + AsyncTaskRunner.SERVER_ERROR_MESSAGE, recorder.calls.get(1));
        assertEquals("error /Test " + AsyncTaskRunner.NETWORK_ERROR_MESSAGE, recorder.calls.get(2));
        assertEquals(3, recorder.started);
    }

    private static void run(AsyncTaskRunner task, Recorder recorder, int calls) throws Exception {
        task.execute();
        idleUntil(() -> recorder.calls.size() >= calls);
    }

    static class FixedResultTask extends AsyncTaskRunner {
        final int status;
        final String response;

        FixedResultTask(Context context, IAsyncTaskRunner runner, ProgressBar bar, int status, String response) {
            super(context, "/Test", bar, runner);
            this.status = status;
            this.response = response;
        }

        @Override
        protected Object doInBackground(Object... params) {
            publishProgress(1);
            ResultMessage resultMessage = new ResultMessage();
            resultMessage.TYPE = urlString;
            resultMessage.STATUS = status;
            resultMessage.RESPONSE = response;
            return resultMessage;
        }
    }

    static class Recorder implements IAsyncTaskRunner {
        final List<String> calls = new ArrayList<>();
        int started;

        @Override
        public void taskStarting() {
            started++;
        }

        @Override
        public void taskCompleted(Object result) {
            calls.add("completed " + ((ResultMessage) result).TYPE + " " + ((ResultMessage) result).STATUS);
        }

        @Override
        public void taskProgress(Object progress) {
        }

        @Override
        public void taskErrorMessage(Object result) {
            calls.add("error " + ((ResultMessage) result).TYPE + " " + ((ResultMessage) result).ERRORMESSAGE);
        }

        @Override
        public void onCanceled() {
        }

        @Override
        public Context getContext() {
            return null;
        }
    }
}
