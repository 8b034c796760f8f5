/*
 * Robolectric tests that launch the recipe list screen and check it against the database copied
 * from assets. They cover which rows each category lists, how a row tap records its position and
 * opens the full recipe, back and home navigation, the connectivity check, and rebuilding the
 * database after deletion. The tests steer the screen through the static Glob fields and read each
 * row's title as the first line of its text.
 */
package nbd.puddingrecipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Listview_StatusTest {

	/**
	 * Glob fields are static and outlive each test, so without this reset a test that sets
	 * pass_list_pos to 1 would make later tests list the second category.
	 */
	@After
	public void resetGlob() {
		Glob.pass_list_pos = 0;
		Glob.listview_pos = 0;
	}

	private Listview_Status launch() {
		return Robolectric.buildActivity(Listview_Status.class).setup().get();
	}

	private List<String> titles(Listview_Status activity) {
		ListView list = (ListView) activity.findViewById(R.id.lvsql);
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++) {
			TextView row = (TextView) list.getAdapter().getView(i, null, list);
			// Only the text before the first line break is kept, so a row reading "Rice
			// Pudding\n..." yields "Rice Pudding"; a row with no break is kept whole.
			titles.add(row.getText().toString().split("\n")[0]);
		}
		return titles;
	}

	private String category(Listview_Status activity) {
		return ((TextView) activity.findViewById(R.id.tvcategory)).getText().toString();
	}

	@Test
	public void listShowsFirstCategoryFromCopiedDatabase() {
		Listview_Status activity = launch();
		assertTrue(activity.getDatabasePath("puddings.db").exists());
		assertEquals(List.of("Rice Pudding", "Bread and Butter Pudding", "Chocolate Pudding"),
				titles(activity));
		assertEquals(Glob.data[0], category(activity));
	}

	@Test
	public void otherCategoryListsOnlyItsRows() {
		// Set before launch so that getsms_cat queries with Glob.data[1] as the category.
		Glob.pass_list_pos = 1;
		Listview_Status activity = launch();
		assertEquals(List.of("Jam Sponge Pudding", "Treacle Pudding"), titles(activity));
		assertEquals(Glob.data[1], category(activity));
	}

	@Test
	public void rowTapOpensFullRecipe() {
		Listview_Status activity = launch();
		ListView list = (ListView) activity.findViewById(R.id.lvsql);
		// Position 2 is the third row, which is "Chocolate Pudding" in the first category; the
		// view argument can be null here.
		list.performItemClick(null, 2, 2);
		assertEquals(2, Glob.listview_pos);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(2, intent.getIntExtra("position", -1));
		// Full_Status_View runs getsms_cat again with pass_list_pos still 0 and takes row 2 from
		// the "position" extra, so the body is the Chocolate Pudding recipe.
		Full_Status_View full = Robolectric.buildActivity(Full_Status_View.class, intent).setup().get();
		String body = ((TextView) full.findViewById(R.id.tvfull)).getText().toString();
		assertTrue(body.startsWith("Chocolate Pudding\n\n"));
		assertTrue(body.endsWith("A sauce forms underneath."));
	}

	@Test
	public void backAndHomeReturnToStart() {
		Listview_Status activity = launch();
		// getNextStartedActivity removes the intent it returns, so each button's check sees only
		// the activity that button started.
		for (int id : new int[] { R.id.btnback, R.id.btnhome }) {
			activity.findViewById(id).performClick();
			assertEquals(StartActivity.class.getName(),
					shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		}
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(StartActivity.class.getName(), intent.getComponent().getClassName());
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	@Test
	public void onlineWhenConnectedOrConnectingOnly() {
		Listview_Status activity = launch();
		assertTrue(activity.isOnline());
		ShadowConnectivityManager cm = shadowOf((ConnectivityManager) activity
				.getSystemService(Context.CONNECTIVITY_SERVICE));
		// A network that is still connecting must count as online; only a null active network
		// makes isOnline false.
		cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTING,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTING));
		assertTrue(activity.isOnline());
		cm.setActiveNetworkInfo(null);
		assertFalse(activity.isOnline());
	}

	@Test
	public void setviewDataRebuildsDatabase() {
		Listview_Status activity = launch();
		// createDataBase copies from assets only when the file is missing, so deleting it makes
		// setview_data copy it again, giving back the 3 rows of the first category.
		assertTrue(activity.deleteDatabase("puddings.db"));
		activity.setview_data();
		assertTrue(activity.getDatabasePath("puddings.db").exists());
		assertEquals(3, activity.db.getsms_cat().size());
	}

}
