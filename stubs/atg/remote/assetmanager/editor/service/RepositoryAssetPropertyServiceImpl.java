// Stand-in for the ATG platform class atg.remote.assetmanager.editor.service.RepositoryAssetPropertyServiceImpl: the base of a repository property service.
package atg.remote.assetmanager.editor.service;

import atg.beans.DynamicPropertyDescriptor;
import atg.remote.assetmanager.editor.model.PropertyDescriptorState;
import atg.web.viewmapping.MappedPropertyView;

public abstract class RepositoryAssetPropertyServiceImpl implements AssetPropertyService {

	protected PropertyDescriptorState createPropertyDescriptorState(AssetEditorInfo pEditorInfo, DynamicPropertyDescriptor pDesc, MappedPropertyView pPropertyView) {
		return new PropertyDescriptorState();
	}

	/** The asset being updated: the one open in the editor. */
	protected Object getAssetForUpdate(AssetEditorInfo pEditorInfo) {
		return pEditorInfo.getAssetWrapper().getAsset();
	}

	// ------------------------------------------------------------

	public boolean isLoggingError() {
		return true;
	}

	public void logError(String pMessage) {
		System.err.println("**** Error\t" + getClass().getName() + "\t" + pMessage);
	}

	public void logError(Throwable pError) {
		logError(String.valueOf(pError));
	}

}
