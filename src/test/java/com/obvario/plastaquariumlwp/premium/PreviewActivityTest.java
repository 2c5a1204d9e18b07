/*
 * Checks the preview activity's three outcomes. When the live wallpaper preview resolves, it asks
 * for this service by component. When only the chooser resolves, it opens that and toasts which
 * entry to pick. With neither, it toasts that the wallpaper could not be set. Each test expects
 * the activity to finish. setUp turns on activity checking, so only the actions registered by
 * resolve can be started.
 */
package com.obvario.plastaquariumlwp.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.service.wallpaper.WallpaperService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {
	@Before
	public void setUp() {
		LiveWallpaperService.isRestart = false;
		// With checking on, starting an intent with no registered handler fails instead of being
		// recorded, which gives the third test its path with no handler.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
	}

	@Test
	public void asksTheSystemToPreviewThisWallpaperAndCloses() {
		resolve(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);

		Activity activity = Robolectric.buildActivity(PreviewActivity.class).setup().get();

		Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, started.getAction());
		ComponentName wallpaper = started.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
		assertEquals(new ComponentName(activity, LiveWallpaperService.class), wallpaper);
		// The component asked for must be the one the manifest declares for the wallpaper service
		// action.
		assertEquals(wallpaper, RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentServices(new Intent(WallpaperService.SERVICE_INTERFACE), 0).get(0).serviceInfo.getComponentName());
		// isRestart starts false in setUp and is set once the preview is asked for.
		assertTrue(LiveWallpaperService.isRestart);
		assertTrue(activity.isFinishing());
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void withoutThePreviewItOpensTheChooserAndSaysWhatToPick() {
		resolve(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);

		Activity activity = Robolectric.buildActivity(PreviewActivity.class).setup().get();

		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER,
				shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
		assertEquals("Select in the list: Aquarium live wallpaper", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void withNeitherItSaysTheWallpaperCouldNotBeSet() {
		Activity activity = Robolectric.buildActivity(PreviewActivity.class).setup().get();

		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		assertEquals("Could not set wallpaper", ShadowToast.getTextOfLatestToast());
		// The flag is set even when no wallpaper screen could be opened.
		assertTrue(LiveWallpaperService.isRestart);
		assertTrue(activity.isFinishing());
	}

	/**
	 * Registers a handler for the bare action only, so just that one of the two wallpaper actions
	 * resolves.
	 */
	private static void resolve(String action) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "com.android.wallpaper.livepicker";
		info.activityInfo.name = "Picker";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(action), info);
	}
}
