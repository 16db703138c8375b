// Stand-in for the ATG platform class atg.remote.assetmanager.editor.service.AssetEditorInfo: the asset open in the editor and the services that serve it.
package atg.remote.assetmanager.editor.service;

import java.util.HashMap;
import java.util.Map;

public class AssetEditorInfo {

	private AssetWrapper mAssetWrapper;
	public AssetWrapper getAssetWrapper() {
		return mAssetWrapper;
	}
	public void setAssetWrapper(AssetWrapper pAssetWrapper) {
		mAssetWrapper = pAssetWrapper;
	}

	// ------------------------------------------------------------

	private AssetService mAssetService;
	public AssetService getAssetService() {
		return mAssetService;
	}
	public void setAssetService(AssetService pAssetService) {
		mAssetService = pAssetService;
	}

	// ------------------------------------------------------------

	/** The property services by property name, as the view mapping sets them up. */
	private Map<String, AssetPropertyService> mAssetPropertyServices = new HashMap<String, AssetPropertyService>();
	public Map<String, AssetPropertyService> getAssetPropertyServices() {
		return mAssetPropertyServices;
	}

	/** The property service set up for the property, or null for a property with none. */
	public AssetPropertyService getAssetPropertyService(String pPropertyName, AssetWrapper pAssetWrapper) {
		return mAssetPropertyServices.get(pPropertyName);
	}

}
