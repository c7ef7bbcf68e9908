// Stand-in for the B4A runtime: written from this app's calls, not the original library.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

/** The user's accessibility settings. */
public class Accessibility {
	public static float GetUserFontScale() {
		return BA.applicationContext.getResources().getConfiguration().fontScale;
	}
}
