/*
 * An Android service that refuses binding, since onBind returns null, and whose process-globals
 * routine returns an empty string.
 */
package b4a.com.MicroTrak.CartridgeSelector3;

import anywheresoftware.b4a.keywords.Common;

public class starter extends android.app.Service {
    public Common __c = null;
public static String  _process_globals() throws Exception{
return "";
}

    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }
}
