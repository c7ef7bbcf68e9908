// Stand-in for the B4A runtime: written from this app's calls, not the original library.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/** A view: its position and size are its BALayout.LayoutParams, so a value read back is the value just set. */
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	/** Hooks the view's events to the subs named eventName_event; here the click. */
	public void innerInitialize(final BA ba, final String eventName) {
		// Only the click is hooked in this stub, while B4A's ViewWrapper also hooks
		// eventName_longclick when that sub exists.
		if (ba.subExists(eventName + "_click"))
			getObject().setOnClickListener(v -> ba.raiseEvent(v, eventName + "_click"));
	}

	private BALayout.LayoutParams layoutParams() {
		return (BALayout.LayoutParams) getObject().getLayoutParams();
	}

	public void setLeft(int left) {
		layoutParams().left = left;
		getObject().requestLayout();
	}

	public void setTop(int top) {
		layoutParams().top = top;
		getObject().requestLayout();
	}

	public int getWidth() {
		return getObject().getLayoutParams().width;
	}

	public void setWidth(int width) {
		getObject().getLayoutParams().width = width;
		getObject().requestLayout();
	}

	public int getHeight() {
		return getObject().getLayoutParams().height;
	}

	public void setHeight(int height) {
		getObject().getLayoutParams().height = height;
		getObject().requestLayout();
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public Drawable getBackground() {
		return getObject().getBackground();
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}
}
