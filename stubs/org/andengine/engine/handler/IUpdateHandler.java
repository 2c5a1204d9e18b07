/* Stand-in for AndEngine (not its source): the plain part of it that this wallpaper calls. */
package org.andengine.engine.handler;

public interface IUpdateHandler {
    void onUpdate(float pSecondsElapsed);
}
