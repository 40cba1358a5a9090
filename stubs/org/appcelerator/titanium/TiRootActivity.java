// Stand-in for the Titanium SDK: only the members this app calls.
package org.appcelerator.titanium;

import android.app.Activity;

/**
 * The app's root activity.
 */
public class TiRootActivity extends Activity {
}
