package com.velnero.se;

import org.appcelerator.kroll.util.KrollAssetHelper;

/**
 * Asset crypt of this app. This build packs no encrypted assets, so no path is found here and every
 * read falls through to the plain asset.
 */
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt {

	@Override
	public String readAsset(String path) {
		return null;
	}
}
