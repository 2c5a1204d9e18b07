package android.app.wallpaper;

/**
 * Robolectric's wallpaper shadow on SDK 35 names this class, which android-all 15 lacks; without
 * it WallpaperManager, and so attaching a wallpaper engine, fails with NoClassDefFoundError.
 */
public class WallpaperDescription {
}
