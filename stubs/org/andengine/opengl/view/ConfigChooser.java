/* Stand-in for AndEngine (not its source): the plain part of it that this wallpaper calls. */
package org.andengine.opengl.view;

/** Would choose the GL surface's configuration; there is no GL here. */
public class ConfigChooser {
    public ConfigChooser(final boolean pMultiSampling) {
    }
}
