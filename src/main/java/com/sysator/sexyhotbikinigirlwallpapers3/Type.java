/*
 * Decodes the full-size drawable for Global.image, sampled down against the wallpaper manager's
 * desired size. It then scales the image by the fit of the tapped button and applies
 * Global.effect. prepareBitmap pads or crops the result to the desired size before setBitmap, and
 * a toast reports the outcome. onResume re-arms the effect flag and shows the type interstitial
 * under the same time rule as Effect.
 */
package com.sysator.sexyhotbikinigirlwallpapers3;

import java.io.IOException;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

/**
 * Sets the chosen image (Global.image) with the chosen effect (Global.effect) as the wallpaper,
 * fitted in the way of the button tapped.
 */
public class Type extends AppCompatActivity {

	/**
	 * Parallel to Effect.THUMBNAILS with the same 1-based index, so the wallpaper matches the
	 * previewed image.
	 */
	static final int[] IMAGES={R.drawable.m1,R.drawable.m2,R.drawable.m3,R.drawable.m4,
			R.drawable.m5,R.drawable.m6,R.drawable.m7,R.drawable.m8,R.drawable.m9,
			R.drawable.m10,R.drawable.m11,R.drawable.m12,R.drawable.m13,R.drawable.m14};

	@Override
	public void onResume() {
	 super.onResume();
	 long timetemp=System.currentTimeMillis()/1000;
	 // Entering this screen re-arms the effect interstitial.
	 Global.effectenabled=1;
	 if(Global.typeenabled==1 && (timetemp-Global.period)>=Global.duration && Global.mInterstitialAdType.isLoaded()){
		Global.period=timetemp;
		Global.typeenabled=0;
		Global.mInterstitialAdType.show();
		((Global)getApplication()).initTypead(getApplicationContext());
	 }
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_type);
		// Each button captures its own aspect string and passes it to scaleBitmap when clicked.
		fitOnClick(R.id.button1, "height");
		fitOnClick(R.id.button2, "width");
		fitOnClick(R.id.button3, "autofit");
		fitOnClick(R.id.button4, "autofill");
		// null stretches the image to the desired size.
		fitOnClick(R.id.button5, null);
	}

	private void fitOnClick(int buttonId, final String aspect) {
		findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				setWall(aspect);
			}
		});
	}

	private void setWall(String aspect) {
		WallpaperManager wallpaperManager=WallpaperManager.getInstance(this);
		LibraryWallpaperBitmaps library=new LibraryWallpaperBitmaps();
		BitmapFactory.Options options=new BitmapFactory.Options();
		// The bounds-only pass fills outWidth and outHeight without allocating pixels, and
		// calculateInSampleSize needs them. At a desired size of 400x600, a 600x900 source gives 1
		// and a 601x900 source gives 2.
		options.inJustDecodeBounds=true;
		BitmapFactory.decodeResource(getResources(), IMAGES[Global.image-1], options);
		options.inSampleSize=library.calculateInSampleSize(options, wallpaperManager);
		// This must be reset, because a decode with inJustDecodeBounds set returns no bitmap.
		options.inJustDecodeBounds=false;
		Bitmap bitmap=BitmapFactory.decodeResource(getResources(), IMAGES[Global.image-1], options);
		// null comes only from the fifth button. scaleBitmap2 stretches the image to exactly the
		// desired width and height, ignoring its aspect ratio.
		if(aspect==null){
			bitmap=library.scaleBitmap2(bitmap, wallpaperManager.getDesiredMinimumWidth(), wallpaperManager.getDesiredMinimumHeight());
		}else {
			bitmap=library.scaleBitmap(bitmap, aspect, wallpaperManager);
		}
		// Effect 0, or any other value, leaves the colours unchanged; the effect is applied after
		// scaling, so it works on the final pixels.
		if(Global.effect==1){
			bitmap=library.ConvertToGrayscale(bitmap);
		}else if(Global.effect==2){
			bitmap=library.ConvertToSepia(bitmap);
		}
		try {
			// An IOException from setBitmap is caught and shown as the failure toast instead of
			// escaping the click handler.
			wallpaperManager.setBitmap(library.prepareBitmap(bitmap, wallpaperManager));
			Toast.makeText(this, "Wallpaper set", Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			Toast.makeText(this, "Wallpaper could not be set", Toast.LENGTH_SHORT).show();
		}
	}
}
