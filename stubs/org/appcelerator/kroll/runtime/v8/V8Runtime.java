// Stand-in for the Titanium SDK: only the members this app calls.
package org.appcelerator.kroll.runtime.v8;

import java.util.LinkedHashMap;
import java.util.Map;

import org.appcelerator.kroll.KrollRuntime;

/**
 * The V8 runtime, holding the native module bindings and CommonJS providers it is given.
 */
public final class V8Runtime extends KrollRuntime {

	private static final Map<String, Class<?>> externalCommonJsModules = new LinkedHashMap<>();

	private final Map<String, Class<?>> externalModules = new LinkedHashMap<>();

	/**
	 * Adds a native module binding under the module's id.
	 */
	public void addExternalModule(String libName, Class<?> moduleClass) {
		externalModules.put(libName, moduleClass);
	}

	/**
	 * Adds a CommonJS source provider under the module's id.
	 */
	public static void addExternalCommonJsModule(String id, Class<?> sourceProvider) {
		externalCommonJsModules.put(id, sourceProvider);
	}

	/** The bindings in the order they were added. */
	public Map<String, Class<?>> getExternalModules() {
		return externalModules;
	}

	/** The CommonJS providers in the order they were added. */
	public static Map<String, Class<?>> getExternalCommonJsModules() {
		return externalCommonJsModules;
	}
}
