/*
 * Keeps app-wide state in static fields that the screens read and write directly: the chosen image
 * number, a language code, interstitial timing values and one enable flag per screen. Each of the
 * four init methods builds a fresh interstitial from a context, gives it that screen's ad unit id
 * from string resources and starts loading it at once. The private request method loads through
 * the static field, so it must run after the field is assigned.
 */
package com.sysator.sexyhotbikinigirlwallpapers3;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Global extends Application {
	
	/**
	 * Static, so an init call on any Global instance replaces the ad that all screens see.
	 */
	static InterstitialAd mInterstitialAdMain,mInterstitialAdImage,mInterstitialAdEffect,mInterstitialAdType;
	
	public static int effect=0;
	public static int image=0;
	public static int lang=0;
	/**
	 * Minimum gap, in seconds, that must pass after period before another interstitial is shown.
	 */
	public static int duration=60;
	/**
	 * Epoch seconds of the last shown interstitial; starting at 0 makes the first gap check pass
	 * at once.
	 */
	public static long period=0;
	public static int ft=1;
	/**
	 * Set to 1 to allow a screen's interstitial; Images sets its own flag to 0 after showing its
	 * ad.
	 */
	public static int mainenabled=0,imageenabled=0,effectenabled=0,typeenabled=0;
	
	private void requestNewInterstitialMain() {
        AdRequest adRequest = new AdRequest.Builder()
        .build();
		mInterstitialAdMain.loadAd(adRequest);
    }
	
	public void initMainad(Context ct) {
		mInterstitialAdMain = new InterstitialAd(ct);
		mInterstitialAdMain.setAdUnitId(ct.getString(R.string.admop_int_main));
        requestNewInterstitialMain(); 
    }
	
	private void requestNewInterstitialImage() {
        AdRequest adRequest = new AdRequest.Builder()
        .build();
		mInterstitialAdImage.loadAd(adRequest);
    }
	
	public void initimagead(Context ct) {
		mInterstitialAdImage = new InterstitialAd(ct);
		mInterstitialAdImage.setAdUnitId(ct.getString(R.string.admop_int_image));
        requestNewInterstitialImage(); 
    }
	
	private void requestNewInterstitialEffect() {
        AdRequest adRequest = new AdRequest.Builder()
        .build();
		mInterstitialAdEffect.loadAd(adRequest);
    }
	
	public void initEffectad(Context ct) {
		mInterstitialAdEffect = new InterstitialAd(ct);
		mInterstitialAdEffect.setAdUnitId(ct.getString(R.string.admop_int_effect));
        requestNewInterstitialEffect(); 
    }
	
	private void requestNewInterstitialType() {
        AdRequest adRequest = new AdRequest.Builder()
        .build();
		mInterstitialAdType.loadAd(adRequest);
    }
	
	public void initTypead(Context ct) {
		mInterstitialAdType = new InterstitialAd(ct);
		mInterstitialAdType.setAdUnitId(ct.getString(R.string.admop_int_type));
        requestNewInterstitialType(); 
    }
}
