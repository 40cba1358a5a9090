// Stand-in for the Titanium SDK: only the members this app calls.
package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

/**
 * Base application of a Titanium app.
 */
public class TiApplication extends Application {

	private static final String TAG = "TiApplication";

	/** The app's info, set by the subclass before onCreate. */
	protected ITiAppInfo appInfo;

	public ITiAppInfo getAppInfo() {
		return appInfo;
	}

	/**
	 * Logs the app's name and id.
	 */
	public void postAppInfo() {
		Log.i(TAG, "Titanium app: " + appInfo.getName() + " (" + appInfo.getId() + ")");
	}

	/**
	 * Called once the runtime is initialised.
	 */
	public void postOnCreate() {
	}

	/**
	 * Checks the custom modules when the root activity starts.
	 */
	public void verifyCustomModules(TiRootActivity rootActivity) {
	}
}
