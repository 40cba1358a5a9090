// Stand-in for the com.gbaldera.titouchgallery Titanium module.
package com.gbaldera.titouchgallery;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public class TitouchgalleryModule {

	public static void onAppCreate(TiApplication app) {
		Log.d("TitouchgalleryModule", "onAppCreate");
	}
}
