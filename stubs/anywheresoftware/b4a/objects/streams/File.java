// Stand-in for the B4A runtime: written from this app's calls, not the original library.
package anywheresoftware.b4a.objects.streams;

/** File locations. */
public class File {
	/** The app's assets folder, read through the AssetManager. */
	public static String getDirAssets() {
		return "AssetsDir";
	}
}
