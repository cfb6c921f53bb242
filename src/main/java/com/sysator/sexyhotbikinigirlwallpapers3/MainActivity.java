package com.sysator.sexyhotbikinigirlwallpapers3;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Start screen: loads every screen's interstitial and sets Global.lang (1 English, 2 Arabic)
 * before opening Images.
 */
public class MainActivity extends AppCompatActivity {

	@Override
	public void onResume() {
	 super.onResume();
	 // In seconds, the unit that period and duration are compared in.
	 long timetemp=System.currentTimeMillis()/1000;
	 // Entering this screen re-arms the image interstitial.
	 Global.imageenabled=1;
	 // The same gate as the other screens, with mainenabled as this screen's flag.
	 if(Global.mainenabled==1 && (timetemp-Global.period)>=Global.duration && Global.mInterstitialAdMain.isLoaded()){
		Global.period=timetemp;
		Global.mainenabled=0;
		// Loaded again at once, since a shown interstitial cannot show twice.
		Global.mInterstitialAdMain.show();
		((Global)getApplication()).initMainad(getApplicationContext());
	 }
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Every screen's onResume reads its interstitial, so all four are loaded here first.
		Global g=(Global)getApplication();
		g.initMainad(getApplicationContext());
		g.initimagead(getApplicationContext());
		g.initEffectad(getApplicationContext());
		g.initTypead(getApplicationContext());
		chooseLanguage(R.id.button1, 1);
		chooseLanguage(R.id.button2, 2);
	}

	/**
	 * Global.lang is set before Images starts, so Images can read it when it is created.
	 */
	private void chooseLanguage(int buttonId, final int lang) {
		findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Global.lang=lang;
				startActivity(new Intent(MainActivity.this,Images.class));
			}
		});
	}
}
