package com.velnero.se;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

/**
 * This app's id and name, handed to the runtime before it initialises.
 */
public final class SuperesportesAppInfo implements ITiAppInfo {

	private static final String ID = "com.velnero.se";
	private static final String NAME = "Superesportes";

	public SuperesportesAppInfo(TiApplication app) {
	}

	@Override
	public String getId() {
		return ID;
	}

	@Override
	public String getName() {
		return NAME;
	}
}
