/*
 * Places every named view for one screen at any screen size. It first runs a uniform scaling pass,
 * then sets each view's top, height, left and width as fractions of the supplied width and height.
 * Views placed inside a panel get their size from that panel's values, read back after the panel
 * is set, and keep a margin of one scale unit. Going down the screen there are a header pair, four
 * rows of image, bordered panel and label, a slider row with captions, a selector panel with two
 * radio buttons beside images, and a bottom info panel.
 */
package b4a.com.MicroTrak.CartridgeSelector3.designerscripts;

public class LS_flow2main {

	/**
	 * Every key looked up below must be in views, because get returns null for a missing key and
	 * the .vw access would then throw NullPointerException. width and height set every fractional
	 * position, and scale multiplies the fixed insets.
	 */
	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		// Scaling runs before any explicit placement, so the setters below replace the scaled
		// bounds of each view they touch.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.30);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		// Each height is bottom fraction minus top fraction, and top and height are truncated to
		// int separately, so edges can drift by a pixel. At height 999, imageview1 gets top
		// (int)99.9 = 99 and height (int)89.91 = 89, so it ends at 188 rather than (int)189.81 =
		// 189.
		views.get("imageview8").vw.setTop((int)((0.01d * height)));
		views.get("imageview8").vw.setHeight((int)((0.10d * height) - ((0.01d * height))));
		// This centres the view on 0.38 of the width using the width it has before the next line
		// changes it, so the two lines cannot be swapped without moving the image.
		views.get("imageview8").vw.setLeft((int)((0.38d * width) - ((views.get("imageview8").vw.getWidth()) / 2)));
		// Width follows height at a fixed 1152:809 ratio. At height 1000 the height is 100 - 10 =
		// 90, so the width is (int)(90 * 1152 / 809) = (int)128.16 = 128.
		views.get("imageview8").vw.setWidth((int)((views.get("imageview8").vw.getHeight()) * ((double)1152/(double)809)));
		views.get("imageview5").vw.setTop((int)((0.01d * height)));
		views.get("imageview5").vw.setHeight((int)((0.09d * height) - ((0.01d * height))));
		views.get("imageview5").vw.setLeft((int)((0.60d * width)));
		views.get("imageview5").vw.setWidth((int)((0.95d * width) - ((0.60d * width))));
		// First of four identical rows that step down by 0.10 of the height (tops 0.10, 0.20,
		// 0.30, 0.40, each 0.09 tall), with columns at 0.01–0.15, 0.20–0.52 and 0.54–0.89 of the
		// width.
		views.get("imageview1").vw.setTop((int)((0.10d * height)));
		views.get("imageview1").vw.setHeight((int)((0.19d * height) - ((0.10d * height))));
		views.get("imageview1").vw.setLeft((int)((0.01d * width)));
		views.get("imageview1").vw.setWidth((int)((0.15d * width) - ((0.01d * width))));
		views.get("panel1").vw.setTop((int)((0.10d * height)));
		views.get("panel1").vw.setHeight((int)((0.19d * height) - ((0.10d * height))));
		views.get("panel1").vw.setLeft((int)((0.20d * width)));
		views.get("panel1").vw.setWidth((int)((0.52d * width) - ((0.20d * width))));
		// The inner view is inset by 1 * scale on every side, and its size is read from panel1, so
		// these lines must follow panel1's. At width 600 and scale 2, panel1 is (int)(312 - 120) =
		// 192 wide and edittext1 is 192 - 2 - 2 = 188 wide at left 2.
		views.get("edittext1").vw.setTop((int)((1d * scale)));
		views.get("edittext1").vw.setHeight((int)((views.get("panel1").vw.getHeight()) - ((1d * scale)) - ((1d * scale))));
		views.get("edittext1").vw.setLeft((int)((1d * scale)));
		views.get("edittext1").vw.setWidth((int)((views.get("panel1").vw.getWidth()) - ((1d * scale)) - ((1d * scale))));
		views.get("label1").vw.setTop((int)((0.10d * height)));
		views.get("label1").vw.setHeight((int)((0.19d * height) - ((0.10d * height))));
		views.get("label1").vw.setLeft((int)((0.54d * width)));
		views.get("label1").vw.setWidth((int)((0.89d * width) - ((0.54d * width))));
		// Same layout as the row above, 0.10 of the height lower, with edittext2 sized from panel2
		// after panel2 is set.
		views.get("imageview2").vw.setTop((int)((0.20d * height)));
		views.get("imageview2").vw.setHeight((int)((0.29d * height) - ((0.20d * height))));
		views.get("imageview2").vw.setLeft((int)((0.01d * width)));
		views.get("imageview2").vw.setWidth((int)((0.15d * width) - ((0.01d * width))));
		views.get("panel2").vw.setTop((int)((0.20d * height)));
		views.get("panel2").vw.setHeight((int)((0.29d * height) - ((0.20d * height))));
		views.get("panel2").vw.setLeft((int)((0.20d * width)));
		views.get("panel2").vw.setWidth((int)((0.52d * width) - ((0.20d * width))));
		views.get("edittext2").vw.setTop((int)((1d * scale)));
		views.get("edittext2").vw.setHeight((int)((views.get("panel2").vw.getHeight()) - ((1d * scale)) - ((1d * scale))));
		views.get("edittext2").vw.setLeft((int)((1d * scale)));
		views.get("edittext2").vw.setWidth((int)((views.get("panel2").vw.getWidth()) - ((1d * scale)) - ((1d * scale))));
		views.get("label2").vw.setTop((int)((0.20d * height)));
		views.get("label2").vw.setHeight((int)((0.29d * height) - ((0.20d * height))));
		views.get("label2").vw.setLeft((int)((0.54d * width)));
		views.get("label2").vw.setWidth((int)((0.89d * width) - ((0.54d * width))));
		views.get("imageview3").vw.setTop((int)((0.30d * height)));
		views.get("imageview3").vw.setHeight((int)((0.39d * height) - ((0.30d * height))));
		views.get("imageview3").vw.setLeft((int)((0.01d * width)));
		views.get("imageview3").vw.setWidth((int)((0.15d * width) - ((0.01d * width))));
		views.get("panel3").vw.setTop((int)((0.30d * height)));
		views.get("panel3").vw.setHeight((int)((0.39d * height) - ((0.30d * height))));
		views.get("panel3").vw.setLeft((int)((0.20d * width)));
		views.get("panel3").vw.setWidth((int)((0.52d * width) - ((0.20d * width))));
		views.get("edittext3").vw.setTop((int)((1d * scale)));
		views.get("edittext3").vw.setHeight((int)((views.get("panel3").vw.getHeight()) - ((1d * scale)) - ((1d * scale))));
		views.get("edittext3").vw.setLeft((int)((1d * scale)));
		views.get("edittext3").vw.setWidth((int)((views.get("panel3").vw.getWidth()) - ((1d * scale)) - ((1d * scale))));
		views.get("label3").vw.setTop((int)((0.30d * height)));
		views.get("label3").vw.setHeight((int)((0.39d * height) - ((0.30d * height))));
		views.get("label3").vw.setLeft((int)((0.54d * width)));
		views.get("label3").vw.setWidth((int)((0.89d * width) - ((0.54d * width))));
		// Last of the four rows. It ends at 0.49, just above the caption strip that starts at
		// 0.50.
		views.get("imageview4").vw.setTop((int)((0.40d * height)));
		views.get("imageview4").vw.setHeight((int)((0.49d * height) - ((0.40d * height))));
		views.get("imageview4").vw.setLeft((int)((0.01d * width)));
		views.get("imageview4").vw.setWidth((int)((0.15d * width) - ((0.01d * width))));
		views.get("panel4").vw.setTop((int)((0.40d * height)));
		views.get("panel4").vw.setHeight((int)((0.49d * height) - ((0.40d * height))));
		views.get("panel4").vw.setLeft((int)((0.20d * width)));
		views.get("panel4").vw.setWidth((int)((0.52d * width) - ((0.20d * width))));
		views.get("edittext4").vw.setTop((int)((1d * scale)));
		views.get("edittext4").vw.setHeight((int)((views.get("panel4").vw.getHeight()) - ((1d * scale)) - ((1d * scale))));
		views.get("edittext4").vw.setLeft((int)((1d * scale)));
		views.get("edittext4").vw.setWidth((int)((views.get("panel4").vw.getWidth()) - ((1d * scale)) - ((1d * scale))));
		views.get("label4").vw.setTop((int)((0.40d * height)));
		views.get("label4").vw.setHeight((int)((0.49d * height) - ((0.40d * height))));
		views.get("label4").vw.setLeft((int)((0.54d * width)));
		views.get("label4").vw.setWidth((int)((0.89d * width) - ((0.54d * width))));
		// lblflow, panel8 and lblblock share the band from 0.53 to 0.59. The three labels placed
		// next sit in the band from 0.50 to 0.53 directly above them, in matching columns
		// (0.01–0.15, 0.16–0.84, 0.85–0.99).
		views.get("lblflow").vw.setTop((int)((0.53d * height)));
		views.get("lblflow").vw.setHeight((int)((0.59d * height) - ((0.53d * height))));
		views.get("lblflow").vw.setLeft((int)((0.01d * width)));
		views.get("lblflow").vw.setWidth((int)((0.15d * width) - ((0.01d * width))));
		views.get("label10").vw.setTop((int)((0.50d * height)));
		views.get("label10").vw.setHeight((int)((0.53d * height) - ((0.50d * height))));
		views.get("label10").vw.setLeft((int)((0.16d * width)));
		views.get("label10").vw.setWidth((int)((0.84d * width) - ((0.16d * width))));
		views.get("label11").vw.setTop((int)((0.50d * height)));
		views.get("label11").vw.setHeight((int)((0.53d * height) - ((0.50d * height))));
		views.get("label11").vw.setLeft((int)((0.01d * width)));
		views.get("label11").vw.setWidth((int)((0.15d * width) - ((0.01d * width))));
		views.get("label12").vw.setTop((int)((0.50d * height)));
		views.get("label12").vw.setHeight((int)((0.53d * height) - ((0.50d * height))));
		views.get("label12").vw.setLeft((int)((0.85d * width)));
		views.get("label12").vw.setWidth((int)((0.99d * width) - ((0.85d * width))));
		views.get("panel8").vw.setTop((int)((0.53d * height)));
		views.get("panel8").vw.setHeight((int)((0.59d * height) - ((0.53d * height))));
		views.get("panel8").vw.setLeft((int)((0.16d * width)));
		views.get("panel8").vw.setWidth((int)((0.84d * width) - ((0.16d * width))));
		// Horizontal bounds are set before vertical ones here. Each of these lines depends only on
		// panel8, so their order among themselves does not matter, but they must come after
		// panel8's lines.
		views.get("seekbar1").vw.setLeft((int)((1d * scale)));
		views.get("seekbar1").vw.setWidth((int)((views.get("panel8").vw.getWidth()) - ((1d * scale)) - ((1d * scale))));
		views.get("seekbar1").vw.setTop((int)((1d * scale)));
		views.get("seekbar1").vw.setHeight((int)((views.get("panel8").vw.getHeight()) - ((1d * scale)) - ((1d * scale))));
		views.get("lblblock").vw.setTop((int)((0.53d * height)));
		views.get("lblblock").vw.setHeight((int)((0.59d * height) - ((0.53d * height))));
		views.get("lblblock").vw.setLeft((int)((0.85d * width)));
		views.get("lblblock").vw.setWidth((int)((0.99d * width) - ((0.85d * width))));
		// The image and panel7 share the band from 0.60 to 0.79, with the image in the left third
		// and panel7 from 0.34 to 0.65 of the width.
		views.get("imvselectcartridge").vw.setTop((int)((0.60d * height)));
		views.get("imvselectcartridge").vw.setHeight((int)((0.79d * height) - ((0.60d * height))));
		views.get("imvselectcartridge").vw.setLeft((int)((0.01d * width)));
		views.get("imvselectcartridge").vw.setWidth((int)((0.33d * width) - ((0.01d * width))));
		views.get("panel7").vw.setTop((int)((0.60d * height)));
		views.get("panel7").vw.setHeight((int)((0.79d * height) - ((0.60d * height))));
		views.get("panel7").vw.setLeft((int)((0.34d * width)));
		views.get("panel7").vw.setWidth((int)((0.65d * width) - ((0.34d * width))));
		// The heading takes the top quarter of panel7, less 1 * scale, so it stops where
		// radiobutton7 begins at 25%.
		views.get("label9").vw.setTop((int)((1d * scale)));
		views.get("label9").vw.setHeight((int)(((views.get("panel7").vw.getHeight()) * 0.25d - ((1d * scale)))));
		views.get("label9").vw.setLeft((int)((1d * scale)));
		views.get("label9").vw.setWidth((int)((views.get("panel7").vw.getWidth()) - ((1d * scale)) - ((1d * scale))));
		// The radio buttons split panel7 at 25%, 65% and 95% of its height. With panel7 190 tall,
		// radiobutton7 gets top (int)47.5 = 47 and height (int)76.0 = 76, and radiobutton8 gets
		// top 123 and height (int)57.0 = 57.
		views.get("radiobutton7").vw.setTop((int)((views.get("panel7").vw.getHeight()) * 0.25d));
		views.get("radiobutton7").vw.setHeight((int)(((views.get("panel7").vw.getHeight()) * 0.65d - ((views.get("panel7").vw.getHeight()) * 0.25d))));
		// The left inset is 3 * scale, and the width subtracts 1 * scale and 3 * scale from the
		// panel width, so the right edge stays 1 * scale inside panel7.
		views.get("radiobutton7").vw.setLeft((int)((3d * scale)));
		views.get("radiobutton7").vw.setWidth((int)((views.get("panel7").vw.getWidth()) - ((1d * scale)) - ((3d * scale))));
		views.get("radiobutton8").vw.setTop((int)((views.get("panel7").vw.getHeight()) * 0.65d));
		views.get("radiobutton8").vw.setHeight((int)(((views.get("panel7").vw.getHeight()) * 0.95d - ((views.get("panel7").vw.getHeight()) * 0.65d))));
		views.get("radiobutton8").vw.setLeft((int)((3d * scale)));
		views.get("radiobutton8").vw.setWidth((int)((views.get("panel7").vw.getWidth()) - ((1d * scale)) - ((3d * scale))));
		// This image is the tallest here, spanning 0.60 to 0.89 beside panel7 and imageview7,
		// while imageview7 and imageview9 stack below panel7 in the 0.51–0.65 column.
		views.get("imageview6").vw.setTop((int)((0.60d * height)));
		views.get("imageview6").vw.setHeight((int)((0.89d * height) - ((0.60d * height))));
		views.get("imageview6").vw.setLeft((int)((0.76d * width)));
		views.get("imageview6").vw.setWidth((int)((0.89d * width) - ((0.76d * width))));
		views.get("imageview7").vw.setTop((int)((0.80d * height)));
		views.get("imageview7").vw.setHeight((int)((0.89d * height) - ((0.80d * height))));
		views.get("imageview7").vw.setLeft((int)((0.51d * width)));
		views.get("imageview7").vw.setWidth((int)((0.65d * width) - ((0.51d * width))));
		views.get("imageview9").vw.setTop((int)((0.90d * height)));
		views.get("imageview9").vw.setHeight((int)((0.99d * height) - ((0.90d * height))));
		views.get("imageview9").vw.setLeft((int)((0.51d * width)));
		views.get("imageview9").vw.setWidth((int)((0.65d * width) - ((0.51d * width))));
		// panel5's four bounds must all be set before its children, which read both its width and
		// its height.
		views.get("panel5").vw.setLeft((int)((0.01d * width)));
		views.get("panel5").vw.setWidth((int)((0.50d * width) - ((0.01d * width))));
		views.get("panel5").vw.setTop((int)((0.80d * height)));
		views.get("panel5").vw.setHeight((int)((0.99d * height) - ((0.80d * height))));
		views.get("label6").vw.setTop((int)((1d * scale)));
		views.get("label6").vw.setHeight((int)(((views.get("panel5").vw.getHeight()) * 0.25d - ((1d * scale)))));
		views.get("label6").vw.setLeft((int)((1d * scale)));
		views.get("label6").vw.setWidth((int)((views.get("panel5").vw.getWidth()) - ((1d * scale)) - ((1d * scale))));
		// label13 and label14 share the second quarter band, split at 45% and 46% of the panel
		// width. At panel width 294 and scale 2, label13 is (int)130.3 = 130 wide, and label14
		// starts at (int)135.24 = 135 and is (int)156.76 = 156 wide, ending 1 * scale inside the
		// right edge.
		views.get("label13").vw.setTop((int)((views.get("panel5").vw.getHeight()) * 0.26d));
		views.get("label13").vw.setHeight((int)(((views.get("panel5").vw.getHeight()) * 0.50d - ((views.get("panel5").vw.getHeight()) * 0.26d))));
		views.get("label13").vw.setLeft((int)((1d * scale)));
		views.get("label13").vw.setWidth((int)((views.get("panel5").vw.getWidth()) * 0.45d - ((1d * scale))));
		views.get("label14").vw.setTop((int)((views.get("panel5").vw.getHeight()) * 0.26d));
		views.get("label14").vw.setHeight((int)(((views.get("panel5").vw.getHeight()) * 0.50d - ((views.get("panel5").vw.getHeight()) * 0.26d))));
		views.get("label14").vw.setLeft((int)((views.get("panel5").vw.getWidth()) * 0.46d));
		views.get("label14").vw.setWidth((int)((views.get("panel5").vw.getWidth()) - ((1d * scale)) - ((views.get("panel5").vw.getWidth()) * 0.46d)));
		// The third band is split at half the panel width for label5 and at 51% for label8, which
		// leaves a gap of about 1% between them.
		views.get("label5").vw.setTop((int)((views.get("panel5").vw.getHeight()) * 0.51d));
		views.get("label5").vw.setHeight((int)(((views.get("panel5").vw.getHeight()) * 0.75d - ((views.get("panel5").vw.getHeight()) * 0.51d))));
		views.get("label5").vw.setLeft((int)((1d * scale)));
		views.get("label5").vw.setWidth((int)((views.get("panel5").vw.getWidth()) / 2.0d - ((1d * scale))));
		views.get("label8").vw.setTop((int)((views.get("panel5").vw.getHeight()) * 0.51d));
		views.get("label8").vw.setHeight((int)(((views.get("panel5").vw.getHeight()) * 0.75d - ((views.get("panel5").vw.getHeight()) * 0.51d))));
		views.get("label8").vw.setLeft((int)((views.get("panel5").vw.getWidth()) * 0.51d));
		views.get("label8").vw.setWidth((int)((views.get("panel5").vw.getWidth()) - ((1d * scale)) - ((views.get("panel5").vw.getWidth()) * 0.51d)));
		// The last label runs from 76% of panel5's height to 1 * scale above its bottom edge.
		views.get("label7").vw.setTop((int)((views.get("panel5").vw.getHeight()) * 0.76d));
		views.get("label7").vw.setHeight((int)(((views.get("panel5").vw.getHeight()) - ((1d * scale)) - ((views.get("panel5").vw.getHeight()) * 0.76d))));
		views.get("label7").vw.setLeft((int)((1d * scale)));
		views.get("label7").vw.setWidth((int)((views.get("panel5").vw.getWidth()) - ((1d * scale)) - ((1d * scale))));
		// Fills the bottom-right strip to the right of imageview9, from 0.67 to 0.99 of the width.
		views.get("lblcolor").vw.setTop((int)((0.90d * height)));
		views.get("lblcolor").vw.setHeight((int)((0.99d * height) - ((0.90d * height))));
		views.get("lblcolor").vw.setLeft((int)((0.67d * width)));
		views.get("lblcolor").vw.setWidth((int)((0.99d * width) - ((0.67d * width))));
		
	}
}
