// Stand-in for the B4A runtime: written from this app's calls, not the original library.
package anywheresoftware.b4a.objects;

/** A label. */
public class LabelWrapper extends TextViewWrapper<android.widget.TextView> {
}
