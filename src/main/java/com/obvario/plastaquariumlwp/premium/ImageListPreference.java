/*
 * Shows a list preference's choices in a dialog whose rows pair each entry's text with a picture,
 * ticks the stored choice, and stores a tapped row's value at once. The constructor copies the
 * picture ids out of the entryImages array once. Each row then uses the id at its own position, so
 * the picture array must hold at least as many items as there are entries. A tap passes the value
 * through the change listener before storing it, and the dialog is dismissed either way.
 */
package com.obvario.plastaquariumlwp.premium;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.preference.ListPreference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;

/**
 * A list preference whose dialog shows each entry with its picture (attribute entryImages, an
 * array of drawables in the order of the entries). Picking a row stores its value and closes the
 * dialog.
 */
public class ImageListPreference extends ListPreference {
	/**
	 * Drawable ids in entry order, read once in the constructor; index i pairs with entry i, and
	 * an array item that is not a resource reads as 0.
	 */
	private final int[] resourceIds;

	public ImageListPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageListPreference);
		TypedArray images = context.getResources().obtainTypedArray(
				typedArray.getResourceId(R.styleable.ImageListPreference_entryImages, 0));
		resourceIds = new int[images.length()];
		for (int i = 0; i < resourceIds.length; i++) {
			resourceIds[i] = images.getResourceId(i, 0);
		}
		// Both typed arrays are recycled once the ids are copied, so the ids are kept in a plain
		// int array rather than in the typed array.
		images.recycle();
		typedArray.recycle();
	}

	@Override
	protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
		// Computed once per dialog; findIndexOfValue gives -1 when nothing is stored or the stored
		// value matches no entry value, and then no row is ticked.
		final int selected = findIndexOfValue(getValue());
		ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(getContext(), R.layout.listitem,
				R.id.check, getEntries()) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// A reused convertView still shows another row's picture, text and tick, so all
				// three are set on every call, not only when a row is inflated.
				View row = convertView != null ? convertView
						: LayoutInflater.from(getContext()).inflate(R.layout.listitem, parent, false);
				((ImageView) row.findViewById(R.id.image)).setImageResource(resourceIds[position]);
				CheckedTextView check = (CheckedTextView) row.findViewById(R.id.check);
				check.setText(getItem(position));
				check.setChecked(position == selected);
				return row;
			}
		};
		builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// which is the tapped row's position, used as an index into the entry values, so
				// entries and entry values must line up one to one.
				String value = getEntryValues()[which].toString();
				// The change listener can refuse the value; it is stored only on true, but the
				// dialog still closes.
				if (callChangeListener(value)) {
					setValue(value);
				}
				dialog.dismiss();
			}
		});
		// No OK button, so tapping a row is the only way to pick.
		builder.setPositiveButton(null, null);
	}
}
