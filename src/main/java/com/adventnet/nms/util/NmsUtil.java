package com.adventnet.nms.util;

import java.util.ResourceBundle;

public class NmsUtil
{
	// The same bundle as the pages' fmt:message tags (web.xml's localizationContext).
	public static String GetString(String key)
	{
		// The bundle uses the default locale. A missing key throws MissingResourceException.
		return ResourceBundle.getBundle("messages").getString(key);
	}
}
