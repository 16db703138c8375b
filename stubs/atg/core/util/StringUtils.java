// Stand-in for the ATG platform class atg.core.util.StringUtils: the two string helpers the module calls.
package atg.core.util;

import java.util.ArrayList;
import java.util.List;

public class StringUtils {

	/** True for null, empty or white space. */
	public static boolean isBlank(String pString) {
		return pString == null || pString.isBlank();
	}

	/** Splits pString at each pChar that stands outside double quotes; the quotes themselves are dropped. */
	public static String[] splitStringAtCharacterWithQuoting(String pString, char pChar) {
		List<String> parts = new ArrayList<String>();
		StringBuilder part = new StringBuilder();
		boolean quoted = false;
		for (char c : pString.toCharArray()) {
			if (c == '"') {
				quoted = !quoted;
			} else if (c == pChar && !quoted) {
				parts.add(part.toString());
				part.setLength(0);
			} else {
				part.append(c);
			}
		}
		parts.add(part.toString());
		return parts.toArray(new String[parts.size()]);
	}

}
