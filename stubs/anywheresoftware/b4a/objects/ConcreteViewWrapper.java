// Stand-in for the B4A runtime: written from this app's calls, not the original library.
package anywheresoftware.b4a.objects;

/** Any view. */
public class ConcreteViewWrapper extends ViewWrapper<android.view.View> {
}
