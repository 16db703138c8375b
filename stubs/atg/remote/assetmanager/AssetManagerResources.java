// Stand-in for the ATG platform class atg.remote.assetmanager.AssetManagerResources: the host's messages are not here, so a message is named by its key.
package atg.remote.assetmanager;

public class AssetManagerResources {

	public static String format(String pKey) {
		return pKey;
	}

}
