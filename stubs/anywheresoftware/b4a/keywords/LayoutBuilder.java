// Stand-in for the B4A runtime: written from this app's calls, not the original library.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SeekBarWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Loads a layout from the asset "name.json": {"color": activity colour, "views": [view, ...]}, where a view is
 * {"name", "type": Panel|Label|EditText|ImageView|RadioButton|SeekBar, "left", "top", "width", "height" (dip,
 * in the 320 x 480 variant), "visible", "color", "image" (asset), "text", "textSize" (sp), "textColor",
 * "inputType", "checked", "max", "value", "views" (a panel's children)}.
 */
public class LayoutBuilder {
	/**
	 * Holds only the wrapper here; B4A's class also carries the view's designer anchors.
	 */
	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<?> vw;

		ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	private static int pageWidth, pageHeight;
	private static float autoScale = 1;

	/** Creates the views in parent, sets the module's fields named _view to them, hooks their events and runs the designer script. */
	public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
		JSONObject layout;
		// Reads a JSON asset in this stub, whereas B4A loads layouts from the designer's binary
		// .bal files.
		try (InputStream in = ba.context.getAssets().open(name + ".json")) {
			layout = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
		if (layout.has("color"))
			parent.setBackgroundColor(layout.getInt("color"));
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		addViews(layout.getJSONArray("views"), parent, ba, views);
		pageWidth = parent.getLayoutParams().width;
		pageHeight = parent.getLayoutParams().height;
		Class.forName(ba.packageName + ".designerscripts.LS_" + name.toLowerCase(BA.cul))
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, pageWidth, pageHeight, Common.Density);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void addViews(JSONArray specs, ViewGroup parent, BA ba, LinkedHashMap<String, ViewWrapperAndAnchor> views)
			throws Exception {
		Context context = parent.getContext();
		for (int i = 0; i < specs.length(); i++) {
			JSONObject spec = specs.getJSONObject(i);
			String name = spec.getString("name").toLowerCase(BA.cul);
			ViewWrapper w;
			View v;
			switch (spec.getString("type")) {
				case "Panel":
					w = new PanelWrapper();
					v = new BALayout(context);
					break;
				case "Label":
					w = new LabelWrapper();
					v = new TextView(context);
					break;
				case "EditText":
					w = new EditTextWrapper();
					v = new EditText(context);
					((EditText) v).setInputType(spec.getInt("inputType"));
					break;
				case "ImageView":
					w = new ImageViewWrapper();
					v = new ImageView(context);
					break;
				case "RadioButton":
					w = new CompoundButtonWrapper.RadioButtonWrapper();
					v = new RadioButton(context);
					((RadioButton) v).setChecked(spec.optBoolean("checked"));
					break;
				case "SeekBar":
					w = new SeekBarWrapper();
					v = new SeekBar(context);
					((SeekBar) v).setMax(spec.getInt("max"));
					((SeekBar) v).setProgress(spec.getInt("value"));
					break;
				default:
					throw new RuntimeException("Unknown view type: " + spec.getString("type"));
			}
			w.setObject(v);
			v.setId(++ViewWrapper.lastId);
			parent.addView(v, new BALayout.LayoutParams(dip(spec, "left"), dip(spec, "top"), dip(spec, "width"), dip(spec, "height")));
			w.setVisible(spec.optBoolean("visible", true));
			if (spec.has("color"))
				w.setColor(spec.getInt("color"));
			if (spec.has("image")) {
				try (InputStream in = context.getAssets().open(spec.getString("image"))) {
					v.setBackground(new BitmapDrawable(context.getResources(), BitmapFactory.decodeStream(in)));
				}
			}
			if (v instanceof TextView) {
				((TextView) v).setText(spec.optString("text"));
				((TextView) v).setTextSize(spec.optInt("textSize", 14));
				((TextView) v).setTextColor(spec.optInt("textColor", 0xff000000));
			}
			if (spec.has("views"))
				addViews(spec.getJSONArray("views"), (ViewGroup) v, ba, views);
			w.innerInitialize(ba, name);
			views.put(name, new ViewWrapperAndAnchor(w));
			try {
				ba.activity.getClass().getField("_" + name).set(ba.activity, w);
			} catch (NoSuchFieldException e) {
				// only the views that the module declares are bound
			}
		}
	}

	private static int dip(JSONObject spec, String key) {
		return Common.DipToCurrent(spec.optInt(key));
	}

	/** B4A's auto-scale: factor 1 + rate x (page (width + height) / variant (320 + 480 dip) - 1). */
	public static void setScaleRate(double rate) {
		autoScale = (float) (1 + rate * ((pageWidth + pageHeight) / (Common.Density * (320 + 480)) - 1));
	}

	/** Scales every view's position, size and text size by the auto-scale factor. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		for (ViewWrapperAndAnchor v : views.values()) {
			View view = v.vw.getObject();
			BALayout.LayoutParams lp = (BALayout.LayoutParams) view.getLayoutParams();
			lp.left = Math.round(lp.left * autoScale);
			lp.top = Math.round(lp.top * autoScale);
			lp.width = Math.round(lp.width * autoScale);
			lp.height = Math.round(lp.height * autoScale);
			view.requestLayout();
			if (view instanceof TextView)
				((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, ((TextView) view).getTextSize() * autoScale);
		}
	}
}
