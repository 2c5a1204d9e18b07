/* Stand-in for AndEngine (not its source): the plain part of it that this wallpaper calls. */
package org.andengine.engine.options;

public class RenderOptions {
    private boolean mMultiSampling;

    public boolean isMultiSampling() {
        return this.mMultiSampling;
    }

    public RenderOptions setMultiSampling(final boolean pMultiSampling) {
        this.mMultiSampling = pMultiSampling;
        return this;
    }
}
