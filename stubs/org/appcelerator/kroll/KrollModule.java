// Stand-in for the Titanium SDK: only the members this app calls.
package org.appcelerator.kroll;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the native modules; keeps the infos of the app's custom modules.
 */
public class KrollModule {

	private static final List<KrollModuleInfo> customModuleInfoList = new ArrayList<>();

	public static void addCustomModuleInfo(KrollModuleInfo info) {
		customModuleInfoList.add(info);
	}

	/** The custom module infos in the order they were added. */
	public static List<KrollModuleInfo> getCustomModuleInfoList() {
		return customModuleInfoList;
	}
}
