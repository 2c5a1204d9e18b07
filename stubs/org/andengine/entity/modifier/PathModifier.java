/* Stand-in for AndEngine (not its source): the plain part of it that this wallpaper calls. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Moves its entity along the path's points over the duration; each leg takes time in proportion
 * to its length and is eased. The listener, where there is one, hears of the start, of each
 * waypoint and of the end.
 */
public class PathModifier implements IEntityModifier {
    private final float mDuration;
    private final Path mPath;
    private final IPathModifierListener mPathModifierListener;
    private final IEaseFunction mEaseFunction;
    private float mSecondsElapsed;
    private int mCurrentWaypoint = -1;
    private boolean mFinished;

    /**
     * This stub does not check the point count, while AndEngine's PathModifier throws
     * IllegalArgumentException for a path with fewer than two waypoints.
     */
    public PathModifier(final float pDuration, final Path pPath, final IPathModifierListener pPathModifierListener,
            final IEaseFunction pEaseFunction) {
        this.mDuration = pDuration;
        this.mPath = pPath;
        this.mPathModifierListener = pPathModifierListener;
        this.mEaseFunction = pEaseFunction;
    }

    public PathModifier(final float pDuration, final Path pPath, final IEaseFunction pEaseFunction) {
        this(pDuration, pPath, null, pEaseFunction);
    }

    public Path getPath() {
        return this.mPath;
    }

    @Override
    public void onUpdate(final float pSecondsElapsed, final IEntity pEntity) {
        if (this.mFinished) {
            return;
        }
        if (this.mCurrentWaypoint < 0 && this.mPathModifierListener != null) {
            this.mPathModifierListener.onPathStarted(this, pEntity);
        }
        this.mSecondsElapsed = Math.min(this.mDuration, this.mSecondsElapsed + pSecondsElapsed);
        final float[] xs = this.mPath.getCoordinatesX();
        final float[] ys = this.mPath.getCoordinatesY();
        final int legs = this.mPath.getSize() - 1;
        final float length = this.mPath.getLength();
        float legStart = 0;
        for (int leg = 0; leg < legs; leg++) {
            final float legLength = this.mPath.getLegLength(leg);
            final float legDuration = length > 0 ? this.mDuration * legLength / length : this.mDuration / legs;
            if (this.mSecondsElapsed < legStart + legDuration || leg == legs - 1) {
                while (this.mCurrentWaypoint < leg) {
                    if (this.mCurrentWaypoint >= 0 && this.mPathModifierListener != null) {
                        this.mPathModifierListener.onPathWaypointFinished(this, pEntity, this.mCurrentWaypoint);
                    }
                    this.mCurrentWaypoint++;
                    pEntity.setPosition(xs[this.mCurrentWaypoint], ys[this.mCurrentWaypoint]);
                    if (this.mPathModifierListener != null) {
                        this.mPathModifierListener.onPathWaypointStarted(this, pEntity, this.mCurrentWaypoint);
                    }
                }
                final float percentage = legDuration > 0
                        ? this.mEaseFunction.getPercentage(Math.min(legDuration, this.mSecondsElapsed - legStart), legDuration) : 1;
                pEntity.setPosition(xs[leg] + (xs[leg + 1] - xs[leg]) * percentage, ys[leg] + (ys[leg + 1] - ys[leg]) * percentage);
                break;
            }
            legStart += legDuration;
        }
        if (this.mSecondsElapsed >= this.mDuration) {
            if (this.mPathModifierListener != null) {
                this.mPathModifierListener.onPathWaypointFinished(this, pEntity, this.mCurrentWaypoint);
                this.mPathModifierListener.onPathFinished(this, pEntity);
            }
            this.mFinished = true;
        }
    }

    @Override
    public boolean isFinished() {
        return this.mFinished;
    }

    @Override
    public void reset() {
        this.mSecondsElapsed = 0;
        this.mCurrentWaypoint = -1;
        this.mFinished = false;
    }

    public interface IPathModifierListener {
        void onPathStarted(PathModifier pPathModifier, IEntity pEntity);

        void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex);

        void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex);

        void onPathFinished(PathModifier pPathModifier, IEntity pEntity);
    }

    /** A fixed number of points, added in order with to(x, y). */
    public static class Path {
        private final float[] mCoordinatesX;
        private final float[] mCoordinatesY;
        private int mIndex;

        public Path(final int pLength) {
            this.mCoordinatesX = new float[pLength];
            this.mCoordinatesY = new float[pLength];
        }

        public Path to(final float pX, final float pY) {
            this.mCoordinatesX[this.mIndex] = pX;
            this.mCoordinatesY[this.mIndex] = pY;
            this.mIndex++;
            return this;
        }

        public float[] getCoordinatesX() {
            return this.mCoordinatesX;
        }

        public float[] getCoordinatesY() {
            return this.mCoordinatesY;
        }

        public int getSize() {
            return this.mIndex;
        }

        public float getLegLength(final int pLeg) {
            return (float) Math.hypot(this.mCoordinatesX[pLeg + 1] - this.mCoordinatesX[pLeg],
                    this.mCoordinatesY[pLeg + 1] - this.mCoordinatesY[pLeg]);
        }

        public float getLength() {
            float length = 0;
            for (int leg = 0; leg < this.mIndex - 1; leg++) {
                length += this.getLegLength(leg);
            }
            return length;
        }
    }
}
