/* Stand-in for AndEngine (not its source): the plain part of it that this wallpaper calls. */
package org.andengine.util.modifier.ease;

/** Slow at both ends, fastest in the middle: half a cosine wave. */
public class EaseSineInOut implements IEaseFunction {
    private static final EaseSineInOut INSTANCE = new EaseSineInOut();

    public static EaseSineInOut getInstance() {
        return INSTANCE;
    }

    @Override
    public float getPercentage(final float pSecondsElapsed, final float pDuration) {
        return (float) (0.5 - 0.5 * Math.cos(Math.PI * pSecondsElapsed / pDuration));
    }
}
