/*
 * Holds one message record: its text, kept in body and read and written through getSms_msg and
 * setSms_msg, a description, and a nested list of records.
 */
package nbd.puddingrecipes;

import java.util.ArrayList;

public class Status_getset {

	ArrayList<Status_getset> arr_med = new ArrayList<Status_getset>();
	String body;
	String description;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public ArrayList<Status_getset> getArr_med() {
		return arr_med;
	}

	/**
	 * Stores the given list reference itself, so later changes the caller makes to that list show
	 * up here too.
	 */
	public void setArr_med(ArrayList<Status_getset> arr_med) {
		this.arr_med = arr_med;
	}

	public String getSms_msg() {
		return body;
	}

	public void setSms_msg(String s) {
		this.body = s;
	}

}
