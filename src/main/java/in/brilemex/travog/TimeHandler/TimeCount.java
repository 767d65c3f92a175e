/*
 * Wraps CountDownTimer and passes each tick's remaining milliseconds and the finish to an
 * ITimeCount listener, which may be set or replaced at any time.
 */
package in.brilemex.travog.TimeHandler;

import android.os.CountDownTimer;

import in.brilemex.travog.Interfaces.ITimeCount;

/**
 * Countdown that reports each tick and the end to the listener set with setiTimeCount.
 */
public class TimeCount extends CountDownTimer {

    ITimeCount iTimeCount;

    public TimeCount(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void setiTimeCount(ITimeCount iTimeCount) {
        this.iTimeCount = iTimeCount;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Without a listener, ticks and the finish are dropped.
        if (iTimeCount != null) {
            iTimeCount.OnTickListener(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (iTimeCount != null) {
            iTimeCount.OnFinish();
        }
    }
}
