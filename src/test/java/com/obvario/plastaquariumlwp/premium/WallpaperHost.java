package com.obvario.plastaquariumlwp.premium;

import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperColors;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Binder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.service.wallpaper.IWallpaperConnection;
import android.service.wallpaper.IWallpaperEngine;
import android.service.wallpaper.IWallpaperService;
import android.service.wallpaper.WallpaperService;
import android.view.IWindow;
import android.view.WindowManager;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * Does Android's part for the wallpaper: creates the service, binds it, attaches an engine to a
 * window, shows and hides it, scrolls the home screen and lets time pass on the main looper,
 * where the engine draws its frames.
 */
class WallpaperHost {
	final LiveWallpaperService service = Robolectric.buildService(LiveWallpaperService.class).create().get();
	IWallpaperEngine engine;

	/** Binds the service and attaches an engine, which creates the surface; then shows it. */
	WallpaperHost attach(boolean preview) throws Exception {
		IWallpaperService wallpaperService = IWallpaperService.Stub.asInterface(
				service.onBind(new Intent(WallpaperService.SERVICE_INTERFACE)));
		wallpaperService.attach(new IWallpaperConnection.Stub() {
			@Override
			public void attachEngine(IWallpaperEngine attached, int displayId) {
				engine = attached;
			}

			@Override
			public void engineShown(IWallpaperEngine shown) {
			}

			@Override
			public ParcelFileDescriptor setWallpaper(String name) {
				return null;
			}

			@Override
			public void onWallpaperColorsChanged(WallpaperColors colors, int displayId) {
			}

			@Override
			public void onLocalWallpaperColorsChanged(RectF area, WallpaperColors colors, int displayId) {
			}
		}, new Binder(), WindowManager.LayoutParams.TYPE_WALLPAPER, preview, 1080, 1920, new Rect(), 0, 1, null);
		idle();
		show(true);
		return this;
	}

	/** The system shows or hides the wallpaper, as when the home screen comes up or goes away. */
	void show(boolean visible) throws Exception {
		engine.setVisibility(visible);
		idle();
	}

	/** The home screen scrolls: 0 is its first page, 1 its last. */
	void scroll(float xOffset) throws Exception {
		IWindow window = ReflectionHelpers.getField(glEngine(), "mWindow");
		window.dispatchWallpaperOffsets(xOffset, 0.5f, 0.25f, 0, 1, false);
		idle();
	}

	/** The system ends the wallpaper. */
	void destroy() throws Exception {
		engine.destroy();
		idle();
	}

	/** Lets the given time pass, and the frames drawn in it. */
	void pass(Duration duration) {
		shadowOf(Looper.getMainLooper()).idleFor(duration);
	}

	void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The wallpaper engine that the service made for this window. */
	LiveWallpaperService.MyBaseWallpaperGLEngine glEngine() {
		return ReflectionHelpers.getField(engine, "mEngine");
	}

	Engine andEngine() {
		return service.getEngine();
	}

	Scene scene() {
		return service.getEngine().getScene();
	}
}
