/* Stand-in for AndEngine (not its source): the plain part of it that this wallpaper calls. */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A sprite of a tiled region that plays a sequence of its tiles; the frames are kept, not stepped. */
public class AnimatedSprite extends Sprite {
    private boolean mAnimationRunning;

    public AnimatedSprite(final float pX, final float pY, final float pWidth, final float pHeight,
            final TiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
    }

    public void animate(final long[] pFrameDurations, final int[] pFrames, final int pLoopCount) {
        if (pFrameDurations.length != pFrames.length) {
            throw new IllegalArgumentException("pFrameDurations must have the same length as pFrames.");
        }
        this.mAnimationRunning = true;
    }

    public void stopAnimation() {
        this.mAnimationRunning = false;
    }

    public boolean isAnimationRunning() {
        return this.mAnimationRunning;
    }
}
