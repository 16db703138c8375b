// Stand-in for the ATG platform interface atg.remote.assetmanager.editor.service.AssetPropertyService: shows and updates one property of an asset.
package atg.remote.assetmanager.editor.service;

import atg.beans.DynamicPropertyDescriptor;
import atg.remote.assetmanager.editor.model.PropertyState;
import atg.remote.assetmanager.editor.model.PropertyUpdate;
import atg.web.viewmapping.MappedPropertyView;

public interface AssetPropertyService {

	PropertyState createPropertyState(AssetEditorInfo pEditorInfo, DynamicPropertyDescriptor pDesc, MappedPropertyView pPropertyView);

	void validatePropertyUpdate(AssetEditorInfo pEditorInfo, PropertyUpdate pUpdate);

	void applyPropertyUpdate(AssetEditorInfo pEditorInfo, PropertyUpdate pUpdate);

	boolean isModifiedPropertyUpdate(AssetEditorInfo pEditorInfo, PropertyUpdate pUpdate);

}
