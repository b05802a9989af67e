package com.adventnet.me.opmanager.server.util;

import com.adventnet.nms.extranet.utils.server.NmsWrapperUtil;

import java.util.Iterator;
import java.util.Vector;

public class OpManagerServerUtil
{
	// The ids of the probes that monitor the customer, in a new Vector.
	public static Vector getRegionsForCustomer(String customerName)
	{
		Vector regions = new Vector();
		Iterator iter = NmsWrapperUtil.getSettingList("probes").iterator();
		while(iter.hasNext())
		{
			String probeID = (String)iter.next();
			// Each probe is added at most once, in the order of the "probes" setting. The match is
			// exact and case-sensitive.
			if(NmsWrapperUtil.getSettingList(probeID + ".customers").contains(customerName))
			{
				regions.add(probeID);
			}
		}
		return regions;
	}
}
