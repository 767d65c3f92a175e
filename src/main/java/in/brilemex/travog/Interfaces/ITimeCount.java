/*
 * Countdown listener that receives the milliseconds left on each tick and a notification when the
 * count finishes.
 */
package in.brilemex.travog.Interfaces;

public interface ITimeCount {
    void OnTickListener(long millisUntilFinished);

    void OnFinish();
}
