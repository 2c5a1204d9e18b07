/* Stand-in for AndEngine (not its source): the plain part of it that this wallpaper calls. */
package org.andengine.entity.particle.initializer;

import org.andengine.entity.IEntity;

/** Sets up each new particle; with no simulation here, nothing uses it. */
public interface IParticleInitializer<T extends IEntity> {
}
