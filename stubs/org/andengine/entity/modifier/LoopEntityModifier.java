/* Stand-in for AndEngine (not its source): the plain part of it that this wallpaper calls. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Starts the given modifier again each time it finishes, without end. */
public class LoopEntityModifier implements IEntityModifier {
    private final IEntityModifier mEntityModifier;

    public LoopEntityModifier(final IEntityModifier pEntityModifier) {
        this.mEntityModifier = pEntityModifier;
    }

    @Override
    public void onUpdate(final float pSecondsElapsed, final IEntity pEntity) {
        this.mEntityModifier.onUpdate(pSecondsElapsed, pEntity);
        if (this.mEntityModifier.isFinished()) {
            this.mEntityModifier.reset();
        }
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public void reset() {
        this.mEntityModifier.reset();
    }
}
