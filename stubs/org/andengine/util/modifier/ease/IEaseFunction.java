/* Stand-in for AndEngine (not its source): the plain part of it that this wallpaper calls. */
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
    float getPercentage(float pSecondsElapsed, float pDuration);
}
