/*
 * Home screen that shows the app name, a banner ad and an interstitial ad, and three buttons. One
 * opens the message list, one shares a text link to the app, and one opens Glob.account_link. The
 * system back button goes to ExitActivity, and this screen closes itself whenever it leaves. It
 * creates, shows and releases the ads in the same way as the list screen.
 */
package nbd.puddingrecipes;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class StartActivity extends Activity implements AdListener,
		InterstitialAdListener {
	ImageView btnselect, btnmoreapp, shareapp;
	RelativeLayout layout, layout1;
	TextView header_name;

	Cursor videocursor;

	private static final int SELECT_PICTURE = 1;

	private InterstitialAd interstitialAd;
	private AdView adViewBanner;
	private RelativeLayout adViewBannerContainer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start_activity);

		btnselect = (ImageView) findViewById(R.id.btnselect);
		btnmoreapp = (ImageView) findViewById(R.id.btnmore);
		shareapp = (ImageView) findViewById(R.id.btnshareapp);
		header_name = (TextView) findViewById(R.id.header_name);

		Typeface type = Typeface.createFromAsset(getAssets(),
				"RobotoCondensed-Light.ttf");
		header_name.setTypeface(type);
		header_name.setText(Glob.appname);

		boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
		AdSize bannerSize = (isTablet) ? AdSize.BANNER_HEIGHT_90
				: AdSize.BANNER_HEIGHT_50;

		adViewBanner = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", bannerSize);
		adViewBannerContainer = (RelativeLayout) findViewById(R.id.adViewContainer);

		adViewBannerContainer.addView(adViewBanner);

		adViewBanner.loadAd();
		interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
		// The listener is attached before loadAd so that onAdLoaded can show the interstitial once
		// it is ready.
		interstitialAd.setAdListener(this);
		interstitialAd.loadAd();

		btnselect.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent start = new Intent(getApplicationContext(),
						Listview_Status.class);
				start.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// This screen finishes before the list opens, so it is not on the back stack; the
				// list screen starts it again itself when the user goes back.
				finish();
				startActivity(start);

			}
		});

		shareapp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The two strings are joined with no separator, so Glob.share_string must include
				// any spacing it needs before the package name.
				String selectedText = Glob.share_string + Glob.package_name;

				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				// Sending plain text lets the system offer any app that accepts ACTION_SEND with
				// text/plain.
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_TEXT, selectedText);
				startActivity(sendIntent);

			}
		});

		btnmoreapp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Uri uri = Uri.parse(Glob.account_link);
				Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
				try {
					startActivity(myAppLinkToMarket);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(getApplicationContext(),
							" unable to find market app", Toast.LENGTH_LONG)
							.show();
				}

			}
		});

	}

	@Override
	public void onBackPressed() {
		Intent exit = new Intent(getApplicationContext(), ExitActivity.class);
		exit.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(exit);
		// Finishing after starting ExitActivity takes this screen off the back stack, so back from
		// the exit screen does not return here.
		finish();
	}

	@Override
	public void onDestroy() {
		if (adViewBanner != null) {
			adViewBanner.destroy();
			adViewBanner = null;
		}
		if (interstitialAd != null) {
			interstitialAd.destroy();
			interstitialAd = null;
		}
		super.onDestroy();
	}

	@Override
	public void onError(Ad ad, AdError error) {
		if (ad == adViewBanner) {

		}

	}

	@Override
	public void onAdLoaded(Ad ad) {

		if (ad == adViewBanner) {

		}
		if (ad == interstitialAd) {
			// Shows the interstitial as soon as it loads.
			interstitialAd.show();
		}

	}

	@Override
	public void onAdClicked(Ad ad) {

	}

	@Override
	public void onInterstitialDisplayed(Ad ad) {

	}

	@Override
	public void onInterstitialDismissed(Ad ad) {
		// Releases the dismissed interstitial; onDestroy's null check then skips it.
		interstitialAd.destroy();
		interstitialAd = null;
	}

}
