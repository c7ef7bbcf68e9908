// Stand-in for the B4A runtime: written from this app's calls, not the original library.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

/** A panel and its children. */
public class PanelWrapper extends ViewWrapper<ViewGroup> {
	public int getSize() {
		return getObject().getChildCount();
	}

	public Object Get(int index) {
		return getObject().getChildAt(index);
	}
}
