/* Stand-in for AndEngine (not its source): the plain part of it that this wallpaper calls. */
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

/** Calls back once the given seconds have passed; with auto-reset, again every period. */
public class TimerHandler implements IUpdateHandler {
    private final float mTimerSeconds;
    private final boolean mAutoReset;
    private final ITimerCallback mTimerCallback;
    private float mSecondsPassed;
    private boolean mTimerCallbackTriggered;

    public TimerHandler(final float pTimerSeconds, final boolean pAutoReset, final ITimerCallback pTimerCallback) {
        this.mTimerSeconds = pTimerSeconds;
        this.mAutoReset = pAutoReset;
        this.mTimerCallback = pTimerCallback;
    }

    @Override
    public void onUpdate(final float pSecondsElapsed) {
        if (this.mTimerCallbackTriggered) {
            return;
        }
        this.mSecondsPassed += pSecondsElapsed;
        if (this.mSecondsPassed >= this.mTimerSeconds) {
            if (this.mAutoReset) {
                this.mSecondsPassed -= this.mTimerSeconds;
            } else {
                this.mTimerCallbackTriggered = true;
            }
            this.mTimerCallback.onTimePassed(this);
        }
    }
}
