// Stand-in for the Titanium SDK: only the members this app calls.
package org.appcelerator.kroll.util;

/**
 * Reads the app's assets, through the installed asset crypt first.
 */
public class KrollAssetHelper {

	/**
	 * Decodes the app's encrypted assets.
	 */
	public interface AssetCrypt {
		/**
		 * @return the asset's text, or null when the asset is not an encrypted one
		 */
		String readAsset(String path);
	}

	private static AssetCrypt assetCrypt;

	public static void setAssetCrypt(AssetCrypt crypt) {
		assetCrypt = crypt;
	}
}
