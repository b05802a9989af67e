/*
 * Answers questions about a user from the settings that NmsWrapperUtil reads: whether the user is
 * an administrator, which customer views the user has, and whether the user is a customer login.
 */
package com.adventnet.me.opmanager.webclient.util;

import com.adventnet.nms.extranet.utils.server.NmsWrapperUtil;

import java.util.Vector;

public class OpManagerWebClientUtil
{
	private static OpManagerWebClientUtil instance = new OpManagerWebClientUtil();

	public static OpManagerWebClientUtil getInstance()
	{
		return instance;
	}

	public boolean isAdminUser(String userName)
	{
		return NmsWrapperUtil.getSettingList("admins").contains(userName);
	}

	/**
	 * Reads the list views.<userName>; a user without it gets an empty Vector.
	 */
	public Vector getCustomerViews(String userName)
	{
		return NmsWrapperUtil.getSettingList("views." + userName);
	}

	// A customer login signs in with the customer's name.
	public boolean isCustomerLogin(String userName)
	{
		return NmsWrapperUtil.getSettingList("customerLogins").contains(userName);
	}
}
