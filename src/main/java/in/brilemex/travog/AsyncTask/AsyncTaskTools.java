package in.brilemex.travog.AsyncTask;

import android.os.AsyncTask;

/**
 * Starts tasks on the shared thread pool, so loaders started together run side by side instead
 * of one after another.
 */
public class AsyncTaskTools {

    public static <P> void execute(AsyncTask<P, ?, ?> task) {
        // An AsyncTask runs only once, so a second execute on the same task throws
        // IllegalStateException; make a new task instead.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @SafeVarargs
    public static <P> void execute(AsyncTask<P, ?, ?> task, P... params) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
