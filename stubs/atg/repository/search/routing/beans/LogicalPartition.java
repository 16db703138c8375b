// Stand-in for the ATG platform class atg.repository.search.routing.beans.LogicalPartition: a content set of the search environment under its content label.
package atg.repository.search.routing.beans;

public class LogicalPartition {

	private String mSharedId;
	private String mName;
	private String mContentLabel;

	public LogicalPartition(String pSharedId, String pName, String pContentLabel) {
		mSharedId = pSharedId;
		mName = pName;
		mContentLabel = pContentLabel;
	}

	public String getSharedId() {
		return mSharedId;
	}

	public String getName() {
		return mName;
	}

	public String getContentLabel() {
		return mContentLabel;
	}

}
