// Stand-in for the av.imageview Titanium module.
package av.imageview;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public class ImageViewModule {

	public static void onAppCreate(TiApplication app) {
		Log.d("ImageViewModule", "onAppCreate");
	}
}
