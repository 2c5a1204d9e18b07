/* Stand-in for AndEngine (not its source): the plain part of it that this wallpaper calls. */
package org.andengine.extension.ui.livewallpaper;

import org.andengine.entity.scene.Scene;
import org.andengine.extension.opengl.GLWallpaperService;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.IRendererListener;
import org.andengine.ui.IGameInterface;

/**
 * The service builds its engine from onCreateEngineOptions() in onCreate. The first surface runs
 * onCreateResources, onCreateScene and onPopulateScene and sets the scene; a later one reloads.
 */
public abstract class BaseLiveWallpaperService extends GLWallpaperService implements IGameInterface, IRendererListener {
    // Named in full: inside a WallpaperService, Engine alone is WallpaperService.Engine.
    protected org.andengine.engine.Engine mEngine;
    private boolean mGameCreated;

    @Override
    public void onCreate() {
        super.onCreate();
        this.mEngine = new org.andengine.engine.Engine(this.onCreateEngineOptions());
    }

    public org.andengine.engine.Engine getEngine() {
        return this.mEngine;
    }

    public TextureManager getTextureManager() {
        return this.mEngine.getTextureManager();
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return this.mEngine.getVertexBufferObjectManager();
    }

    @Override
    public void onSurfaceCreated(final GLState pGLState) {
        if (this.mGameCreated) {
            this.onReloadResources();
            return;
        }
        try {
            this.onCreateResources(new OnCreateResourcesCallback() {
                @Override
                public void onCreateResourcesFinished() {
                    try {
                        BaseLiveWallpaperService.this.onCreateScene(new OnCreateSceneCallback() {
                            @Override
                            public void onCreateSceneFinished(final Scene pScene) {
                                BaseLiveWallpaperService.this.mEngine.setScene(pScene);
                                try {
                                    BaseLiveWallpaperService.this.onPopulateScene(pScene, new OnPopulateSceneCallback() {
                                        @Override
                                        public void onPopulateSceneFinished() {
                                            BaseLiveWallpaperService.this.mGameCreated = true;
                                        }
                                    });
                                } catch (final Exception e) {
                                    throw new RuntimeException(e);
                                }
                            }
                        });
                    } catch (final Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            });
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Textures stay in memory in the stand-in, so there is nothing to upload again. */
    @Override
    public void onReloadResources() {
    }

    /** A hook for the home screen's scroll position; the stand-in itself never calls it. */
    public void onOffsetsChanged(final float pXOffset, final float pYOffset, final float pXOffsetStep,
            final float pYOffsetStep, final int pXPixelOffset, final int pYPixelOffset) {
    }

    public void onResume() {
        this.mEngine.start();
    }

    public void onPause() {
        this.mEngine.stop();
    }
}
