package nbd.puddingrecipes;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the full body of the list row given by the "position" extra.
 */
public class Full_Status_View extends Activity {

	TextView full;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.full_status_view);
		full = (TextView) findViewById(R.id.tvfull);

		int position = getIntent().getIntExtra("position", 0);
		DataBaseHelper db = new DataBaseHelper(this);
		full.setText(db.getsms_cat().get(position).getSms_msg());
		db.close();
	}

}
