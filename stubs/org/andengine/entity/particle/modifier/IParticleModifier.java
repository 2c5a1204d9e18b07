/* Stand-in for AndEngine (not its source): the plain part of it that this wallpaper calls. */
package org.andengine.entity.particle.modifier;

import org.andengine.entity.IEntity;

/** Changes particles as they live; with no simulation here, nothing uses it. */
public interface IParticleModifier<T extends IEntity> {
}
