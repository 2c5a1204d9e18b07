/* Stand-in for AndEngine (not its source): the plain part of it that this wallpaper calls. */
package org.andengine.entity.particle.modifier;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.initializer.IParticleInitializer;

public class ExpireParticleInitializer<T extends IEntity> implements IParticleInitializer<T> {
    public ExpireParticleInitializer(final float pLifeTime) {
    }
}
