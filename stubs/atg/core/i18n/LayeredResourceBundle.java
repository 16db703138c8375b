// Stand-in for the ATG platform class atg.core.i18n.LayeredResourceBundle: loads the named bundle from the class path.
package atg.core.i18n;

import java.util.Locale;
import java.util.ResourceBundle;

public class LayeredResourceBundle {

	public static ResourceBundle getBundle(String pBaseName, Locale pLocale) {
		return ResourceBundle.getBundle(pBaseName, pLocale);
	}

}
