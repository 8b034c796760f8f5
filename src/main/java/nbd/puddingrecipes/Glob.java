package nbd.puddingrecipes;

/**
 * App-wide values shared by the screens.
 */
public class Glob {

	public static String appname = "Pudding Recipes";
	// Category names as stored in the database; pass_list_pos picks the one the list shows.
	public static String[] data = { "Baked Puddings", "Steamed Puddings" };
	public static int pass_list_pos = 0;
	public static int listview_pos = 0;
	public static String package_name = "nbd.puddingrecipes";
	public static String share_string = "Try this pudding recipes app: https://play.google.com/store/apps/details?id=";
	public static String account_link = "market://search?q=pub:nbd";

}
