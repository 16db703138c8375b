package atg.remote.multisite.search.service;

import atg.core.i18n.LayeredResourceBundle;
import atg.core.util.ResourceUtils;
import atg.remote.assetmanager.editor.model.AssetViewUpdate;
import atg.remote.assetmanager.editor.model.PropertyEditorAssetViewUpdate;
import atg.remote.assetmanager.editor.model.PropertyUpdate;
import atg.remote.assetmanager.editor.service.AssetEditorInfo;
import atg.remote.assetmanager.editor.service.AssetPropertyService;
import atg.remote.multisite.service.SiteAdminPropertyEditorAssetViewService;
import atg.search.routing.MultisiteService;
import atg.service.dynamo.LangLicense;

import java.util.Collection;
import java.util.Iterator;
import java.util.ResourceBundle;

/**
 * Site Admin property editor asset view service that adds a warning when
 * the site search contents property is updated.
 */
public class SiteAdminSearchPropertyEditorAssetViewService 
     extends SiteAdminPropertyEditorAssetViewService {

    public static String CLASS_VERSION = "$Id: //product/SiteAdmin/version/10.0.3/Search/src/classes/atg/remote/multisite/search/service/SiteAdminSearchPropertyEditorAssetViewService.java#2 $$Change: 651448 $";
	
	// ------------------------------------------------------------

    private MultisiteService mMultisiteService;
    
    public MultisiteService getMultisiteService() {
    	return mMultisiteService;
    }
    
    public void setMultisiteService(MultisiteService pMultisiteService) {
    	mMultisiteService = pMultisiteService;
    }
    
	// ------------------------------------------------------------
    
    /** Resource bundle base name. */
    private static final String RESOURCE_NAME = "atg.remote.multisite.search.Resources";

    /** Bundle key for the search contents update warning message. */
    private static final String RESOURCE_KEY = "operation.update.searchContentsWarningMessage";

	// ------------------------------------------------------------

    /**
     * If the property being updated is the site search contents property, add a warning;
     * each update is then applied by its asset property service.
     */
    public void applyAssetViewUpdate(AssetEditorInfo pEditorInfo, 
                                     AssetViewUpdate pUpdate) {

        // The update must be a PropertyEditorAssetViewUpdate; any other type fails this cast.
        PropertyEditorAssetViewUpdate propertyEditorTabUpdate = (PropertyEditorAssetViewUpdate) pUpdate;

        Collection<PropertyUpdate> updates = propertyEditorTabUpdate.getPropertyUpdates();

        // Set up resource bundle for logging/reporting
        // of messages. 
        ResourceBundle resourceBundle = LayeredResourceBundle.getBundle(RESOURCE_NAME, LangLicense.getLicensedDefault());
        
        // Resolved once before the loop, even when no update touches the search contents property.
        String warningMessage = ResourceUtils.getUserMsgResource(RESOURCE_KEY, RESOURCE_NAME, resourceBundle);
        
        if (updates != null) {
        	
            // step through the updates to and ask the propertyView to handle them, if appropriate.
            Iterator<PropertyUpdate> propIter = updates.iterator();

            while (propIter.hasNext()) {
            	
                PropertyUpdate propUpdate = propIter.next();

                String propName = propUpdate.getPropertyName();
                
				String searchContentsPropertyName = getMultisiteService().getSiteSearchContentsPropertyName();
                
                // The warning is added with no property name, once for each matching update. The
                // update is then applied below like any other.
                if (propName.equals(searchContentsPropertyName)) {
                	
                	pEditorInfo.getAssetService().addWarning(null, warningMessage);
                	
                	
                }
                
                // Updates whose property has no asset property service are skipped without an
                // error.
                AssetPropertyService assetPropertyService = pEditorInfo.getAssetPropertyService(propName, pEditorInfo.getAssetWrapper());

                if (assetPropertyService != null) {

                	assetPropertyService.applyPropertyUpdate(pEditorInfo, propUpdate);
                	
                }

            }

        }

    }

}
