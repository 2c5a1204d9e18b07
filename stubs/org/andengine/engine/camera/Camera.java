/* Stand-in for AndEngine (not its source): the plain part of it that this wallpaper calls. */
package org.andengine.engine.camera;

public class Camera {
    private float mXMin;
    private float mYMin;
    /**
     * Width and height are final here, so the camera keeps its constructed size; AndEngine's
     * Camera can be resized, for example through set.
     */
    private final float mWidth;
    private final float mHeight;
    private boolean mResizeOnSurfaceSizeChanged;

    public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
        this.mXMin = pX;
        this.mYMin = pY;
        this.mWidth = pWidth;
        this.mHeight = pHeight;
    }

    public float getWidth() {
        return this.mWidth;
    }

    public float getHeight() {
        return this.mHeight;
    }

    public float getCenterX() {
        return this.mXMin + this.mWidth / 2;
    }

    public float getCenterY() {
        return this.mYMin + this.mHeight / 2;
    }

    public void setCenter(final float pCenterX, final float pCenterY) {
        this.mXMin = pCenterX - this.mWidth / 2;
        this.mYMin = pCenterY - this.mHeight / 2;
    }

    public boolean isResizeOnSurfaceSizeChanged() {
        return this.mResizeOnSurfaceSizeChanged;
    }

    public void setResizeOnSurfaceSizeChanged(final boolean pResizeOnSurfaceSizeChanged) {
        this.mResizeOnSurfaceSizeChanged = pResizeOnSurfaceSizeChanged;
    }
}
