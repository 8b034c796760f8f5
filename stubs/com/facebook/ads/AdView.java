// Stand-in for the Audience Network ad SDK (an ad service is not rebuilt here): only what the app calls.
// A blank grey banner of the size's height, in dp.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View implements Ad {

	public AdView(Context context, String placementId, AdSize size) {
		super(context);
		setBackgroundColor(Color.LTGRAY);
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				Math.round(size.height * context.getResources().getDisplayMetrics().density)));
	}

	public void loadAd() {
	}

	/** A destroyed banner leaves the screen. */
	public void destroy() {
		if (getParent() != null) {
			((ViewGroup) getParent()).removeView(this);
		}
	}
}
