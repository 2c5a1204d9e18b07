/*
 * Opens the settings activity under Robolectric and checks each preference against the values
 * stored in myPreferences. The checks cover the aquarium picker and its icon, the water colour
 * list, the fish-count seek bars, the link buttons and their web fallbacks, and the rate toast.
 * They also cover the static restart and pause flags the service reads. setUp clears the static
 * rate field and sets isRestart true, so the tests can see that opening the settings clears it.
 */
package com.obvario.plastaquariumlwp.premium;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.ListPreference;
import android.preference.Preference;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperSettingsTest {
	/**
	 * Picker icons for aquarium values 1 to 6, in order.
	 */
	private static final int[] ICONS = {R.drawable.back_1_0, R.drawable.back_2_0, R.drawable.back_3_0,
			R.drawable.back_4_0, R.drawable.back_5_0, R.drawable.back_6_0};

	private SharedPreferences preferences;

	@Before
	public void setUp() {
		// rate is static, so a Rate tap would otherwise carry over from one test to the next.
		ReflectionHelpers.setStaticField(LiveWallpaperSettings.class, "rate", false);
		// Starts true so the tests can see that opening clears it.
		LiveWallpaperService.isRestart = true;
		LiveWallpaperService.bNeedPause = false;
		preferences = RuntimeEnvironment.getApplication().getSharedPreferences("myPreferences", Context.MODE_PRIVATE);
	}

	@Test
	public void theAquariumPickerShowsEachAquariumWithItsPictureAndStoresTheOnePicked() {
		LiveWallpaperSettings settings = open().get();
		Preference picker = settings.findPreference("imageList");
		// With nothing stored, the picker shows the first aquarium's icon.
		assertEquals(R.drawable.back_1_0, iconOf(picker));

		picker.performClick(settings.getPreferenceScreen());
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		ListView list = dialog.getListView();
		assertEquals(6, list.getAdapter().getCount());
		// Row 3 is the fourth aquarium, stored as value 4.
		View row = list.getAdapter().getView(3, null, new FrameLayout(settings));
		assertEquals(R.drawable.back_4_0,
				shadowOf(((ImageView) row.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
		CheckedTextView check = row.findViewById(R.id.check);
		assertEquals("Temple", check.getText().toString());
		assertFalse(check.isChecked());
		// Row 0 is ticked because the stored value is the first aquarium's.
		assertTrue(((CheckedTextView) list.getAdapter().getView(0, null, new FrameLayout(settings))
				.findViewById(R.id.check)).isChecked());

		// A row tap stores the value, closes the dialog, and the icon follows the new value.
		shadowOf(list).performItemClick(3);

		assertEquals("4", preferences.getString("imageList", null));
		assertFalse(dialog.isShowing());
		assertEquals(R.drawable.back_4_0, iconOf(picker));
	}

	@Test
	public void thePickerIconFollowsEachStoredValueAndFallsBackToTheFirst() {
		for (int i = 0; i <= ICONS.length; i++) {
			// i = 6 stores a value that is no aquarium, so the icon falls back to the first.
			preferences.edit().putString("imageList", i < ICONS.length ? String.valueOf(i + 1) : "Ship").commit();
			assertEquals(String.valueOf(i), i < ICONS.length ? ICONS[i] : ICONS[0],
					iconOf(open().get().findPreference("imageList")));
		}
		// On a screen already open, the icon follows later writes too; 0, below the range, also
		// falls back to the first.
		LiveWallpaperSettings settings = open().get();
		preferences.edit().putString("imageList", "6").commit();
		assertEquals(R.drawable.back_6_0, iconOf(settings.findPreference("imageList")));
		preferences.edit().putString("imageList", "0").commit();
		assertEquals(R.drawable.back_1_0, iconOf(settings.findPreference("imageList")));
	}

	@Test
	public void theWaterColourListHoldsTheFourteenValuesTheWallpaperKnows() {
		ListPreference colour = (ListPreference) open().get().findPreference("lpGrad");
		assertArrayEquals(new String[] {"Aqua-blue", "Aqua-black! Premium", "Black", "Green-gray", "Pink! Premium",
				"Blue-white", "Red-black! Premium", "Yellow-blue! Premium", "Gold-yellow! Premium", "Yellow-green",
				"Green-blue", "Yellow-magenta! Premium", "Yellow-red", "Yellow-orange! Premium"},
				colour.getEntryValues());
		// Opening stores the default, the first colour.
		assertEquals("Aqua-blue", preferences.getString("lpGrad", null));

		// setValueIndex writes through to the file the service reads.
		colour.setValueIndex(4);
		assertEquals("Pink! Premium", preferences.getString("lpGrad", null));
	}

	@Test
	public void eachFishCountIsASeekBarStoredAsAnInt() {
		LiveWallpaperSettings settings = open().get();
		for (int i = 0; i < LiveWallpaperServiceTest.SPECIES.length; i++) {
			assertTrue(settings.findPreference("sb" + LiveWallpaperServiceTest.SPECIES[i]) instanceof SeekBarPreference);
			// -1 as the fallback proves that opening stored each default.
			assertEquals(LiveWallpaperServiceTest.SPECIES[i], LiveWallpaperServiceTest.DEFAULT_COUNTS[i], preferences.getInt("sb" + LiveWallpaperServiceTest.SPECIES[i], -1));
		}
		Preference neon = settings.findPreference("sbNeon");
		// getView binds the preference, which makes it the bar's listener, so setProgress below
		// goes through onProgressChanged.
		View view = neon.getView(null, new FrameLayout(settings));
		SeekBar bar = view.findViewById(R.id.seekBarPrefSeekBar);
		assertEquals(9, bar.getProgress());

		// Stored at once, with no dialog, and still there when the settings open again.
		bar.setProgress(14);

		assertEquals(14, preferences.getInt("sbNeon", -1));
		assertEquals("14", ((TextView) view.findViewById(R.id.seekBarPrefValue)).getText().toString());
		LiveWallpaperSettings reopened = open().get();
		View restored = reopened.findPreference("sbNeon").getView(null, new FrameLayout(reopened));
		assertEquals(14, ((SeekBar) restored.findViewById(R.id.seekBarPrefSeekBar)).getProgress());
	}

	@Test
	public void eachButtonOpensItsStoreLink() {
		LiveWallpaperSettings settings = open().get();
		// With activity checking off, Robolectric records every started intent, so each button's
		// first link, the app link, is what gets started.
		String[][] links = {{"btnRate", "market://details?id=com.obvario.plastaquariumlwp.premium"},
				{"btnGetMoreLWP", "market://search?q=pub:ExampleStudio"},
				{"btnGoOnFB", "fb://page/100000000000000"},
				{"btnWFC", "market://details?id=com.obvario.forestwaterfall.pro"}};
		for (String[] link : links) {
			settings.findPreference(link[0]).performClick(settings.getPreferenceScreen());
			Intent started = shadowOf(settings).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			assertEquals(Uri.parse(link[1]), started.getData());
		}
	}

	@Test
	public void withNoAppForTheLinkEachButtonOpensTheWebAddress() {
		LiveWallpaperSettings settings = open().get();
		// With checking on, an intent with no registered handler is not started. Only the web
		// addresses get a handler below, so each button must fall back to its web address.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, Uri.parse("http://example.com")), resolveInfo());
		String[][] links = {{"btnRate", "http://play.google.com/store/apps/details?id=com.obvario.plastaquariumlwp.premium"},
				{"btnGetMoreLWP", "https://play.google.com/store/apps/developer?id=ExampleStudio"},
				{"btnGoOnFB", "http://www.facebook.com/ExampleStudio"},
				{"btnWFC", "http://play.google.com/store/apps/details?id=com.obvario.forestwaterfall.pro"}};
		for (String[] link : links) {
			shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
					new Intent(Intent.ACTION_VIEW, Uri.parse(link[1])), resolveInfo());
			settings.findPreference(link[0]).performClick(settings.getPreferenceScreen());
			assertEquals(Uri.parse(link[1]), shadowOf(settings).getNextStartedActivity().getData());
		}
	}

	@Test
	public void thePleaseRateToastShowsOnOpeningUntilRateIsTapped() {
		String pleaseRate = RuntimeEnvironment.getApplication().getString(R.string.pleaseRate);
		LiveWallpaperSettings settings = open().get();
		// The toast shows on every open until Rate is tapped; after that, opening shows none.
		assertEquals(pleaseRate, ShadowToast.getTextOfLatestToast());
		ShadowToast.reset();
		open();
		assertEquals(pleaseRate, ShadowToast.getTextOfLatestToast());

		settings.findPreference("btnRate").performClick(settings.getPreferenceScreen());
		ShadowToast.reset();
		open();

		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void openingClearsTheRestartFlagAChangeSetsItAndStoppingAsksForAPause() {
		ActivityController<LiveWallpaperSettings> controller = open();
		// Opening clears isRestart, which setUp set true.
		assertFalse(LiveWallpaperService.isRestart);

		// A write to the preferences while the screen is open sets the flag again.
		preferences.edit().putInt("sbDanio", 7).commit();
		assertTrue(LiveWallpaperService.isRestart);

		controller.pause().stop();
		// Stopping the activity asks the service to pause.
		assertTrue(LiveWallpaperService.bNeedPause);

		controller.destroy();
		// After destroy, a write no longer sets the flag.
		LiveWallpaperService.isRestart = false;
		preferences.edit().putInt("sbDanio", 8).commit();
		assertFalse(LiveWallpaperService.isRestart);
	}

	private ActivityController<LiveWallpaperSettings> open() {
		return Robolectric.buildActivity(LiveWallpaperSettings.class).setup();
	}

	private static int iconOf(Preference preference) {
		return shadowOf(preference.getIcon()).getCreatedFromResId();
	}

	/**
	 * A handler entry with package and class set, so the shadow package manager can resolve a view
	 * intent to it.
	 */
	private static android.content.pm.ResolveInfo resolveInfo() {
		android.content.pm.ResolveInfo info = new android.content.pm.ResolveInfo();
		info.activityInfo = new android.content.pm.ActivityInfo();
		info.activityInfo.packageName = "com.example.browser";
		info.activityInfo.name = "Browser";
		return info;
	}
}
