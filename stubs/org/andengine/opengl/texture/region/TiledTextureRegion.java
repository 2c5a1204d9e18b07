/* Stand-in for AndEngine (not its source): the plain part of it that this wallpaper calls. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/** A sheet of columns x rows equal tiles; its width and height are those of one tile. */
public class TiledTextureRegion extends TextureRegion {
    public TiledTextureRegion(final BitmapTextureAtlas pTexture, final float pTextureX, final float pTextureY,
            final float pWidth, final float pHeight, final int pTileColumns, final int pTileRows) {
        super(pTexture, pTextureX, pTextureY, pWidth / pTileColumns, pHeight / pTileRows);
    }
}
