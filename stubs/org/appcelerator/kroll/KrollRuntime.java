// Stand-in for the Titanium SDK: only the members this app calls.
package org.appcelerator.kroll;

import android.content.Context;

/**
 * The JavaScript runtime that the app runs on.
 */
public abstract class KrollRuntime {

	private static KrollRuntime instance;

	/**
	 * Keeps the given runtime as the app's one runtime.
	 */
	public static void init(Context context, KrollRuntime runtime) {
		instance = runtime;
	}

	public static KrollRuntime getInstance() {
		return instance;
	}
}
