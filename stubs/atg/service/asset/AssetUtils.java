// Stand-in for the ATG platform class atg.service.asset.AssetUtils: builds an asset's URI from its repository item.
package atg.service.asset;

import atg.repository.RepositoryItem;

public class AssetUtils {

	/** The URI of a repository item; an asset with no repository id can't be resolved. */
	public static String createAssetURI(Object pAsset) throws AssetResolverException {
		String id = (pAsset instanceof RepositoryItem) ? ((RepositoryItem) pAsset).getRepositoryId() : null;
		if (id == null) throw new AssetResolverException("Unable to resolve asset " + pAsset);
		return "repository:/" + id;
	}

}
