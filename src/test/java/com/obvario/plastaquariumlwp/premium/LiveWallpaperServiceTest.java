/*
 * Drives the live wallpaper service under Robolectric on a 1080 by 1920 pixel portrait screen. The
 * tests check engine options, texture loading, the scene built from each preference, fish turning,
 * scrolling, visibility handling and the helper maths. Most tests attach an engine through
 * WallpaperHost and inspect its scene. Preferences are written to myPreferences before buildScene
 * runs, so each build picks them up. The static isRestart and bNeedPause flags are reset before
 * each test.
 */
package com.obvario.plastaquariumlwp.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.PathModifier;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.ease.EaseSineInOut;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class LiveWallpaperServiceTest {
	/** The species in the order buildScene adds them, with the counts it uses by default. */
	static final String[] SPECIES = {"Barbus", "Discus", "Mechenosec", "Goldfish", "Guppi", "Neon",
			"Telescop", "Somic", "Melanohromis", "Scalyariya", "Danio", "Terneciya", "Gurami", "Rasbor", "Petushok"};
	/**
	 * Default count per species, in SPECIES order. Each fish is two animated sprites, and the
	 * defaults add up to 57 fish, or 114 sprites.
	 */
	static final int[] DEFAULT_COUNTS = {5, 3, 5, 4, 3, 9, 4, 3, 1, 3, 3, 3, 3, 3, 5};
	/**
	 * Water colour values in gradient order: value i expects region itrGrad_(i+1), so the list
	 * covers itrGrad_1 to itrGrad_14.
	 */
	private static final String[] COLOURS = {"Aqua-blue", "Aqua-black! Premium", "Black", "Green-gray",
			"Pink! Premium", "Blue-white", "Red-black! Premium", "Yellow-blue! Premium", "Gold-yellow! Premium",
			"Yellow-green", "Green-blue", "Yellow-magenta! Premium", "Yellow-red", "Yellow-orange! Premium"};

	private SharedPreferences preferences;

	@Before
	public void setUp() {
		// Static flags outlive a test in the same JVM, so each test starts with both false.
		LiveWallpaperService.isRestart = false;
		LiveWallpaperService.bNeedPause = false;
		// Values written here show up in LiveWallpaperService.sharedPreferences, as the first test
		// checks with imageList.
		preferences = RuntimeEnvironment.getApplication().getSharedPreferences("myPreferences", Context.MODE_PRIVATE);
	}

	@Test
	public void engineOptionsTakeTheDisplayInPortraitAndOpenThePreferences() {
		preferences.edit().putString("imageList", "3").commit();
		LiveWallpaperService service = Robolectric.buildService(LiveWallpaperService.class).create().get();

		EngineOptions options = service.getEngine().getEngineOptions();
		Camera camera = options.getCamera();
		// xxhdpi is three pixels per dp, so 360 by 640 dp makes a 1080 by 1920 camera.
		assertEquals(1080, camera.getWidth(), 0);
		assertEquals(1920, camera.getHeight(), 0);
		assertTrue(camera.isResizeOnSurfaceSizeChanged());
		assertEquals(ScreenOrientation.PORTRAIT_FIXED, options.getScreenOrientation());
		// The ratio is width over height: 1080 / 1920 = 0.5625.
		assertEquals(1080f / 1920f, options.getResolutionPolicy().getRatio(), 1e-6);
		assertEquals("3", LiveWallpaperService.sharedPreferences.getString("imageList", null));
		// blOrientation is true in portrait; the landscape test sees it turn false.
		assertTrue(service.blOrientation);
	}

	@Test
	public void resourcesMakeEveryRegionFromItsAssetAndLoadEveryAtlas() throws Exception {
		WallpaperHost host = new WallpaperHost().attach(false);

		// Every texture-region field must be filled and every atlas loaded; the region count must
		// equal the number of files in assets/gfx.
		int regions = 0;
		for (Field field : LiveWallpaperService.class.getDeclaredFields()) {
			field.setAccessible(true);
			if (ITextureRegion.class.isAssignableFrom(field.getType())) {
				assertNotNull(field.getName(), field.get(host.service));
				regions++;
			} else if (field.getType() == BitmapTextureAtlas.class) {
				assertTrue(field.getName(), ((BitmapTextureAtlas) field.get(host.service)).isLoadedToHardware());
			}
		}
		assertEquals(RuntimeEnvironment.getApplication().getAssets().list("gfx").length, regions);
		// The first background is 800 by 500, the size the scale ratios below divide by.
		assertEquals(800, host.service.itrBackground_01.getWidth(), 0);
		assertEquals(500, host.service.itrBackground_01.getHeight(), 0);
		TiledTextureRegion barbus = ReflectionHelpers.getField(host.service, "ttrBarbus");
		assertEquals(170, barbus.getWidth(), 0);
		assertEquals(120, barbus.getHeight(), 0);
		assertSame(host.scene(), ReflectionHelpers.getField(host.service, "mScene"));
	}

	@Test
	public void sceneHasAquariumOneWithItsWaterEmittersFishAndForeground() throws Exception {
		WallpaperHost host = new WallpaperHost().attach(false);
		Scene scene = host.scene();

		assertSame(Color.BLACK, scene.getBackground().getColor());
		// The gradient sprite is the first child, so it is drawn behind everything else.
		assertSame(host.service.sGrad_1, scene.getChildByIndex(0));
		assertSame(host.service.itrGrad_1, host.service.sGrad_1.getTextureRegion());
		// Five particle systems serve as the water emitters.
		assertEquals(5, count(scene, SpriteParticleSystem.class));
		for (int i = 0; i < SPECIES.length; i++) {
			assertEquals(SPECIES[i], 2 * DEFAULT_COUNTS[i], fishSprites(host.service, scene, SPECIES[i]));
		}
		assertSame(host.service.sCvitok_2_0, scene.getChildByIndex(scene.getChildCount() - 1));
		// With the default counts there are 20 children before the fish, two sprites for each of
		// the 57 fish, and 7 after them: 141 in all.
		assertEquals(20 + 2 * 57 + 7, scene.getChildCount());
		// Portrait scales both axes by the same factor, screen height over background height: 1920
		// / 500 = 3.84.
		assertEquals(1920 / 500f, LiveWallpaperService.ratioX, 1e-6);
		assertEquals(1920 / 500f, LiveWallpaperService.ratioY, 1e-6);
	}

	@Test
	public void eachAquariumHasItsBackgroundAndForegroundAndOthersFallBackToOne() throws Exception {
		WallpaperHost host = new WallpaperHost().attach(false);
		LiveWallpaperService service = host.service;
		// Expected background for aquarium values 1 to 7. Value 7 is no aquarium, so it expects
		// aquarium one's black and its last foreground sprite.
		Color[] backgrounds = {Color.BLACK, Color.YELLOW, Color.GREEN, Color.WHITE, Color.RED, Color.PINK, Color.BLACK};
		String[] values = {"1", "2", "3", "4", "5", "6", "7"};
		for (int i = 0; i < values.length; i++) {
			preferences.edit().putString("imageList", values[i]).commit();
			// The same scene is rebuilt for each value; each build must replace the old contents,
			// not add to them.
			service.buildScene(host.scene());
			// Read after each rebuild so the expected sprites are the current ones.
			Sprite[] lastForeground = {service.sCvitok_2_0, service.sKust1_2_0, service.sCvitok_1_0,
					service.sBrown_1_1, service.sPryamoye_5_0, service.sKust1_2_0, service.sCvitok_2_0};
			assertSame(values[i], backgrounds[i], host.scene().getBackground().getColor());
			assertSame(values[i], service.sGrad_1, host.scene().getChildByIndex(0));
			assertSame(values[i], lastForeground[i], host.scene().getChildByIndex(host.scene().getChildCount() - 1));
		}
	}

	@Test
	public void eachWaterColourHasItsGradientAndOthersFallBackToTheFirst() throws Exception {
		WallpaperHost host = new WallpaperHost().attach(false);
		// Runs one step past the list: i = 14 stores an unknown colour and expects the first
		// gradient.
		for (int i = 0; i <= COLOURS.length; i++) {
			preferences.edit().putString("lpGrad", i < COLOURS.length ? COLOURS[i] : "Purple").commit();
			host.service.buildScene(host.scene());
			// Gradients are numbered from 1, so index i expects itrGrad_(i+1).
			ITextureRegion gradient = ReflectionHelpers.getField(host.service, "itrGrad_" + (i < COLOURS.length ? i + 1 : 1));
			assertSame(String.valueOf(i), gradient, host.service.sGrad_1.getTextureRegion());
		}
	}

	@Test
	public void fishCountsComeFromThePreferencesAndRebuildingStartsAfresh() throws Exception {
		WallpaperHost host = new WallpaperHost().attach(false);
		int before = host.scene().getChildCount();
		// Neon drops from 9 to 0 and Barbus rises from 5 to 12.
		preferences.edit().putInt("sbNeon", 0).putInt("sbBarbus", 12).commit();

		host.service.buildScene(host.scene());

		assertEquals(0, fishSprites(host.service, host.scene(), "Neon"));
		assertEquals(24, fishSprites(host.service, host.scene(), "Barbus"));
		// Each fish is two sprites: -2 * 9 + 2 * 7 = -4 children, which holds only if the old fish
		// were removed.
		assertEquals(before - 2 * 9 + 2 * 7, host.scene().getChildCount());
	}

	@Test
	public void landscapeStretchesEachAxisOnItsOwn() throws Exception {
		WallpaperHost host = new WallpaperHost().attach(false);
		// 640 by 360 dp at xxhdpi is 1920 by 1080 pixels.
		RuntimeEnvironment.setQualifiers("w640dp-h360dp-land-xxhdpi");
		host.service.onConfigurationChanged(RuntimeEnvironment.getApplication().getResources().getConfiguration());

		host.service.buildScene(host.scene());

		assertFalse(host.service.blOrientation);
		// Landscape scales each axis separately: 1920 / 800 = 2.4 across and 1080 / 500 = 2.16
		// down.
		assertEquals(1920 / 800f, LiveWallpaperService.ratioX, 1e-6);
		assertEquals(1080 / 500f, LiveWallpaperService.ratioY, 1e-6);
	}

	@Test
	public void aFishTurnsAtItsWaypointAndSwimsAgainAfterItsTurnFrames() throws Exception {
		for (String species : SPECIES) {
			// One Barbus and no other fish, so its two sprites sit at child indices 20 and 21.
			preferences.edit().putInt("sb" + species, species.equals("Barbus") ? 1 : 0).commit();
		}
		WallpaperHost host = new WallpaperHost().attach(false);
		AnimatedSprite swim = (AnimatedSprite) host.scene().getChildByIndex(20);
		AnimatedSprite turn = (AnimatedSprite) host.scene().getChildByIndex(21);

		// The first frame, drawn as the wallpaper shows, starts the path at its first waypoint.
		assertFalse(swim.isVisible());
		assertFalse(swim.isAnimationRunning());
		assertTrue(turn.isVisible());
		assertTrue(turn.isAnimationRunning());
		// The scene's update handlers; the turn registers exactly one timer.
		List<IUpdateHandler> timers = ReflectionHelpers.getField(host.scene(), "mUpdateHandlers");
		assertEquals(1, timers.size());
		IUpdateHandler timer = timers.get(0);

		// Barbus turns in 7 frames of 105 ms: the timer ticks each 0.105 s, and at the 7th tick
		// the swim sprite comes back.
		for (int tick = 1; tick < 7; tick++) {
			timer.onUpdate(0.105f);
		}
		assertTrue(turn.isVisible());
		timer.onUpdate(0.105f);

		assertTrue(swim.isVisible());
		assertTrue(swim.isAnimationRunning());
		assertFalse(turn.isVisible());
		assertFalse(turn.isAnimationRunning());
		// The timer is gone from the scene once the turn ends.
		assertEquals(0, timers.size());
	}

	@Test
	public void fishTurnTakesRotationFromTheHeadingAndFlipsByItsSide() throws Exception {
		LiveWallpaperService service = new WallpaperHost().attach(false).service;
		LiveWallpaperService.Fish fish = service.new Fish();
		// With this factor the test expects the 45 degree leg from (0,0) to (100,100) to give a
		// 22.5 degree rotation.
		fish.fRotateCorrect = 2f;
		PathModifier.Path path = new PathModifier.Path(3).to(0, 0).to(100, 100).to(0, 200);
		PathModifier modifier = new PathModifier(10, path, null, EaseSineInOut.getInstance());
		AnimatedSprite sprite = new AnimatedSprite(0, 0, 10, 10,
				(TiledTextureRegion) ReflectionHelpers.getField(service, "ttrBarbus"), null);

		// At waypoint 0 the true and false cases flip opposite ways.
		fish.fishTurn(modifier, sprite, 0, true);
		assertEquals(22.5f, sprite.getRotation(), 1e-4);
		assertTrue(sprite.isFlippedHorizontal());
		fish.fishTurn(modifier, sprite, 0, false);
		assertFalse(sprite.isFlippedHorizontal());

		sprite.setPosition(100, 100);
		// The leg from (100,100) to (0,200) runs down-left at 135 degrees; the rotation is -22.5
		// and the flips are the reverse of waypoint 0.
		fish.fishTurn(modifier, sprite, 1, true);
		assertEquals(-22.5f, sprite.getRotation(), 1e-4);
		assertFalse(sprite.isFlippedHorizontal());
		fish.fishTurn(modifier, sprite, 1, false);
		assertTrue(sprite.isFlippedHorizontal());
	}

	@Test
	public void scrollingPansAcrossTheAquariumInPortraitAndStaysCentredInLandscape() throws Exception {
		WallpaperHost host = new WallpaperHost().attach(false);
		Camera camera = host.andEngine().getCamera();
		// Scene width in pixels: 800 * 3.84 = 3072.
		float width = LiveWallpaperService.ratioX * 800;

		host.scroll(0);
		// Offset 0 puts the camera at the left end, centred at half of its 1080 width.
		assertEquals(540, camera.getCenterX(), 0.01);
		host.scroll(0.5f);
		// Offset 0.5: (3072 - 1080) / 2 + 540 = 1536, the middle of the scene.
		assertEquals((width - 1080) / 2 + 540, camera.getCenterX(), 0.01);
		host.scroll(1);
		// Offset 1: 3072 - 540 = 2532, with the camera's right edge at the end of the scene.
		assertEquals(width - 540, camera.getCenterX(), 0.01);
		assertEquals(960, camera.getCenterY(), 0.01);

		RuntimeEnvironment.setQualifiers("w640dp-h360dp-land-xxhdpi");
		host.service.onConfigurationChanged(RuntimeEnvironment.getApplication().getResources().getConfiguration());
		host.scroll(1);
		// In landscape the camera stays at the centre of 1920 by 1080, whatever the offset.
		assertEquals(960, camera.getCenterX(), 0.01);
		assertEquals(540, camera.getCenterY(), 0.01);
	}

	@Test
	public void aSettingsChangeRebuildsTheSceneWhenTheWallpaperShowsAgain() throws Exception {
		WallpaperHost host = new WallpaperHost().attach(false);
		preferences.edit().putString("imageList", "4").commit();
		// Without isRestart, hiding and showing keeps the old scene, so aquarium four is not built
		// yet.
		host.show(false);
		host.show(true);
		host.pass(Duration.ofMillis(50));
		assertSame(Color.BLACK, host.scene().getBackground().getColor());

		// With isRestart set, the next hide stops rendering. The next show rebuilds with aquarium
		// four's white background and clears the flag.
		LiveWallpaperService.isRestart = true;
		host.show(false);
		assertFalse(host.glEngine().isRendering());
		host.show(true);
		host.pass(Duration.ofMillis(50));

		assertFalse(LiveWallpaperService.isRestart);
		assertSame(Color.WHITE, host.scene().getBackground().getColor());
		assertSame(host.scene(), host.andEngine().getScene());
		assertTrue(host.andEngine().isRunning());
	}

	@Test
	public void hidingPausesTheSurfaceOnlyInPreviewOrWhenAsked() throws Exception {
		WallpaperHost host = new WallpaperHost().attach(false);
		host.show(false);
		// Outside preview a hide stops the engine but keeps the surface rendering unless
		// bNeedPause is set.
		assertTrue(host.glEngine().isRendering());
		assertFalse(host.andEngine().isRunning());

		host.show(true);
		LiveWallpaperService.bNeedPause = true;
		host.show(false);
		assertFalse(host.glEngine().isRendering());

		LiveWallpaperService.bNeedPause = false;
		// In preview a hide stops rendering even with bNeedPause false.
		WallpaperHost preview = new WallpaperHost().attach(true);
		preview.show(false);
		assertFalse(preview.glEngine().isRendering());
	}

	@Test
	public void aHideAfterAnEngineWasDestroyedAsksToWait() throws Exception {
		WallpaperHost host = new WallpaperHost().attach(true);
		// Destroying the engine adds one to onDestroyCount and shows no toast.
		host.destroy();
		assertEquals(1, host.service.onDestroyCount);
		assertNull(ShadowToast.getTextOfLatestToast());

		// A new engine's surface starts hidden: Android reports it shown, then hidden.
		host.attach(false);

		// The new engine's hidden report after a destroy shows the please-wait toast and resets
		// the count to 0.
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.pleaseWait), ShadowToast.getTextOfLatestToast());
		assertEquals(0, host.service.onDestroyCount);
	}

	@Test
	public void helpersGiveDistanceAngleAndProportion() {
		LiveWallpaperService service = Robolectric.buildService(LiveWallpaperService.class).create().get();
		// Distance is the same both ways: a 3-4-5 triangle gives 5.
		assertEquals(5, service.getLongXY(0, 0, 3, 4), 1e-9);
		assertEquals(5, service.getLongXY(3, 4, 0, 0), 1e-9);
		// With the middle pair as the vertex, (0,4) and (3,0) about (0,0) form a right angle,
		// pi/2; (3,4) and (3,0) give atan2(4, 3).
		assertEquals(Math.PI / 2, service.getAngleABC(0, 4, 0, 0, 3, 0), 1e-9);
		assertEquals(Math.atan2(4, 3), service.getAngleABC(3, 4, 0, 0, 3, 0), 1e-9);
		// Worked values: 1080 / 800 = 1.35 for an 800 by 1200 image, 1920 / 1000 for a square one,
		// and float infinity for an image height of 0.
		assertEquals(1.35f, service.GetTrueProportion(1080, 1920, 800, 1200), 1e-6);
		assertEquals(1920 / 1000f, service.GetTrueProportion(1080, 1920, 1000, 1000), 1e-6);
		assertEquals(Float.POSITIVE_INFINITY, service.GetTrueProportion(1080, 1920, 800, 0), 0);
	}

	/**
	 * Counts only direct children of the scene that are instances of the type.
	 */
	private static int count(Scene scene, Class<?> type) {
		int count = 0;
		for (int i = 0; i < scene.getChildCount(); i++) {
			count += type.isInstance(scene.getChildByIndex(i)) ? 1 : 0;
		}
		return count;
	}

	/**
	 * Finds a species' sprites by the region in its ttr field, so both the swim and the turn
	 * sprites of each fish are counted.
	 */
	private static int fishSprites(LiveWallpaperService service, Scene scene, String species) {
		TiledTextureRegion region = ReflectionHelpers.getField(service, "ttr" + species);
		int sprites = 0;
		for (int i = 0; i < scene.getChildCount(); i++) {
			IEntity child = scene.getChildByIndex(i);
			sprites += child instanceof AnimatedSprite && ((Sprite) child).getTextureRegion() == region ? 1 : 0;
		}
		return sprites;
	}
}
