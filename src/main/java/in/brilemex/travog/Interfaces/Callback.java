/*
 * Callback contract that receives a task's response string along with a tag for where it came
 * from.
 */
package in.brilemex.travog.Interfaces;

public interface Callback {
    void onTaskexecuted(String response, String mFrom);
}
