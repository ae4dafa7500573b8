// Stand-in for the Bukkit API's ChatColor (stubs/, not Bukkit's code): the member the plug-in calls.
package org.bukkit;

public enum ChatColor {
	;

	private static final String CODES = "0123456789abcdefklmnorx";

	/** Turns each altColorChar that comes before a colour or format code into the § sign. */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		char[] text = textToTranslate.toCharArray();
		for (int i = 0; i + 1 < text.length; i++) {
			char code = Character.toLowerCase(text[i + 1]);
			if (text[i] == altColorChar && CODES.indexOf(code) >= 0) {
				text[i] = '\u00A7';
				text[i + 1] = code;
			}
		}
		return new String(text);
	}
}
