package android.app.wallpaper;

/**
 * Stand-in for the host: Robolectric's ShadowWallpaperManager names this API 36 class, which
 * SDK 35 lacks, so WallpaperManager fails to load without it. Nothing reads it.
 */
public class WallpaperDescription {
}
