/* Stand-in for AndEngine (not its source): the plain part of it that this wallpaper calls. */
package org.andengine.engine;

import android.os.SystemClock;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import java.util.ArrayList;
import java.util.List;

/** Holds the camera, the scene and the managers; each frame it updates the scene while running. */
public class Engine {
    private final EngineOptions mEngineOptions;
    private final TextureManager mTextureManager = new TextureManager();
    private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
    private final List<Runnable> mUpdateThreadRunnables = new ArrayList<Runnable>();
    private Scene mScene;
    private boolean mRunning;
    private long mLastTick;

    public Engine(final EngineOptions pEngineOptions) {
        this.mEngineOptions = pEngineOptions;
    }

    public EngineOptions getEngineOptions() {
        return this.mEngineOptions;
    }

    public Camera getCamera() {
        return this.mEngineOptions.getCamera();
    }

    public TextureManager getTextureManager() {
        return this.mTextureManager;
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return this.mVertexBufferObjectManager;
    }

    public Scene getScene() {
        return this.mScene;
    }

    public void setScene(final Scene pScene) {
        this.mScene = pScene;
    }

    /** Runs the runnable at the start of the next update, between two frames. */
    public void runOnUpdateThread(final Runnable pRunnable) {
        synchronized (this.mUpdateThreadRunnables) {
            this.mUpdateThreadRunnables.add(pRunnable);
        }
    }

    public boolean isRunning() {
        return this.mRunning;
    }

    public void start() {
        if (!this.mRunning) {
            this.mLastTick = SystemClock.uptimeMillis();
            this.mRunning = true;
        }
    }

    public void stop() {
        this.mRunning = false;
    }

    /** One frame: while running, the time since the last frame passes for the scene. */
    public void onDrawFrame() {
        if (this.mRunning) {
            final long now = SystemClock.uptimeMillis();
            this.onUpdate((now - this.mLastTick) / 1000f);
            this.mLastTick = now;
        }
    }

    protected void onUpdate(final float pSecondsElapsed) {
        final List<Runnable> runnables;
        synchronized (this.mUpdateThreadRunnables) {
            runnables = new ArrayList<Runnable>(this.mUpdateThreadRunnables);
            this.mUpdateThreadRunnables.clear();
        }
        for (final Runnable runnable : runnables) {
            runnable.run();
        }
        if (this.mScene != null) {
            this.mScene.onUpdate(pSecondsElapsed);
        }
    }
}
