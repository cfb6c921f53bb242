/*
 * Drives Effect through the app's real navigation, using the static helpers of MainActivityTest.
 * It reads the top-left pixel of each preview to tell original, gray and sepia apart, and checks
 * the effect stored on a tap. A second test checks that the effect interstitial shows on arrival
 * and not again after a pause and resume.
 */
package com.sysator.sexyhotbikinigirlwallpapers3;

import static com.sysator.sexyhotbikinigirlwallpapers3.MainActivityTest.*;
import static org.junit.Assert.*;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The effect screen, reached from the start through Images. */
@RunWith(RobolectricTestRunner.class)
public class EffectTest {

	@Test
	public void showsThreePreviewsOfImageThreeAndSepiaOpensType() {
		// Thumbnail i sits in imageView(i+1), so imageView4 chooses image 3.
		Effect effect = tap(openImages(R.id.button1).get(), R.id.imageView4, Effect.class).get();
		assertEquals(3, Global.image);
		assertEquals(Color.rgb(50, 80, 200), pixel(effect, R.id.imageView1));
		int gray = pixel(effect, R.id.imageView2);
		// Gray means equal channels; the sepia check below asks for red above green above blue.
		assertTrue(Color.red(gray) == Color.green(gray) && Color.green(gray) == Color.blue(gray));
		int sepia = pixel(effect, R.id.imageView3);
		assertTrue(Color.red(sepia) > Color.green(sepia) && Color.green(sepia) > Color.blue(sepia));
		tap(effect, R.id.imageView3, Type.class);
		assertEquals(2, Global.effect);
	}

	@Test
	public void resumingEffectShowsItsInterstitialOnce() {
		Images images = openImages(R.id.button1).get();
		// A minute after the image interstitial.
		Global.period = 0;
		// Captured before arrival, so the assertion below can tell whether this ad was used up.
		InterstitialAd ad = Global.mInterstitialAdEffect;
		ActivityController<Effect> effect = tap(images, R.id.imageView4, Effect.class);
		// show leaves the stub ad unloaded, which proves onResume displayed it.
		assertFalse(ad.isLoaded());
		assertEquals(0, Global.effectenabled);
		InterstitialAd fresh = Global.mInterstitialAdEffect;
		// Resetting the time again makes the flag the only thing that can block a second show.
		Global.period = 0;
		// Nothing re-armed effectenabled, because Type was never resumed, so the ad read after the
		// first show must stay loaded.
		effect.pause().resume();
		assertTrue(fresh.isLoaded());
	}

	/**
	 * Reads pixel (0,0) of the bitmap behind the view; the cast fails if the view holds something
	 * other than a BitmapDrawable.
	 */
	static int pixel(Effect effect, int viewId) {
		return ((BitmapDrawable) ((ImageView) effect.findViewById(viewId)).getDrawable()).getBitmap().getPixel(0, 0);
	}
}
