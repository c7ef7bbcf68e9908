// Stand-in for the B4A runtime: written from this app's calls, not the original library.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.widget.ImageView;

import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

/** An image view. */
public class ImageViewWrapper extends ViewWrapper<ImageView> {
	/** Sets the bitmap as the background and returns its drawable. */
	public BitmapDrawable SetBackgroundImageNew(Bitmap bitmap) {
		BitmapDrawable drawable = new BitmapDrawable();
		drawable.setObject(new android.graphics.drawable.BitmapDrawable(getObject().getResources(), bitmap));
		getObject().setBackground(drawable.getObject());
		return drawable;
	}
}
