/*
 * Extends the site asset save flow with a search contents step. SearchContentsAssetPropertyService
 * stores the pending search contents update here through setSearchContentsUpdate; after the base
 * class finishes an update or an add, and only if no errors were recorded, the stored update's
 * value is passed with the asset's repository id to the multisite service. The update must
 * therefore be stored before the post hooks run.
 */
package atg.remote.multisite.search.service;

import atg.remote.assetmanager.editor.model.PropertyUpdate;
import atg.remote.assetmanager.editor.service.AssetEditorInfo;
import atg.remote.multisite.service.SiteAssetService;
import atg.repository.RepositoryItem;
import atg.search.routing.MultisiteService;

import java.util.Collection;
import java.util.Map;

public class SiteSearchAssetService extends SiteAssetService {

	public static final String CLASS_VERSION = "$Id: //product/SiteAdmin/version/10.0.3/Search/src/classes/atg/remote/multisite/search/service/SiteSearchAssetService.java#2 $$Change: 651448 $";
	
	// ------------------------------------------------------------

	private MultisiteService mMultisiteService;
	
	public MultisiteService getMultisiteService() {
		return mMultisiteService;
	}
	public void setMultisiteService(MultisiteService pMultisiteService) {
		mMultisiteService = pMultisiteService;
	}

	// ------------------------------------------------------------

	private PropertyUpdate mSearchContentsUpdate = null;	
	public PropertyUpdate getSearchContentsUpdate() {
		return mSearchContentsUpdate;
	}
	public void setSearchContentsUpdate(PropertyUpdate pSearchContentsUpdate) {
		mSearchContentsUpdate = pSearchContentsUpdate;
	}

	// ------------------------------------------------------------
	
    @Override
    public void postUpdateAsset(AssetEditorInfo pEditorInfo,
                                Collection pUpdates) {

    	super.postUpdateAsset(pEditorInfo, pUpdates);

    	// Errors from the base save stop here, so search contents are not changed for an asset
    	// that failed to save.
    	if (this.hasErrors()) return;
    	
    	// A null update means the search contents property was not edited; otherwise its value
    	// must be a Map, or the cast fails.
    	if (mSearchContentsUpdate != null)
    		getMultisiteService().updateSearchContents(((RepositoryItem) pEditorInfo.getAssetWrapper().getAsset()).getRepositoryId(), (Map<String, Collection<String>>) mSearchContentsUpdate.getPropertyValue());
    
    }

    @Override
    public void postAddAsset(AssetEditorInfo pEditorInfo,
                             Collection pUpdates) {
    	
    	super.postAddAsset(pEditorInfo, pUpdates);

        // Same check and order as postUpdateAsset, applied to a newly added asset.
        if (this.hasErrors()) return;

        if (mSearchContentsUpdate != null)
    		getMultisiteService().updateSearchContents(((RepositoryItem) pEditorInfo.getAssetWrapper().getAsset()).getRepositoryId(), (Map<String, Collection<String>>) mSearchContentsUpdate.getPropertyValue());

    }
	
}
