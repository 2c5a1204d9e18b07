/*
 * Runs the wallpaper under Robolectric and prints what it observes instead of asserting.
 * WallpaperHost binds the service and shows a non-preview engine. The test then reads AndEngine's
 * camera, the scene and the stored preferences, lets the main looper run frames, and scrolls the
 * home screen. After that it builds PreviewActivity and LiveWallpaperSettings in turn. The
 * reflective name helpers print the name of the field that holds an object, so the chosen colours
 * and textures read as field names.
 */
package com.obvario.plastaquariumlwp.premium;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.PreferenceGroup;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.color.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.TreeMap;

/**
 * The start (README: mvn -q test -Dtest=Start): Robolectric plays Android on a 1080x1920 phone.
 * It binds and shows the wallpaper, lets frames pass, scrolls the home screen, then opens the
 * launcher and the settings screen, printing what each did.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class Start {
	@Test
	public void start() throws Exception {
		// false is the preview flag. When attach returns it has already idled the looper and made
		// the wallpaper visible, so the reads below see the shown state.
		WallpaperHost host = new WallpaperHost().attach(false);
		LiveWallpaperService service = host.service;
		Camera camera = host.andEngine().getCamera();
		System.out.printf("== Wallpaper%ncamera %.0f x %.0f, %s, engine running: %b%n", camera.getWidth(),
				camera.getHeight(), host.andEngine().getEngineOptions().getScreenOrientation(), host.andEngine().isRunning());
		// Each name call matches by identity; the last one searches the service's own fields for
		// the very texture region that sGrad_1 uses.
		System.out.printf("aquarium (imageList) %s, scene background %s; water colour (lpGrad) %s, drawn with %s%n",
				LiveWallpaperService.sharedPreferences.getString("imageList", "not set: aquarium 1"),
				name(Color.class, host.scene().getBackground().getColor()),
				LiveWallpaperService.sharedPreferences.getString("lpGrad", "not set: Aqua-blue"),
				name(LiveWallpaperService.class, service.sGrad_1.getTextureRegion(), service));
		Map<String, Integer> fish = new TreeMap<String, Integer>();
		for (int i = 0; i < host.scene().getChildCount(); i += 1) {
			IEntity child = host.scene().getChildByIndex(i);
			if (child instanceof AnimatedSprite) {
				// The key is the service field holding this sprite's texture region, or the
				// region's string form when no field holds it.
				fish.merge(name(LiveWallpaperService.class, ((Sprite) child).getTextureRegion(), service), 1, Integer::sum);
			}
		}
		// Each fish counts as two AnimatedSprites, so 6 sprites of one species become 3 fish; an
		// odd count is rounded down.
		fish.replaceAll((species, sprites) -> sprites / 2);
		System.out.printf("scene: %d children; fish per species (two sprites each): %s%n",
				host.scene().getChildCount(), fish);
		// 20 ms of looper time lets the first scheduled frames run; the later 2 s lets the
		// animation move on.
		host.pass(Duration.ofMillis(20));
		System.out.printf("after the first frame: %d fish show their turn sprite%n", turning(host));
		host.pass(Duration.ofSeconds(2));
		System.out.printf("2 s later: %d fish show their turn sprite, the rest swim%n", turning(host));
		// 0, 0.5 and 1 are the first, middle and last home page; the camera centre is read back
		// after each.
		for (float offset : new float[] {0, 0.5f, 1}) {
			host.scroll(offset);
			System.out.printf("home screen scrolled to %.1f: camera centre %.0f, %.0f%n", offset,
					camera.getCenterX(), camera.getCenterY());
		}

		System.out.println("== Launcher");
		Activity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
		// This is the intent that PreviewActivity started during setup, taken from Robolectric's
		// record of started activities.
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		System.out.printf("started %s for %s; finished: %b%n", started.getAction(),
				started.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT), preview.isFinishing());

		System.out.println("== Settings (myPreferences)");
		LiveWallpaperSettings settings = Robolectric.buildActivity(LiveWallpaperSettings.class).setup().get();
		print(settings.getPreferenceScreen(), settings.getPreferenceManager().getSharedPreferences(), "");
	}

	/** Fish are attached as pairs of sprites, swim then turn; counts the pairs showing the turn. */
	private static int turning(WallpaperHost host) {
		int turning = 0;
		// The i + 1 bound keeps each pair's partner in range. With children [background, swim,
		// turn, swim, turn], i visits 1 and then 3.
		for (int i = 0; i + 1 < host.scene().getChildCount(); i++) {
			if (host.scene().getChildByIndex(i) instanceof AnimatedSprite) {
				turning += ((AnimatedSprite) host.scene().getChildByIndex(i + 1)).isVisible() ? 1 : 0;
				// Skips the turn sprite so that it is not taken as the start of a new pair.
				i++;
			}
		}
		return turning;
	}

	private static void print(PreferenceGroup group, SharedPreferences stored, String indent) {
		for (int i = 0; i < group.getPreferenceCount(); i++) {
			Preference preference = group.getPreference(i);
			// The key appears in brackets when the preference has one, and the stored value
			// appears only when the preferences hold that key.
			System.out.printf("%s%s%s%s%n", indent, preference.getTitle(),
					preference.getKey() == null ? "" : " [" + preference.getKey() + "]",
					stored.contains(String.valueOf(preference.getKey())) ? " = " + stored.getAll().get(preference.getKey()) : "");
			// Categories and nested screens are groups, so their children print beneath them two
			// spaces further in.
			if (preference instanceof PreferenceGroup) {
				print((PreferenceGroup) preference, stored, indent + "  ");
			}
		}
	}

	/** The name of the static field holding the value. */
	private static String name(Class<?> owner, Object value) throws IllegalAccessException {
		return name(owner, value, null);
	}

	/** The name of the field of owner that holds the value. */
	private static String name(Class<?> owner, Object value, Object instance) throws IllegalAccessException {
		for (Field field : owner.getDeclaredFields()) {
			field.setAccessible(true);
			// Primitive fields are skipped because get boxes them, and a cached box could match by
			// chance. Static fields are read with null, and the first match in declaration order
			// wins.
			if (!field.getType().isPrimitive()
					&& field.get(java.lang.reflect.Modifier.isStatic(field.getModifiers()) ? null : instance) == value) {
				return field.getName();
			}
		}
		// When no field holds that exact object, its string form is printed instead.
		return String.valueOf(value);
	}
}
