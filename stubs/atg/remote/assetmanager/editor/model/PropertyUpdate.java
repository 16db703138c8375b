// Stand-in for the ATG platform class atg.remote.assetmanager.editor.model.PropertyUpdate: a new value for one property.
package atg.remote.assetmanager.editor.model;

public class PropertyUpdate {

	private String mPropertyName;
	public String getPropertyName() {
		return mPropertyName;
	}
	public void setPropertyName(String pPropertyName) {
		mPropertyName = pPropertyName;
	}

	// ------------------------------------------------------------

	private Object mPropertyValue;
	public Object getPropertyValue() {
		return mPropertyValue;
	}
	public void setPropertyValue(Object pPropertyValue) {
		mPropertyValue = pPropertyValue;
	}

}
