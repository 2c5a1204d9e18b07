/* Stand-in for AndEngine (not its source): the plain part of it that this wallpaper calls. */
package org.andengine.opengl.vbo;

/** Would hold the sprites' vertex buffers; nothing is drawn here, so it holds none. */
public class VertexBufferObjectManager {
}
