// Stand-in for the com.geraudbourdin.svgview Titanium module.
package com.geraudbourdin.svgview;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public class SvgViewModule {

	public static void onAppCreate(TiApplication app) {
		Log.d("SvgViewModule", "onAppCreate");
	}
}
