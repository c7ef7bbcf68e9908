/*
 * Robolectric tests that run main from a fresh process, wait out the splash by advancing the main
 * looper's clock, then type into the four fields, click views by child index and move the seek
 * bar. Results are read from labels, the latest alert dialog, the layout's background colour and
 * the pixels of the cartridge image. Every helper uses the controller and activity fields that
 * start() sets, so start() or mainScreen() must run first in each test. Timers that main posts
 * fire only when a test calls idle().
 */
package b4a.com.MicroTrak.CartridgeSelector3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import java.time.Duration;

import anywheresoftware.b4a.Msgbox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** Drives main as a person would: the splash, then typing, tapping and sliding on flow2Main. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainTest {
	// flow2Main's views without a field in main, by their place in the layout
	private static final int UNITS = 1, SELECT = 20, CLEAR = 23, CONTACT = 24;
	/**
	 * Cartridge texts put colour and part number on two lines, with a space on each side of the
	 * newline.
	 */
	private static final String GREEN = "Green \n P/N 18511";
	private ActivityController<main> controller;
	private main activity;

	/** A new process: main is created for the first time. */
	private void start() {
		// Resetting these statics makes each test begin as a new process rather than as a second
		// creation of main, which the second-creation test shows skips the splash.
		main.processBA = null;
		main.isFirst = true;
		// The Msgbox list is static, so dialogs from an earlier test are dropped here.
		Msgbox.visible.clear();
		// setup() takes the activity through create, start and resume and makes it visible, so
		// views are laid out before the first assertion.
		controller = Robolectric.buildActivity(main.class).setup();
		activity = controller.get();
		idle(100);
	}

	private void mainScreen() {
		start();
		// With start()'s 100 ms this puts the clock at 5100 ms, past the point where the splash
		// test sees the splash removed.
		idle(5000);
	}

	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private void type(String speed, String rate, String spacing, String density) {
		activity._edittext1.setText(speed);
		activity._edittext2.setText(rate);
		activity._edittext3.setText(spacing);
		activity._edittext4.setText(density);
	}

	private void tap(int view) {
		// Views are found by their index among the layout's children, so the index constants must
		// follow the layout's view order.
		activity.layout.getChildAt(view).performClick();
	}

	private void slide(int value) {
		// setProgress calls the change listener only when the value changes, so sliding to the
		// current value triggers nothing.
		activity._seekbar1.getObject().setProgress(value);
	}

	private static void assertDialog(String title, String message) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(title, shadowOf(dialog).getTitle().toString());
		assertTrue(shadowOf(dialog).getMessage().toString(), shadowOf(dialog).getMessage().toString().contains(message));
	}

	/** The placeholder's colour at its centre, give or take the rounding of its scaling. */
	private static void assertColour(int expected, Bitmap bitmap) {
		int actual = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
		// Each 8-bit channel, blue at shift 0 up to alpha at 24, may be off by 2: for 0xff2e8b57
		// at shift 8, a green of 0x8a against 0x8b passes.
		for (int shift = 0; shift < 32; shift += 8)
			assertEquals(Integer.toHexString(actual), expected >>> shift & 0xff, actual >>> shift & 0xff, 2);
	}

	private String units() {
		return activity._label1.getText() + " " + activity._label2.getText() + " " + activity._label3.getText() + " "
				+ activity._label4.getText() + " " + activity._label7.getText();
	}

	private void assertCleared() {
		// The state after a clear: no flows, no cartridge, block back at 10% and the image hidden.
		assertEquals("", activity._label5.getText());
		assertEquals("", activity._label8.getText());
		assertEquals("", activity._lblcolor.getText());
		assertEquals("10% Blocked", activity._label14.getText());
		assertEquals(View.GONE, activity._imageview6.getObject().getVisibility());
	}

	@Test
	public void splashFadesInCentredThenMainScreenShowsAtDesignedTextSize() {
		// Font scale 1.1 is set before start so the text-size check can show that main undoes it.
		RuntimeEnvironment.setFontScale(1.1f);
		start();
		View splash = activity._imageview1.getObject();
		assertEquals(1, activity.layout.getChildCount());
		assertEquals(View.VISIBLE, splash.getVisibility());
		// Centring implies a 200-pixel splash: its left is half the width left over.
		assertEquals((activity.layout.getWidth() - 200) / 2, splash.getLeft());
		assertEquals((activity.layout.getHeight() - 200) / 2, splash.getTop());
		int alpha = splash.getBackground().getAlpha();
		idle(1000);
		assertTrue(splash.getBackground().getAlpha() > alpha);
		idle(3000);
		assertEquals(1, activity.layout.getChildCount());
		idle(1000);
		assertNull(splash.getParent());
		assertEquals("miles/hour", activity._label1.getText());
		// designed at 16 sp and auto-scaled to the page; the font scale (linear up to 1.15) is undone
		float autoScale = 1 + 0.3f * ((activity.layout.getWidth() + activity.layout.getHeight()) / 800f - 1);
		assertEquals(16 * autoScale, activity._label1.getObject().getTextSize(), 0.3);
	}

	@Test
	public void secondCreationShowsMainScreenAtOnceAndFinishesTheFirst() {
		start();
		// recreated during the splash, as on a rotation: its timer must not reach the new instance
		ActivityController<main> first = controller.pause();
		controller = Robolectric.buildActivity(main.class).setup();
		activity = controller.get();
		idle(100);
		assertTrue(first.get().isFinishing());
		assertEquals("Cartridge Selector", activity.getTitle().toString());
		assertEquals("miles/hour", activity._label1.getText());
		// A units switch made after a pause and resume must survive 5 s of idling, longer than the
		// splash lasts.
		controller.pause().resume();
		idle(100);
		tap(UNITS);
		idle(5000);
		assertEquals("km/hour", activity._label1.getText());
	}

	@Test
	public void selectShowsFlowsCartridgeAndItsImageCentred() {
		mainScreen();
		type("10", "15", "20", "8.34");
		tap(SELECT);
		// The values fit 15 gal/ac x 10 mph x 20 in / 5940 = 0.505 gal/min, and 90% of it, 0.4545,
		// for the default 10% block, both rounded to two decimals.
		assertEquals("0.51", activity._label5.getText());
		assertEquals("0.45", activity._label8.getText());
		assertEquals("10% Blocked", activity._label14.getText());
		assertEquals(GREEN, activity._lblcolor.getText());
		View image = activity._imageview6.getObject();
		assertEquals(View.VISIBLE, image.getVisibility());
		BitmapDrawable drawable = (BitmapDrawable) image.getBackground();
		assertEquals(Gravity.CENTER, drawable.getGravity());
		Bitmap bitmap = drawable.getBitmap();
		assertEquals(image.getWidth(), bitmap.getWidth());
		assertEquals(100f / 60, (float) bitmap.getHeight() / bitmap.getWidth(), 0.05); // green.png's own ratio
		assertColour(0xff2e8b57, bitmap);
	}

	@Test
	public void selectWithAnEmptyFieldPrompts() {
		mainScreen();
		type("10", "15", "", "8.34");
		tap(SELECT);
		assertDialog("To select a cartridge..", "Enter values for speed, rate, sensor spacing and liquid density.");
		assertCleared();
	}

	@Test
	public void unitsSwitchClearAndMetricInputIsConverted() {
		mainScreen();
		type("10", "15", "20", "8.34");
		tap(SELECT);
		tap(UNITS);
		assertEquals("km/hour L/ha cm/sensor kg/L L/min", units());
		assertCleared();
		// the same input in metric units: 10 mph, 15 gal/ac, 20 inches, 8.345 lb/gal
		type("16.0934", "140.309", "50.8", "1");
		// 140.309 x 16.0934 x 50.8 / 60000 gives 1.91 L/min, the same flow as 0.505 gal/min, and
		// 90% of it, 1.72.
		tap(SELECT);
		assertEquals("1.91", activity._label5.getText());
		assertEquals("1.72", activity._label8.getText());
		assertEquals(GREEN, activity._lblcolor.getText());
		tap(UNITS);
		assertEquals("miles/hour gal/ac inches/sensor pounds/gallon gal/min", units());
		assertCleared();
	}

	@Test
	public void slidingShowsBlockAndSelectsAgainOnlyWhenAllFieldsHoldText() {
		mainScreen();
		type("10", "15", "20", "");
		// With density empty, sliding only updates the percentages (30 blocked, 70 flowing) and
		// shows no prompt.
		slide(30);
		assertEquals("30", activity._lblblock.getText());
		assertEquals("70", activity._lblflow.getText());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		activity._edittext4.setText("8.34");
		// With every field filled, sliding selects again: 0.505 x 0.3 = 0.1515 shows as 0.15.
		slide(70);
		assertEquals("70% Blocked", activity._label14.getText());
		assertEquals("0.15", activity._label8.getText());
		assertEquals("Orange \n P/N 18688", activity._lblcolor.getText());
	}

	@Test
	public void applicationButtonsAreOneGroupAndSelectAgainFromBlockTen() {
		mainScreen();
		type("10", "10", "20", "8.34");
		slide(30);
		// Clicking the second application button unchecks the first, changes the background and
		// sets the block back to 10.
		activity._radiobutton8.getObject().performClick();
		assertFalse(activity._radiobutton7.getChecked());
		assertEquals(-2960727, ((ColorDrawable) activity.layout.getBackground()).getColor());
		assertEquals(10, activity._seekbar1.getValue());
		assertEquals("Fumigant \n P/N 18878", activity._lblcolor.getText());
		activity._radiobutton7.getObject().performClick();
		assertFalse(activity._radiobutton8.getChecked());
		assertEquals(-1, ((ColorDrawable) activity.layout.getBackground()).getColor());
		assertEquals(GREEN, activity._lblcolor.getText());
	}

	@Test
	public void clearEmptiesFieldsAndResults() {
		mainScreen();
		type("10", "15", "20", "8.34");
		tap(SELECT);
		tap(CLEAR);
		assertEquals("", activity._edittext1.getText() + activity._edittext2.getText() + activity._edittext3.getText()
				+ activity._edittext4.getText());
		assertCleared();
	}

	@Test
	public void contactShowsPhoneNumbersAndWebAddress() {
		mainScreen();
		tap(CONTACT);
		assertDialog("To contact Acme Sprayers Ltd...", "Call 555-555-0100 \n or 800-555-0199 \n Visit www.sprayer-parts.example");
	}

	@Test
	public void editingAFieldClearsResultsAndSetsTheBlockBackToTen() {
		mainScreen();
		type("10", "15", "20", "8.34");
		slide(30);
		activity._edittext1.setText("12");
		assertEquals(10, activity._seekbar1.getValue());
		assertEquals("10", activity._lblblock.getText());
		activity._edittext2.setText("16");
		assertCleared();
	}

	@Test
	public void eachBranchGivesItsCartridgeAndImage() {
		mainScreen();
		// Each row holds the rate in gal/ac, the density in lb/gal, the expected cartridge text
		// and the image's centre colour, or null where the image stays hidden; speed 10 and
		// spacing 20 never change.
		Object[][] standard = {
				{"2", "8.34", "None Available", null},
				{"3", "8.34", "Pink+Ext \n P/N 19925", 0xffff69b4},
				{"4", "8.34", "Pink \n P/N 18687", 0xffff69b4},
				{"5", "8.34", "Orange \n P/N 18688", 0xffff8c00},
				{"10", "8.34", GREEN, 0xff2e8b57},
				{"20", "8.34", "Yellow \n P/N 18689", 0xffffd700},
				{"30", "8.34", "Blue \n P/N 18691", 0xff1e5aff},
				{"35", "8.34", "Red \n P/N 18692", 0xffd32f2f},
				{"40", "8.34", "Brown \n P/N 18693", 0xff8b4513},
				{"50", "8.34", "Gray \n P/N 18694", 0xff808080},
				{"60", "8.34", "White \n P/N 18695", 0xffffffff},
				{"60", "13", "Density \n untested", null},
				{"60", "31", "None Available", null}};
		Object[][] fumigant = {
				{"3", "8.34", "None Availble", null},
				{"5", "8.34", "Black+Ext \n P/N 19928", 0xff000000},
				{"10", "8.34", "Fumigant \n P/N 18878", 0xff000000},
				{"5", "9.25", "None Availble", null},
				{"20", "8.34", "Black \n P/N 19060", 0xff000000},
				{"20", "11.4", "None Availble", null}};
		for (Object[][] rows : new Object[][][] {standard, fumigant}) {
			for (Object[] row : rows) {
				type("10", (String) row[0], "20", (String) row[1]);
				tap(SELECT);
				String at = row[0] + " gal/ac, " + row[1] + " lb/gal";
				assertEquals(at, row[2], activity._lblcolor.getText());
				View image = activity._imageview6.getObject();
				assertEquals(at, row[3] != null, image.getVisibility() == View.VISIBLE);
				if (row[3] != null) {
					assertColour((Integer) row[3], ((BitmapDrawable) image.getBackground()).getBitmap());
				}
			}
			// After the standard table, this click switches to fumigant for the next table.
			activity._radiobutton8.getObject().performClick();
		}
	}

	@Test
	public void flowsShowAtMostTwoDecimalsAndWholeNumbersPlain() {
		mainScreen();
		type("10", "29.7", "20", "8.34");
		tap(SELECT);
		// 29.7 x 10 x 20 / 5940 is exactly 1.0, shown as "1", and 90% of it as "0.9".
		assertEquals("1", activity._label5.getText());
		assertEquals("0.9", activity._label8.getText());
	}
}
