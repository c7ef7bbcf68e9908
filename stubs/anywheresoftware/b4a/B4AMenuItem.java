// Stand-in for the B4A runtime: written from this app's calls, not the original library.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

/** A menu item added with Activity.AddMenuItem. */
public class B4AMenuItem {
	public CharSequence title;
	public Drawable drawable;
	public boolean addToBar;
	public String eventName;
}
