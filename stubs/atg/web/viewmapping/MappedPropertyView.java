// Stand-in for the ATG platform class atg.web.viewmapping.MappedPropertyView: a property view with the attributes its view mapping sets.
package atg.web.viewmapping;

import java.util.HashMap;
import java.util.Map;

public class MappedPropertyView {

	private Map mAttributes = new HashMap();
	public Map getAttributes() {
		return mAttributes;
	}
	public void setAttributes(Map pAttributes) {
		mAttributes = pAttributes;
	}

}
