/* Stand-in for AndEngine (not its source): the plain part of it that this wallpaper calls. */
package org.andengine.engine.options.resolutionpolicy;

/** Keeps the given width-to-height ratio on the surface; with no surface here, it only holds it. */
public class RatioResolutionPolicy {
    private final float mRatio;

    public RatioResolutionPolicy(final float pCameraWidth, final float pCameraHeight) {
        this.mRatio = pCameraWidth / pCameraHeight;
    }

    public float getRatio() {
        return this.mRatio;
    }
}
