// Stand-in for the Audience Network ad SDK (an ad service is not rebuilt here): only what the app calls.
// Its blank ad is loaded on loadAd, then displayed and dismissed on show, each told to the listener.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

	private InterstitialAdListener listener;

	public InterstitialAd(Context context, String placementId) {
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		if (listener != null) {
			listener.onAdLoaded(this);
		}
	}

	public void show() {
		if (listener != null) {
			listener.onInterstitialDisplayed(this);
			listener.onInterstitialDismissed(this);
		}
	}

	public void destroy() {
		listener = null;
	}
}
