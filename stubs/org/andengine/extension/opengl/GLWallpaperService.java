/* Stand-in for AndEngine (not its source): the plain part of it that this wallpaper calls. */
package org.andengine.extension.opengl;

import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import org.andengine.opengl.view.ConfigChooser;
import org.andengine.opengl.view.EngineRenderer;

/** A wallpaper service whose engine renders frames: here on the main thread, about 60 a second. */
public abstract class GLWallpaperService extends WallpaperService {
    /**
     * Frames are drawn by a runnable posted to the main looper, which reposts itself every 16 ms
     * while rendering in continuous mode; AndEngine renders on its own GL thread instead, and here
     * the config chooser is only stored and never used.
     */
    public class GLEngine extends Engine {
        public static final int RENDERMODE_CONTINUOUSLY = 1;
        private static final long FRAME_MILLIS = 16;
        private final Handler mHandler = new Handler(Looper.getMainLooper());
        private final Runnable mFrame = new Runnable() {
            @Override
            public void run() {
                GLEngine.this.mEngineRenderer.onDrawFrame();
                if (GLEngine.this.mRendering && GLEngine.this.mRenderMode == RENDERMODE_CONTINUOUSLY) {
                    GLEngine.this.mHandler.postDelayed(this, FRAME_MILLIS);
                }
            }
        };
        private ConfigChooser mConfigChooser;
        private EngineRenderer mEngineRenderer;
        private int mRenderMode = RENDERMODE_CONTINUOUSLY;
        private boolean mRendering;
        private boolean mDestroyed;

        public void setEGLConfigChooser(final ConfigChooser pConfigChooser) {
            this.mConfigChooser = pConfigChooser;
        }

        public void setRenderer(final EngineRenderer pEngineRenderer) {
            this.mEngineRenderer = pEngineRenderer;
        }

        public void setRenderMode(final int pRenderMode) {
            this.mRenderMode = pRenderMode;
        }

        public boolean isRendering() {
            return this.mRendering;
        }

        @Override
        public void onSurfaceCreated(final SurfaceHolder pSurfaceHolder) {
            super.onSurfaceCreated(pSurfaceHolder);
            this.mEngineRenderer.onSurfaceCreated();
        }

        @Override
        public void onVisibilityChanged(final boolean pVisible) {
            super.onVisibilityChanged(pVisible);
            if (pVisible) {
                this.onResume();
            } else {
                this.onPause();
            }
        }

        public void onPause() {
            this.stopRendering();
        }

        public void onResume() {
            if (!this.mDestroyed && this.mEngineRenderer != null) {
                this.stopRendering();
                this.mRendering = true;
                this.mHandler.post(this.mFrame);
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            this.stopRendering();
            this.mDestroyed = true;
        }

        private void stopRendering() {
            this.mRendering = false;
            this.mHandler.removeCallbacks(this.mFrame);
        }
    }
}
