// Stand-in for the ti.android.onesignal Titanium module.
package ti.android.onesignal;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public class OnesignalAndroidModule {

	public static void onAppCreate(TiApplication app) {
		Log.d("OnesignalAndroidModule", "onAppCreate");
	}
}
