package com.adventnet.me.opmanager.server.scanfi;

import java.io.IOException;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URLConnection;
import java.util.Iterator;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

// The cookies held for one probe.
public class ScanfiCookieHandler extends CookieManager
{
	private URI probeURI;

	public ScanfiCookieHandler(String baseURL)
	{
		// URI.create throws IllegalArgumentException when baseURL is not a valid URI.
		probeURI = URI.create(baseURL);
	}

	public void addCookieFromRequest(HttpServletRequest request)
	{
		Cookie[] cookies = request.getCookies();
		if(cookies != null)
		{
			for(Cookie cookie : cookies)
			{
				// Every browser cookie is filed under the probe's URI, whatever its path. A name
				// that HttpCookie rejects throws IllegalArgumentException and stops the loop.
				getCookieStore().add(probeURI, new HttpCookie(cookie.getName(), cookie.getValue()));
			}
		}
	}

	// Keeps the probe's Set-Cookie headers for the requests after it.
	public void addCookieFromResponse(URLConnection connection) throws IOException
	{
		// The default CookiePolicy keeps only the cookies whose domain matches probeURI's host.
		put(probeURI, connection.getHeaderFields());
	}

	// "name=value;name=value": ScanfiProxyServlet also puts it into a cewolf path, where no space may stand.
	public String getCookieValue()
	{
		StringBuffer value = new StringBuffer();
		// No cookie held for the probe gives "". Two cookies a=1 and b=2 give "a=1;b=2".
		Iterator iter = getCookieStore().get(probeURI).iterator();
		while(iter.hasNext())
		{
			HttpCookie cookie = (HttpCookie)iter.next();
			value.append(cookie.getName() + "=" + cookie.getValue() + (iter.hasNext() ? ";" : ""));
		}
		return value.toString();
	}
}
