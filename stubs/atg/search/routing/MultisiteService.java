// Stand-in for the ATG platform class atg.search.routing.MultisiteService: the search environment's content sets and each site's choice of them.
package atg.search.routing;

import atg.repository.MutableRepositoryItem;
import atg.repository.RepositoryItem;
import atg.repository.search.routing.beans.LogicalPartition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MultisiteService {

	/** The SearchContent content sets of the search environment. */
	private Collection<LogicalPartition> mContentSets = new ArrayList<LogicalPartition>();
	public void setContentSets(Collection<LogicalPartition> pContentSets) {
		mContentSets = pContentSets;
	}

	/** The content sets grouped by content label, in the order they are configured. */
	public Map<String, Collection<LogicalPartition>> getAllContentLabelToContentSets() {
		Map<String, Collection<LogicalPartition>> map = new LinkedHashMap<String, Collection<LogicalPartition>>();
		for (LogicalPartition lp : mContentSets) {
			map.computeIfAbsent(lp.getContentLabel(), k -> new ArrayList<LogicalPartition>()).add(lp);
		}
		return map;
	}

	// ------------------------------------------------------------

	private SiteIndexInfoService mSiteIndexInfoService = new SiteIndexInfoService();
	public SiteIndexInfoService getSiteIndexInfoService() {
		return mSiteIndexInfoService;
	}

	private String mSiteSearchContentsPropertyName = "searchContents";
	public String getSiteSearchContentsPropertyName() {
		return mSiteSearchContentsPropertyName;
	}

	// ------------------------------------------------------------

	/** Replaces the site's saved search content items with one item for each content set id under its content label. */
	public void updateSearchContents(String pSiteId, Map<String, Collection<String>> pContentSetIdsByContentLabel) {
		SiteIndexInfoService info = getSiteIndexInfoService();
		List<RepositoryItem> items = new ArrayList<RepositoryItem>();
		for (Map.Entry<String, Collection<String>> entry : pContentSetIdsByContentLabel.entrySet()) {
			for (String contentSetId : entry.getValue()) {
				MutableRepositoryItem item = new MutableRepositoryItem(pSiteId + ":" + contentSetId);
				item.setPropertyValue(info.getSearchContentLabelPropertyName(), entry.getKey());
				item.setPropertyValue(info.getSearchContentIdPropertyName(), contentSetId);
				items.add(item);
			}
		}
		info.getSearchContentItems().put(pSiteId, items.toArray(new RepositoryItem[items.size()]));
	}

}
