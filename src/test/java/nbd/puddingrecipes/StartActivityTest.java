/*
 * Robolectric tests of the home screen. They check the header's text and font, the banner and
 * interstitial served by the stub ad classes, the select, share and more-apps buttons, back
 * leading to ExitActivity, and the banner's removal when the screen is destroyed. tap clicks a
 * view and returns the intent it started, or null if none was started.
 */
package nbd.puddingrecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

	/**
	 * JUnit makes a new test instance for each test method, so every test gets a freshly created
	 * and resumed activity.
	 */
	private final ActivityController<StartActivity> controller = Robolectric
			.buildActivity(StartActivity.class).setup();
	private final StartActivity activity = controller.get();

	private Intent tap(int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void homeScreenShowsNameFontBannerAndInterstitial() {
		TextView header = (TextView) activity.findViewById(R.id.header_name);
		assertEquals(Glob.appname, header.getText().toString());
		Typeface asset = Typeface.createFromAsset(activity.getAssets(), "RobotoCondensed-Light.ttf");
		assertEquals(shadowOf(asset).getFontDescription(),
				shadowOf(header.getTypeface()).getFontDescription());
		ViewGroup container = (ViewGroup) activity.findViewById(R.id.adViewContainer);
		assertTrue(container.getChildAt(0) instanceof AdView);
		// The stub AdView sets its height to size.height times the display density, rounded; with
		// BANNER_HEIGHT_50 at the test's density of 1 this gives 50.
		assertEquals(50, container.getChildAt(0).getLayoutParams().height);
		// Loaded, shown and dismissed: onInterstitialDismissed released it.
		assertNull(ReflectionHelpers.getField(activity, "interstitialAd"));
	}

	@Test
	public void selectOpensListAndFinishesHome() {
		Intent intent = tap(R.id.btnselect);
		assertEquals(Listview_Status.class.getName(), intent.getComponent().getClassName());
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void shareSendsPackageLink() {
		Intent intent = tap(R.id.btnshareapp);
		assertEquals(Intent.ACTION_SEND, intent.getAction());
		assertEquals("text/plain", intent.getType());
		assertEquals(Glob.share_string + Glob.package_name, intent.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void moreAppsOpensAccountLinkOrToastsWithoutMarket() {
		Intent intent = tap(R.id.btnmore);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse(Glob.account_link), intent.getData());
		// With activity checking on, starting an intent that no activity resolves fails, so the
		// second tap starts nothing and the screen is expected to show a toast instead.
		shadowOf(activity.getApplication()).checkActivities(true);
		assertNull(tap(R.id.btnmore));
		assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backStartsExitWhichCloses() {
		activity.onBackPressed();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(ExitActivity.class.getName(), intent.getComponent().getClassName());
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(activity.isFinishing());
		// ExitActivity calls finish in onCreate, so it is already finishing once setup returns.
		Activity exit = Robolectric.buildActivity(ExitActivity.class, intent).setup().get();
		assertTrue(exit.isFinishing());
	}

	@Test
	public void destroyReleasesBanner() {
		ViewGroup container = (ViewGroup) activity.findViewById(R.id.adViewContainer);
		// The stub AdView.destroy removes the banner from its parent, so an empty container shows
		// that destroying StartActivity destroyed the banner.
		controller.destroy();
		assertEquals(0, container.getChildCount());
	}

}
