// Stand-in for the ATG platform's asset service: records the warnings, errors and changed properties of a save.
package atg.remote.assetmanager.editor.service;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AssetService {

	private List<String> mWarnings = new ArrayList<String>();
	public List<String> getWarnings() {
		return mWarnings;
	}
	public void addWarning(String pPropertyName, String pMessage) {
		mWarnings.add(pMessage);
	}

	// ------------------------------------------------------------

	private Map<String, String> mErrors = new LinkedHashMap<String, String>();
	public Map<String, String> getErrors() {
		return mErrors;
	}
	public void addError(String pPropertyName, String pMessage) {
		mErrors.put(pPropertyName, pMessage);
	}
	public boolean hasErrors() {
		return !mErrors.isEmpty();
	}

	// ------------------------------------------------------------

	private Map<String, List<String>> mChangedProperties = new LinkedHashMap<String, List<String>>();
	public Map<String, List<String>> getChangedProperties() {
		return mChangedProperties;
	}
	public void addPropertyChanged(String pAssetURI, String pPropertyName) {
		mChangedProperties.computeIfAbsent(pAssetURI, k -> new ArrayList<String>()).add(pPropertyName);
	}

	// ------------------------------------------------------------

	/** Called by the asset manager after an asset is saved. */
	public void postUpdateAsset(AssetEditorInfo pEditorInfo, Collection pUpdates) {
	}

	/** Called by the asset manager after an asset is created. */
	public void postAddAsset(AssetEditorInfo pEditorInfo, Collection pUpdates) {
	}

}
