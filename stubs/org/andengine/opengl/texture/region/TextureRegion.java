/* Stand-in for AndEngine (not its source): the plain part of it that this wallpaper calls. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/** A part of an atlas; with nothing drawn here, only its size is kept. */
public class TextureRegion implements ITextureRegion {
    private final float mWidth;
    private final float mHeight;

    public TextureRegion(final BitmapTextureAtlas pTexture, final float pTextureX, final float pTextureY,
            final float pWidth, final float pHeight) {
        this.mWidth = pWidth;
        this.mHeight = pHeight;
    }

    @Override
    public float getWidth() {
        return this.mWidth;
    }

    @Override
    public float getHeight() {
        return this.mHeight;
    }
}
