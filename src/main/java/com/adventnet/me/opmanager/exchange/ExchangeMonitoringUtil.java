package com.adventnet.me.opmanager.exchange;

import com.adventnet.me.opmanager.server.util.LicenseUtil;

public class ExchangeMonitoringUtil
{
	// The evaluation days left for the add-on, -1 when it is not under evaluation.
	public static int getRemainingDays(String addOn)
	{
		return LicenseUtil.getLicenseObject().getRemainingDays(addOn);
	}
}
