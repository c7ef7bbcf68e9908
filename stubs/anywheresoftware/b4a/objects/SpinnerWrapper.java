// Stand-in for the B4A runtime: written from this app's calls, not the original library.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.Spinner;

/** A drop-down list; its items are drawn at its text size, in sp. */
public class SpinnerWrapper extends ViewWrapper<SpinnerWrapper.B4ASpinner> {
	public static class B4ASpinner extends Spinner {
		float textSize = 16;

		public B4ASpinner(Context context) {
			super(context);
		}
	}

	public float getTextSize() {
		return getObject().textSize;
	}

	public void setTextSize(float size) {
		// This stub only stores the size and draws no items with it, while B4A's spinner draws its
		// items at this size.
		getObject().textSize = size;
	}
}
