/*
 * Checks which customers and which probe the Security and Inventory tabs choose for each kind of
 * user, with the users, customers and probes of the example settings. The page lists the visible
 * customers on a "Customers:" line with the chosen customer first, as the Contoso and Globex cases
 * show. Where a probe is chosen, a proxied request then shows that it is reachable.
 */
package com.adventnet.me.opmanager.webclient.scanfi;

import static com.adventnet.me.opmanager.webclient.scanfi.Browser.CENTRAL;
import static com.adventnet.me.opmanager.webclient.scanfi.Browser.INVENTORY;
import static com.adventnet.me.opmanager.webclient.scanfi.Browser.NOT_LICENSED;
import static com.adventnet.me.opmanager.webclient.scanfi.Browser.PROBE;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// GoToSanfi with the example settings (src/main/resources/scanfi.properties); no licence is installed.
public class SecurityTabsIT
{
	@Test
	public void administratorOnTheInventoryTabGetsTheCustomersProbe() throws Exception
	{
		// Contoso's probe answers at its NAT name and port only.
		Browser browser = new Browser(CENTRAL, "admin");
		String page = browser.get(INVENTORY + "&customerName=Contoso");
		// admin sees all three customers, and the not-licensed notice shows because LicenseUtil
		// licenses no add-on.
		assertTrue(page, page.contains("Customers: Contoso Acme Globex </p>") && page.contains(NOT_LICENSED));
		// Reaching ProbeServer proves that the session holds the address of Contoso's probe.
		assertTrue(browser.get("/scanfi/MspInventoryOverview.cc").contains("Path: /scanfi/MspInventoryOverview.cc"));
	}

	@Test
	public void operatorSeesOnlyTheCustomersHeMay() throws Exception
	{
		String page = new Browser(CENTRAL, "operator").get(INVENTORY);
		assertTrue(page, page.contains("Customers: Acme </p>"));
	}

	@Test
	public void customerLoginSeesOnlyItselfAtItsProbesDnsName() throws Exception
	{
		Browser browser = new Browser(CENTRAL, "Acme");
		// A customer login ignores the customerName parameter and is shown only itself.
		String page = browser.get(INVENTORY + "&customerName=Contoso");
		assertTrue(page, page.contains("Customers: Acme </p>"));
		// Any path under /scanfi/ is proxied, so Msp.cc also reaches ProbeServer.
		assertTrue(browser.get("/scanfi/Msp.cc").contains("Path: /scanfi/Msp.cc"));
	}

	@Test
	public void noVisibleCustomerGivesTheAddAccountInfo() throws Exception
	{
		// Initech sees no customer and a null user never signs in; both must be offered the link
		// to add a customer.
		for(String userName : new String[] {"Initech", null})
		{
			String page = new Browser(CENTRAL, userName).get(INVENTORY);
			assertTrue(page, page.contains("<a href=\"/admin/ModifyCustomerDetail.do?selectedTab=Home&amp;operation=add\">Add a customer</a>"));
		}
	}

	@Test
	public void sharedProbeAndCustomerWithoutProbeGiveTheirMessages() throws Exception
	{
		String page = new Browser(CENTRAL, "admin").get(INVENTORY + "&customerName=Globex");
		// Globex's probe also serves other customers, so the tab gives the shared-probe message.
		assertTrue(page, page.contains("The probe for the customer Globexis a SharedProbe."));
		Browser browser = new Browser(CENTRAL, "Umbrella");
		page = browser.get(INVENTORY);
		// Umbrella is listed on no probe.
		assertTrue(page, page.contains("Customers: Umbrella </p>") && page.contains("No probes associated for this customer Umbrella"));
		// Acme's probe is not Umbrella's to choose.
		page = browser.get(INVENTORY + "&dmsName=probe1");
		assertTrue(page, page.contains("No probes associated for this customer Umbrella"));
	}

	@Test
	public void customerChosenEarlierComesBack() throws Exception
	{
		Browser browser = new Browser(CENTRAL, "admin");
		// The customer chosen on the first visit is kept in the session and comes first on a later
		// visit without the parameter.
		browser.get(INVENTORY + "&customerName=Globex");
		String page = browser.get(INVENTORY);
		assertTrue(page, page.contains("Customers: Globex Acme Contoso </p>"));
	}

	@Test
	public void onAProbeTheTabsGiveTheirViews() throws Exception
	{
		Browser browser = new Browser(PROBE, "admin");
		// On the PROBE webapp the Security tab frames the probe's own login page, and the
		// Inventory tab shows the unlicensed notice.
		String page = browser.get("/security/Security.do?selectedTab=Security");
		assertTrue(page, page.contains("<iframe src=\"/scanfi/jsp/msp/Msplogin.jsp\""));
		assertTrue(browser.get(INVENTORY).contains("Security Is Not Licensed"));
	}

	@Test
	public void inventoryPageSaysItIsNotLicensed() throws Exception
	{
		// The JSP shows the notice even to a browser that never signed in.
		assertTrue(new Browser(CENTRAL, null).get("/webclient/scanfi/jsp/Inventory.jsp").contains("Security Is Not Licensed"));
	}
}
