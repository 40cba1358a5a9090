// Stand-in for the Titanium SDK: only the members this app calls.
package org.appcelerator.titanium;

/**
 * The app's identity as the runtime sees it.
 */
public interface ITiAppInfo {

	String getId();

	String getName();
}
