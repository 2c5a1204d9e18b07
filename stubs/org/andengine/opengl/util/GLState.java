/* Stand-in for AndEngine (not its source): the plain part of it that this wallpaper calls. */
package org.andengine.opengl.util;

/** The GL state a renderer would hand to preDraw; with no GL here it only records the flag. */
public class GLState {
    private boolean mDitherEnabled;

    public void enableDither() {
        this.mDitherEnabled = true;
    }
}
