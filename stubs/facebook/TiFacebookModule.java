// Stand-in for the facebook Titanium module.
package facebook;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public class TiFacebookModule {

	public static void onAppCreate(TiApplication app) {
		Log.d("TiFacebookModule", "onAppCreate");
	}
}
