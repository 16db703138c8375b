// Stand-in for the ATG platform's site index info service: holds each site's saved search content items.
package atg.search.routing;

import atg.repository.RepositoryException;
import atg.repository.RepositoryItem;

import java.util.HashMap;
import java.util.Map;

public class SiteIndexInfoService {

	/** The saved search content items by site id. */
	private Map<String, RepositoryItem[]> mSearchContentItems = new HashMap<String, RepositoryItem[]>();
	public Map<String, RepositoryItem[]> getSearchContentItems() {
		return mSearchContentItems;
	}

	public RepositoryItem[] getSearchContentItemsFor(String pSiteId) throws RepositoryException {
		return mSearchContentItems.getOrDefault(pSiteId, new RepositoryItem[0]);
	}

	// ------------------------------------------------------------

	private String mSearchContentLabelPropertyName = "contentLabel";
	public String getSearchContentLabelPropertyName() {
		return mSearchContentLabelPropertyName;
	}

	private String mSearchContentIdPropertyName = "contentSetId";
	public String getSearchContentIdPropertyName() {
		return mSearchContentIdPropertyName;
	}

}
