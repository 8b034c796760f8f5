// Stand-in for the Audience Network ad SDK (an ad service is not rebuilt here): only what the app calls.
package com.facebook.ads;

public enum AdSize {
	BANNER_HEIGHT_50(50), BANNER_HEIGHT_90(90);

	final int height;

	AdSize(int height) {
		this.height = height;
	}
}
