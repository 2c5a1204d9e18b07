/*
 * Activity that sends the user to the system live wallpaper picker and then closes itself. It
 * first asks for the preview of this package's LiveWallpaperService. If no activity handles that,
 * it opens the generic chooser and shows a toast naming the app. If that also fails, it shows a
 * short error toast. It sets LiveWallpaperService.isRestart beforehand, and it finishes right
 * after launching, so it never waits for a result.
 */
package com.obvario.plastaquariumlwp.premium;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

public class PreviewActivity extends Activity {
	private String sToast;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        LiveWallpaperService.isRestart = true;

        // Built before the try so the fallback branch can show it; it joins the background-select
        // text and the app name.
        sToast = getResources().getString(R.string.backgroundSelect) + ": " + getResources().getString(R.string.app_name);
        try {
            // Resolves to, for example, "com.obvario.plastaquariumlwp.premium.LiveWallpaperService".
            // The service class must keep that name in this package.
            ComponentName component = new ComponentName(getPackageName(),
        	getPackageName()+".LiveWallpaperService");
            Intent intent = new Intent(
            WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,component);

            // Request code 1 is never checked, because finish below closes this activity right
            // away.
            startActivityForResult(intent, 1);

        } catch (ActivityNotFoundException e) {
        	try {
                Intent intent = new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                startActivityForResult(intent, 1);
                Toast.makeText(this, sToast, Toast.LENGTH_LONG).show();
            } catch (ActivityNotFoundException ee) {
                Toast.makeText(this, "Could not set wallpaper", Toast.LENGTH_SHORT).show();
        	}
        }

        // Runs on every path, including when both launches fail.
        finish();
    }
}
