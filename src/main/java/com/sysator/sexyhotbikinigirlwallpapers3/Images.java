/*
 * Shows a grid of fourteen thumbnails with four banner ads, and each tap records the picture's
 * number in Global.image before opening Effect. On each resume it may show the shared image
 * interstitial, but only when the image flag is 1, at least Global.duration seconds have passed
 * since Global.period, and the ad has finished loading. After showing, it stamps the time, clears
 * the flag and starts loading the next ad through Global. The up arrow in the action bar closes
 * the screen.
 */
package com.sysator.sexyhotbikinigirlwallpapers3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Images extends AppCompatActivity {
	
	/**
	 * Local handle on the shared ad; it keeps pointing at the shown ad after Global swaps in a new
	 * one.
	 */
	InterstitialAd imagead;
	CountDownTimer timer1;
	int adsenable=0;
	Activity thisact;
	
	@Override
	public void onResume() {
	 super.onResume();
	 
	 // Seconds, not milliseconds, to match the unit stored in Global.period.
	 long timetemp=System.currentTimeMillis()/1000; 
	 // Re-arms the main and effect flags every time this screen resumes.
	 Global.mainenabled=1;
	 Global.effectenabled=1;
	 adsenable=Global.imageenabled;
	
	 if(adsenable==1 ){	
		// Example: period 1000 and duration 60 give no ad at now 1059 (gap 59) and an ad at 1060
		// (gap 60).
		if((timetemp-Global.period)>=Global.duration){
				 adsenable=Global.imageenabled;
				 if(adsenable==1){
					 imagead=Global.mInterstitialAdImage; 
					 // An ad still loading is skipped and not retried until the next resume.
					 if (imagead.isLoaded()) {
						    // Stamped before show so the next resume measures the gap from this
						    // moment.
						    Global.period=System.currentTimeMillis()/1000;
						    Global.imageenabled=0;
						    imagead.show();
						    // A throwaway instance is enough because initimagead writes the static
						    // field; the new ad starts loading right away.
						    Global g1=new Global();
						 	g1.initimagead(getApplicationContext());
					}
			     }
			} 
		}  
	 }
	
	/**
	 * Four banners, each loaded with its own request in onCreate.
	 */
	private AdView mAdView,mAdView1,mAdView2,mAdView3;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_images);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
        .build();
    	mAdView.loadAd(adRequest);
    	
    	mAdView1 = (AdView) findViewById(R.id.adView1);
        AdRequest adRequest1 = new AdRequest.Builder()
        .build();
    	mAdView1.loadAd(adRequest1);
    	
    	mAdView2 = (AdView) findViewById(R.id.adView2);
        AdRequest adRequest2 = new AdRequest.Builder()
        .build();
    	mAdView2.loadAd(adRequest2);
    	
    	mAdView3 = (AdView) findViewById(R.id.adView3);
        AdRequest adRequest3 = new AdRequest.Builder()
        .build();
    	mAdView3.loadAd(adRequest3);
		
    	// The labels get text in code, from the language code, rather than from layout resources.
    	TextView t1=(TextView)findViewById(R.id.textView4);
    	TextView t2=(TextView)findViewById(R.id.textView5);
    	
    	// 2 selects Arabic; 1 and every other value, including the default 0, select English.
    	if(Global.lang==1){
    		t1.setText("Choose Image");
    		t2.setText("Please wait 3 seconds after tab image");
    	}else if(Global.lang==2){
    		t1.setText("اختر الصورة");
    		t2.setText("الرجاء الانتظار 3 ثواني بعد الضغط على الصورة");
    	}else {
    		t1.setText("Choose Image");
    		t2.setText("Please wait 3 seconds after tab image");
        }
    	
    	// Views imageView2 to imageView15 map to picture numbers 1 to 14 and show thumbnails m1t
    	// to m14t; the number is stored before Effect starts so Effect finds it set.
    	ImageView m1= (ImageView) findViewById(R.id.imageView2); 
    	m1.setImageResource(R.drawable.m1t); 
    	m1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) { 
					Global.image=1;
					 startActivity(new Intent(Images.this,Effect.class)); 
		    }
		});
    	
    	ImageView m2= (ImageView) findViewById(R.id.imageView3); 
    	m2.setImageResource(R.drawable.m2t); 
    	m2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) { 
					Global.image=2;
					 startActivity(new Intent(Images.this,Effect.class)); 
		    }
		});
    	
    	ImageView m3= (ImageView) findViewById(R.id.imageView4); 
    	m3.setImageResource(R.drawable.m3t); 
    	m3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) { 
					Global.image=3;
					 startActivity(new Intent(Images.this,Effect.class)); 
		    }
		});
    	
    	ImageView m4= (ImageView) findViewById(R.id.imageView5); 
    	m4.setImageResource(R.drawable.m4t); 
    	m4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) { 
					Global.image=4;
					 startActivity(new Intent(Images.this,Effect.class)); 
		    }
		});
    	
    	ImageView m5= (ImageView) findViewById(R.id.imageView6); 
    	m5.setImageResource(R.drawable.m5t); 
    	m5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) { 
					Global.image=5;
					 startActivity(new Intent(Images.this,Effect.class)); 
		    }
		});
    	
    	ImageView m6= (ImageView) findViewById(R.id.imageView7); 
    	m6.setImageResource(R.drawable.m6t); 
    	m6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) { 
					Global.image=6;
					 startActivity(new Intent(Images.this,Effect.class)); 
		    }
		});
    	
    	ImageView m7= (ImageView) findViewById(R.id.imageView8); 
    	m7.setImageResource(R.drawable.m7t); 
    	m7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) { 
					Global.image=7;
					 startActivity(new Intent(Images.this,Effect.class)); 
		    }
		});
    	
    	ImageView m8= (ImageView) findViewById(R.id.imageView9); 
    	m8.setImageResource(R.drawable.m8t); 
    	m8.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) { 
					Global.image=8;
					 startActivity(new Intent(Images.this,Effect.class)); 
		    }
		});
    	
    	ImageView m9= (ImageView) findViewById(R.id.imageView10); 
    	m9.setImageResource(R.drawable.m9t); 
    	m9.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) { 
					Global.image=9;
					 startActivity(new Intent(Images.this,Effect.class)); 
		    }
		});
    	
    	ImageView m10= (ImageView) findViewById(R.id.imageView11); 
    	m10.setImageResource(R.drawable.m10t); 
    	m10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) { 
					Global.image=10;
					 startActivity(new Intent(Images.this,Effect.class)); 
		    }
		});
    	
    	ImageView m11= (ImageView) findViewById(R.id.imageView12); 
    	m11.setImageResource(R.drawable.m11t); 
    	m11.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) { 
					Global.image=11;
					 startActivity(new Intent(Images.this,Effect.class)); 
		    }
		});
    	
    	ImageView m12= (ImageView) findViewById(R.id.imageView13); 
    	m12.setImageResource(R.drawable.m12t); 
    	m12.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) { 
					Global.image=12;
					 startActivity(new Intent(Images.this,Effect.class)); 
		    }
		});
    	
    	ImageView m13= (ImageView) findViewById(R.id.imageView14); 
    	m13.setImageResource(R.drawable.m13t); 
    	m13.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) { 
					Global.image=13;
					 startActivity(new Intent(Images.this,Effect.class)); 
		    }
		});
    	
    	ImageView m14= (ImageView) findViewById(R.id.imageView15); 
    	m14.setImageResource(R.drawable.m14t); 
    	m14.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) { 
					Global.image=14;
					 startActivity(new Intent(Images.this,Effect.class)); 
		    }
		});
	}

	/**
	 * The home (up) arrow finishes this activity; the item is still passed to super and its result
	 * returned.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        } 
        return super.onOptionsItemSelected(item);
    }
}
