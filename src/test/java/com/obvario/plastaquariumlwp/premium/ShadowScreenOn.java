package com.obvario.plastaquariumlwp.premium;

import android.view.Display;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDisplay;

/**
 * Robolectric keeps no committed display state (it stays STATE_UNKNOWN), so a wallpaper engine
 * would never hear that it is visible. Here the screen is on (robolectric.properties names this).
 */
@Implements(Display.class)
public class ShadowScreenOn extends ShadowDisplay {
	@Implementation
	protected int getCommittedState() {
		return Display.STATE_ON;
	}
}
