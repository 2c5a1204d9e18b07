/*
 * Keeps an int from 0 to a maximum on a seek bar and saves every accepted move of the bar straight
 * to the preferences. The maximum comes from android:max at construction, or 100 if that is
 * absent. The first value is the stored int, or the default, which is then stored too. Each bind
 * draws the range labels and the current value and makes this object the bar's listener. Its
 * onProgressChanged asks the change listener, then updates the label and persists the new value.
 */
package com.obvario.plastaquariumlwp.premium;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * A count picked on a seek bar from 0 to android:max and stored as an int, which the wallpaper
 * service reads with getInt. The layout shows the range on either side of the bar and the
 * current count.
 */
public class SeekBarPreference extends Preference implements SeekBar.OnSeekBarChangeListener {
	private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
	private final int maxValue;
	private int currentValue;
	private TextView valueText;

	public SeekBarPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Read from the Android namespace, so the XML's android:max sets it; missing gives 100.
		maxValue = attrs.getAttributeIntValue(ANDROID_NS, "max", 100);
		setLayoutResource(R.layout.seek_bar_preference);
	}

	@Override
	protected Object onGetDefaultValue(TypedArray a, int index) {
		// An unset default reads as 0.
		return a.getInt(index, 0);
	}

	@Override
	protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
		// When restoring, the stored int wins and the field's current value is only the fallback;
		// otherwise the default object is unboxed as an Integer.
		currentValue = restorePersistedValue ? getPersistedInt(currentValue) : (Integer) defaultValue;
		if (!restorePersistedValue) {
			// The default is written at once, so anything reading this key with getInt sees it
			// before the user ever moves the bar.
			persistInt(currentValue);
		}
	}

	@Override
	protected void onBindView(View view) {
		super.onBindView(view);
		((TextView) view.findViewById(R.id.seekBarPrefUnitsLeft)).setText("0");
		((TextView) view.findViewById(R.id.seekBarPrefUnitsRight)).setText(String.valueOf(maxValue));
		// Kept so onProgressChanged can update the label; a move before any bind would find it
		// null.
		valueText = (TextView) view.findViewById(R.id.seekBarPrefValue);
		valueText.setText(String.valueOf(currentValue));
		SeekBar seekBar = (SeekBar) view.findViewById(R.id.seekBarPrefSeekBar);
		// The max is set before the progress because a SeekBar clamps progress to its current max,
		// which starts at 100.
		seekBar.setMax(maxValue);
		seekBar.setProgress(currentValue);
		seekBar.setOnSeekBarChangeListener(this);
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// A refused change moves the bar back to the last accepted value, so the bar, the label
		// and the stored int stay equal.
		if (!callChangeListener(progress)) {
			seekBar.setProgress(currentValue);
			return;
		}
		currentValue = progress;
		valueText.setText(String.valueOf(progress));
		// Stored on every change, user or programmatic, because fromUser is never checked.
		persistInt(progress);
	}

	/**
	 * Nothing to do when a touch starts or ends; values are saved as the bar moves.
	 */
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
