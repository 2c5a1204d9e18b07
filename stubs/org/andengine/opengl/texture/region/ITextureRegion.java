/* Stand-in for AndEngine (not its source): the plain part of it that this wallpaper calls. */
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
    float getWidth();

    float getHeight();
}
