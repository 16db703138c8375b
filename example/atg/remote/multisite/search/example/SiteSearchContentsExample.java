/*
 * Builds the module's services by hand and drives them as the asset editor would. The constructor
 * hands one MultisiteService to three services and also gives the property service the site asset
 * service. openSite wraps a site in an AssetEditorInfo, which show and save then read. show asks
 * the property service for the site's search content states under given view attributes, and save
 * turns name and value pairs into updates for the asset view service. main configures content sets
 * and a saved choice, then shows, saves, and calls postUpdateAsset or postAddAsset with the
 * updates save returned.
 */
package atg.remote.multisite.search.example;

import atg.beans.DynamicPropertyDescriptor;
import atg.remote.assetmanager.editor.model.PropertyEditorAssetViewUpdate;
import atg.remote.assetmanager.editor.model.PropertyUpdate;
import atg.remote.assetmanager.editor.service.AssetEditorInfo;
import atg.remote.assetmanager.editor.service.AssetWrapper;
import atg.remote.multisite.search.editor.model.SearchContentState;
import atg.remote.multisite.search.service.SearchContentsAssetPropertyService;
import atg.remote.multisite.search.service.SiteAdminSearchPropertyEditorAssetViewService;
import atg.remote.multisite.search.service.SiteSearchAssetService;
import atg.repository.MutableRepositoryItem;
import atg.repository.RepositoryItem;
import atg.repository.search.routing.beans.LogicalPartition;
import atg.search.routing.MultisiteService;
import atg.web.viewmapping.MappedPropertyView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Does the host's part: creates the module's components and wires them as Nucleus would,
 * then opens, saves and adds sites as the Business Control Center's asset manager would.
 */
public class SiteSearchContentsExample {

	/**
	 * The constructor shares this one instance with three services, and callers configure content
	 * sets and saved search contents on it through the getter.
	 */
	private MultisiteService mMultisiteService = new MultisiteService();
	public MultisiteService getMultisiteService() {
		return mMultisiteService;
	}

	/**
	 * Exposed so callers can read the warnings, errors and changed properties it records and can
	 * call postUpdateAsset and postAddAsset after a save.
	 */
	private SiteSearchAssetService mSiteSearchAssetService = new SiteSearchAssetService();
	public SiteSearchAssetService getSiteSearchAssetService() {
		return mSiteSearchAssetService;
	}

	private SearchContentsAssetPropertyService mSearchContentsAssetPropertyService = new SearchContentsAssetPropertyService();
	private SiteAdminSearchPropertyEditorAssetViewService mAssetViewService = new SiteAdminSearchPropertyEditorAssetViewService();

	public SiteSearchContentsExample() {
		mSiteSearchAssetService.setMultisiteService(mMultisiteService);
		mSearchContentsAssetPropertyService.setMultisiteService(mMultisiteService);
		mSearchContentsAssetPropertyService.setSiteSearchAssetService(mSiteSearchAssetService);
		mAssetViewService.setMultisiteService(mMultisiteService);
	}

	// ------------------------------------------------------------

	/** Opens a site in the editor: the site asset service serves it, and the search contents property has its property service. */
	public AssetEditorInfo openSite(RepositoryItem pSite) {
		AssetEditorInfo editorInfo = new AssetEditorInfo();
		editorInfo.setAssetWrapper(new AssetWrapper());
		editorInfo.getAssetWrapper().setAsset(pSite);
		editorInfo.setAssetService(mSiteSearchAssetService);
		// The property service is registered under the name MultisiteService reports, so a lookup
		// of that name in this editor info finds it, while any other name gives null.
		editorInfo.getAssetPropertyServices().put(mMultisiteService.getSiteSearchContentsPropertyName(), mSearchContentsAssetPropertyService);
		return editorInfo;
	}

	/** The site's search contents as a property view with these attributes shows them. */
	public List<SearchContentState> show(AssetEditorInfo pEditorInfo, Map pViewAttributes) {
		MappedPropertyView view = new MappedPropertyView();
		view.setAttributes(pViewAttributes);
		// The view carries only the given attributes, and a fresh descriptor is passed; the
		// state's value is read as the list of search content states, one per content label.
		return (List<SearchContentState>) mSearchContentsAssetPropertyService.createPropertyState(pEditorInfo, new DynamicPropertyDescriptor(), view).getValue();
	}

	/** Saves the property editor's new values, property name after value, and answers the updates handed on. */
	public List<PropertyUpdate> save(AssetEditorInfo pEditorInfo, Object... pNamesAndValues) {
		List<PropertyUpdate> updates = new ArrayList<PropertyUpdate>();
		// Arguments alternate name then value, so ("searchContents", map, "name", "Outdoor") gives
		// two updates; an odd count fails with ArrayIndexOutOfBoundsException, and a name that is
		// not a String fails the cast.
		for (int i = 0; i < pNamesAndValues.length; i += 2) {
			PropertyUpdate update = new PropertyUpdate();
			update.setPropertyName((String) pNamesAndValues[i]);
			update.setPropertyValue(pNamesAndValues[i + 1]);
			updates.add(update);
		}
		PropertyEditorAssetViewUpdate viewUpdate = new PropertyEditorAssetViewUpdate();
		viewUpdate.setPropertyUpdates(updates);
		// All updates go through the asset view service as one view update, and the same list is
		// returned for the caller to pass on after the save.
		mAssetViewService.applyAssetViewUpdate(pEditorInfo, viewUpdate);
		return updates;
	}

	// ------------------------------------------------------------

	public static void main(String[] pArgs) {
		SiteSearchContentsExample example = new SiteSearchContentsExample();
		MultisiteService multisiteService = example.getMultisiteService();
		// Five content sets under two labels, three under catalog and two under articles, each
		// given as shared id, name and label.
		multisiteService.setContentSets(Arrays.asList(
				new LogicalPartition("cs-shoes", "Shoes", "catalog"),
				new LogicalPartition("cs-boots", "Boots", "catalog"),
				new LogicalPartition("cs-hats", "Hats", "catalog"),
				new LogicalPartition("cs-guides", "Guides", "articles"),
				new LogicalPartition("cs-faq", "FAQ", "articles")));
		// site10 starts with cs-shoes saved under catalog before any editor is opened.
		multisiteService.updateSearchContents("site10", Map.of("catalog", List.of("cs-shoes")));
		Map view = Map.of("excludeContentSets", "Hats, cs-faq");
		System.out.println("View attributes: " + view);

		AssetEditorInfo site = example.openSite(new MutableRepositoryItem("site10"));
		print("Site site10 opened", example.show(site, view));

		String searchContents = multisiteService.getSiteSearchContentsPropertyName();
		List<PropertyUpdate> updates = example.save(site, searchContents, Map.of("catalog", List.of("cs-boots")), "name", "Outdoor");
		System.out.println("Saved site10: warnings " + example.getSiteSearchAssetService().getWarnings()
				+ ", changed properties " + example.getSiteSearchAssetService().getChangedProperties());
		// The updates from save are handed on afterwards, as the asset manager would do once the
		// site is saved.
		example.getSiteSearchAssetService().postUpdateAsset(site, updates);
		print("Site site10 after postUpdateAsset", example.show(site, view));

		AssetEditorInfo newSite = example.openSite(new MutableRepositoryItem("site20"));
		updates = example.save(newSite, searchContents, Map.of("articles", List.of("cs-guides")));
		example.getSiteSearchAssetService().postAddAsset(newSite, updates);
		print("Site site20 after postAddAsset", example.show(newSite, view));
	}

	/**
	 * Each choice prints as id with its label, for example cs-shoes (Shoes); an id with no label
	 * prints null.
	 */
	private static void print(String pTitle, List<SearchContentState> pStates) {
		System.out.println(pTitle + ":");
		for (SearchContentState state : pStates) {
			List<String> choices = new ArrayList<String>();
			for (Object id : state.getContentSet().getValues()) {
				choices.add(id + " (" + state.getContentSet().getLabelsByValue().get(id) + ")");
			}
			System.out.println("  " + state.getContentLabel() + ": choices " + choices + ", selected " + state.getContentSet().getValue());
		}
	}

}
