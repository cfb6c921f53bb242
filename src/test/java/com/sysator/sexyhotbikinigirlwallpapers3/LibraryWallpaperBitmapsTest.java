/*
 * Checks LibraryWallpaperBitmaps' sampling, scaling and preparing steps against a manager whose
 * desired size is set before each test. Sizes are compared as "WxH" strings. Colours are read at
 * the edges of red and blue halves to locate where the content landed after padding or cropping.
 */
package com.sysator.sexyhotbikinigirlwallpapers3;

import static org.junit.Assert.*;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sampling, scaling and fitting rules, against a desired wallpaper of 400x600. */
@RunWith(RobolectricTestRunner.class)
public class LibraryWallpaperBitmapsTest {

	/**
	 * JUnit makes a new test instance per method, so each test gets its own library and manager.
	 */
	private final LibraryWallpaperBitmaps library = new LibraryWallpaperBitmaps();
	private WallpaperManager manager;

	@Before
	public void suggestSize() {
		manager = WallpaperManager.getInstance(RuntimeEnvironment.getApplication());
		// Every expected number below follows from this desired size of 400x600.
		manager.suggestDesiredDimensions(400, 600);
	}

	@Test
	public void calculateInSampleSizeHalvesAboveOneAndAHalfTimesAndQuartersAboveThree() {
		// 600x900 is exactly 1.5 times 400x600, giving 1. A width of 601 goes past 1.5 times,
		// giving 2. A height of 1801 goes past 3 times 600, which is 1800, giving 4.
		assertEquals(1, sampleSize(600, 900));
		assertEquals(2, sampleSize(601, 900));
		assertEquals(4, sampleSize(600, 1801));
	}

	@Test
	public void scaleBitmapMatchesTheSideThatEachAspectNames() {
		Bitmap portrait = Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888);
		Bitmap landscape = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
		// The 200x400 portrait needs a factor of 1.5 to reach height 600, giving 300x600, and a
		// factor of 2 to reach width 400, giving 400x800. autofit takes the smaller factor and
		// autofill the larger. For the 400x200 landscape the factors are 1 and 3, giving 400x200
		// and 1200x600.
		assertEquals("300x600", size(library.scaleBitmap(portrait, "height", manager)));
		assertEquals("400x800", size(library.scaleBitmap(portrait, "width", manager)));
		assertEquals("300x600", size(library.scaleBitmap(portrait, "autofit", manager)));
		assertEquals("400x800", size(library.scaleBitmap(portrait, "autofill", manager)));
		assertEquals("400x200", size(library.scaleBitmap(landscape, "autofit", manager)));
		assertEquals("1200x600", size(library.scaleBitmap(landscape, "autofill", manager)));
	}

	@Test
	public void prepareBitmapCentresASmallerImageCropsTheCentreOfALargerOrOverflowingOneAndKeepsAnExactOne() {
		// A 300-wide image in a 400-wide frame leaves (400-300)/2 = 50 transparent columns on each
		// side. Columns 0..49 are empty, 50..349 hold the image, and 350 is empty again.
		Bitmap inflated = library.prepareBitmap(halves(300, 600, false), manager);
		assertEquals("400x600", size(inflated));
		assertEquals(Color.TRANSPARENT, inflated.getPixel(49, 0));
		assertEquals(Color.RED, inflated.getPixel(50, 0));
		assertEquals(Color.BLUE, inflated.getPixel(349, 599));
		assertEquals(Color.TRANSPARENT, inflated.getPixel(350, 599));

		// Cropping 800 rows to 600 drops 100 rows at the top and the bottom. Output rows 0..299
		// come from source rows 100..399, which are red, and rows 300..599 come from blue.
		Bitmap tall = library.prepareBitmap(halves(400, 800, false), manager);
		assertEquals("400x600", size(tall));
		assertEquals(Color.RED, tall.getPixel(0, 0));
		assertEquals(Color.RED, tall.getPixel(399, 299));
		assertEquals(Color.BLUE, tall.getPixel(0, 300));
		assertEquals(Color.BLUE, tall.getPixel(399, 599));

		// The middle 400 of 1200 columns are kept, 400..799, so the source split at column 600
		// lands at output column 200.
		Bitmap wide = library.prepareBitmap(halves(1200, 600, true), manager);
		assertEquals("400x600", size(wide));
		assertEquals(Color.RED, wide.getPixel(0, 599));
		assertEquals(Color.RED, wide.getPixel(199, 0));
		assertEquals(Color.BLUE, wide.getPixel(200, 599));
		assertEquals(Color.BLUE, wide.getPixel(399, 0));

		// Overflowing in height only: 50 columns are padded on each side and 100 rows cropped at
		// once.
		Bitmap narrowTall = library.prepareBitmap(halves(300, 800, false), manager);
		assertEquals("400x600", size(narrowTall));
		assertEquals(Color.TRANSPARENT, narrowTall.getPixel(49, 0));
		assertEquals(Color.RED, narrowTall.getPixel(50, 299));
		assertEquals(Color.BLUE, narrowTall.getPixel(349, 300));
		assertEquals(Color.TRANSPARENT, narrowTall.getPixel(350, 599));

		Bitmap exact = halves(400, 600, false);
		// An image already at the desired size comes back as the same object, not a copy.
		assertSame(exact, library.prepareBitmap(exact, manager));
	}

	/**
	 * Only the fields a bounds-only decode would fill are set; no image is decoded.
	 */
	private int sampleSize(int width, int height) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.outWidth = width;
		options.outHeight = height;
		return library.calculateInSampleSize(options, manager);
	}

	/** Red in the first half, blue in the second: the left and right or the top and bottom. */
	private static Bitmap halves(int width, int height, boolean sideBySide) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.RED);
		Paint blue = new Paint();
		blue.setColor(Color.BLUE);
		// The split uses integer division, so for an odd size the blue half is one pixel larger.
		new Canvas(bitmap).drawRect(sideBySide ? width / 2 : 0, sideBySide ? 0 : height / 2, width, height, blue);
		return bitmap;
	}

	private static String size(Bitmap bitmap) {
		return bitmap.getWidth() + "x" + bitmap.getHeight();
	}
}
