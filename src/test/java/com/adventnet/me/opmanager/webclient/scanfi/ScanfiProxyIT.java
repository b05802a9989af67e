/*
 * Checks the /scanfi/ proxy end to end. Each test signs in on the central server and visits a tab
 * so that the session gets its probe. It then reads the echo page from ProbeServer, which shows
 * the path, method, parameters and session state that the probe received.
 */
package com.adventnet.me.opmanager.webclient.scanfi;

import static com.adventnet.me.opmanager.webclient.scanfi.Browser.CENTRAL;
import static com.adventnet.me.opmanager.webclient.scanfi.Browser.INVENTORY;
import static com.adventnet.me.opmanager.webclient.scanfi.Browser.NOT_LICENSED;
import static com.adventnet.me.opmanager.webclient.scanfi.Browser.PROBE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// /scanfi/ through ScanfiFilter and ScanfiProxyServlet, to the probe stand-in.
public class ScanfiProxyIT
{
	private static Browser onInventoryTab() throws Exception
	{
		// Acme is a customer login, so the Inventory tab picks Acme's probe with no customerName
		// parameter.
		Browser browser = new Browser(CENTRAL, "Acme");
		browser.get(INVENTORY);
		return browser;
	}

	@Test
	public void probePageComesBackSentAsPostWithItsParameters() throws Exception
	{
		String page = onInventoryTab().get("/scanfi/MspInventoryOverview.cc?view=all");
		// ProbeServer prints query and body parameters together, so view=all appearing once means
		// the proxy sent it in only one of them.
		assertTrue(page, page.contains("<p>Path: /scanfi/MspInventoryOverview.cc</p><p>Method: POST</p><p>Parameters: view=all </p>"));
	}

	@Test
	public void probeSessionCookieGoesBackWithTheNextRequest() throws Exception
	{
		Browser browser = onInventoryTab();
		// This first request gets a Set-Cookie from the probe, which the proxy must store and send
		// with the second one for the probe to report returned.
		browser.get("/scanfi/MspInventoryOverview.cc");
		String page = browser.get("/scanfi/MspInventoryOverview.cc");
		assertTrue(page, page.contains("Session: returned"));
	}

	@Test
	public void cewolfRequestGoesAsGetWithItsParametersAndTheCookieInThePath() throws Exception
	{
		Browser browser = onInventoryTab();
		browser.get("/scanfi/MspInventoryOverview.cc");
		String page = browser.get("/scanfi/cewolf?img=12");
		// A cewolf request carries the cookie in the path after ";", and the probe must still
		// recognize the session.
		assertTrue(page, page.contains("<p>Path: /scanfi/cewolf;SCANFISESSION="));
		assertTrue(page, page.contains("<p>Method: GET</p><p>Parameters: img=12 </p><p>Session: returned</p>"));
	}

	@Test
	public void staticFilesAreNotProxied() throws Exception
	{
		Browser browser = onInventoryTab();
		// Static files come from the webapp itself: blank.html is empty, and a missing file gives
		// 404, where the probe would answer 200.
		assertEquals("", browser.get("/scanfi/blank.html"));
		assertEquals(200, browser.status);
		browser.get("/scanfi/images/logo.gif");
		assertEquals(404, browser.status);
	}

	@Test
	public void scanfiRootEndsAtTheOverview() throws Exception
	{
		// operator's views hold only Acme, and LicenseUtil licenses no add-on.
		String page = new Browser(CENTRAL, "operator").get("/scanfi/");
		assertTrue(page, page.contains("Customers: Acme </p>") && page.contains(NOT_LICENSED));
	}

	@Test
	public void unreachableProbeGivesAnError() throws Exception
	{
		// On the PROBE webapp the base URL is localhost at its own scanfiPort, and the test
		// expects no server there, so the proxy must fail with 500.
		Browser browser = new Browser(PROBE, "admin");
		String page = browser.get("/scanfi/MspInventoryOverview.cc");
		assertEquals(500, browser.status);
		assertTrue(page, !page.contains("Probe stand-in"));
	}
}
