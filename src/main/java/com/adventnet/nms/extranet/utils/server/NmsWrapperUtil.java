/*
 * Loads scanfi.properties from the classpath once, when the class is initialized. It gives the
 * settings as raw strings, as comma-separated lists, or as per-probe values under keys of the form
 * <probeID>.<name>. Licence questions go to LicenseUtil instead.
 */
package com.adventnet.nms.extranet.utils.server;

import com.adventnet.me.opmanager.server.util.LicenseUtil;

import java.io.IOException;
import java.util.Properties;
import java.util.Vector;

public class NmsWrapperUtil
{
	// The probes, users and this server's own role, read once from scanfi.properties.
	private static Properties settings = new Properties();

	static
	{
		try
		{
			settings.load(NmsWrapperUtil.class.getResourceAsStream("/scanfi.properties"));
		}
		catch(IOException e)
		{
			// A read error fails class initialization, so any later use of the class throws
			// NoClassDefFoundError.
			throw new ExceptionInInitializerError(e);
		}
	}

	public static String getSetting(String key)
	{
		return settings.getProperty(key);
	}

	// A comma-separated setting as a new Vector, empty when the setting is missing.
	public static Vector getSettingList(String key)
	{
		Vector values = new Vector();
		String setting = getSetting(key);
		if(setting != null)
		{
			for(String value : setting.split(","))
			{
				// Items are trimmed and blank ones dropped, so "a, ,b," gives [a, b].
				if(value.trim().length() > 0)
				{
					values.add(value.trim());
				}
			}
		}
		return values;
	}

	public static boolean isDMS()
	{
		// Only the exact, case-sensitive value true marks this server as a probe.
		return "true".equals(getSetting("isDMS"));
	}

	public static String getScanNatName(String probeID)
	{
		return getSetting(probeID + ".natName");
	}

	public static String getScanNatPort(String probeID)
	{
		return getSetting(probeID + ".natPort");
	}

	public static String getScanfiPort(String probeID)
	{
		return getSetting(probeID + ".scanfiPort");
	}

	// This probe's own Scanfi port.
	public static String getScanfiPort()
	{
		return getSetting("scanfiPort");
	}

	public static boolean isAssetLicensed()
	{
		return LicenseUtil.getLicenseObject().isLicensed("Asset");
	}

	public static boolean isSecurityLicensed()
	{
		return LicenseUtil.getLicenseObject().isLicensed("Security");
	}
}
