// Stand-in for the ATG platform class atg.remote.assetmanager.editor.model.PropertyEditorAssetViewUpdate: the property editor's updates.
package atg.remote.assetmanager.editor.model;

import java.util.Collection;

public class PropertyEditorAssetViewUpdate extends AssetViewUpdate {

	private Collection<PropertyUpdate> mPropertyUpdates;
	public Collection<PropertyUpdate> getPropertyUpdates() {
		return mPropertyUpdates;
	}
	public void setPropertyUpdates(Collection<PropertyUpdate> pPropertyUpdates) {
		mPropertyUpdates = pPropertyUpdates;
	}

}
