/*
 * Runs a one-screen Android app that picks a flow-control cartridge from speed, application rate,
 * sensor spacing and liquid density. Android lifecycle callbacks go to a static BA runtime object,
 * processBA, which dispatches named events such as activity_create, the *_click handlers and timer
 * ticks to this class's static underscore-prefixed methods by name. onCreate waits for the first
 * layout pass, and then afterFirstLayout builds fresh view wrappers through _globals and raises
 * activity_create. On first start activity_create shows a fading splash, and on later starts it
 * shows the main layout directly. Input edits, the unit toggle, the radio buttons and the block
 * slider all lead to _selectcartridge, which reads the views of the static mostCurrent instance
 * and the static _english, _fumigant and _blocklevel state.
 */
package b4a.com.MicroTrak.CartridgeSelector3;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.Accessibility;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields outlive any one instance: processBA, the timer and the flags persist across
 * recreation, while view wrappers belong to each instance and are reached through mostCurrent.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; every static handler reaches its views
	 * through it, so handlers need an instance in front.
	 */
	public static main mostCurrent;
	/**
	 * Guards WaitForLayout so the post-layout setup runs once per onCreate, which resets it to
	 * false.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create in this process has been raised, and is passed to
	 * it as firstTime, which chooses splash versus main layout.
	 */
	static boolean isFirst = true;
    /**
     * Makes initializeProcessGlobals a one-time step per process, so the timer and accessibility
     * objects are not replaced when the activity is recreated.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Null until the first key press, then caches whether an activity_keypress handler exists; it
     * is a Boolean so that null can mean not yet checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    public static WeakReference<Activity> previousOne;
    public Common __c = null;
	/**
	 * Process-wide splash timer; _activity_create initialises it with 25 ms ticks that raise
	 * TimerSplash_Tick.
	 */
	public static anywheresoftware.b4a.objects.Timer _fadetimer = null;
public static anywheresoftware.b4a.objects.Accessibility _access = null;
/**
 * Splash fade counter, raised by 3 per tick and clamped to 255 when used as alpha.
 */
public static int _intfadecount = 0;
/**
 * True when inputs and outputs use US units; _globals resets it to true on every activity
 * creation.
 */
public static boolean _english = false;
/**
 * Selects the second cartridge table in _selectcartridge; set from the checked state of either
 * radio button.
 */
public static boolean _fumigant = false;
/**
 * Fraction of flow blocked, from 0 to 1, computed as slider value / 100.
 */
public static double _blocklevel = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
/**
 * Reflection helper whose Target becomes the splash image's background drawable, so that setAlpha
 * can be called on it.
 */
public anywheresoftware.b4a.agraham.reflection.Reflection _obj1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext3 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcolor = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview6 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton7 = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper _radiobutton8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _seekbar1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblflow = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblblock = null;
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label14 = null;
public b4a.com.MicroTrak.CartridgeSelector3.starter _starter = null;

    /**
     * Creates processBA once per process, or finishes a lingering earlier instance, then installs
     * an empty BALayout and defers all user-level setup until the layout has a size.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA is static, so only the first activity in the process loads the event-sub table
        // and sets the device scale used for dip conversions.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "b4a.com.MicroTrak.CartridgeSelector3", "b4a.com.MicroTrak.CartridgeSelector3.main");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
                p.finish();
            }
        }
        // Stays marked paused until afterFirstLayout clears it.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the weak reference to the previous instance's activity BA; afterFirstLayout sets
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so that the WaitForLayout poll runs its setup for this instance.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted from here, after 5 ms, only when startFromActivity returns
        // true.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Second half of creation, run once the layout has a non-zero size: builds the activity BA,
     * runs the globals, then raises activity_create followed by activity_resume.
     */
    private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll was waiting; in that case the
        // stale one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.com.MicroTrak.CartridgeSelector3", "b4a.com.MicroTrak.CartridgeSelector3.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance will create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in shell mode: extra SHELL and CREATE events pass the runtime objects along, and
        // the activity wrapper is rebuilt for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "b4a.com.MicroTrak.CartridgeSelector3.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Must come before activity_create, which uses _fadetimer, and only _process_globals
        // creates that timer.
        initializeProcessGlobals();
        // Raises the globals event, which runs _globals and gives this instance new, unbound view
        // wrappers before any layout is loaded.
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create so that later recreations skip the splash.
		isFirst = false;
		// Checked again because activity_create ran handler code during which mostCurrent may have
		// changed.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection and only on API 11 and above, so the
        // menu is rebuilt after create.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }

/**
 * True exactly when mostCurrent is set, that is between onCreate or onResume and onPause of this
 * single activity.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}

 /**
  * Runs this class's and the starter's process globals once per process; any checked exception is
  * rethrown unchecked, which aborts the activity setup.
  */
 public static void initializeProcessGlobals() {
       if (main.processGlobalsRun == false) {
	   main.processGlobalsRun = true;
		try {
		        main._process_globals();
starter._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
	}}
/**
 * Shows the splash on first creation and goes straight to the main layout on later ones; the
 * splash timer later switches to the main layout by itself.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime==Common.False) { 
// A recreation during the splash stops its timer, whose ticks would reach this instance's new _obj1.
_fadetimer.setEnabled(Common.False);
// Same layout load and font-scale reset as _timersplash_end, applied to the activity's root panel.
mostCurrent._activity.LoadLayout("flow2Main",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Cartridge Selector"));
// The reset divides current sizes, so it must run only once per freshly loaded layout, or the
// sizes would shrink again.
_resetuserfontscale(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), mostCurrent._activity.getObject()));
 }else {
 // splash screen: centred image that fades in on a timer
mostCurrent._activity.LoadLayout("Splash",mostCurrent.activityBA);
// Centres the 200 dip image; for example, a 1080 px wide activity at density 3 gives (1080 - 600)
// / 2 = 240 px from the left.
mostCurrent._imageview1.setLeft((int)(((mostCurrent._activity.getWidth()-Common.DipToCurrent(200))/(double)2)));
mostCurrent._imageview1.setTop((int)(((mostCurrent._activity.getHeight()-Common.DipToCurrent(200))/(double)2)));
// setAlpha is called by reflection on the background drawable; alpha 0 hides it before the view is
// made visible, so the fade starts from nothing.
mostCurrent._obj1.Target = mostCurrent._imageview1.getBackground();
mostCurrent._obj1.RunMethod2("setAlpha",BA.NumberToString(0),"java.lang.int");
mostCurrent._imageview1.setVisible(Common.True);
// The timer is initialised here and nowhere else, so it only ticks after a first creation.
_fadetimer.Initialize(processBA,"TimerSplash",25);
_fadetimer.setEnabled(Common.True);
// Resetting after enabling is still in time, because ticks are delivered on this same thread only
// after this method returns.
_intfadecount = 0;
 };
return "";
}
/**
 * Nothing is saved on pause; the static unit and fumigant flags stay in memory until _globals
 * resets them on the next creation.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Blanks every result field and hides the cartridge image; the block label text matches the value
 * 10 that callers then put the slider back to.
 */
public static String  _clearoutput() throws Exception{
mostCurrent._label14.setText(BA.ObjectToCharSequence("10% Blocked"));
mostCurrent._label5.setText(BA.ObjectToCharSequence(""));
mostCurrent._label8.setText(BA.ObjectToCharSequence(""));
mostCurrent._lblcolor.setText(BA.ObjectToCharSequence(""));
mostCurrent._imageview6.setVisible(Common.False);
return "";
}
/**
 * Any edit to an input makes the shown result stale, so the results are cleared and the block
 * level returns to 10%.
 */
public static String  _edittext1_textchanged(String _oldtext,String _newtext) throws Exception{
_clearoutput();
mostCurrent._seekbar1.setValue(10);
return "";
}
/**
 * Rate field; same reset as for speed.
 */
public static String  _edittext2_textchanged(String _oldtext,String _newtext) throws Exception{
_clearoutput();
mostCurrent._seekbar1.setValue(10);
return "";
}
/**
 * Sensor spacing field; same reset.
 */
public static String  _edittext3_textchanged(String _oldtext,String _newtext) throws Exception{
_clearoutput();
mostCurrent._seekbar1.setValue(10);
return "";
}
/**
 * Density field; same reset.
 */
public static String  _edittext4_textchanged(String _oldtext,String _newtext) throws Exception{
_clearoutput();
mostCurrent._seekbar1.setValue(10);
return "";
}
/**
 * Runs once per activity instance through the globals event: creates unbound view wrappers and
 * resets units to English, fumigant off and block level 0.
 */
public static String  _globals() throws Exception{
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._obj1 = new anywheresoftware.b4a.agraham.reflection.Reflection();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
_english = Common.True;
_fumigant = Common.False;
_blocklevel = 0;
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext3 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext4 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lblcolor = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imageview6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._radiobutton7 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton8 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._seekbar1 = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._lblflow = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblblock = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label14 = new anywheresoftware.b4a.objects.LabelWrapper();
_intfadecount = 0;
return "";
}
public static String  _imageview5_click() throws Exception{
 // toggles the input and output units between english and metric
if (_english==Common.True) { 
_english = Common.False;
mostCurrent._label1.setText(BA.ObjectToCharSequence("km/hour"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("L/ha"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("cm/sensor"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("kg/L"));
mostCurrent._label7.setText(BA.ObjectToCharSequence("L/min"));
mostCurrent._label5.setText(BA.ObjectToCharSequence(""));
_clearoutput();
 }else if(_english==Common.False) { 
_english = Common.True;
mostCurrent._label1.setText(BA.ObjectToCharSequence("miles/hour"));
mostCurrent._label2.setText(BA.ObjectToCharSequence("gal/ac"));
mostCurrent._label3.setText(BA.ObjectToCharSequence("inches/sensor"));
mostCurrent._label4.setText(BA.ObjectToCharSequence("pounds/gallon"));
mostCurrent._label7.setText(BA.ObjectToCharSequence("gal/min"));
mostCurrent._label5.setText(BA.ObjectToCharSequence(""));
_clearoutput();
 };
return "";
}
/**
 * Clears the results and all four inputs, so the next selection stops at the empty-field prompt
 * until values are entered again.
 */
public static String  _imageview7_click() throws Exception{
_clearoutput();
mostCurrent._edittext1.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext3.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittext4.setText(BA.ObjectToCharSequence(""));
return "";
}
/**
 * Non-blocking message box; Chr(10) puts each part on its own line.
 */
public static String  _imageview9_click() throws Exception{
Common.MsgboxAsync(BA.ObjectToCharSequence("Call 555-555-0100 "+Common.SmartStringFormatter("",Common.Chr(10))+" or 800-555-0199 "+Common.SmartStringFormatter("",Common.Chr(10))+" Visit www.sprayer-parts.example"),BA.ObjectToCharSequence("To contact Acme Sprayers Ltd..."),processBA);
return "";
}
/**
 * Entry point for every recalculation: any empty field shows a prompt instead of computing. Only
 * emptiness is checked, so each field must hold text that Double.parseDouble accepts.
 */
public static String  _imvselectcartridge_click() throws Exception{
if (mostCurrent._edittext1.getText().equals("") || mostCurrent._edittext2.getText().equals("") || mostCurrent._edittext3.getText().equals("") || mostCurrent._edittext4.getText().equals("")) { 
Common.MsgboxAsync(BA.ObjectToCharSequence("Enter values for speed, rate, sensor spacing and liquid density.  Then click button."),BA.ObjectToCharSequence("To select a cartridge.."),processBA);
 }else {
_selectcartridge();
 };
return "";
}
/**
 * Called once per process from initializeProcessGlobals, so the timer survives activity
 * recreation.
 */
public static String  _process_globals() throws Exception{
_fadetimer = new anywheresoftware.b4a.objects.Timer();
_access = new anywheresoftware.b4a.objects.Accessibility();
return "";
}
/**
 * Checked means standard mode with a white background. Both radio handlers set the flag from their
 * own checked state, so they agree whichever fires first when the group switches.
 */
public static String  _radiobutton7_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._radiobutton7.getChecked()==Common.True) { 
_fumigant = Common.False;
mostCurrent._activity.setColor(android.graphics.Color.WHITE);
 }else {
_fumigant = Common.True;
 };
// Resets the block level to 10% and recomputes; with an empty input this shows the prompt box
// instead.
mostCurrent._seekbar1.setValue(10);
_imvselectcartridge_click();
return "";
}
public static String  _radiobutton8_checkedchange(boolean _checked) throws Exception{
// Checked means fumigant mode with the alternate background colour, which makes _selectcartridge
// use the fumigant cartridge table.
if (mostCurrent._radiobutton8.getChecked()==Common.True) { 
_fumigant = Common.True;
mostCurrent._activity.setColor(-2960727);
 }else {
_fumigant = Common.False;
 };
mostCurrent._seekbar1.setValue(10);
_imvselectcartridge_click();
return "";
}
/**
 * Divides each text size by the system font scale; for example, a size of 16 at scale 1.3 becomes
 * about 12.3, which the system scales back to about 16 on screen.
 */
public static String  _resetuserfontscale(anywheresoftware.b4a.objects.PanelWrapper _panel) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.SpinnerWrapper _sp = null;
int _i = 0;
 // undoes the user's system font scale on every text view, recursing into child panels
{
final int step3 = 1;
// Child count minus one; an empty panel gives -1 and the loop body never runs.
final int limit3 = _panel.getSize()-1;
_i = 0;
for (;(step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3) ;_i = _i + step3  ) {
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v.setObject((android.view.View)(_panel.Get(_i)));
// Child panels are walked recursively; buttons and edit fields are TextViews too, so the second
// branch scales them as well.
if (_v.getObjectOrNull() instanceof android.view.ViewGroup) { 
_resetuserfontscale(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), _v.getObject()));
 }else if(_v.getObjectOrNull() instanceof android.widget.TextView) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(_v.getObject()));
_lbl.setTextSize((float) (_lbl.getTextSize()/(double)(Accessibility.GetUserFontScale())));
 }else if(_v.getObjectOrNull() instanceof anywheresoftware.b4a.objects.SpinnerWrapper.B4ASpinner) { 
_sp = new anywheresoftware.b4a.objects.SpinnerWrapper();
_sp.setObject((anywheresoftware.b4a.objects.SpinnerWrapper.B4ASpinner)(_v.getObject()));
_sp.setTextSize((float) (_sp.getTextSize()/(double)(Accessibility.GetUserFontScale())));
 };
 }
};
return "";
}
/**
 * Updates the blocked and flowing percentages, for example value 25 shows 25 and 75 and sets
 * _blocklevel to 0.25. It recomputes only when all four inputs are filled, so sliding never brings
 * up the empty-input prompt.
 */
public static String  _seekbar1_valuechanged(int _value,boolean _userchanged) throws Exception{
mostCurrent._lblblock.setText(BA.ObjectToCharSequence(Common.Round(mostCurrent._seekbar1.getValue())));
mostCurrent._lblflow.setText(BA.ObjectToCharSequence(Common.Round(100-mostCurrent._seekbar1.getValue())));
_blocklevel = mostCurrent._seekbar1.getValue()/(double)100;
if (Common.Not(mostCurrent._edittext1.getText().equals("") || mostCurrent._edittext2.getText().equals("") || mostCurrent._edittext3.getText().equals("") || mostCurrent._edittext4.getText().equals(""))) { 
_imvselectcartridge_click();
 };
return "";
}
/**
 * Converts inputs to US units and computes per-sensor flow in gal/min. It shows unblocked and
 * blocked flow in the chosen units, then picks the first cartridge in table order whose
 * density-dependent limit exceeds the blocked flow in oz/min.
 */
public static String  _selectcartridge() throws Exception{
double _speed = 0;
double _rate = 0;
double _width = 0;
double _density = 0;
double _flow = 0;
double _cutoff = 0;
double _flowwithblock = 0;
String _mystr = "";
String _myflowstr = "";
String _myflowstr2 = "";
CanvasWrapper.BitmapWrapper _bmp = null;
CanvasWrapper.BitmapWrapper _bmp2 = null;
CanvasWrapper.BitmapWrapper _bmp3 = null;
CanvasWrapper.BitmapWrapper _bmp4 = null;
CanvasWrapper.BitmapWrapper _bmp5 = null;
CanvasWrapper.BitmapWrapper _bmp6 = null;
CanvasWrapper.BitmapWrapper _bmp7 = null;
CanvasWrapper.BitmapWrapper _bmp8 = null;
CanvasWrapper.BitmapWrapper _bmp9 = null;
CanvasWrapper.BitmapWrapper _bmp10 = null;
CanvasWrapper.BitmapWrapper _bmp12 = null;
CanvasWrapper.BitmapWrapper _bmp13 = null;
CanvasWrapper.BitmapWrapper _bmp14 = null;
BitmapDrawable _drawable = null;
double _pinkgate = 0;
double _pinklimit = 0;
double _pinkextlimit = 0;
double _orangelimit = 0;
double _yellowlimit = 0;
double _greenlimit = 0;
double _bluelimit = 0;
double _redlimit = 0;
double _brownlimit = 0;
double _graylimit = 0;
double _blackgate = 0;
double _blackextlimit = 0;
double _insectigate = 0;
// Starts from blank results, so a branch that hides the image leaves no stale cartridge name
// behind.
_clearoutput();
// Each input is parsed on its own; metric values are converted to US units, for example 16.09 km/h
// becomes 10 mph, 140.3 L/ha about 15 gal/ac, 50.8 cm 20 in, and 1.0 kg/L about 8.35 lb/gal.
if (_english==Common.True) { 
_speed = Double.parseDouble(mostCurrent._edittext1.getText());
 }else if(Common.Not(_english)) { 
 // km/h to mph
_speed = Double.parseDouble(mostCurrent._edittext1.getText())/1.60934;
 };
if (_english==Common.True) { 
_rate = Double.parseDouble(mostCurrent._edittext2.getText());
 }else if(Common.Not(_english)) { 
 // L/ha to gal/ac
_rate = Double.parseDouble(mostCurrent._edittext2.getText())/9.3539373805;
 };
if (_english==Common.True) { 
_width = Double.parseDouble(mostCurrent._edittext3.getText());
 }else if(Common.Not(_english)) { 
 // cm to inches
_width = Double.parseDouble(mostCurrent._edittext3.getText())/2.54;
 };
if (_english==Common.True) { 
_density = Double.parseDouble(mostCurrent._edittext4.getText());
 }else if(Common.Not(_english)) { 
 // kg/L to lb/gal
_density = Double.parseDouble(mostCurrent._edittext4.getText())*2.20462*3.78541;
 };
 // gal/min per sensor
_flow = (_speed*_rate*_width)/5940.0;
// Reread from the slider rather than relying on the stored value; slider 10 gives 0.10.
_blocklevel = mostCurrent._seekbar1.getValue()/(double)100;
// With 10 mph, 15 gal/ac and 20 in, _flow is 3000 / 5940 = 0.505 gal/min, and at 10% block
// _flowwithblock is 0.455.
_flowwithblock = _flow*(1-_blocklevel);
_mystr = BA.NumberToString(Common.Round(mostCurrent._seekbar1.getValue()));
// Shown in the user's units; the metric branch multiplies by litres per gallon, so 0.505 gal/min
// shows as 1.91 L/min.
if (_english==Common.True) { 
_myflowstr = BA.NumberToString(_flow);
_myflowstr2 = BA.NumberToString(_flowwithblock);
 }else if(Common.Not(_english)) { 
 // gal/min to L/min
_myflowstr = BA.NumberToString(3.78541*_flow);
_myflowstr2 = BA.NumberToString(_flowwithblock*3.78541);
 };
// Formatted to at most two decimals before display.
_myflowstr = Common.SmartStringFormatter("1.2",_myflowstr);
mostCurrent._label5.setText(BA.ObjectToCharSequence(_myflowstr));
_myflowstr2 = Common.SmartStringFormatter("1.2",_myflowstr2);
mostCurrent._label8.setText(BA.ObjectToCharSequence(_myflowstr2));
// Slider value with no decimals, followed by the percent text.
_mystr = Common.SmartStringFormatter("1.0",_mystr)+"% Blocked";
mostCurrent._label14.setText(BA.ObjectToCharSequence(_mystr));
 // blocked flow in oz/min, compared against the cartridge limits below
_cutoff = 128*_flow*(1-_blocklevel);
// Each limit is a curve in density (lb/gal), scaled by the same factor of 128 as the cutoff; at
// 8.34 lb/gal the pink gate, pink+ext, pink, orange and green limits are about 10.4, 12.6, 16.3,
// 25.6 and 58.6.
_pinkgate = (0.0051*_density*_density-0.1395*_density+0.890042)*128;
_pinkextlimit = (0.0051*_density*_density-0.1395*_density+0.907379)*128;
_pinklimit = (0.0051*_density*_density-0.1395*_density+0.9358)*128;
_orangelimit = (-0.0183*_density*_density+0.3073*_density-1.0901)*128;
_greenlimit = (-0.0192*_density*_density+0.2583*_density-0.361)*128;
_yellowlimit = (-0.0188*_density*_density+0.1541*_density+0.816)*128;
_bluelimit = (-0.0472*_density*_density+0.691*_density-1.4909)*128;
_redlimit = (-0.0672*_density*_density+1.0634*_density-3.0546)*128;
_brownlimit = (-0.0613*_density*_density+0.9079*_density-1.924)*128;
_graylimit = (-0.0803*_density*_density+1.2276*_density-2.8837)*128;
// The fumigant-mode limits are linear in density; at 8.34 lb/gal the black gate, black+ext and
// fumigant limits are about 17.3, 30.2 and 60.1.
_blackgate = (-0.1787*_density+1.6254)*128;
_blackextlimit = (-0.2765*_density+2.5422)*128;
_insectigate = (-0.2796*_density+2.8014)*128;
// Each image is loaded from assets at the result view's size with its aspect ratio kept; all
// thirteen are loaded before the choice, and at most one is shown.
_bmp = Common.LoadBitmapResize(File.getDirAssets(),"pinkLifejacket.png",mostCurrent._imageview6.getWidth(),mostCurrent._imageview6.getHeight(),Common.True);
_bmp2 = Common.LoadBitmapResize(File.getDirAssets(),"pink.png",mostCurrent._imageview6.getWidth(),mostCurrent._imageview6.getHeight(),Common.True);
_bmp3 = Common.LoadBitmapResize(File.getDirAssets(),"orange.png",mostCurrent._imageview6.getWidth(),mostCurrent._imageview6.getHeight(),Common.True);
_bmp4 = Common.LoadBitmapResize(File.getDirAssets(),"green.png",mostCurrent._imageview6.getWidth(),mostCurrent._imageview6.getHeight(),Common.True);
_bmp5 = Common.LoadBitmapResize(File.getDirAssets(),"yellow.png",mostCurrent._imageview6.getWidth(),mostCurrent._imageview6.getHeight(),Common.True);
_bmp6 = Common.LoadBitmapResize(File.getDirAssets(),"blue.png",mostCurrent._imageview6.getWidth(),mostCurrent._imageview6.getHeight(),Common.True);
_bmp7 = Common.LoadBitmapResize(File.getDirAssets(),"red.png",mostCurrent._imageview6.getWidth(),mostCurrent._imageview6.getHeight(),Common.True);
_bmp8 = Common.LoadBitmapResize(File.getDirAssets(),"brown.png",mostCurrent._imageview6.getWidth(),mostCurrent._imageview6.getHeight(),Common.True);
_bmp9 = Common.LoadBitmapResize(File.getDirAssets(),"gray.png",mostCurrent._imageview6.getWidth(),mostCurrent._imageview6.getHeight(),Common.True);
_bmp10 = Common.LoadBitmapResize(File.getDirAssets(),"white.png",mostCurrent._imageview6.getWidth(),mostCurrent._imageview6.getHeight(),Common.True);
_bmp12 = Common.LoadBitmapResize(File.getDirAssets(),"blackLifejacket2.png",mostCurrent._imageview6.getWidth(),mostCurrent._imageview6.getHeight(),Common.True);
_bmp13 = Common.LoadBitmapResize(File.getDirAssets(),"black.png",mostCurrent._imageview6.getWidth(),mostCurrent._imageview6.getHeight(),Common.True);
_bmp14 = Common.LoadBitmapResize(File.getDirAssets(),"lorateBlack.png",mostCurrent._imageview6.getWidth(),mostCurrent._imageview6.getHeight(),Common.True);
// Standard table: the blocked flow must reach the pink gate, the unblocked flow must be at least
// 0.05 gal/min, and density must be at most 30; otherwise None Available is shown.
if (_fumigant==Common.False) { 
if (!(_cutoff<_pinkgate) && !(_flow<0.05) && !(_density>30.0)) { 
// The first match wins, each test also capped by density; for example, 58.2 oz/min at 8.34 lb/gal
// fails pink+ext, pink and orange and lands on Green, below 58.6.
if (_cutoff<_pinkextlimit && _density<8.68) { 
mostCurrent._lblcolor.setText(BA.ObjectToCharSequence("Pink+Ext "+Common.SmartStringFormatter("",Common.Chr(10))+" P/N 19925"));
_drawable = mostCurrent._imageview6.SetBackgroundImageNew(_bmp.getObject());
_drawable.setGravity(Gravity.CENTER);
mostCurrent._imageview6.setVisible(Common.True);
 }else if(_cutoff<_pinklimit && _density<10.11) { 
mostCurrent._lblcolor.setText(BA.ObjectToCharSequence("Pink "+Common.SmartStringFormatter("",Common.Chr(10))+" P/N 18687"));
_drawable = mostCurrent._imageview6.SetBackgroundImageNew(_bmp2.getObject());
_drawable.setGravity(Gravity.CENTER);
mostCurrent._imageview6.setVisible(Common.True);
 }else if(_cutoff<_orangelimit && _density<11.59) { 
mostCurrent._lblcolor.setText(BA.ObjectToCharSequence("Orange "+Common.SmartStringFormatter("",Common.Chr(10))+" P/N 18688"));
_drawable = mostCurrent._imageview6.SetBackgroundImageNew(_bmp3.getObject());
_drawable.setGravity(Gravity.CENTER);
mostCurrent._imageview6.setVisible(Common.True);
 }else if(_cutoff<_greenlimit && _density<14.49) { 
mostCurrent._lblcolor.setText(BA.ObjectToCharSequence("Green "+Common.SmartStringFormatter("",Common.Chr(10))+" P/N 18511"));
_drawable = mostCurrent._imageview6.SetBackgroundImageNew(_bmp4.getObject());
_drawable.setGravity(Gravity.CENTER);
mostCurrent._imageview6.setVisible(Common.True);
 }else if(_cutoff<_yellowlimit && _density<14.61) { 
mostCurrent._lblcolor.setText(BA.ObjectToCharSequence("Yellow "+Common.SmartStringFormatter("",Common.Chr(10))+" P/N 18689"));
_drawable = mostCurrent._imageview6.SetBackgroundImageNew(_bmp5.getObject());
_drawable.setGravity(Gravity.CENTER);
mostCurrent._imageview6.setVisible(Common.True);
 }else if(_cutoff<_bluelimit && _density<15.25) { 
mostCurrent._lblcolor.setText(BA.ObjectToCharSequence("Blue "+Common.SmartStringFormatter("",Common.Chr(10))+" P/N 18691"));
_drawable = mostCurrent._imageview6.SetBackgroundImageNew(_bmp6.getObject());
_drawable.setGravity(Gravity.CENTER);
mostCurrent._imageview6.setVisible(Common.True);
 }else if(_cutoff<_redlimit && _density<16.68) { 
mostCurrent._lblcolor.setText(BA.ObjectToCharSequence("Red "+Common.SmartStringFormatter("",Common.Chr(10))+" P/N 18692"));
_drawable = mostCurrent._imageview6.SetBackgroundImageNew(_bmp7.getObject());
_drawable.setGravity(Gravity.CENTER);
mostCurrent._imageview6.setVisible(Common.True);
 }else if(_cutoff<_brownlimit && _density<19.48) { 
mostCurrent._lblcolor.setText(BA.ObjectToCharSequence("Brown "+Common.SmartStringFormatter("",Common.Chr(10))+" P/N 18693"));
_drawable = mostCurrent._imageview6.SetBackgroundImageNew(_bmp8.getObject());
_drawable.setGravity(Gravity.CENTER);
mostCurrent._imageview6.setVisible(Common.True);
 }else if(_cutoff<_graylimit && _density<24.85) { 
mostCurrent._lblcolor.setText(BA.ObjectToCharSequence("Gray "+Common.SmartStringFormatter("",Common.Chr(10))+" P/N 18694"));
_drawable = mostCurrent._imageview6.SetBackgroundImageNew(_bmp9.getObject());
_drawable.setGravity(Gravity.CENTER);
mostCurrent._imageview6.setVisible(Common.True);
 }else if(_density<12.89) { 
mostCurrent._lblcolor.setText(BA.ObjectToCharSequence("White "+Common.SmartStringFormatter("",Common.Chr(10))+" P/N 18695"));
_drawable = mostCurrent._imageview6.SetBackgroundImageNew(_bmp10.getObject());
_drawable.setGravity(Gravity.CENTER);
mostCurrent._imageview6.setVisible(Common.True);
 }else {
mostCurrent._lblcolor.setText(BA.ObjectToCharSequence("Density "+Common.SmartStringFormatter("",Common.Chr(10))+" untested"));
mostCurrent._imageview6.setVisible(Common.False);
 };
 }else {
mostCurrent._lblcolor.setText(BA.ObjectToCharSequence("None Available"));
mostCurrent._imageview6.setVisible(Common.False);
 };
 }else {
// Fumigant table: the black gate, the 0.05 gal/min minimum and a density ceiling of 11.35 must all
// pass.
if (!(_cutoff<_blackgate) && !(_flow<0.05) && !(_density>11.35)) { 
// For example, 58.2 oz/min at 8.34 lb/gal is not below black+ext at 30.2 but is below the fumigant
// limit of 60.1 with density under 9.21, so the fumigant cartridge is shown.
if (_cutoff<_blackextlimit && _density<9.28) { 
mostCurrent._lblcolor.setText(BA.ObjectToCharSequence("Black+Ext "+Common.SmartStringFormatter("",Common.Chr(10))+" P/N 19928"));
_drawable = mostCurrent._imageview6.SetBackgroundImageNew(_bmp12.getObject());
_drawable.setGravity(Gravity.CENTER);
mostCurrent._imageview6.setVisible(Common.True);
 }else if(_cutoff<_insectigate && _density<9.21) { 
mostCurrent._lblcolor.setText(BA.ObjectToCharSequence("Fumigant "+Common.SmartStringFormatter("",Common.Chr(10))+" P/N 18878"));
_drawable = mostCurrent._imageview6.SetBackgroundImageNew(_bmp14.getObject());
_drawable.setGravity(Gravity.CENTER);
mostCurrent._imageview6.setVisible(Common.True);
 }else if(_cutoff<_insectigate && _density>=9.21) { 
mostCurrent._lblcolor.setText(BA.ObjectToCharSequence("None Availble"));
mostCurrent._imageview6.setVisible(Common.False);
 }else {
mostCurrent._lblcolor.setText(BA.ObjectToCharSequence("Black "+Common.SmartStringFormatter("",Common.Chr(10))+" P/N 19060"));
_drawable = mostCurrent._imageview6.SetBackgroundImageNew(_bmp13.getObject());
_drawable.setGravity(Gravity.CENTER);
mostCurrent._imageview6.setVisible(Common.True);
 };
 }else {
mostCurrent._lblcolor.setText(BA.ObjectToCharSequence("None Availble"));
mostCurrent._imageview6.setVisible(Common.False);
 };
 };
return "";
}
/**
 * Stops the timer first so no further tick comes back here, then replaces the splash with the main
 * layout and applies the font-scale reset once to the new views.
 */
public static String  _timersplash_end() throws Exception{
_fadetimer.setEnabled(Common.False);
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("flow2Main",mostCurrent.activityBA);
_resetuserfontscale(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), mostCurrent._activity.getObject()));
return "";
}
public static String  _timersplash_tick() throws Exception{
// Alpha rises by 3 per 25 ms tick and reaches 255 after 85 ticks, about 2.1 s; Min holds it there
// while the counter keeps climbing.
_intfadecount = _intfadecount+3;
mostCurrent._obj1.RunMethod2("setAlpha",BA.NumberToString(Common.Min(_intfadecount,255)),"java.lang.int");
 // fade in fully, then hold the image a while before switching layouts
if (_intfadecount>255+259) { 
// Ends when the counter passes 514, which is 516 on tick 172, about 4.3 s after the start.
_timersplash_end();
 };
return "";
}

/**
 * Posted by onResume so that activity_resume is raised on a later message; the weak reference lets
 * a finished activity be collected.
 */
private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        public void run() {
            main mostCurrent = main.mostCurrent;
            // Skips the resume if another instance became current, or if this one was paused,
            // before the post ran.
            if (mostCurrent == null || mostCurrent != this.activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mostCurrent != main.mostCurrent)
                    return;
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        

        }
    }
    /**
     * Collects items for onCreateOptionsMenu; the list is created on first use, so null means no
     * items were added.
     */
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
    @Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            
            // The home button is enabled by reflection only when an activity_actionbarhomeclick
            // handler exists; reflection failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        // With no items, returning false tells Android to show no menu.
        if (menuItems == null)
			return false;
        for (B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lower-cased with the runtime's locale; each click raises that name
            // plus _click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        
		return true;
    }   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action-bar home button becomes the activity_actionbarhomeclick event; other items go to
    // the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item);
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's event with the item title as sender and always reports the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Back on API 18 and above goes to activity_keypress on a later message and is consumed at
	 * once; other keys run the handler directly and fall back to default handling when it returns
	 * false.
	 */
	@Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * A null or true result from activity_keyup consumes the key; only an explicit false lets
	 * Android handle it.
	 */
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res)
                return true;
            }
        return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    /**
     * Only the current, fully created instance reports the pause: it dismisses message boxes,
     * raises activity_pause with whether it is finishing, and clears mostCurrent so static
     * handlers stop reaching it.
     */
    @Override 
	public void onPause() {
		super.onPause();
		if (_activity == null || this != mostCurrent)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null) 
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A pause that does not finish the activity remembers this instance, so the next onCreate
        // can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Drops the remembered instance, so the next onCreate has nothing to finish.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }
    /**
     * Becomes current at once; activity_resume is posted only after creation has finished, since
     * afterFirstLayout raises the first resume itself.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }
    /**
     * The runtime gets the result first; the hook then sees the request and result codes without
     * the intent.
     */
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
    /**
     * Runs _globals through the event table rather than by a direct call.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises one activity_permissionresult event per permission, carrying its name and whether it
     * was granted; Android supplies both arrays with matching lengths.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

    /**
     * Raises activity_keypress. A null or true result consumes the key; false for Back finishes
     * the activity, and false for other keys leaves them to default handling.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Polls every 5 ms until the layout has a width, then fixes its measured size in the layout
     * params and runs afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// Stops polling while no activity is current.
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params so the layout keeps this size from
			// now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}
