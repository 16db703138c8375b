/*
 * Describes a combo box with fixed choices: the selectable values, the chosen value and a display
 * label for each value. Accessors store and return the references as given, so a caller holding
 * the list or map can change it in place.
 */
package atg.remote.multisite.search.editor.model;

import java.util.List;
import java.util.Map;

public class StaticComboBoxState {

	public static final String CLASS_VERSION = "$Id: //product/SiteAdmin/version/10.0.3/Search/src/classes/atg/remote/multisite/search/editor/model/StaticComboBoxState.java#2 $$Change: 651448 $";

	// ------------------------------------------------------------
	
	private Object mValue;
	public Object getValue() {
		return mValue;
	}
	public void setValue(Object pValue) {
		mValue = pValue;
	}

	// ------------------------------------------------------------
	
	private List<Object> mValues;
	public List<Object> getValues() {
		return mValues;
	}
	public void setValues(List<Object> pValues) {
		mValues = pValues;
	}

	// ------------------------------------------------------------
	
	private Map<Object, String> mLabelsByValue;
	/**
	 * A value may have a label here without being in the values list, since the search contents
	 * service labels every partition but lists only those passing its filters.
	 */
	public Map<Object, String> getLabelsByValue() {
		return mLabelsByValue;
	}
	public void setLabelsByValue(Map<Object, String> pLabelsByValue) {
		mLabelsByValue = pLabelsByValue;
	}
	
}
