/*
 * Links the central server's pages to the Scanfi module on a probe. It works out from the settings
 * which probes serve which customers, builds the probe's base URL from the session (or localhost
 * when this server is itself a probe), and relays requests there. Cookies that a probe sets are
 * kept in one ScanfiCookieHandler per base URL in a static table, so every session that reaches
 * the same probe shares them. fetchAndWriteURLResponse stores them and getCookieValue reads them
 * back for the next request.
 */
package com.adventnet.me.opmanager.server.scanfi;

import com.adventnet.me.opmanager.server.util.OpManagerServerUtil;
import com.adventnet.nms.extranet.utils.server.NmsWrapperUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class ScanfiUtil
{
	// The cookie holders by the probe's base URL.
	private static Hashtable cookieHandlers = new Hashtable();

	// The customers that a probe of their own monitors: a probe that monitors no other customer.
	public static Vector getProbeSpecificCustomers()
	{
		Vector customers = new Vector();
		Iterator iter = NmsWrapperUtil.getSettingList("probes").iterator();
		while(iter.hasNext())
		{
			Vector probeCustomers = NmsWrapperUtil.getSettingList(iter.next() + ".customers");
			// Exactly one listed customer makes the probe dedicated: a probe listing only Acme
			// adds Acme, one listing Globex and Contoso adds neither, and one listing none adds
			// nothing.
			if(probeCustomers.size() == 1)
			{
				customers.add(probeCustomers.get(0));
			}
		}
		return customers;
	}

	// A probe of the customer also monitors other customers.
	public static boolean isSharedProbe(String customerName)
	{
		// Walks every probe that lists the customer and returns at the first one listing more than
		// one customer; a customer on no probe gives false.
		Iterator iter = OpManagerServerUtil.getRegionsForCustomer(customerName).iterator();
		while(iter.hasNext())
		{
			if(NmsWrapperUtil.getSettingList(iter.next() + ".customers").size() > 1)
			{
				return true;
			}
		}
		return false;
	}

	// More than one probe monitors the customer.
	public static boolean isSharedCustomer(String customerName)
	{
		// Counts the probes that list the customer, so zero or one probe gives false.
		return OpManagerServerUtil.getRegionsForCustomer(customerName).size() > 1;
	}

	// The probe that GoToSanfi chose for the session; on a probe, this machine.
	public static String getBaseURL(HttpServletRequest request)
	{
		// On a probe the Scanfi module runs on this machine, so the port comes from the unprefixed
		// scanfiPort setting and the session is not read.
		if(NmsWrapperUtil.isDMS())
		{
			return "http://localhost:" + NmsWrapperUtil.getScanfiPort();
		}
		HttpSession session = request.getSession();
		// Both attributes must be in the session before this call; string concatenation writes a
		// missing one as the text null.
		return "http://" + session.getAttribute("Probe_Name") + ":" + session.getAttribute("Scanfi_Port");
	}

	public static ScanfiCookieHandler getCookieHandler(HttpServletRequest request)
	{
		return getCookieHandler(getBaseURL(request));
	}

	/**
	 * The get and the put run under one lock, so two requests that reach a new probe at once get
	 * the same handler and don't split its cookies between two.
	 */
	private static synchronized ScanfiCookieHandler getCookieHandler(String baseURL)
	{
		ScanfiCookieHandler handler = (ScanfiCookieHandler)cookieHandlers.get(baseURL);
		if(handler == null)
		{
			handler = new ScanfiCookieHandler(baseURL);
			cookieHandlers.put(baseURL, handler);
		}
		return handler;
	}

	/**
	 * A probe never contacted gets a new, empty handler here and so gives an empty string.
	 */
	public static String getCookieValue(String baseURL)
	{
		return getCookieHandler(baseURL).getCookieValue();
	}

	// The body of url, sent with the cookie; throws when the probe can't be reached.
	public static String fetchURLResponse(String url, String cookie) throws IOException
	{
		URLConnection connection = new URL(url).openConnection();
		// The cookie is sent as given, and Set-Cookie headers in the answer are not stored, unlike
		// in fetchAndWriteURLResponse.
		connection.setRequestProperty("Cookie", cookie);
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		copy(connection.getInputStream(), body);
		return body.toString("UTF-8");
	}

	// Sends the browser's request on to the probe and writes the probe's answer back to the browser.
	public static void fetchAndWriteURLResponse(HttpServletRequest request, String url, String cookie,
			HttpServletResponse response, String method) throws IOException
	{
		HttpURLConnection connection = (HttpURLConnection)new URL(url).openConnection();
		connection.setRequestMethod(method);
		connection.setRequestProperty("Cookie", cookie);
		// Other methods send no body, so their parameters reach the probe only if they are already
		// in url.
		if(method.equals("POST"))
		{
			StringBuffer form = new StringBuffer();
			Enumeration params = request.getParameterNames();
			while(params.hasMoreElements())
			{
				String param = (String)params.nextElement();
				for(String value : request.getParameterValues(param))
				{
					// Rebuilds the form from the servlet's parsed parameters, which include the
					// query string's, giving each value of a repeated name its own pair, e.g.
					// view=all&id=1&id=2.
					form.append((form.length() > 0 ? "&" : "") + URLEncoder.encode(param, "UTF-8") + "=" + URLEncoder.encode(value, "UTF-8"));
				}
			}
			// Output must be enabled before getOutputStream, and the body must be written and
			// closed before any response header is read.
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = connection.getOutputStream();
			out.write(form.toString().getBytes("UTF-8"));
			out.close();
		}
		// Reading the header fields sends the request if no body was written and stores the
		// probe's cookies before the body is copied.
		getCookieHandler(request).addCookieFromResponse(connection);
		response.setStatus(connection.getResponseCode());
		response.setContentType(connection.getContentType());
		// getErrorStream is non-null only for an error status, so the probe's 4xx or 5xx page is
		// relayed rather than getInputStream throwing.
		InputStream in = connection.getErrorStream();
		copy(in != null ? in : connection.getInputStream(), response.getOutputStream());
	}

	/**
	 * Closes in but not out, which stays with the caller.
	 */
	private static void copy(InputStream in, OutputStream out) throws IOException
	{
		byte[] buffer = new byte[8192];
		for(int read = in.read(buffer); read != -1; read = in.read(buffer))
		{
			out.write(buffer, 0, read);
		}
		in.close();
	}
}
