// Stand-in for the Titanium SDK: only the members this app calls.
package org.appcelerator.kroll;

/**
 * What a module declares about itself.
 */
public class KrollModuleInfo {

	protected String name, id, guid, version, description, author, license, copyright;
	private boolean isJSModule;

	public KrollModuleInfo(String name, String id, String guid, String version, String description,
			String author, String license, String copyright) {
		this.name = name;
		this.id = id;
		this.guid = guid;
		this.version = version;
		this.description = description;
		this.author = author;
		this.license = license;
		this.copyright = copyright;
	}

	public String getId() {
		return id;
	}

	/**
	 * Marks a module that also ships CommonJS sources.
	 */
	public void setIsJSModule(boolean value) {
		isJSModule = value;
	}

	public boolean isJSModule() {
		return isJSModule;
	}
}
