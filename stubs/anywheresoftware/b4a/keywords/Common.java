// Stand-in for the B4A runtime: written from this app's calls, not the original library.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.NumberFormat;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

/** The B4A keywords that the app calls. */
public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static float Density = 1;

	public static int DipToCurrent(int length) {
		return (int) (Density * length);
	}

	public static char Chr(int code) {
		return (char) code;
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static double Min(double a, double b) {
		return Math.min(a, b);
	}

	public static long Round(double value) {
		return Math.round(value);
	}

	/** Format "m.f": at least m integer and at most f fraction digits; an empty format writes the value as it is. */
	public static String SmartStringFormatter(String format, Object value) {
		if (format.length() == 0)
			return String.valueOf(value);
		String[] digits = format.split("\\.");
		NumberFormat nf = NumberFormat.getInstance(BA.cul);
		nf.setGroupingUsed(false);
		nf.setMinimumIntegerDigits(Integer.parseInt(digits[0]));
		nf.setMaximumFractionDigits(Integer.parseInt(digits[1]));
		return nf.format(value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(String.valueOf(value)));
	}

	/** Reads the image and fits it into width x height, keeping its ratio when asked. */
	public static CanvasWrapper.BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height,
			boolean keepAspectRatio) throws IOException {
		Bitmap bitmap;
		try (InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
				: new FileInputStream(new java.io.File(dir, fileName))) {
			bitmap = BitmapFactory.decodeStream(in);
		}
		float sx = (float) width / bitmap.getWidth(), sy = (float) height / bitmap.getHeight();
		if (keepAspectRatio)
			sx = sy = Math.min(sx, sy);
		CanvasWrapper.BitmapWrapper result = new CanvasWrapper.BitmapWrapper();
		result.setObject(Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * sx)),
				Math.max(1, Math.round(bitmap.getHeight() * sy)), true));
		return result;
	}

	/** Shows a message box on the current activity and returns at once. */
	public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
		Msgbox.visible.add(new AlertDialog.Builder(ba.sharedProcessBA.activityBA.get().activity).setTitle(title)
				.setMessage(message).setPositiveButton("OK", null).show());
	}
}
