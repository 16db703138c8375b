// Stand-in for the ATG platform class atg.service.dynamo.LangLicense: grants no language licence beyond the base product's.
package atg.service.dynamo;

import java.util.Locale;

public class LangLicense {

	/** The base product's language, never the machine's locale. */
	public static Locale getLicensedDefault() {
		return Locale.ENGLISH;
	}

}
