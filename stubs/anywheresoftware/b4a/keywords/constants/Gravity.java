// Stand-in for the B4A runtime: written from this app's calls, not the original library.
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
	public static final int CENTER = android.view.Gravity.CENTER;
}
