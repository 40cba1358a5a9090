// Stand-in for the ti.android.kenburns Titanium module.
package ti.android.kenburns;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public class KenburnsModule {

	public static void onAppCreate(TiApplication app) {
		Log.d("KenburnsModule", "onAppCreate");
	}
}
