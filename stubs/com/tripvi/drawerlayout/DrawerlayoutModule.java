// Stand-in for the com.tripvi.drawerlayout Titanium module.
package com.tripvi.drawerlayout;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public class DrawerlayoutModule {

	public static void onAppCreate(TiApplication app) {
		Log.d("DrawerlayoutModule", "onAppCreate");
	}
}
