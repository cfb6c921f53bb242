/*
 * Holds the static helpers that EffectTest and TypeTest also import, plus tests for the start
 * screen and Images. These cover the language texts, the fourteen thumbnails, the image number
 * stored on a tap, up navigation and interstitial timing. Each next screen is built from the
 * Intent the previous screen's click started, so navigation runs as in the app.
 */
package com.sysator.sexyhotbikinigirlwallpapers3;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

/** The start screen and the image screen, joined as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Starts the app as a new process would, with Global's statics, which outlive a test, reset. */
	static ActivityController<MainActivity> startMain() {
		// A period of 0 lets the first elapsed-time check pass at once. Zero flags keep the start
		// screen's interstitial from showing on its first resume.
		Global.period = 0;
		Global.mainenabled = Global.imageenabled = Global.effectenabled = Global.typeenabled = 0;
		return Robolectric.buildActivity(MainActivity.class).setup();
	}

	/** Taps a view and starts the screen that the tap asks for, as the system would. */
	static <T extends Activity> ActivityController<T> tap(Activity from, int viewId, Class<T> next) {
		// performClick runs the listener at once, and Robolectric records the started Intent
		// instead of launching it.
		from.findViewById(viewId).performClick();
		Intent intent = shadowOf(from).getNextStartedActivity();
		// Fails the test if the click started a different screen than expected.
		assertEquals(next.getName(), intent.getComponent().getClassName());
		// setup runs create, start and resume, so the new screen's interstitial logic has already
		// run when this returns.
		return Robolectric.buildActivity(next, intent).setup();
	}

	static ActivityController<Images> openImages(int languageButton) {
		return tap(startMain().get(), languageButton, Images.class);
	}

	@Test
	public void arabicOpensImagesWithArabicTextsAndFourteenThumbnails() {
		Images images = openImages(R.id.button2).get();
		assertEquals("اختر الصورة", ((TextView) images.findViewById(R.id.textView4)).getText().toString());
		assertEquals("الرجاء الانتظار 3 ثواني بعد الضغط على الصورة",
				((TextView) images.findViewById(R.id.textView5)).getText().toString());
		// Thumbnail i must be in imageView(i+1) and made from drawable m<i>t: for i = 1,
		// imageView2 shows m1t.
		for (int i = 1; i <= 14; i++) {
			ImageView thumbnail = (ImageView) images.findViewById(id(images, "id", "imageView" + (i + 1)));
			assertEquals(id(images, "drawable", "m" + i + "t"), shadowOf(thumbnail.getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void englishOpensImagesWithEnglishTexts() {
		Images images = openImages(R.id.button1).get();
		assertEquals("Choose Image", ((TextView) images.findViewById(R.id.textView4)).getText().toString());
		assertEquals("Please wait 3 seconds after tab image",
				((TextView) images.findViewById(R.id.textView5)).getText().toString());
	}

	@Test
	public void tappingFourthThumbnailOpensEffectWithImageFour() {
		// imageView5 is the fourth thumbnail, so Global.image must be 4.
		tap(openImages(R.id.button1).get(), R.id.imageView5, Effect.class);
		assertEquals(4, Global.image);
	}

	@Test
	public void upClosesImagesAndMainShowsItsInterstitialOnReturn() {
		ActivityController<MainActivity> main = startMain();
		Images images = tap(main.get(), R.id.button1, Images.class).get();
		// A menu item with the home id stands in for the action bar's up button.
		images.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertTrue(images.isFinishing());
		// A minute on, the start screen comes back with its flag re-armed by Images.
		Global.period = 0;
		// Captured before the resume so the used-up ad can be told from its replacement.
		InterstitialAd ad = Global.mInterstitialAdMain;
		main.pause().resume();
		// The old ad is used up, the flag is cleared, and the ad read again is loaded.
		assertFalse(ad.isLoaded());
		assertEquals(0, Global.mainenabled);
		assertTrue(Global.mInterstitialAdMain.isLoaded());
	}

	@Test
	public void resumingImagesShowsItsInterstitialOncePerDuration() {
		Activity main = startMain().get();
		InterstitialAd ad = Global.mInterstitialAdImage;
		// Taken in seconds, the unit of Global.period, so period >= before shows that onResume
		// stamped the time of the show.
		long before = System.currentTimeMillis() / 1000;
		ActivityController<Images> images = tap(main, R.id.button1, Images.class);
		assertFalse(ad.isLoaded());
		assertTrue(Global.period >= before);
		assertEquals(0, Global.imageenabled);
		InterstitialAd fresh = Global.mInterstitialAdImage;
		assertTrue(fresh.isLoaded());
		// Re-arming by hand leaves only the time check. Because period was just stamped, that
		// check blocks a second show, so the flag stays 1 and the fresh ad stays loaded.
		Global.imageenabled = 1;
		images.pause().resume();
		assertTrue(fresh.isLoaded());
		assertEquals(1, Global.imageenabled);
	}

	/**
	 * getIdentifier returns 0 when no resource has that name and type.
	 */
	static int id(Activity activity, String type, String name) {
		return activity.getResources().getIdentifier(name, type, activity.getPackageName());
	}
}
