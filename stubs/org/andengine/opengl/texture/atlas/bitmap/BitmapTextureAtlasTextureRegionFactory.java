/* Stand-in for AndEngine (not its source): the plain part of it that this wallpaper calls. */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

import java.io.IOException;
import java.io.InputStream;

/** Places an asset image in an atlas at a given offset; the region takes the image's size. */
public class BitmapTextureAtlasTextureRegionFactory {
    private static String sAssetBasePath = "";

    public static void setAssetBasePath(final String pAssetBasePath) {
        sAssetBasePath = pAssetBasePath;
    }

    public static TextureRegion createFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext,
            final String pAssetPath, final int pTextureX, final int pTextureY) {
        final BitmapFactory.Options size = place(pBitmapTextureAtlas, pContext, pAssetPath, pTextureX, pTextureY);
        return new TextureRegion(pBitmapTextureAtlas, pTextureX, pTextureY, size.outWidth, size.outHeight);
    }

    public static TiledTextureRegion createTiledFromAsset(final BitmapTextureAtlas pBitmapTextureAtlas,
            final Context pContext, final String pAssetPath, final int pTextureX, final int pTextureY,
            final int pTileColumns, final int pTileRows) {
        final BitmapFactory.Options size = place(pBitmapTextureAtlas, pContext, pAssetPath, pTextureX, pTextureY);
        return new TiledTextureRegion(pBitmapTextureAtlas, pTextureX, pTextureY, size.outWidth, size.outHeight,
                pTileColumns, pTileRows);
    }

    private static BitmapFactory.Options place(final BitmapTextureAtlas pBitmapTextureAtlas, final Context pContext,
            final String pAssetPath, final int pTextureX, final int pTextureY) {
        final BitmapFactory.Options size = new BitmapFactory.Options();
        // Only the bounds are read; unlike AndEngine, no pixel source is added to the atlas, so it
        // never holds the image.
        size.inJustDecodeBounds = true;
        try (InputStream in = pContext.getAssets().open(sAssetBasePath + pAssetPath)) {
            BitmapFactory.decodeStream(in, null, size);
        } catch (final IOException e) {
            // An unreadable asset throws here, where AndEngine only logs the error.
            throw new IllegalArgumentException("Failed to load asset: " + sAssetBasePath + pAssetPath, e);
        }
        if (size.outWidth <= 0 || pTextureX + size.outWidth > pBitmapTextureAtlas.getWidth()
                || pTextureY + size.outHeight > pBitmapTextureAtlas.getHeight()) {
            throw new IllegalArgumentException("Asset " + pAssetPath + " does not fit its atlas at " + pTextureX + "," + pTextureY);
        }
        return size;
    }
}
