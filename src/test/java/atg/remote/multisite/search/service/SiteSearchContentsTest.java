/*
 * Checks, through the example harness, how search contents are shown under include and exclude
 * attributes, how saving and then postUpdateAsset or postAddAsset writes them, and how an
 * unresolvable asset is handled.
 */
package atg.remote.multisite.search.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import atg.remote.assetmanager.editor.service.AssetEditorInfo;
import atg.remote.multisite.search.editor.model.SearchContentState;
import atg.remote.multisite.search.example.SiteSearchContentsExample;
import atg.repository.MutableRepositoryItem;
import atg.repository.search.routing.beans.LogicalPartition;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

public class SiteSearchContentsTest {

	private SiteSearchContentsExample mExample = new SiteSearchContentsExample();

	@Before
	public void configureSearchEnvironment() {
		// cs5 has a blank content label, and no expectation below shows it.
		mExample.getMultisiteService().setContentSets(Arrays.asList(
				new LogicalPartition("cs1", "Shoes", "catalog"),
				new LogicalPartition("cs2", "Boots", "catalog"),
				new LogicalPartition("cs3", "Hats", "catalog"),
				new LogicalPartition("cs4", "Guides", "articles"),
				new LogicalPartition("cs5", "Loose", " ")));
		// The archive label and cs9 are not among the configured sets, yet the first two tests
		// expect them shown with cs9 selected.
		mExample.getMultisiteService().updateSearchContents("site1", Map.of("catalog", List.of("cs2"), "archive", List.of("cs9")));
	}

	/** Each label with its choices and the selected one, in the order shown. */
	private String show(String pSiteId, Map pViewAttributes) {
		// Produces, for example, catalog[cs1, cs2]cs2: label, choice ids and selected id, or null
		// when none is saved; trim drops the last space.
		StringBuilder shown = new StringBuilder();
		for (SearchContentState state : mExample.show(mExample.openSite(new MutableRepositoryItem(pSiteId)), pViewAttributes)) {
			shown.append(state.getContentLabel()).append(state.getContentSet().getValues()).append(state.getContentSet().getValue()).append(' ');
		}
		return shown.toString().trim();
	}

	// ------------------------------------------------------------

	@Test
	public void showListsIncludedContentSetsWithTheSavedOneSelected() {
		// Names and ids are mixed and spacing after commas varies; Hats drops out, and Guides
		// keeps articles with nothing selected.
		assertEquals("catalog[cs1, cs2]cs2 articles[cs4]null archive[cs9]cs9",
				show("site1", Map.of("includeContentSets", "Shoes, cs2,Guides")));
	}

	@Test
	public void showLeavesOutExcludedContentSets() {
		// Excluding cs4 leaves articles with no choices, but the label is still shown.
		assertEquals("catalog[cs2]cs2 articles[]null archive[cs9]cs9",
				show("site1", Map.of("excludeContentSets", "Shoes, cs3,cs4")));
	}

	// ------------------------------------------------------------

	@Test
	public void saveWarnsForSearchContentsAndWritesThemAfterUpdate() {
		AssetEditorInfo site = mExample.openSite(new MutableRepositoryItem("site1"));
		mExample.save(site, "name", "Outdoor");
		// Saving only name expects no warning; the later check expects one in total across both
		// saves.
		assertEquals(0, mExample.getSiteSearchAssetService().getWarnings().size());

		mExample.getSiteSearchAssetService().postUpdateAsset(site,
				mExample.save(site, "searchContents", Map.of("catalog", List.of("cs1")), "name", "Outdoor"));
		assertEquals(1, mExample.getSiteSearchAssetService().getWarnings().size());
		// Only searchContents is reported changed, under the site's asset URI, though name was
		// saved too.
		assertEquals(Map.of("repository:/site1", List.of("searchContents")), mExample.getSiteSearchAssetService().getChangedProperties());
		// Archive is expected gone, so the saved contents are replaced rather than merged.
		assertEquals("catalog[cs1, cs2, cs3]cs1 articles[cs4]null", show("site1", Map.of()));
	}

	@Test
	public void addWritesTheNewSitesSearchContents() {
		AssetEditorInfo site = mExample.openSite(new MutableRepositoryItem("site2"));
		mExample.getSiteSearchAssetService().postAddAsset(site,
				mExample.save(site, "searchContents", Map.of("articles", List.of("cs4"))));
		assertEquals("catalog[cs1, cs2, cs3]null articles[cs4]cs4", show("site2", Map.of()));
	}

	@Test
	public void unresolvableAssetRecordsAnErrorAndNothingIsWritten() {
		// A null repository id leaves the asset's URI unresolvable.
		AssetEditorInfo site = mExample.openSite(new MutableRepositoryItem(null));
		mExample.getSiteSearchAssetService().postUpdateAsset(site,
				mExample.save(site, "searchContents", Map.of("articles", List.of("cs4"))));
		assertTrue(mExample.getSiteSearchAssetService().getErrors().containsKey("searchContents"));
		// Only site1 still has saved items, so nothing was written for the failed site.
		assertEquals(Arrays.asList("site1"), List.copyOf(mExample.getMultisiteService().getSiteIndexInfoService().getSearchContentItems().keySet()));
	}

}
