// Stand-in for the B4A runtime: written from this app's calls, not the original library.
package anywheresoftware.b4a;

/** Marks an activity module. */
public interface B4AActivity {
}
