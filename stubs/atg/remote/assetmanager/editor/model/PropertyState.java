// Stand-in for the ATG platform class atg.remote.assetmanager.editor.model.PropertyState: a property's value and descriptor as the editor shows them.
package atg.remote.assetmanager.editor.model;

public class PropertyState {

	private Object mValue;
	public Object getValue() {
		return mValue;
	}
	public void setValue(Object pValue) {
		mValue = pValue;
	}

	// ------------------------------------------------------------

	private PropertyDescriptorState mDescriptor;
	public void setDescriptor(PropertyDescriptorState pDescriptor) {
		mDescriptor = pDescriptor;
	}

}
