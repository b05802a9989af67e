/*
 * Gives a probe's details as Properties, read from the settings under the probe's id.
 */
package com.adventnet.nms.extranet.remote.services.noc;

import com.adventnet.nms.extranet.utils.server.NmsWrapperUtil;

import java.util.Properties;

public class RegionalServerHandler
{
	private static RegionalServerHandler instance = new RegionalServerHandler();

	public static RegionalServerHandler getInstance()
	{
		return instance;
	}

	public Properties getRegionalServerInfo(String probeID)
	{
		Properties info = new Properties();
		// A missing <probeID>.dnsName makes setProperty throw NullPointerException.
		info.setProperty("dnsName", NmsWrapperUtil.getSetting(probeID + ".dnsName"));
		return info;
	}
}
