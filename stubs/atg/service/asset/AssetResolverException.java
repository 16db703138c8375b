// Stand-in for the ATG platform class atg.service.asset.AssetResolverException: an asset that can't be resolved.
package atg.service.asset;

public class AssetResolverException extends Exception {

	public AssetResolverException(String pMessage) {
		super(pMessage);
	}

}
