// Stand-in for the bencoding.utterance Titanium module.
package bencoding.utterance;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public class UtteranceModule {

	public static void onAppCreate(TiApplication app) {
		Log.d("UtteranceModule", "onAppCreate");
	}
}
