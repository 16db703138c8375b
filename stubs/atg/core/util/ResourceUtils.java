// Stand-in for the ATG platform class atg.core.util.ResourceUtils: reads a user message from a loaded bundle.
package atg.core.util;

import java.util.ResourceBundle;

public class ResourceUtils {

	/** The message under pKey in pBundle, the bundle loaded under pResourceName. */
	public static String getUserMsgResource(String pKey, String pResourceName, ResourceBundle pBundle) {
		return pBundle.getString(pKey);
	}

}
