package com.sysator.sexyhotbikinigirlwallpapers3;

import android.app.WallpaperManager;
import android.content.res.Resources;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWallpaperManager;

/**
 * Stand-in for the device: a phone's launcher suggests a wallpaper size, while Robolectric's
 * WallpaperManager reports 0. This shadow reports the display's size until
 * suggestDesiredDimensions sets another on the same manager.
 */
@Implements(WallpaperManager.class)
public class ShadowDesiredWallpaperManager extends ShadowWallpaperManager {

	/**
	 * 0 means nothing has been suggested. The values belong to this shadow's own manager.
	 */
	private int desiredWidth, desiredHeight;

	@Implementation
	protected void suggestDesiredDimensions(int minimumWidth, int minimumHeight) {
		// Stored unchecked; a value of 0 or less falls back to the display size.
		desiredWidth = minimumWidth;
		desiredHeight = minimumHeight;
	}

	@Implementation
	protected int getDesiredMinimumWidth() {
		// Falls back to the display width, as a launcher's suggestion would usually fit the
		// screen.
		return desiredWidth > 0 ? desiredWidth : Resources.getSystem().getDisplayMetrics().widthPixels;
	}

	@Implementation
	protected int getDesiredMinimumHeight() {
		return desiredHeight > 0 ? desiredHeight : Resources.getSystem().getDisplayMetrics().heightPixels;
	}
}
