// Stand-in for the ATG platform's atg.repository.MutableRepositoryItem: a repository item held in memory whose properties can be set.
package atg.repository;

import java.util.HashMap;
import java.util.Map;

public class MutableRepositoryItem implements RepositoryItem {

	private String mRepositoryId;
	private Map<String, Object> mPropertyValues = new HashMap<String, Object>();

	public MutableRepositoryItem(String pRepositoryId) {
		mRepositoryId = pRepositoryId;
	}

	public String getRepositoryId() {
		return mRepositoryId;
	}

	public Object getPropertyValue(String pPropertyName) {
		return mPropertyValues.get(pPropertyName);
	}

	public void setPropertyValue(String pPropertyName, Object pValue) {
		mPropertyValues.put(pPropertyName, pValue);
	}

	public String toString() {
		return "item " + mRepositoryId;
	}

}
