/*
 * Listener contract for a background task: start, progress, completion, error and cancel
 * notifications, plus the Context the task runs against.
 */
package in.brilemex.travog.Interfaces;

import android.content.Context;

public interface IAsyncTaskRunner {
    void taskStarting();

    void taskCompleted(Object result);

    void taskProgress(Object progress);

    void taskErrorMessage(Object result);

    void onCanceled();

    Context getContext();
}
