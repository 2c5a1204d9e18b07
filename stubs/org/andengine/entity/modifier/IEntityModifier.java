/* Stand-in for AndEngine (not its source): the plain part of it that this wallpaper calls. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public interface IEntityModifier {
    void onUpdate(float pSecondsElapsed, IEntity pEntity);

    boolean isFinished();

    void reset();
}
