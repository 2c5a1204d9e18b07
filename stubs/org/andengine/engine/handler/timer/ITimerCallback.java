/* Stand-in for AndEngine (not its source): the plain part of it that this wallpaper calls. */
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
    void onTimePassed(TimerHandler pTimerHandler);
}
