/*
 * Proxies a request to the scanfi server. It copies the request's cookies into the handler, builds
 * the target from the base URL plus the "URI" attribute set by ScanfiFilter, and writes the
 * fetched response back to the client. GET and POST share one path.
 */
package com.adventnet.me.opmanager.webclient.scanfi;

import com.adventnet.me.opmanager.server.scanfi.ScanfiUtil;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Enumeration;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ScanfiProxyServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;


	@Override
	public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		// Requests are sent upstream as POST unless the path ends in /cewolf.
		String method = "POST";
		try {
			ScanfiUtil.getCookieHandler(request).addCookieFromRequest(request);
			String URI = (String)request.getAttribute("URI");
			if(URI.endsWith("/cewolf")) {
				// For cewolf, the cookie value is appended after ";" and each parameter is
				// URL-encoded into the query. For example, img=5 gives "…/cewolf;" plus the cookie
				// plus "?&img=5".
				URI = URI  + ";" + 	ScanfiUtil.getCookieValue(ScanfiUtil.getBaseURL(request)) +"?";
				Enumeration params = request.getParameterNames();
				while(params.hasMoreElements()) {
					String param = (String)params.nextElement();
					URI = URI + "&" + URLEncoder.encode(param, "UTF-8")+"="+ URLEncoder.encode(request.getParameter(param), "UTF-8");
				}
				method = "GET";
			}
			String baseURL = ScanfiUtil.getBaseURL(request);
			ScanfiUtil.fetchAndWriteURLResponse(request, baseURL + URI,ScanfiUtil.getCookieValue(baseURL),response,method);
		}
		catch(Exception e) {
			e.printStackTrace();
			throw new ServletException(e.getMessage());
		}
	}

	@Override
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		// The upstream method therefore depends on the path, not on the incoming method.
		doGet(request, response);
	}

}
