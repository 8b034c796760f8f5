package nbd.puddingrecipes;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The recipe database: a prepared copy in assets, copied to the app's database path on first use.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "puddings.db";
	private final Context context;

	public DataBaseHelper(Context context) {
		super(context, DB_NAME, null, 1);
		this.context = context;
	}

	/**
	 * Copies the database from assets unless it is already there.
	 */
	public void createDataBase() throws IOException {
		File file = context.getDatabasePath(DB_NAME);
		if (file.exists()) {
			return;
		}
		file.getParentFile().mkdirs();
		InputStream in = context.getAssets().open(DB_NAME);
		OutputStream out = new FileOutputStream(file);
		byte[] buffer = new byte[4096];
		int length;
		while ((length = in.read(buffer)) > 0) {
			out.write(buffer, 0, length);
		}
		out.close();
		in.close();
	}

	/**
	 * The rows of category Glob.data[Glob.pass_list_pos], in table order, body set as the message.
	 */
	public ArrayList<Status_getset> getsms_cat() {
		ArrayList<Status_getset> list = new ArrayList<Status_getset>();
		Cursor cursor = getReadableDatabase().rawQuery(
				"SELECT body FROM recipes WHERE category = ?",
				new String[] { Glob.data[Glob.pass_list_pos] });
		while (cursor.moveToNext()) {
			Status_getset row = new Status_getset();
			row.setSms_msg(cursor.getString(0));
			list.add(row);
		}
		cursor.close();
		return list;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
