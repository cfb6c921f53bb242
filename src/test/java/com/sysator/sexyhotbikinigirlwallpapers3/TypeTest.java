/*
 * Reaches Type from the start screen through Images and Effect with image 5 chosen, then clicks
 * each fit button and reads the stored wallpaper from the shadow manager. No size is suggested
 * here, so the shadow reports the display's size as the desired size. Each wallpaper must have
 * that size and only gray visible pixels. Transparent padding must appear only for fits that leave
 * the image narrower than the frame.
 */
package com.sysator.sexyhotbikinigirlwallpapers3;

import static com.sysator.sexyhotbikinigirlwallpapers3.MainActivityTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The wallpaper screen, reached from the start through Images and Effect. */
@RunWith(RobolectricTestRunner.class)
public class TypeTest {

	@Test
	public void eachFitSetsAGrayWallpaperOfTheDesiredSize() {
		// imageView2 is the grayscale preview, so Global.effect becomes 1.
		Type type = openType(R.id.imageView2);
		WallpaperManager manager = WallpaperManager.getInstance(type);
		int[] buttons = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5};
		// Fit height and Auto fit leave image 5, a 2:3 portrait, narrower than the display.
		boolean[] centred = {true, false, true, false, false};
		Bitmap last = null;
		for (int i = 0; i < buttons.length; i++) {
			type.findViewById(buttons[i]).performClick();
			assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
			// FLAG_SYSTEM reads the home-screen bitmap that setBitmap stored.
			Bitmap wallpaper = shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM);
			// A different object on each click shows that each click stored a new wallpaper.
			assertNotSame(last, wallpaper);
			last = wallpaper;
			assertEquals(manager.getDesiredMinimumWidth(), wallpaper.getWidth());
			assertEquals(manager.getDesiredMinimumHeight(), wallpaper.getHeight());
			// Transparent pixels can only be prepareBitmap's padding; every other pixel must be
			// gray.
			int[] pixels = new int[wallpaper.getWidth() * wallpaper.getHeight()];
			wallpaper.getPixels(pixels, 0, wallpaper.getWidth(), 0, 0, wallpaper.getWidth(), wallpaper.getHeight());
			int transparent = 0;
			for (int p : pixels) {
				if (Color.alpha(p) == 0) {
					transparent++;
				} else {
					assertTrue(Color.red(p) == Color.green(p) && Color.green(p) == Color.blue(p));
				}
			}
			// Padding must appear exactly where the centred array expects it.
			assertEquals(centred[i], transparent > 0);
		}
	}

	@Test
	public void sepiaSetsASepiaWallpaper() {
		Type type = openType(R.id.imageView3);
		type.findViewById(R.id.button5).performClick();
		// The fifth button stretches the image to the full frame, so pixel (0,0) is image content,
		// not padding.
		int p = shadowOf(WallpaperManager.getInstance(type)).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(0, 0);
		assertTrue(Color.red(p) > Color.green(p) && Color.green(p) > Color.blue(p));
	}

	/** Image 5, with the effect whose preview is tapped. */
	static Type openType(int effectView) {
		// imageView6 chooses image 5; effectView picks which preview, and so which effect, Type
		// receives.
		Effect effect = tap(openImages(R.id.button1).get(), R.id.imageView6, Effect.class).get();
		return tap(effect, effectView, Type.class).get();
	}
}
