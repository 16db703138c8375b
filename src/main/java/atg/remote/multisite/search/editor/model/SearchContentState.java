/*
 * Holds one row of the search contents editor: a content label paired with a combo box state
 * listing the content sets selectable under that label and the one chosen; both fields are plain
 * references set and read through the accessors.
 */
package atg.remote.multisite.search.editor.model;

public class SearchContentState {

	public static final String CLASS_VERSION = "$Id: //product/SiteAdmin/version/10.0.3/Search/src/classes/atg/remote/multisite/search/editor/model/SearchContentState.java#2 $$Change: 651448 $";

	// ------------------------------------------------------------

	private String mContentLabel;
	public String getContentLabel() {
		return mContentLabel;
	}
	public void setContentLabel(String pContentLabel) {
		mContentLabel = pContentLabel;
	}

	// ------------------------------------------------------------
	
	private StaticComboBoxState mContentSet;
	public StaticComboBoxState getContentSet() {
		return mContentSet;
	}
	public void setContentSet(StaticComboBoxState pContentSet) {
		mContentSet = pContentSet;
	}
	
}
