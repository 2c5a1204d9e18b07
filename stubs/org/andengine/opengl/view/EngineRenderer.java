/* Stand-in for AndEngine (not its source): the plain part of it that this wallpaper calls. */
package org.andengine.opengl.view;

import org.andengine.engine.Engine;
import org.andengine.opengl.util.GLState;

/** Tells the listener of a new surface, and has the engine do one frame per frame drawn. */
public class EngineRenderer {
    private final Engine mEngine;
    private final IRendererListener mRendererListener;
    private final GLState mGLState = new GLState();

    public EngineRenderer(final Engine pEngine, final ConfigChooser pConfigChooser,
            final IRendererListener pRendererListener) {
        this.mEngine = pEngine;
        this.mRendererListener = pRendererListener;
    }

    public void onSurfaceCreated() {
        this.mRendererListener.onSurfaceCreated(this.mGLState);
    }

    public void onDrawFrame() {
        this.mEngine.onDrawFrame();
    }
}
