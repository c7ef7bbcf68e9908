// Stand-in for the B4A runtime: written from this app's calls, not the original library.
package anywheresoftware.b4a.objects.drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CanvasWrapper {
	/** A bitmap. */
	public static class BitmapWrapper extends AbsObjectWrapper<android.graphics.Bitmap> {
	}
}
