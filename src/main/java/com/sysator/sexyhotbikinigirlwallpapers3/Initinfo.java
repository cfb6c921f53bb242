/*
 * Holds an image number and a language code, both starting at 0, behind plain getters and setters
 * that accept any int without checks.
 */
package com.sysator.sexyhotbikinigirlwallpapers3;

import android.app.Application;

public class Initinfo extends Application {
	
	private int image=0;
	private int lang=0;

    public int getLang() {
		return lang;
	}

    public void setLang(int temp) {
		lang =temp;
	}
    
    public int getImage() {
		return image;
	}

    public void setImage(int temp) {
		image = temp;
	}
}
