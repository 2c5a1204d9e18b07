/* Stand-in for AndEngine (not its source): the plain part of it that this wallpaper calls. */
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

/**
 * Keeps only its size and a loaded flag; unlike AndEngine's, it ignores the manager and options.
 */
public class BitmapTextureAtlas {
    private final int mWidth;
    private final int mHeight;
    private boolean mLoadedToHardware;

    public BitmapTextureAtlas(final TextureManager pTextureManager, final int pWidth, final int pHeight,
            final TextureOptions pTextureOptions) {
        this.mWidth = pWidth;
        this.mHeight = pHeight;
    }

    public int getWidth() {
        return this.mWidth;
    }

    public int getHeight() {
        return this.mHeight;
    }

    public boolean isLoadedToHardware() {
        return this.mLoadedToHardware;
    }

    public void setLoadedToHardware(final boolean pLoadedToHardware) {
        this.mLoadedToHardware = pLoadedToHardware;
    }
}
