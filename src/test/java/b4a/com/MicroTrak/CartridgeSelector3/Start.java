/*
 * Runs the Screen test through JUnitCore from a plain main method, prints every failure's trace
 * and exits with 0 on success or 1 otherwise. Screen builds main as Android would, idles five
 * seconds past the splash, prints the title and every non-empty TextView text depth-first, then
 * draws the whole decor view into an ARGB bitmap and saves it as a PNG.
 */
package b4a.com.MicroTrak.CartridgeSelector3;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app in Robolectric as Android would, past the splash; prints the screen's texts and writes it to target/screen.png. */
public class Start {
	public static void main(String[] args) {
		Result result = new JUnitCore().run(Screen.class);
		result.getFailures().forEach(f -> System.err.println(f.getTrace()));
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@RunWith(RobolectricTestRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Screen {
		@Test
		public void show() throws Exception {
			main activity = Robolectric.buildActivity(main.class).setup().get();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
			System.out.println("Title: " + activity.getTitle());
			print(activity.layout);
			View screen = activity.getWindow().getDecorView();
			Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
			screen.draw(new Canvas(bitmap));
			// The path is relative to the working directory, and FileOutputStream throws if target
			// does not exist.
			try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Screen written to target/screen.png");
		}

		private static void print(View view) {
			if (view instanceof TextView && ((TextView) view).getText().length() > 0)
				System.out.println(((TextView) view).getText());
			// Views that are not groups fail the loop condition at once, so the recursion stops at
			// leaves.
			for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
		}
	}
}
