/*
 * Prepares request and session attributes for the security and inventory pages, then picks a
 * Struts forward. Outside DMS mode it builds the list of customers the user may see, chooses one
 * current customer and moves it to the front of that list. It then picks a probe from that
 * customer's regions and stores the probe's name and port in the session. The forward depends on
 * the licensed add-ons and the selectedTab parameter. In DMS mode only selectedTab decides the
 * forward, and no customer or probe attributes are set.
 */
package com.adventnet.me.opmanager.webclient.scanfi;

import com.adventnet.me.opmanager.exchange.ExchangeMonitoringUtil;
import com.adventnet.me.opmanager.server.scanfi.ScanfiUtil;
import com.adventnet.me.opmanager.server.util.LicenseUtil;
import com.adventnet.me.opmanager.server.util.OpManagerServerUtil;
import com.adventnet.me.opmanager.webclient.util.OpManagerWebClientUtil;
import com.adventnet.nms.extranet.remote.services.noc.RegionalServerHandler;
import com.adventnet.nms.extranet.utils.server.NOCWebUtil;
import com.adventnet.nms.extranet.utils.server.NmsWrapperUtil;
import com.adventnet.nms.util.NmsUtil;

import java.util.Iterator;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class GoToSanfi extends Action
{
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception
	{
	    HttpSession session=request.getSession();
		String selectedTab = request.getParameter("selectedTab");
		String customerName = request.getParameter("customerName");
		String userName=(String) session.getAttribute("userName");
		LicenseUtil.getInstance();
		request.setAttribute("UserType",LicenseUtil.getLicenseObject().getUserType());
		int remainingDaysForSecurity=ExchangeMonitoringUtil.getRemainingDays("Security");		
		int remainingDaysForAsset=ExchangeMonitoringUtil.getRemainingDays("Asset");
		// Only counts of zero or more are exposed, as string attributes, so a negative count
		// leaves the attribute unset.
		if(remainingDaysForSecurity>-1){
		    request.setAttribute("RemainingEvalutionDaysForSecurity",remainingDaysForSecurity+"");	    	
		  }
		if(remainingDaysForAsset>-1){
		    request.setAttribute("RemainingEvalutionDaysForAsset", remainingDaysForAsset+"");	    	
		  }
		if(!NmsWrapperUtil.isDMS())
		{
				Vector customers = ScanfiUtil.getProbeSpecificCustomers();
				// For a non-admin, the probe-specific customers are narrowed to those in the
				// user's customer views, keeping the order of the probe list.
				if(!OpManagerWebClientUtil.getInstance().isAdminUser(userName))
				 {
				   // To show to the user the list of securtiy enabled customer probes permitted for him.
				   Vector permittedCustomers=new Vector();
				   Vector customerViews=OpManagerWebClientUtil.getInstance().getCustomerViews(userName);
				   Iterator iter = customers.iterator();
				   while(iter.hasNext())
				   {
				     String tempCustName = (String)iter.next();
				     if(customerViews.contains(tempCustName))
				     permittedCustomers.add(tempCustName);
				    
				   }
				  customers = permittedCustomers;
				 }
				// An empty list ends here with an add-account prompt, before the customers.get(0)
				// fallback below could index an empty Vector.
				if(customers.size() == 0){
					request.setAttribute("showInfo","true");
					request.setAttribute("info", NmsUtil.GetString("webclient.common.dashboard.customer.noaccounts"));    
					request.setAttribute("url", "/admin/ModifyCustomerDetail.do?selectedTab=Home&operation=add");
					request.setAttribute("link", NmsUtil.GetString("webclient.common.dashboard.customer.addaccount"));
					return mapping.findForward("customerconfig");
				}
							
				// The fallback order is request parameter, then the NOC filter's customerName,
				// then the first customer, and each candidate must be in the list. For example,
				// parameter "X" not in [A,B] with filter "B" gives B.
				if(customerName == null || !customers.contains(customerName)){
				customerName = (String)NOCWebUtil.getFilterCriteria().get("customerName");
				  if(customerName == null || !customers.contains(customerName)){
				     customerName=(String)customers.get(0);
				  }		  
				}    
				// Stored as "cust." plus the name, for example "cust.B".
				request.getSession().setAttribute("filter", "cust."+customerName);
				
				// A customer login replaces the list with its own user name only, after the filter
				// attribute above has already been set from the earlier choice.
				if(OpManagerWebClientUtil.getInstance().isCustomerLogin(userName))
				{
				System.out.println("inside customer login");
				customerName = userName;
				customers=new Vector();
				customers.add(customerName);
				}
				// remove drops only the first match, so removeDuplicates is still needed. For
				// example, [A,B,B] with B gives [B,A,B] and then [B,A].
				if(customerName != null){
					customers.remove(customerName);
					customers.add(0, customerName);
				}
			 customers = removeDuplicates(customers);
			 request.setAttribute("customerName" , customerName);
			 request.setAttribute("customers",customers);
			 String probeID = request.getParameter("dmsName");
			 Vector dmsIDs = OpManagerServerUtil.getRegionsForCustomer(customerName);
			 // A dmsName parameter that is not one of this customer's regions is discarded.
			 if(dmsIDs == null || !dmsIDs.contains(probeID)) probeID = null;
			 // With several regions the list is exposed as dmsNames, and a valid requested probe
			 // is moved to the front so that it becomes probeID. Otherwise the first region is
			 // used.
			 if(dmsIDs != null && dmsIDs.size() > 1){
			 	request.setAttribute("dmsNames", dmsIDs);
				if( probeID != null && !probeID.trim().equals(""))
				{
					//Probe id has been changed
				    dmsIDs.remove(probeID);
				    dmsIDs.add(0, probeID);
				}
				probeID = (String)dmsIDs.get(0);
			  }    
			 // Covers a single region, where no dmsNames list is set and the probe defaults to
			 // that region.
			 if(dmsIDs != null && dmsIDs.size() != 0 &&( probeID == null || probeID.trim().equals("")))
				{
				    probeID = (String)dmsIDs.get(0);
				}
			 // For a shared probe only a message is set, and probeID and the session probe
			 // attributes are not written in this request.
			 if(ScanfiUtil.isSharedProbe(customerName))
			 {
			    String message="The probe for the customer "+customerName+"is a SharedProbe."+
			    			   "Security Add-On is enabled only for the Probe specefic to a Customer.";
			   
			    request.setAttribute("message", message);			    
			 }
			 else
			 {
				 request.setAttribute("probeID",probeID);
				 if (probeID!=null && !probeID.equals("")) {
					// The probe name prefers the scan NAT name and falls back to the regional
					// server's dnsName. The port likewise prefers the NAT port.
					String probeName = NmsWrapperUtil.getScanNatName(probeID);
					if (probeName == null || probeName.equals("")) {
						probeName = RegionalServerHandler.getInstance().getRegionalServerInfo(probeID).getProperty("dnsName");
					}
					String port = NmsWrapperUtil.getScanNatPort(probeID);
					if (port == null || port.equals("")) {
						if (NmsWrapperUtil.isDMS()) port = NmsWrapperUtil.getScanfiPort();
						else	port = NmsWrapperUtil.getScanfiPort(probeID);
					}
					// Kept in the session so they remain available to later requests in the same
					// session.
					request.getSession().setAttribute("Probe_Name",probeName);
					request.getSession().setAttribute("Scanfi_Port",port);
				 } else {
					 String message="No probes associated for this customer "+customerName;
					 request.setAttribute("message", message);			    
				 }
			 }
			 
			 // An asset license with the Inventory tab goes to assetsuccess, and a security
			 // license with the Security tab goes to centralsuccess. Every other combination goes
			 // to failure.
			 if(NmsWrapperUtil.isAssetLicensed() && "Inventory".equals(selectedTab))
			{						
				return mapping.findForward("assetsuccess");
			}
	 		if(NmsWrapperUtil.isSecurityLicensed() && "Security".equals(selectedTab))
			{						
	 			return mapping.findForward("centralsuccess");
			}
	 		return mapping.findForward("failure");
		}
		else
		{
			// Security and any unknown or missing tab both go to success, and only Inventory goes
			// elsewhere.
			if("Security".equals(selectedTab))	
			{
				return mapping.findForward("success");
			}
			else if("Inventory".equals(selectedTab))
			{
				return mapping.findForward("probeInventory");
			}
			return mapping.findForward("success");
		}
	}
	
	/**
	 * Returns a new Vector that keeps the first occurrence of each value in its original order,
	 * using contains, so the cost is quadratic in the list size.
	 */
	private Vector removeDuplicates(Vector values) {
		Vector result = new Vector();
	    for(Object value : values){
	    	if(!result.contains(value)){
	    		result.add(value);
	    	}
	    }
		return result;
	}

}
