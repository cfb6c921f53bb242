package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ads SDK's banner view: it holds its place in a layout and takes a request,
 * but fetches and shows no ad.
 */
public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Does nothing here, unlike the SDK's, which fetches and shows a banner.
	 */
	public void loadAd(AdRequest adRequest) {
	}
}
