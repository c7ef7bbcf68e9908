// Stand-in for the B4A runtime: written from this app's calls, not the original library.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

/** Keeps the message boxes on screen so that a pausing activity can dismiss them. */
public class Msgbox {
	public static boolean isDismissing;
	public static final ArrayList<Dialog> visible = new ArrayList<Dialog>();

	public static void dismiss(boolean includeAsync) {
		isDismissing = true;
		for (Dialog d : visible)
			d.dismiss();
		visible.clear();
	}
}
