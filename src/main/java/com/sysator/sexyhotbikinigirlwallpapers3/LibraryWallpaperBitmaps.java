/*
 * Helps turn a picture into a wallpaper by working from the WallpaperManager's desired minimum
 * size. A caller can pick a decode sample size, scale by a named aspect or to exact sizes, fit the
 * result to the desired size by padding or cropping, and then apply a grey or sepia colour filter.
 * The methods share no state, so they can be called in any order, and each returns a bitmap rather
 * than changing its input.
 */
package com.sysator.sexyhotbikinigirlwallpapers3;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;

class LibraryWallpaperBitmaps {
	
	public static final String // general constants
			LOG_NAME = "WallpaperBitmaps Library: ",
			LOG_PROV = "LibWallBitLog";
	/**
	 * Lets a decoded image be up to 1.5 times the desired size before it is sampled down.
	 */
	public static final double multiplier=1.5;
	
	// Calculates dimensions for image sampling when loading from bitmap
	public int calculateInSampleSize(BitmapFactory.Options options, WallpaperManager wallpaperManager) {
		// Only 1, 2 or 4 are returned; the second test overrides the first.
		int inSampleSize=1;
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		// Example: desired 1080x1920 gives req 1620x2880; a 3000x4000 image exceeds 2880 tall but
		// not 5760, so 2 is returned; a 6000-tall image gets 4.
		final int reqHeight = (int)(wallpaperManager.getDesiredMinimumHeight()*multiplier);
		final int reqWidth = (int)(wallpaperManager.getDesiredMinimumWidth()*multiplier);

		if (height > reqHeight || width > reqWidth) {
			inSampleSize = 2;
		}
		
		if (height > reqHeight*2 || width > reqWidth*2) {
			inSampleSize = 4;
		}
		Log.i(LOG_PROV, LOG_NAME+"inSampleSize is: "+inSampleSize+"\nHeight req: "+reqHeight+" - Height bitmap: "+height+"\nWidth req: "+reqWidth+" - Width bitmap: "+width);
		return inSampleSize;
	}

	// Scale provided bitmap to the device width or height, depending on the requested aspect
	public Bitmap scaleBitmap(Bitmap sampleBitmap, String setWallAspect, WallpaperManager wallpaperManager) {
		// Kept as doubles so the scale factor is not cut off by integer division.
		double	heightBm = sampleBitmap.getHeight(), 	widthBm = sampleBitmap.getWidth(), 
				heightDh = wallpaperManager.getDesiredMinimumHeight(), 	widthDh = wallpaperManager.getDesiredMinimumWidth();
		Bitmap scaledBitmap;
		
		// An aspect matching none of the four names leaves both sizes at 0, which
		// createScaledBitmap rejects with an exception.
		double	newHeight=0, newWidth=0, pixelFactor;

		// Algorithm to calculate scaled width and height to use
		if (setWallAspect.equals("height")) { newHeight = heightDh; pixelFactor = newHeight / heightBm * 1.0; newWidth = Math.round(pixelFactor * widthBm); }
		else if (setWallAspect.equals("width")) { newWidth = widthDh; pixelFactor = newWidth / widthBm * 1.0; newHeight = Math.round(pixelFactor * heightBm); } 
		else if (setWallAspect.equals("autofit")) {
			// Autofit matches the longer side, so the whole picture fits: a 1000x2000 bitmap on
			// 1080x1920 gets factor 0.96 and becomes 960x1920.
			if (heightBm >= widthBm) { newHeight = heightDh; pixelFactor = newHeight / heightBm * 1.0; newWidth = Math.round(pixelFactor * widthBm); }
			else { newWidth = widthDh; pixelFactor = newWidth / widthBm * 1.0; newHeight = Math.round(pixelFactor * heightBm); }
		}
		else if (setWallAspect.equals("autofill")) {
			// Autofill matches the shorter side, so the picture covers the screen and overflows:
			// the same 1000x2000 bitmap becomes 1080x2160.
			if (heightBm >= widthBm) { newWidth = widthDh; pixelFactor = newWidth / widthBm * 1.0; newHeight = Math.round(pixelFactor * heightBm); }
			else { newHeight = heightDh; pixelFactor = newHeight / heightBm * 1.0; newWidth = Math.round(pixelFactor * widthBm); }
		}

		// Passing true asks for filtered (smoothed) scaling.
		scaledBitmap = Bitmap.createScaledBitmap(sampleBitmap, (int)newWidth, (int)newHeight, true);
		Log.i(LOG_PROV, LOG_NAME+"Scaled Bitmap to fit width ("+(int) newWidth+"x"+(int) newHeight+") in scaleBitmap"+", with aspect "+setWallAspect);
		return scaledBitmap;
	}
	
	/**
	 * Scales to the exact sizes given without keeping the aspect ratio.
	 */
	public Bitmap scaleBitmap2(Bitmap sampleBitmap, int newwidth, int newheight) {
		return Bitmap.createScaledBitmap(sampleBitmap, newwidth, newheight, true);
	}

	// Prepares bitmap for setting as wallpaper
	public Bitmap prepareBitmap(Bitmap sampleBitmap, WallpaperManager wallpaperManager) {
		// Any side smaller than the desired size sends the bitmap to the padding branch, even if
		// the other side is larger.
		int	heightBm = sampleBitmap.getHeight(), widthBm = sampleBitmap.getWidth(), 
				heightDh = wallpaperManager.getDesiredMinimumHeight(), widthDh = wallpaperManager.getDesiredMinimumWidth();
		Bitmap changedBitmap;

		// Inflate bitmap if smaller than the device width or height, else crop it if larger
		if (widthDh > widthBm || heightDh > heightBm) {
			// Centers the smaller image on the new canvas. A width of 800 on a 1080 canvas gives a
			// left padding of 140. The uncovered border stays transparent. A side that is larger
			// than the canvas is cropped to its centre.
			int paddingWidth = (Math.max(0, widthDh - widthBm)) / 2;
			int paddingHeight = (Math.max(0, heightDh - heightBm)) / 2;
			// Clamping keeps the copied block inside both bitmaps. Example: 800x2400 on 1080x1920
			// copies 800x1920 from source row 240 to x 140, y 0.
			int widthCopy = Math.min(widthBm, widthDh), heightCopy = Math.min(heightBm, heightDh);
			changedBitmap = Bitmap.createBitmap(widthDh, heightDh, Bitmap.Config.ARGB_8888);
			// One int per copied ARGB pixel; the stride of widthCopy keeps each row packed.
			int[] allpixels = new int[widthCopy * heightCopy];
			sampleBitmap.getPixels(allpixels, 0, widthCopy, (widthBm - widthCopy) / 2, (heightBm - heightCopy) / 2, widthCopy, heightCopy);
			changedBitmap.setPixels(allpixels, 0, widthCopy, paddingWidth, paddingHeight, widthCopy, heightCopy);
			Log.i(LOG_PROV, LOG_NAME+": Inflated size of Bitmap to fit device height/width in prepareBitmap");
		}
		else if (widthBm > widthDh || heightBm > heightDh) {
			// crop bitmap
			changedBitmap = Bitmap.createBitmap(widthDh, heightDh, Bitmap.Config.ARGB_8888);
			Rect srcRect;
			Rect dstRect=new Rect(0, 0, widthDh, heightDh);
			// Source and destination rectangles
			if (widthBm > widthDh) {
				// Trims equal margins left and right but keeps the full height, so a taller image
				// is squeezed: 1200x2000 on 1080x1920 uses columns 60 to 1140 drawn into 1920
				// rows.
				srcRect = new Rect((widthBm - widthDh) / 2, 0, widthBm - (widthBm - widthDh) / 2, heightBm);
			}
			else {
				// Example: 1080x2000 on 1080x1920 keeps rows 40 to 1960, a 1:1 copy.
				if (heightBm > heightDh)
					srcRect = new Rect(0, (heightBm-heightDh)/2, widthBm, heightBm-(heightBm-heightDh)/2);
				else
					srcRect = new Rect(0, 0, widthDh, heightDh);
			}
			Canvas cv = new Canvas(changedBitmap);
			cv.drawBitmap(sampleBitmap, srcRect, dstRect, null);
			Log.i(LOG_PROV, LOG_NAME+"Cropped size of Bitmap to fit device height/width in prepareBitmap");
		}
		else {
			// An exact size match returns the input object itself, not a copy.
			changedBitmap = sampleBitmap;
			Log.i(LOG_PROV, LOG_NAME+"Did NOT inflate or crop Bitmap in prepareBitmap");
		}
		return changedBitmap;
	}

	// Convert colour bitmap to grayscale
	public Bitmap ConvertToGrayscale(Bitmap sampleBitmap) {
		Bitmap grayscaleBitmap;
		ColorMatrix colorMatrix = new ColorMatrix();
		// Saturation 0 maps each pixel to a weighted grey of its red, green and blue.
		colorMatrix.setSaturation(0);
		ColorMatrixColorFilter grayscaleColorFilter = new ColorMatrixColorFilter(colorMatrix);
		// A mutable copy is needed for the Canvas; the filter then draws that copy over itself,
		// leaving the input untouched.
		grayscaleBitmap = sampleBitmap.copy(Bitmap.Config.ARGB_8888, true);
		Paint paint = new Paint();
		paint.setColorFilter(grayscaleColorFilter);
		Canvas canvas = new Canvas(grayscaleBitmap);
		canvas.drawBitmap(grayscaleBitmap, 0, 0, paint);
		Log.i(LOG_PROV, LOG_NAME+"Changed Bitmap to grayscale in ConvertToGrayScale");
		return grayscaleBitmap;
	}

	// Convert colour bitmap to sepia
	public Bitmap ConvertToSepia(Bitmap sampleBitmap) {
		Bitmap sepiaBitmap;
		ColorMatrix sepiaMatrix = new ColorMatrix();
		// Each of the first three rows builds output red, green or blue as a weighted sum of input
		// red, green and blue, with alpha passed through. A white pixel gives about 344, 307 and
		// 239, and the first two are clamped to 255.
		sepiaMatrix.set(new float[] {
				0.393f, 0.769f, 0.189f, 0, 0
				, 0.349f, 0.686f, 0.168f, 0, 0
				, 0.272f, 0.534f, 0.131f, 0, 0
				, 0, 0, 0, 1, 0
				, 0, 0, 0, 0, 1});
		ColorMatrixColorFilter sepiaColorFilter = new ColorMatrixColorFilter(sepiaMatrix);
		sepiaBitmap = sampleBitmap.copy(Bitmap.Config.ARGB_8888, true);
		Paint paint = new Paint();
		paint.setColorFilter(sepiaColorFilter);
		Canvas canvas = new Canvas(sepiaBitmap);
		canvas.drawBitmap(sepiaBitmap, 0, 0, paint);
		Log.i(LOG_PROV, LOG_NAME+"Changed Bitmap to sepia in ConvertToSepia");
		return sepiaBitmap;
	}
}
