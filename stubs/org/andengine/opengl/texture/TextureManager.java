/* Stand-in for AndEngine (not its source): the plain part of it that this wallpaper calls. */
package org.andengine.opengl.texture;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureManager {
    public boolean loadTexture(final BitmapTextureAtlas pTexture) {
        final boolean loaded = pTexture.isLoadedToHardware();
        pTexture.setLoadedToHardware(true);
        return !loaded;
    }
}
