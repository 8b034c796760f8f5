package nbd.puddingrecipes;

import android.app.Activity;
import android.os.Bundle;

/**
 * Started by back on the home screen; finishing it closes the app.
 */
public class ExitActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}

}
