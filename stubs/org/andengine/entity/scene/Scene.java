/* Stand-in for AndEngine (not its source): the plain part of it that this wallpaper calls. */
package org.andengine.entity.scene;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;

public class Scene extends Entity {
    private Background mBackground;

    public Scene() {
        super(0, 0);
    }

    public Background getBackground() {
        return this.mBackground;
    }

    public void setBackground(final Background pBackground) {
        this.mBackground = pBackground;
    }
}
