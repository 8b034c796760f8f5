/*
 * Shows a list of message texts read from the local database, with a banner ad and an interstitial
 * ad from the Facebook Audience Network SDK. onCreate binds the views, creates both ads and wires
 * the click listeners. It then prepares the database, loads the rows into array_sms, and fillList
 * turns them into the alist maps that SpecialAdapter draws. Tapping a row records its position and
 * opens Full_Status_View. The back button, home button and system back all lead to StartActivity,
 * and the interstitial is shown as soon as it finishes loading.
 */
package nbd.puddingrecipes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Listview_Status extends Activity implements AdListener,
		InterstitialAdListener {

	DataBaseHelper db;
	ImageView back, home;
	/**
	 * Replaced in onCreate by the result of db.getsms_cat(); fillList reads whatever list is here
	 * at the time it runs.
	 */
	ArrayList<Status_getset> array_sms = new ArrayList<Status_getset>();
	/**
	 * Backing list of the adapter; each row is a one-key map under "sms_msg", and fillList clears
	 * it and refills it in place.
	 */
	List<HashMap<String, String>> alist = new ArrayList<HashMap<String, String>>();
	TextView category;
	ListView lst_ShowData;
	String str;
	RelativeLayout layout, layout1;
	Animation animation;
	private InterstitialAd interstitialAd;
	private AdView adViewBanner;
	private RelativeLayout adViewBannerContainer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Only NullPointerException and NoSuchMethodError are caught: the steps after the failing
		// one in this block are skipped, but onCreate goes on to wire the listeners below.
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.status_listview);
			category = (TextView) findViewById(R.id.tvcategory);
			lst_ShowData = (ListView) findViewById(R.id.lvsql);
			back = (ImageView) findViewById(R.id.btnback);
			home = (ImageView) findViewById(R.id.btnhome);

			Typeface type = Typeface.createFromAsset(getAssets(),
					"RobotoCondensed-Light.ttf");
			category.setTypeface(type);
			category.setText(Glob.appname);

			db = new DataBaseHelper(this);

			boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
			// The is_tablet resource picks a 90-pixel-high banner on tablets and a 50-pixel one
			// otherwise.
			AdSize bannerSize = (isTablet) ? AdSize.BANNER_HEIGHT_90
					: AdSize.BANNER_HEIGHT_50;

			adViewBanner = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", bannerSize);
			adViewBannerContainer = (RelativeLayout) findViewById(R.id.adViewContainer);

			adViewBannerContainer.addView(adViewBanner);

			adViewBanner.loadAd();
			interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
			// The listener is set before loadAd so that onAdLoaded receives the load callback that
			// shows the interstitial.
			interstitialAd.setAdListener(this);
			interstitialAd.loadAd();
		} catch (NullPointerException e) {
		} catch (NoSuchMethodError e) {
		}

		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					Intent i = new Intent(getApplicationContext(),
							StartActivity.class);
					startActivity(i);
				} catch (NoClassDefFoundError e) {
				}
			}
		});
		home.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					Intent i = new Intent(getApplicationContext(),
							StartActivity.class);
					startActivity(i);
				} catch (NoClassDefFoundError e) {
				}
			}
		});
		lst_ShowData.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				try {
					Intent i = new Intent(Listview_Status.this,
							Full_Status_View.class);
					// The tapped index goes both into the shared Glob field and into the
					// "position" extra, so the next screen can read it from either.
					Glob.listview_pos = position;
					i.putExtra("position", position);
					startActivity(i);
				} catch (NoClassDefFoundError e) {
				}
			}
		});
		/********************* Data base ****************************/
		try {
			// createDataBase must run before getsms_cat. An IOException is only printed, and the
			// finally block closes the helper whether or not creation succeeded.
			db.createDataBase();
			Log.d("CheckDb", "DB Created");
		} catch (IOException ioe) {
			ioe.printStackTrace();
		} finally {
			db.close();
		}
		try {
			array_sms = db.getsms_cat();
			fillList();
			Typeface type = Typeface.createFromAsset(getAssets(),
					"RobotoCondensed-Light.ttf");
			category.setTypeface(type);
			// Glob.pass_list_pos must be a valid index into Glob.data, because only
			// NullPointerException and NoSuchMethodError are caught here.
			category.setText(Glob.data[Glob.pass_list_pos]);
		} catch (NullPointerException e) {
		} catch (NoSuchMethodError e) {
		}

	}

	/**
	 * Binds each row as a plain SimpleAdapter, then applies the condensed font to the R.id.item
	 * text of that row.
	 */
	public class SpecialAdapter extends SimpleAdapter {

		public SpecialAdapter(Context context,
				List<? extends Map<String, ?>> data, int resource,
				String[] from, int[] to) {
			super(context, data, resource, from, to);

		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View view = super.getView(position, convertView, parent);

			TextView txtsms = (TextView) view.findViewById(R.id.item);
			Typeface type = Typeface.createFromAsset(getAssets(),
					"RobotoCondensed-Light.ttf");
			txtsms.setTypeface(type);

			return view;

		}
	}

	/**
	 * Swaps db for a new helper, creates the database and closes it again; it loads no rows and
	 * does not touch the list.
	 */
	public void setview_data() {

		db = new DataBaseHelper(this);
		try {
			db.createDataBase();
			Log.d("CheckDb", "DB Created");
		} catch (IOException ioe) {
			ioe.printStackTrace();
		} finally {
			db.close();
		}

	}

	/**
	 * For example, two rows from the database give two maps in alist, and from/to copies each
	 * "sms_msg" value into the R.id.item text. An empty array_sms gives an empty list, and a
	 * NullPointerException leaves the list without a new adapter.
	 */
	private void fillList() {
		try {
			// Clearing first keeps a repeated call from adding the same rows a second time.
			alist.clear();
		for (int i = 0; i < array_sms.size(); i++) {
			HashMap<String, String> hm = new HashMap<String, String>();
			hm.put("sms_msg", array_sms.get(i).getSms_msg());
			alist.add(hm);
		}

		String[] from = { "sms_msg" };

		int[] to = { R.id.item };

		SpecialAdapter adapter = new SpecialAdapter(getBaseContext(), alist,
				R.layout.mylist, from, to);

		lst_ShowData.setAdapter(adapter);
		}catch (NullPointerException e) {
		}
	}

	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// Returns false when there is no active network; otherwise it returns whether that network
		// is connected or connecting.
		return cm.getActiveNetworkInfo() != null
				&& cm.getActiveNetworkInfo().isConnectedOrConnecting();
	}

	@Override
	public void onDestroy() {
		// Each ad is destroyed and its field set to null, so that a later callback's identity
		// check no longer matches it and destroy is not called twice.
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
			// Shows the interstitial the moment it loads, with no user action needed.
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
		// After the interstitial is dismissed it is released here, and the null check in onDestroy
		// then skips it.
		interstitialAd.destroy();
		interstitialAd = null;
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed finishes this screen. StartActivity is then started with CLEAR_TOP,
		// so if an instance is already in the task, the activities above it are closed.
		super.onBackPressed();
		try {
			Intent i = new Intent(getApplicationContext(), StartActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
		} catch (NoClassDefFoundError e) {
		}

	}

}
