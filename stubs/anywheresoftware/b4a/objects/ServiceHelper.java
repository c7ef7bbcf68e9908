// Stand-in for the B4A runtime: written from this app's calls, not the original library.
package anywheresoftware.b4a.objects;

import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** Starts the app's starter service; the activity may then go on at once (true). */
		public static boolean startFromActivity(BA ba, Runnable afterStart, boolean fromService) {
			ba.context.startService(new Intent().setClassName(ba.context, ba.packageName + ".starter"));
			return true;
		}
	}
}
