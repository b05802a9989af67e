package com.adventnet.nms.extranet.utils.server;

import java.util.Hashtable;

import javax.servlet.ServletRequestEvent;
import javax.servlet.ServletRequestListener;
import javax.servlet.http.HttpServletRequest;

// Registered in web.xml, it keeps each request for its thread, so the static calls can reach its session.
public class NOCWebUtil implements ServletRequestListener
{
	private static ThreadLocal currentRequest = new ThreadLocal();

	public void requestInitialized(ServletRequestEvent event)
	{
		currentRequest.set(event.getServletRequest());
	}

	public void requestDestroyed(ServletRequestEvent event)
	{
		// The request is removed so that a pooled thread does not carry it into a later request.
		currentRequest.remove();
	}

	// The session's filter "cust.<name>", which GoToSanfi sets, gives the customerName criterion.
	public static Hashtable getFilterCriteria()
	{
		Hashtable criteria = new Hashtable();
		// Outside a request the ThreadLocal is empty, and this throws NullPointerException.
		String filter = (String)((HttpServletRequest)currentRequest.get()).getSession().getAttribute("filter");
		if(filter != null && filter.startsWith("cust."))
		{
			// For example, "cust.Acme" gives "Acme", while "cust." alone gives "".
			criteria.put("customerName", filter.substring("cust.".length()));
		}
		return criteria;
	}
}
