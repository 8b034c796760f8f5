// Stand-in for the Audience Network ad SDK (an ad service is not rebuilt here): only what the app calls.
package com.facebook.ads;

public interface AdListener {
	void onError(Ad ad, AdError error);

	void onAdLoaded(Ad ad);

	void onAdClicked(Ad ad);
}
