/* Stand-in for AndEngine (not its source): the plain part of it that this wallpaper calls. */
package org.andengine.entity.particle.emitter;

public class PointParticleEmitter {
    private final float mCenterX;
    private final float mCenterY;

    public PointParticleEmitter(final float pCenterX, final float pCenterY) {
        this.mCenterX = pCenterX;
        this.mCenterY = pCenterY;
    }

    public float getCenterX() {
        return this.mCenterX;
    }

    public float getCenterY() {
        return this.mCenterY;
    }
}
