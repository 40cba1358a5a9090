// Stand-in for the Titanium SDK: only the members this app calls.
package org.appcelerator.kroll.util;

import android.content.Context;

/**
 * Cache of the app's assets; this stand-in caches nothing.
 */
public final class KrollAssetCache {

	public static void init(Context context) {
	}
}
