/* Stand-in for AndEngine (not its source): the plain part of it that this wallpaper calls. */
package org.andengine.entity.particle;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.IParticleInitializer;
import org.andengine.entity.particle.modifier.IParticleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A bubble emitter in the scene, at its emitter's point; no particles are simulated here. */
public class SpriteParticleSystem extends Entity {

    public SpriteParticleSystem(final PointParticleEmitter pParticleEmitter, final float pRateMinimum,
            final float pRateMaximum, final int pParticlesMaximum, final ITextureRegion pTextureRegion,
            final VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pParticleEmitter.getCenterX(), pParticleEmitter.getCenterY());
    }

    public void addParticleInitializer(final IParticleInitializer<Sprite> pParticleInitializer) {
    }

    public void addParticleModifier(final IParticleModifier<Sprite> pParticleModifier) {
    }
}
