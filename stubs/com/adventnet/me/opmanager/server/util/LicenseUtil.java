/*
 * Stand-in for the licence module, which can't be had here. No licence is installed, so it always
 * refuses: user type "F", no add-on licensed and no evaluation days.
 */
package com.adventnet.me.opmanager.server.util;

public class LicenseUtil
{
	private static LicenseUtil instance = new LicenseUtil();
	private static License license = new License();

	public static LicenseUtil getInstance()
	{
		return instance;
	}

	public static License getLicenseObject()
	{
		return license;
	}

	public static class License
	{
		public String getUserType()
		{
			return "F";
		}

		public boolean isLicensed(String addOn)
		{
			return false;
		}

		public int getRemainingDays(String addOn)
		{
			return -1;
		}
	}
}
