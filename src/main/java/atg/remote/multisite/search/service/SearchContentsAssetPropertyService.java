/*
 * Builds editor state for a site's search contents property and defers saving it.
 * createPropertyState makes one row per content label known to the multisite service, offering the
 * shared ids of that label's content sets after include/exclude filtering, then marks as selected
 * the search content items already saved for the asset. applyPropertyUpdate writes nothing itself:
 * it stores the update on the SiteSearchAssetService, whose post-update and post-add hooks pass it
 * to the multisite service, and it only flags the property as changed on the asset.
 */
package atg.remote.multisite.search.service;

import atg.beans.DynamicPropertyDescriptor;
import atg.core.util.StringUtils;
import atg.remote.assetmanager.AssetManagerResources;
import atg.remote.assetmanager.editor.model.PropertyDescriptorState;
import atg.remote.assetmanager.editor.model.PropertyState;
import atg.remote.assetmanager.editor.model.PropertyUpdate;
import atg.remote.assetmanager.editor.service.AssetEditorInfo;
import atg.remote.assetmanager.editor.service.RepositoryAssetPropertyServiceImpl;
import atg.remote.multisite.search.editor.model.SearchContentState;
import atg.remote.multisite.search.editor.model.StaticComboBoxState;
import atg.repository.MutableRepositoryItem;
import atg.repository.RepositoryException;
import atg.repository.RepositoryItem;
import atg.repository.search.routing.beans.LogicalPartition;
import atg.search.routing.MultisiteService;
import atg.service.asset.AssetResolverException;
import atg.service.asset.AssetUtils;
import atg.web.viewmapping.MappedPropertyView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SearchContentsAssetPropertyService extends RepositoryAssetPropertyServiceImpl {

	public static final String CLASS_VERSION = "$Id: //product/SiteAdmin/version/10.0.3/Search/src/classes/atg/remote/multisite/search/service/SearchContentsAssetPropertyService.java#2 $$Change: 651448 $";

	// ------------------------------------------------------------

	private MultisiteService mMultisiteService;

	public MultisiteService getMultisiteService() {
		return mMultisiteService;
	}

	public void setMultisiteService(MultisiteService pMultisiteService) {
		mMultisiteService = pMultisiteService;
	}

	// ------------------------------------------------------------

	private SiteSearchAssetService mSiteSearchAssetService;

	public SiteSearchAssetService getSiteSearchAssetService() {
		return mSiteSearchAssetService;
	}

	public void setSiteSearchAssetService(SiteSearchAssetService pSiteSearchAssetService) {
		mSiteSearchAssetService = pSiteSearchAssetService;
	}

	// ------------------------------------------------------------

	private String mIncludeContentSetsAttrName = "includeContentSets";

	public String getIncludeContentSetsAttrName() {
		return mIncludeContentSetsAttrName;
	}

	public void setIncludeContentSetsAttrName(String pIncludeContentSetsAttrName) {
		mIncludeContentSetsAttrName = pIncludeContentSetsAttrName;
	}

	// ------------------------------------------------------------

	private String mExcludeContentSetsAttrName = "excludeContentSets";

	public String getExcludeContentSetsAttrName() {
		return mExcludeContentSetsAttrName;
	}

	public void setExcludeContentSetsAttrName(String pExcludeContentSetsAttrName) {
		mExcludeContentSetsAttrName = pExcludeContentSetsAttrName;
	}

	// ------------------------------------------------------------

	/**
	 * Override to show, for each content label, a list of the SearchContent LogicalPartitions
	 * with the one currently saved for the asset selected.
	 * 
	 * <p>Attributes supported for property view:
	 * 
	 * <ul>
	 * <li>{@code includeContentSets} - comma-separated list of names or ids of the SearchContent
	 * LogicalPartitions which should be exposed</li>
	 * <li>{@code excludeContentSets} - comma-separated list of names or ids of the SearchContent
	 * LogicalPartitions which should not be exposed</li>
	 * </ul>
	 */
	@Override
	public PropertyState createPropertyState(AssetEditorInfo pEditorInfo, DynamicPropertyDescriptor pDesc, 
	                                   MappedPropertyView pPropertyView) {
		
		// The asset must be a RepositoryItem; its repository id is used below to look up the
		// search contents saved for it.
		RepositoryItem item = (RepositoryItem) pEditorInfo.getAssetWrapper().getAsset();

		Map propertyAttributes = pPropertyView.getAttributes();
				
        // Each set is null when its attribute is absent or blank, which the filter below treats as
        // "no restriction"; for example "a, b" gives {"a", "b"}.
        Set<String> includeContentSets = getArrayAttribute(propertyAttributes, getIncludeContentSetsAttrName());
        Set<String> excludeContentSets = getArrayAttribute(propertyAttributes, getExcludeContentSetsAttrName());
        	
        List<SearchContentState> value = new ArrayList<SearchContentState>();
	
		Map<String, Collection<LogicalPartition>> contentSetsByContentLabel = getMultisiteService().getAllContentLabelToContentSets();
		
		// Indexes the rows by label so the saved-items loop can find, or add, the row for a label,
		// while value keeps the rows in output order.
		Map<String, SearchContentState> valuesByContentLabel = new HashMap<String, SearchContentState>();
		
		for (String contentLabel : contentSetsByContentLabel.keySet()) {
			
			// Blank labels get no row here, and saved items with blank labels are skipped below as
			// well.
			if (StringUtils.isBlank(contentLabel)) continue;
			
			SearchContentState searchContentState = new SearchContentState();
			searchContentState.setContentLabel(contentLabel);
			
			searchContentState.setContentSet(new StaticComboBoxState());
			// No selection yet; one is set later only if the asset has a saved search content
			// under this label.
			searchContentState.getContentSet().setValue(null);
			// Mutable collections are needed because the loops below add to them.
			searchContentState.getContentSet().setValues(new ArrayList<Object>());
			searchContentState.getContentSet().setLabelsByValue(new HashMap<Object, String>());
			
			for (LogicalPartition lp : contentSetsByContentLabel.get(contentLabel)) {
				
				// A partition is shown if neither its name nor its shared id is excluded and, when
				// an include set exists, one of them is included. Exclusion wins: with include
				// {"A"} and exclude {"A"}, partition "A" is hidden.
				if ((excludeContentSets == null || !(excludeContentSets.contains(lp.getName()) || excludeContentSets.contains(lp.getSharedId())))
						&& (includeContentSets == null || includeContentSets.contains(lp.getName()) || includeContentSets.contains(lp.getSharedId()))) {
					
					searchContentState.getContentSet().getValues().add(lp.getSharedId());
				}
				
				// Every partition gets a label, filtered or not, so a saved id that the filters
				// removed still shows its name when added back below.
				searchContentState.getContentSet().getLabelsByValue().put(lp.getSharedId(), lp.getName());						
				
			}
			
			// The row is kept even if no partition passed the filters, giving an empty list of
			// choices.
			value.add(searchContentState);
			valuesByContentLabel.put(contentLabel, searchContentState);
			
		}
		
		try {
			
			// A RepositoryException from this lookup or a property read is caught below, leaving
			// the rows built so far with no or partial selections.
			RepositoryItem[] savedSearchContents = getMultisiteService().getSiteIndexInfoService().getSearchContentItemsFor(item.getRepositoryId());
			
			for (RepositoryItem searchContent : savedSearchContents) {

				String contentLabel = (String) searchContent.getPropertyValue(getMultisiteService().getSiteIndexInfoService().getSearchContentLabelPropertyName());
				
				if (!StringUtils.isBlank(contentLabel)) {
					
					String sharedId = (String) searchContent.getPropertyValue(getMultisiteService().getSiteIndexInfoService().getSearchContentIdPropertyName());
					
					SearchContentState searchContentState = valuesByContentLabel.get(contentLabel);
					
					// The saved label is unknown to the multisite service, so a new row offers
					// only the saved id, labelled by the id itself because no partition name is at
					// hand.
					if (searchContentState == null) {
				
						searchContentState = new SearchContentState();
						searchContentState.setContentLabel(contentLabel);
						
						searchContentState.setContentSet(new StaticComboBoxState());
						searchContentState.getContentSet().setValues(Collections.<Object>singletonList(sharedId));
						searchContentState.getContentSet().setLabelsByValue(Collections.<Object, String>singletonMap(sharedId, sharedId));
						
						value.add(searchContentState);
						valuesByContentLabel.put(contentLabel, searchContentState);
						
					} else {
						
						// Puts back a saved id that the filters removed, so the selection is
						// always one of the choices; the contains check avoids a duplicate.
						if (!searchContentState.getContentSet().getValues().contains(sharedId))
							searchContentState.getContentSet().getValues().add(sharedId);
						
					}
						
					// If several saved items share a label, the last one read becomes the
					// selection.
					searchContentState.getContentSet().setValue(sharedId);
						
				}
				
			}
			
		} catch (RepositoryException e) {
			
			// The failure is only logged; the editor still receives the state built so far.
			if (isLoggingError()) logError(e);
			
		}
				
		PropertyState propertyState = new PropertyState();
        // The value is the list of rows: known labels in the map's key order, followed by rows for
        // saved labels the multisite service did not list.
        propertyState.setValue(value);

        PropertyDescriptorState descriptorState = createPropertyDescriptorState(pEditorInfo, pDesc, pPropertyView);
        
        // Add to property state
        propertyState.setDescriptor(descriptorState);

        return propertyState;
		
	}

	/**
	 * Nothing to validate.
	 */
	@Override
	public void validatePropertyUpdate(AssetEditorInfo pEditorInfo, 
	                                   PropertyUpdate pUpdate) {
	}

	/**
	 * Hands the update to the site search asset service and marks the property as changed on the asset.
	 */
	@Override
	public void applyPropertyUpdate(AssetEditorInfo pEditorInfo, 
	                                PropertyUpdate pUpdate) {
		
		// The update is only stored on the site search asset service; its post-update and post-add
		// hooks send it to the multisite service once the asset save succeeds.
		getSiteSearchAssetService().setSearchContentsUpdate(pUpdate);
		
        Object asset = getAssetForUpdate(pEditorInfo);
        
        if (asset instanceof MutableRepositoryItem) {

            String name = pUpdate.getPropertyName();

            try {
            	
                // The changed-property record is keyed by the asset's URI together with the
                // property name.
                String childAssetURI = AssetUtils.createAssetURI(asset);

                pEditorInfo.getAssetService().addPropertyChanged(childAssetURI, name);
                
            } catch (AssetResolverException are) {
            	
                // A resolve failure is reported to the editor as an error on this property and
                // also logged when error logging is on.
                String error = AssetManagerResources.format("RepositoryAssetPropertyServiceImpl.error.unableToResolveAsset");
                pEditorInfo.getAssetService().addError(name, error);
                if (isLoggingError()) {
                    logError("Exception occured while trying to resolve the asset" + are);
                }
                
            }

        }

	}

	/**
	 *  Returns true if pUpdate is not null.
	 */
	@Override
	public boolean isModifiedPropertyUpdate(AssetEditorInfo pEditorInfo, 
	                                        PropertyUpdate pUpdate) {
	
		// Any non-null update counts as a modification; the submitted value is not compared with
		// what is saved.
		return (pUpdate != null);
	
	}

	// -------------------------------------------------------------------------
    
    /**
     * Split comma-delimited string attribute value into trimmed set of string elements.
     */
    private Set<String> getArrayAttribute(Map pPropertyAttributes, String pAttributeName) {
        
        // Null, not an empty set, is returned for an absent or blank attribute, so callers can
        // tell "no filter" from a filter.
        Set<String> value = null;

        String valueStr = (String) pPropertyAttributes.get(pAttributeName);
        if (!StringUtils.isBlank(valueStr)) {
            String[] valueArr = StringUtils.splitStringAtCharacterWithQuoting(valueStr, ',');
            value = new HashSet<String>();
            for (String v : valueArr) {
                // Trimming lets "a, b" match names "a" and "b" exactly.
                value.add(v.trim());
            }
        }
        
        return value;
    
    }

}
