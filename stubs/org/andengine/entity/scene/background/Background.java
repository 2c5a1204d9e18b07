/* Stand-in for AndEngine (not its source): the plain part of it that this wallpaper calls. */
package org.andengine.entity.scene.background;

import org.andengine.util.color.Color;

public class Background {
    private final Color mColor;

    public Background(final Color pColor) {
        this.mColor = pColor;
    }

    public Color getColor() {
        return this.mColor;
    }
}
