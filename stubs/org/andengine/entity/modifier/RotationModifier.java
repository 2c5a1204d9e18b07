/* Stand-in for AndEngine (not its source): the plain part of it that this wallpaper calls. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Turns its entity from one angle to another over the duration. */
public class RotationModifier implements IEntityModifier {
    private final float mDuration;
    private final float mFromRotation;
    private final float mToRotation;
    private float mSecondsElapsed;

    public RotationModifier(final float pDuration, final float pFromRotation, final float pToRotation) {
        this.mDuration = pDuration;
        this.mFromRotation = pFromRotation;
        this.mToRotation = pToRotation;
    }

    @Override
    public void onUpdate(final float pSecondsElapsed, final IEntity pEntity) {
        this.mSecondsElapsed = Math.min(this.mDuration, this.mSecondsElapsed + pSecondsElapsed);
        pEntity.setRotation(this.mFromRotation + (this.mToRotation - this.mFromRotation) * this.mSecondsElapsed / this.mDuration);
    }

    @Override
    public boolean isFinished() {
        return this.mSecondsElapsed >= this.mDuration;
    }

    @Override
    public void reset() {
        this.mSecondsElapsed = 0;
    }
}
