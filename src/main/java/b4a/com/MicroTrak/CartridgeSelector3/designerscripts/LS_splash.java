/*
 * Applies only the uniform scaling pass at rate 0.30 to the supplied views, and places no view
 * individually afterwards.
 */
package b4a.com.MicroTrak.CartridgeSelector3.designerscripts;

public class LS_splash {

	public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.30);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		
	}
}
