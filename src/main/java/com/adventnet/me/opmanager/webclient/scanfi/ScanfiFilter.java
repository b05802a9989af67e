/*
 * Routes requests for the scanfi area. Static resources and blank.html pass down the chain, the
 * bare root is forwarded to /overview.do, and everything else goes to /scanfiservlet with the path
 * in the "URI" request attribute.
 */
package com.adventnet.me.opmanager.webclient.scanfi;

import java.io.IOException;
import java.util.regex.Pattern;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

public class ScanfiFilter  implements Filter{


	@Override
	public void destroy() {

	}

	@Override
	public void doFilter(ServletRequest request, ServletResponse response,
			FilterChain chain) throws IOException, ServletException {
		String URI = ((HttpServletRequest)request).getRequestURI();
		String regex = ".*/(javascript|themes|images)/.*";
		boolean matches = false;
		// JSP paths are rebased under /scanfi, for example "/app/jsp/x.jsp" becomes
		// "/scanfi/jsp/x.jsp", and the routing below uses the rewritten path.
		if(URI.endsWith(".jsp") && URI.indexOf("/jsp/") != -1) {
			int start = URI.indexOf("/jsp/");
			String temp = URI.substring(start, URI.length());
			URI = "/scanfi" + temp;
		}
		Pattern pattern = Pattern.compile(regex);
		// find() with the leading ".*" matches these folder names anywhere in the path, for
		// example "/scanfi/images/a.png".
		matches = pattern.matcher(URI).find();
		if(matches || URI.endsWith("blank.html")) {
			chain.doFilter(request, response);
		} else if(URI.equals("/scanfi/") || URI.equals("/scanfi")) {
			request.getRequestDispatcher("/overview.do").forward(request, response);
			return;
		} else {
			// The proxy servlet reads this attribute to build the upstream address.
			request.setAttribute("URI", URI);
			request.getRequestDispatcher("/scanfiservlet").forward(request, response);
		}
	}

	@Override
	public void init(FilterConfig config) throws ServletException {

	}

}
