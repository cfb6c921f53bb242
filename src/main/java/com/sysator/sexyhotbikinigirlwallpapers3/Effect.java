/*
 * Builds three previews of the chosen image from its thumbnail: the original, a grayscale copy and
 * a sepia copy, the last two made by LibraryWallpaperBitmaps. Tapping a preview stores its effect
 * in Global.effect and starts Type. onResume re-arms the image and type interstitial flags. It
 * then shows the effect interstitial only when three things hold: its own flag is set, at least
 * Global.duration seconds have passed since Global.period, and the ad is loaded.
 */
package com.sysator.sexyhotbikinigirlwallpapers3;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

/**
 * Shows the chosen image (Global.image) as it is, in grayscale and in sepia. A tap stores the
 * effect (0, 1 or 2) in Global.effect and opens Type.
 */
public class Effect extends AppCompatActivity {

	/**
	 * Indexed by Global.image-1, because Global.image counts from 1: image 3 reads m3t. A value
	 * outside 1..14 throws ArrayIndexOutOfBoundsException in onCreate.
	 */
	static final int[] THUMBNAILS={R.drawable.m1t,R.drawable.m2t,R.drawable.m3t,R.drawable.m4t,
			R.drawable.m5t,R.drawable.m6t,R.drawable.m7t,R.drawable.m8t,R.drawable.m9t,
			R.drawable.m10t,R.drawable.m11t,R.drawable.m12t,R.drawable.m13t,R.drawable.m14t};

	@Override
	public void onResume() {
	 super.onResume();
	 long timetemp=System.currentTimeMillis()/1000;
	 // Entering this screen re-arms the image and type interstitials.
	 Global.imageenabled=1;
	 Global.typeenabled=1;
	 if(Global.effectenabled==1 && (timetemp-Global.period)>=Global.duration && Global.mInterstitialAdEffect.isLoaded()){
		Global.period=timetemp;
		// Clearing the flag keeps a later resume from showing the ad again until Type's onResume
		// sets it back to 1.
		Global.effectenabled=0;
		Global.mInterstitialAdEffect.show();
		((Global)getApplication()).initEffectad(getApplicationContext());
	 }
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_effect);
		LibraryWallpaperBitmaps library=new LibraryWallpaperBitmaps();
		// Decoded once and used as the source for all three previews.
		Bitmap thumbnail=BitmapFactory.decodeResource(getResources(), THUMBNAILS[Global.image-1]);
		showEffect(R.id.imageView1, thumbnail, 0);
		showEffect(R.id.imageView2, library.ConvertToGrayscale(thumbnail), 1);
		showEffect(R.id.imageView3, library.ConvertToSepia(thumbnail), 2);
	}

	/**
	 * effect is final so the anonymous listener can capture it; each listener keeps its own value,
	 * 0, 1 or 2.
	 */
	private void showEffect(int viewId, Bitmap preview, final int effect) {
		ImageView view=(ImageView)findViewById(viewId);
		view.setImageBitmap(preview);
		view.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Global.effect=effect;
				startActivity(new Intent(Effect.this,Type.class));
			}
		});
	}
}
