/*
 * Renders an HTML inventory page for a chosen customer and probe, written straight to the response
 * through a buffered JspWriter. When NmsWrapperUtil.isAssetLicensed() is true, the page shows an
 * optional evaluation-expiry banner, a header with the customer name, and a form with probe and
 * customer select lists. It then tries to reach a remote login page through ScanfiUtil; on success
 * it shows either an iframe or a message, and on failure a form for entering NAT details. When the
 * check is false, the page shows only a not-licensed notice. Each JSTL tag handler is taken from a
 * TagHandlerPool for its tag kind, given the page context and its parent, driven through
 * doStartTag, doAfterBody and doEndTag, and then handed back with reuse. Every helper returns true
 * only when a tag asks to skip the rest of the page, and every caller then returns at once.
 */
package org.apache.jsp.webclient.scanfi.jsp;

import com.adventnet.me.opmanager.server.scanfi.ScanfiUtil;
import com.adventnet.nms.extranet.utils.server.NmsWrapperUtil;

import java.io.IOException;
import java.util.List;

import javax.el.ExpressionFactory;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.AnnotationProcessor;
import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;
import org.apache.jasper.runtime.TagHandlerPool;
import org.apache.taglibs.standard.tag.common.core.ChooseTag;
import org.apache.taglibs.standard.tag.common.core.OtherwiseTag;
import org.apache.taglibs.standard.tag.el.core.ForEachTag;
import org.apache.taglibs.standard.tag.el.core.IfTag;
import org.apache.taglibs.standard.tag.el.core.OutTag;
import org.apache.taglibs.standard.tag.el.core.WhenTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;
import org.apache.taglibs.standard.tag.el.fmt.ParamTag;

/**
 * Page servlet whose state is limited to the tag handler pools and two context objects set in
 * _jspInit. Requests share these fields, so _jspService keeps all per-request state in locals and
 * in the PageContext.
 */
public final class Inventory_jsp extends HttpJspBase
    implements JspSourceDependent {

  /**
   * Shared by all instances. It hands out and takes back the PageContext for each request and
   * supplies the JSP application context that the expression factory is read from.
   */
  private static final JspFactory _jspxFactory = JspFactory.getDefaultFactory();

  /**
   * Not assigned anywhere in this class, so getDependants returns whatever this static holds.
   */
  private static List _jspx_dependants;

  /**
   * One pool per tag kind and attribute set. Handlers from a pool are always configured with the
   * same attributes, so no attribute left over from an earlier use survives without being set
   * again. The two fmt:message pools differ in that the "_nobody" pool serves messages with no
   * body, while the other serves the message that carries a parameter body.
   */
  private TagHandlerPool _jspx_tagPool_c_if_test;
  private TagHandlerPool _jspx_tagPool_c_choose;
  private TagHandlerPool _jspx_tagPool_c_when_test;
  private TagHandlerPool _jspx_tagPool_fmt_message_key_nobody;
  private TagHandlerPool _jspx_tagPool_c_otherwise;
  private TagHandlerPool _jspx_tagPool_fmt_message_key;
  private TagHandlerPool _jspx_tagPool_fmt_param;
  private TagHandlerPool _jspx_tagPool_c_out_value_nobody;
  private TagHandlerPool _jspx_tagPool_c_forEach_var_varStatus_items;
  /**
   * Looked up once in _jspInit from the JSP application context of this servlet's context.
   */
  private ExpressionFactory _el_expressionfactory;
  /**
   * Read from a servlet context attribute keyed by the AnnotationProcessor class name. It is null
   * if nothing was stored under that key.
   */
  private AnnotationProcessor _jsp_annotationprocessor;

  public Object getDependants() {
    return _jspx_dependants;
  }

  /**
   * Must run before _jspService, because until then every pool field is null and the first
   * pool.get call would fail.
   */
  public void _jspInit() {
    _jspx_tagPool_c_if_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_choose = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_when_test = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_fmt_message_key_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_otherwise = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_fmt_message_key = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_fmt_param = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_out_value_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_c_forEach_var_varStatus_items = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _el_expressionfactory = _jspxFactory.getJspApplicationContext(getServletConfig().getServletContext()).getExpressionFactory();
    _jsp_annotationprocessor = (AnnotationProcessor) getServletConfig().getServletContext().getAttribute(AnnotationProcessor.class.getName());
  }

  /**
   * Releases every pool created in _jspInit. The expression factory and annotation processor are
   * left alone.
   */
  public void _jspDestroy() {
    _jspx_tagPool_c_if_test.release();
    _jspx_tagPool_c_choose.release();
    _jspx_tagPool_c_when_test.release();
    _jspx_tagPool_fmt_message_key_nobody.release();
    _jspx_tagPool_c_otherwise.release();
    _jspx_tagPool_fmt_message_key.release();
    _jspx_tagPool_fmt_param.release();
    _jspx_tagPool_c_out_value_nobody.release();
    _jspx_tagPool_c_forEach_var_varStatus_items.release();
  }

  // HTML-escapes a value for use inside markup; null is rendered as "null"
  private static String escapeHtml(String value) {
    String text = String.valueOf(value);
    // The starting capacity is only the input length. Each entity grows the output, so a"b<c (5
    // chars) becomes a&quot;b&lt;c (14 chars).
    StringBuilder escaped = new StringBuilder(text.length());
    // Works one char at a time, so a surrogate pair passes through as two untouched chars. For
    // example "Tom & Jerry's" becomes "Tom &amp; Jerry&#39;s".
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      switch (c) {
        case '<': escaped.append("&lt;"); break;
        case '>': escaped.append("&gt;"); break;
        // Each character is handled once, so input that is already escaped gets escaped again. For
        // example "&lt;" becomes "&amp;lt;".
        case '&': escaped.append("&amp;"); break;
        case '"': escaped.append("&quot;"); break;
        // The single quote becomes a numeric entity, so the result cannot end a single-quoted
        // attribute value either.
        case '\'': escaped.append("&#39;"); break;
        // Every other character is copied unchanged, including line breaks and non-ASCII text.
        default: escaped.append(c);
      }
    }
    return escaped.toString();
  }

  /**
   * Handles each request in one pass: it opens a PageContext, writes the page top to bottom, and
   * always releases the context in the finally block. An early return after a SKIP_PAGE from any
   * tag therefore still frees the context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      response.setContentType("text/html");
      // The arguments request no error page, session participation, an 8192-char buffer and
      // autoflush. Once more than one buffer of output has been written, part of the page is
      // already sent, and the catch block can clear only what is still buffered.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      _jspx_page_context = pageContext;
      out = pageContext.getOut();
      // Kept separate so the catch block can restore the page writer into out before clearing it.
      _jspx_out = out;

      // selectProbe copies the chosen probeID into the hidden dmsName field and submits
      // securityForm. calcHeight resizes the iframe with id scanfisecurity: it raises the height
      // only when the content is taller than 600, for example 900 gives 900 while 450 keeps the
      // 600 attribute. It always copies the content width.
      out.write("<html><head><script type=\"text/javascript\">function selectProbe()\n");
      out.write("{\n");
      out.write("document.securityForm.dmsName.value = document.securityForm.probeID.value;\n");
      out.write("submitForm();\n");
      out.write("}\n");
      out.write("function submitForm()\n");
      out.write("{\n");
      out.write("document.securityForm.submit();\n");
      out.write("}\n");
      out.write("function calcHeight()\n");
      out.write("{\n");
      out.write("var the_height=document.getElementById('scanfisecurity').contentWindow.document.body.scrollHeight;\n");
      out.write("if(the_height > 600){\n");
      out.write("document.getElementById('scanfisecurity').height=the_height;\n");
      out.write("}\n");
      out.write("var the_width=document.getElementById('scanfisecurity').contentWindow.document.body.scrollWidth;\n");
      out.write("document.getElementById('scanfisecurity').width=the_width;\n");
      out.write("//alert('ht '+document.getElementById('scanfisecurity').height+' wdth ' +document.getElementById('scanfisecurity').width);\n");
      out.write("}");
      out.write("</script></head><body>");

// The license check gates everything between the body tags. Only the not-licensed table at the
// else branch is written otherwise.
if(NmsWrapperUtil.isAssetLicensed()) { 
      out.write("\n");
      // The form opened here is closed only by the markup written when the customers list is not
      // empty. The hidden dmsName field starts empty and is filled by selectProbe before
      // submitting.
      out.write("<form name=\"securityForm\" action=\"/security/Security.do?selectedTab=Inventory\" method=\"post\"><input type=\"hidden\" name=\"dmsName\" value=\"\">");
	// The expiry banner is written only when the UserType request attribute is present and is not
	// "T". A missing attribute skips the banner entirely, since the equals call is never reached.
	String userType=(String)request.getAttribute("UserType");
	if(userType!=null)
	{
		if(!userType.equals("T"))
		{
		
      out.write('\n');

// A true result means a tag asked to skip the page, so the method stops writing. The finally block
// still releases the page context.
if (handleAssetExpiryIf(_jspx_page_context))
    return;
      out.write('\n');

	} 
	}

      out.write("\n");
      out.write("<table width=100% align=\"center\" style=\"padding-top:10px\"><tr><td class=\"txtlargeBold\">&nbsp;&nbsp;&nbsp;&nbsp;");
// The customer name is printed through c:out, which escapes XML characters by default. A name
// missing from every scope prints nothing.
if(customerNameOut(_jspx_page_context))
    return;
      out.write(" Inventory SnapShot</td>\n");
      //  c:choose
      ChooseTag _jspx_th_c_choose_1 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
      _jspx_th_c_choose_1.setPageContext(_jspx_page_context);
      _jspx_th_c_choose_1.setParent(null);
      int _jspx_eval_c_choose_1 = _jspx_th_c_choose_1.doStartTag();
      if (_jspx_eval_c_choose_1 != Tag.SKIP_BODY) {
        do {
          out.write('\n');
          //  c:when
          WhenTag _jspx_th_c_when_2 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
          _jspx_th_c_when_2.setPageContext(_jspx_page_context);
          _jspx_th_c_when_2.setParent(_jspx_th_c_choose_1);
          // EL empty is true for null, an empty string or an empty collection. The customer
          // selector and the reachability check therefore appear only when at least one customer
          // exists.
          _jspx_th_c_when_2.setTest("${!empty(customers)}");
          int _jspx_eval_c_when_2 = _jspx_th_c_when_2.doStartTag();
          if (_jspx_eval_c_when_2 != Tag.SKIP_BODY) {
            do {
              out.write("\n");
              out.write("<td align=\"right\" class=\"txtGlobal\"> ");
              // The probe selector depends only on dmsNames being non-null. An empty list still
              // writes an empty select.
              if (dmsNamesIf(_jspx_th_c_when_2, _jspx_page_context))
                return;
              out.write("\n");
              out.write("&nbsp; Customer &nbsp;\n");
              out.write("<select name=\"customerName\" width=\"100\" onChange=\"javascript:submitForm();\" class=\"txtGlobal\">");
              // Each customer becomes an option whose value and text are the same escaped name.
              // Choosing one submits the form through submitForm.
              if (customersForEach(_jspx_th_c_when_2, _jspx_page_context))
                return;
              out.write("</select></form>&nbsp;&nbsp; </td></tr><tr class=\"mapTabLine\" ><td colspan=2>&nbsp;</td></tr>");

// Probe reachability check; on failure the NAT details form is shown instead
String errmsg=""; 
// Both ScanfiUtil results go only to standard output, and no later line reads them. They still run
// on every request that reaches this branch, with customerName possibly null.
System.out.println("shared customer ... "+ScanfiUtil.isSharedCustomer(request.getParameter("customerName"))); 
System.out.println("shared probeeee... "+ScanfiUtil.isSharedProbe(request.getParameter("customerName"))); 
// Any exception from building the base URL or fetching the remote page marks the probe as
// unreachable. The response text itself is only printed, so any successful fetch counts as
// reachable whatever it contains.
try { 
	String baseurl = ScanfiUtil.getBaseURL(request); 
	String resp = ScanfiUtil.fetchURLResponse(baseurl+"/scanfi/jsp/msp/Msplogin.jsp",ScanfiUtil.getCookieValue(baseurl)); 
	System.out.println("respStr value is   :  "+resp); 
	} catch (Exception e) { 
	errmsg = "Error"; 
	} 
	System.out.println("errrrrrrrrrrrrrr"+errmsg); 
	// errmsg is either empty or "Error" at this point. Empty leads to the scan result row; "Error"
	// leads to the NAT details form below.
	if(!errmsg.equals("Error")) { 
      out.write("<tr>");
      if (scanResultChoose(_jspx_th_c_when_2, _jspx_page_context))
        return;
      out.write('\n');
} else {
      // checkNatValues alerts and returns false when either NAT field is empty. The submit button
      // returns that value from onclick, so the form is not posted until both fields hold text.
      out.write("<script>function checkNatValues()\n");
      out.write("{\n");
      out.write("var natName= document.scanNatform.natname.value;\n");
      out.write("var natPort= document.scanNatform.natport.value;\n");
      out.write("if(natName==\"\" || natPort==\"\")\n");
      out.write("{\n");
      out.write("alert(\"NatName and NatPort values should not be Empty\");\n");
      out.write("return false;\n");
      out.write("}\n");
      out.write("else\n");
      out.write("{\n");
      out.write("return true;\n");
      out.write("}\n");
      out.write("}</script>");
      // The form posts to the parent frame rather than this page's own window, with type=Inventory
      // in the action query string.
      out.write("<form method=\"post\" name=\"scanNatform\" action=\"/map/scanNat.do?type=Inventory\" target=\"_parent\"><table class=\"dbborder1\" border=\"0\" align=center cellpadding=\"5\" cellspacing=\"0\" width=\"80%\"><tr class=\"tableLightHeader\"><td class=\"txtGlobal\"><b>");
      if (possibleReasonsHeaderMessage(_jspx_th_c_when_2, _jspx_page_context))
        return;
      out.write("</b></td></tr><tr><td class=\"txtGlobal\"> Possible Reasons :\n");
      out.write("<ol>\n");
      out.write("<li>The given/available NAT_NAME<b>(");
      // Both session values are written through out.print without escaping. A missing attribute
      // appears as the text null, and getSession creates a session if none exists.
      out.print(request.getSession().getAttribute("Probe_Name"));
      out.write(")</b> & NAT_PORT<b>(");
      out.print(request.getSession().getAttribute("Scanfi_Port"));
      out.write(")</b> for the probe may be wrong.</li>");
      out.write("<li>Firewall configuration might not be done in the probe LAN.</li>");
      out.write("<li>Probe May be Down.</li>");
      out.write("<li>Internet Connection may be poor.Connection might have timed out.</li>");
      out.write("<li>Security/Inventory module possibly not started in probe.Make sure you have applied the probe upgrade.</li></ol> </td></tr></table><br>");
      out.write("<table cellSpacing=0 cellPadding=5 width=\"80%\" align=center border=0 class=\"dbborder1\"><tr class=\"tableLightHeader\"><td class=\"txtGlobal\" >");
      if (natDetailsHeaderMessage(_jspx_th_c_when_2, _jspx_page_context))
        return;
      out.write("</td></tr><tr><td align=\"center\" width=\"100%\"> <table cellSpacing=0 cellPadding=4 width=\"100%\" align=center border=0 ><tr class=\"txtGlobal\"><td width=35%>Security NAT Name</td> <td align=\"left\" colspan=2><input name=\"natname\" type=\"text\" ></td></tr>");
      out.write("<tr class=\"txtGlobal\"><td width=35%>Security NAT Port</td> <td align=\"left\" colspan=2><input name=\"natport\" type=\"text\" ></td></tr></table></td></tr>");
      // The probeID request attribute is printed as is. A missing attribute gives the value
      // "null".
      out.write("<input name=\"probeID\" type=\"hidden\" value=\"");
      out.print(request.getAttribute("probeID"));
      out.write("\">");
      out.write("<input name=\"objectName\" type=\"hidden\" value=\"");
      // The customerName parameter passes through escapeHtml because it lands inside a
      // double-quoted attribute. A request without the parameter yields the text "null" here and
      // in the three fields below.
      out.print(escapeHtml(request.getParameter("customerName")));
      out.write("\">");
      out.write("<input name=\"jgraphMap\" type=\"hidden\" value=\"true\">");
      out.write("<input name=\"selectedTab\" type=\"hidden\" value=\"Maps\">");
      // selectedNode and viewId append a fixed suffix to the escaped name. For example
      // customerName=north gives "north_bview.netmap".
      out.write("<input name=\"selectedNode\" type=\"hidden\" value=\"");
      out.print(escapeHtml(request.getParameter("customerName")));
      out.write("_bview.netmap\">");
      out.write("<input name=\"viewId\" type=\"hidden\" value=\"");
      out.print(escapeHtml(request.getParameter("customerName")));
      out.write("_bview.netmap\">");
      out.write("<input name=\"displayName\" type=\"hidden\" value=\"");
      out.print(escapeHtml(request.getParameter("customerName")));
      out.write("\">");
      out.write("<tr><td  align=\"center\"><input name=\"submit\" type=\"submit\" value=\"Submit\" onclick=\"return checkNatValues();\">&nbsp;&nbsp; </td></tr>");
      out.write("</table>");
      out.write("</form>");

}

              out.write("</tr></table>");
              // The body repeats only if the tag returns EVAL_BODY_AGAIN. Otherwise the when body
              // is written once and the loop exits.
              int evalDoAfterBodyWhen = _jspx_th_c_when_2.doAfterBody();
              if (evalDoAfterBodyWhen != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                break;
            } while (true);
          }
          // The handler goes back to its pool on both the SKIP_PAGE path and the normal path, so
          // each pooled handler is returned exactly once per use.
          if (_jspx_th_c_when_2.doEndTag() == Tag.SKIP_PAGE) {
            _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_2);
            return;
          }
          _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_2);
          out.write('\n');
          int evalDoAfterBodyChoose = _jspx_th_c_choose_1.doAfterBody();
          if (evalDoAfterBodyChoose != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // Same pattern for the outer choose. Leaving without reuse would lose the handler from the
      // pool for later requests.
      if (_jspx_th_c_choose_1.doEndTag() == Tag.SKIP_PAGE) {
        _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_1);
        return;
      }
      _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_1);
      out.write(" </td></tr></table>");

}
else
{

      out.write("\n");
      // The only output for an unlicensed installation besides the shared script in the head.
      out.write("<table width=\"100%\"><tr><td class=\"txtGlobalBold\"> Security Is Not Licensed </td></tr></table>");

}

      out.write("</body></html>");
    } catch (Throwable t) {
      // A SkipPageException ends the page quietly. Any other throwable discards the unflushed
      // output and is passed to handlePageException, which renders the error.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          try { out.clearBuffer(); } catch (IOException e) {}
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on every exit, including the early returns. A null context is passed on unchanged
      // when getPageContext itself failed.
      _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Writes the red expiry banner cell when RemainingEvalutionDaysForAsset is non-empty in any
   * scope, delegating the wording to the nested tests. With no such attribute the if body is
   * skipped and nothing is written.
   */
  private boolean handleAssetExpiryIf(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_0 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_0.setPageContext(_jspx_page_context);
    _jspx_th_c_if_0.setParent(null);
    _jspx_th_c_if_0.setTest("${!empty RemainingEvalutionDaysForAsset}");
    int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
    if (_jspx_eval_c_if_0 != Tag.SKIP_BODY) {
      do {
        out.write("\n");
        out.write("<table class=\"tableLightHeader\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\" style=\"padding-top:5px\"><tr><td width=\"50%\"></td> <td align=\"right\" class=\"txtGlobalBold\"> <font id='xd-red'>\n");
        if (handleRemainingDaysIf(_jspx_th_c_if_0, _jspx_page_context))
          return true;
        out.write("\n");
        out.write("</font> </td></tr></table>");
        int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
      return true;
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_0);
    return false;
  }

  /**
   * Evaluates the same test as its parent. Within one request it therefore passes whenever the
   * parent's body runs, and it simply wraps the choose that picks the wording.
   */
  private boolean handleRemainingDaysIf(JspTag _jspx_th_c_if_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_1 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_1.setPageContext(_jspx_page_context);
    _jspx_th_c_if_1.setParent((Tag) _jspx_th_c_if_0);
    _jspx_th_c_if_1.setTest("${!empty RemainingEvalutionDaysForAsset}");
    int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
    if (_jspx_eval_c_if_1 != Tag.SKIP_BODY) {
      do {
        out.write('\n');
        if (handleRemainingDaysChoose(_jspx_th_c_if_1, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
      return true;
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_1);
    return false;
  }

  /**
   * JSTL choose runs the body of only the first when whose test passes, or the otherwise if none
   * did. expiringSoonWhen and expiryDaysOtherwise are therefore mutually exclusive for a given day
   * count.
   */
  private boolean handleRemainingDaysChoose(JspTag _jspx_th_c_if_1, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:choose
    ChooseTag _jspx_th_c_choose_2 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
    _jspx_th_c_choose_2.setPageContext(_jspx_page_context);
    _jspx_th_c_choose_2.setParent((Tag) _jspx_th_c_if_1);
    int _jspx_eval_c_choose_2 = _jspx_th_c_choose_2.doStartTag();
    if (_jspx_eval_c_choose_2 != Tag.SKIP_BODY) {
      do {
        out.write('\n');
        if (expiringSoonWhen(_jspx_th_c_choose_2, _jspx_page_context))
          return true;
        out.write('\n');
        if (expiryDaysOtherwise(_jspx_th_c_choose_2, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_c_choose_2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_choose_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_2);
      return true;
    }
    _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_2);
    return false;
  }

  /**
   * Days below 2 go to the today or tomorrow wording. For example 0 gives expireToday, 1 gives
   * expireTomorrow, and -1 also gives expireTomorrow because it is below 2 but not 0.
   */
  private boolean expiringSoonWhen(JspTag _jspx_th_c_choose_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:when
    WhenTag _jspx_th_c_when_3 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_3.setPageContext(_jspx_page_context);
    _jspx_th_c_when_3.setParent((Tag) _jspx_th_c_choose_2);
    _jspx_th_c_when_3.setTest("${RemainingEvalutionDaysForAsset < 2}");
    int _jspx_eval_c_when_3 = _jspx_th_c_when_3.doStartTag();
    if (_jspx_eval_c_when_3 != Tag.SKIP_BODY) {
      do {
        out.write('\n');
        if (expiringSoonChoose(_jspx_th_c_when_3, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_c_when_3.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_when_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_3);
      return true;
    }
    _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_3);
    return false;
  }

  /**
   * Inner choose that splits the under-2 case into exactly 0 and everything else.
   */
  private boolean expiringSoonChoose(JspTag _jspx_th_c_when_3, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:choose
    ChooseTag _jspx_th_c_choose_3 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
    _jspx_th_c_choose_3.setPageContext(_jspx_page_context);
    _jspx_th_c_choose_3.setParent((Tag) _jspx_th_c_when_3);
    int _jspx_eval_c_choose_3 = _jspx_th_c_choose_3.doStartTag();
    if (_jspx_eval_c_choose_3 != Tag.SKIP_BODY) {
      do {
        out.write('\n');
        if (expiresTodayWhen(_jspx_th_c_choose_3, _jspx_page_context))
          return true;
        out.write('\n');
        if (expireTomorrowOtherwise(_jspx_th_c_choose_3, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_c_choose_3.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_choose_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_3);
      return true;
    }
    _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_3);
    return false;
  }

  /**
   * Matches only a count equal to 0 after EL numeric coercion, so a string "0" also matches.
   */
  private boolean expiresTodayWhen(JspTag _jspx_th_c_choose_3, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:when
    WhenTag _jspx_th_c_when_4 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_4.setPageContext(_jspx_page_context);
    _jspx_th_c_when_4.setParent((Tag) _jspx_th_c_choose_3);
    _jspx_th_c_when_4.setTest("${RemainingEvalutionDaysForAsset == 0}");
    int _jspx_eval_c_when_4 = _jspx_th_c_when_4.doStartTag();
    if (_jspx_eval_c_when_4 != Tag.SKIP_BODY) {
      do {
        out.write('\n');
        if (expireTodayMessage(_jspx_th_c_when_4, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_c_when_4.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_when_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_4);
      return true;
    }
    _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_4);
    return false;
  }

  /**
   * A message with no body and no parameters; the key is looked up in the page's resource bundle.
   */
  private boolean expireTodayMessage(JspTag _jspx_th_c_when_4, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_0 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_0.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_0.setParent((Tag) _jspx_th_c_when_4);
    _jspx_th_fmt_message_0.setKey("webclient.admin.asset.expireToday");
    _jspx_th_fmt_message_0.doStartTag();
    if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_0);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_0);
    return false;
  }

  /**
   * Catches every under-2 count other than 0, which includes 1 and any negative number.
   */
  private boolean expireTomorrowOtherwise(JspTag _jspx_th_c_choose_3, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:otherwise
    OtherwiseTag _jspx_th_c_otherwise_4 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
    _jspx_th_c_otherwise_4.setPageContext(_jspx_page_context);
    _jspx_th_c_otherwise_4.setParent((Tag) _jspx_th_c_choose_3);
    int _jspx_eval_c_otherwise_4 = _jspx_th_c_otherwise_4.doStartTag();
    if (_jspx_eval_c_otherwise_4 != Tag.SKIP_BODY) {
      do {
        out.write('\n');
        if (expireTomorrowMessage(_jspx_th_c_otherwise_4, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_c_otherwise_4.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_otherwise_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_4);
      return true;
    }
    _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_4);
    return false;
  }

  /**
   * Fixed wording for the tomorrow case; the count itself is not shown.
   */
  private boolean expireTomorrowMessage(JspTag _jspx_th_c_otherwise_4, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_1 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_1.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_1.setParent((Tag) _jspx_th_c_otherwise_4);
    _jspx_th_fmt_message_1.setKey("webclient.admin.asset.expireTomorrow");
    _jspx_th_fmt_message_1.doStartTag();
    if (_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_1);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_1);
    return false;
  }

  /**
   * Reached only for counts of 2 or more, for example 5, which then shows the day count inside the
   * status message.
   */
  private boolean expiryDaysOtherwise(JspTag _jspx_th_c_choose_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:otherwise
    OtherwiseTag _jspx_th_c_otherwise_5 = (OtherwiseTag) _jspx_tagPool_c_otherwise.get(OtherwiseTag.class);
    _jspx_th_c_otherwise_5.setPageContext(_jspx_page_context);
    _jspx_th_c_otherwise_5.setParent((Tag) _jspx_th_c_choose_2);
    int _jspx_eval_c_otherwise_5 = _jspx_th_c_otherwise_5.doStartTag();
    if (_jspx_eval_c_otherwise_5 != Tag.SKIP_BODY) {
      do {
        out.write('\n');
        if (expiryDaysStatusMessage(_jspx_th_c_otherwise_5, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_c_otherwise_5.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_otherwise_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_5);
      return true;
    }
    _jspx_tagPool_c_otherwise.reuse(_jspx_th_c_otherwise_5);
    return false;
  }

  /**
   * When doStartTag asks for buffering, pushBody gives the message a BodyContent, and the nested
   * fmt:param registers its value with this message. popBody afterwards restores the page writer
   * so later output goes to the page again. With EVAL_BODY_INCLUDE no body is pushed.
   */
  private boolean expiryDaysStatusMessage(JspTag _jspx_th_c_otherwise_5, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_2 = (MessageTag) _jspx_tagPool_fmt_message_key.get(MessageTag.class);
    _jspx_th_fmt_message_2.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_2.setParent((Tag) _jspx_th_c_otherwise_5);
    _jspx_th_fmt_message_2.setKey("webclient.admin.asset.expiryDaysStatus");
    int _jspx_eval_fmt_message_2 = _jspx_th_fmt_message_2.doStartTag();
    if (_jspx_eval_fmt_message_2 != Tag.SKIP_BODY) {
      if (_jspx_eval_fmt_message_2 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_fmt_message_2.setBodyContent((BodyContent) out);
        _jspx_th_fmt_message_2.doInitBody();
      }
      do {
        // The param child must run inside the body loop so its value is attached before doEndTag
        // formats and writes the message.
        if (expiryDaysParam(_jspx_th_fmt_message_2, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_fmt_message_2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_fmt_message_2 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if (_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_2);
      return true;
    }
    _jspx_tagPool_fmt_message_key.reuse(_jspx_th_fmt_message_2);
    return false;
  }

  /**
   * The param has no value attribute, so fmt:param takes its value from its own body content. The
   * c:out below writes the day count into that body, for example "5".
   */
  private boolean expiryDaysParam(JspTag _jspx_th_fmt_message_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:param
    ParamTag _jspx_th_fmt_param_0 = (ParamTag) _jspx_tagPool_fmt_param.get(ParamTag.class);
    _jspx_th_fmt_param_0.setPageContext(_jspx_page_context);
    _jspx_th_fmt_param_0.setParent((Tag) _jspx_th_fmt_message_2);
    int _jspx_eval_fmt_param_0 = _jspx_th_fmt_param_0.doStartTag();
    if (_jspx_eval_fmt_param_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_fmt_param_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_fmt_param_0.setBodyContent((BodyContent) out);
        _jspx_th_fmt_param_0.doInitBody();
      }
      // One pass is the normal case; the loop repeats only on EVAL_BODY_AGAIN from the param tag.
      do {
        if (remainingDaysOut(_jspx_th_fmt_param_0, _jspx_page_context))
          return true;
        int evalDoAfterBody = _jspx_th_fmt_param_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_fmt_param_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if (_jspx_th_fmt_param_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_param.reuse(_jspx_th_fmt_param_0);
      return true;
    }
    _jspx_tagPool_fmt_param.reuse(_jspx_th_fmt_param_0);
    return false;
  }

  /**
   * Writes the day count into the enclosing param's body. c:out escapes XML characters, and a
   * missing value writes nothing.
   */
  private boolean remainingDaysOut(JspTag _jspx_th_fmt_param_0, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_0 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_0.setPageContext(_jspx_page_context);
    _jspx_th_c_out_0.setParent((Tag) _jspx_th_fmt_param_0);
    _jspx_th_c_out_0.setValue("${RemainingEvalutionDaysForAsset}");
    _jspx_th_c_out_0.doStartTag();
    if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_0);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_0);
    return false;
  }

  /**
   * Looks up customerName through EL, which searches page, request, session and application scope
   * in that order. This tag has no parent, since it sits directly in the page.
   */
  private boolean customerNameOut(PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_1 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_1.setPageContext(_jspx_page_context);
    _jspx_th_c_out_1.setParent(null);
    _jspx_th_c_out_1.setValue("${customerName}");
    _jspx_th_c_out_1.doStartTag();
    if (_jspx_th_c_out_1.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_1);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_1);
    return false;
  }

  /**
   * Writes the probe select only when dmsNames resolves to a non-null value. The options come from
   * dmsNamesForEach.
   */
  private boolean dmsNamesIf(JspTag _jspx_th_c_when_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:if
    IfTag _jspx_th_c_if_2 = (IfTag) _jspx_tagPool_c_if_test.get(IfTag.class);
    _jspx_th_c_if_2.setPageContext(_jspx_page_context);
    _jspx_th_c_if_2.setParent((Tag) _jspx_th_c_when_2);
    _jspx_th_c_if_2.setTest("${dmsNames!=null}");
    int _jspx_eval_c_if_2 = _jspx_th_c_if_2.doStartTag();
    if (_jspx_eval_c_if_2 != Tag.SKIP_BODY) {
      do {
        out.write("\n");
        out.write("Probe &nbsp;\n");
        out.write("<select name=\"probeID\" width=\"100\" onChange=\"javascript:selectProbe();\" class=\"txtGlobal\">");
        if (dmsNamesForEach(_jspx_th_c_if_2, _jspx_page_context))
          return true;
        out.write("</select>");
        int evalDoAfterBody = _jspx_th_c_if_2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
      return true;
    }
    _jspx_tagPool_c_if_test.reuse(_jspx_th_c_if_2);
    return false;
  }

  /**
   * Iterates dmsNames, exposing each item as dname and the loop status as j. The push-body counter
   * stays 0 because no nested tag pushes a body, so the catch block pops nothing before handing
   * the throwable to doCatch.
   */
  private boolean dmsNamesForEach(JspTag _jspx_th_c_if_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:forEach
    ForEachTag _jspx_th_c_forEach_0 = (ForEachTag) _jspx_tagPool_c_forEach_var_varStatus_items.get(ForEachTag.class);
    _jspx_th_c_forEach_0.setPageContext(_jspx_page_context);
    _jspx_th_c_forEach_0.setParent((Tag) _jspx_th_c_if_2);
    _jspx_th_c_forEach_0.setVar("dname");
    _jspx_th_c_forEach_0.setItems("${dmsNames}");
    _jspx_th_c_forEach_0.setVarStatus("j");
    int[] _jspx_push_body_count_c_forEach_0 = new int[] { 0 };
    try {
      int _jspx_eval_c_forEach_0 = _jspx_th_c_forEach_0.doStartTag();
      if (_jspx_eval_c_forEach_0 != Tag.SKIP_BODY) {
        do {
          out.write("\n");
          out.write("<option value=\"");
          if (dnameValueOut(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
            return true;
          // The closing quote of the value attribute and the start of the option text are written
          // as single chars between the two c:out calls.
          out.write('"');
          out.write('>');
          if (dnameTextOut(_jspx_th_c_forEach_0, _jspx_page_context, _jspx_push_body_count_c_forEach_0))
            return true;
          out.write("</option>");
          int evalDoAfterBody = _jspx_th_c_forEach_0.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      // A SKIP_PAGE here returns without an explicit reuse, because the finally block below
      // already returns the handler on every exit.
      if (_jspx_th_c_forEach_0.doEndTag() == Tag.SKIP_PAGE)
        return true;
    } catch (Throwable _jspx_exception) {
      while (_jspx_push_body_count_c_forEach_0[0]-- > 0)
        out = _jspx_page_context.popBody();
      _jspx_th_c_forEach_0.doCatch(_jspx_exception);
    } finally {
      // doFinally and reuse run after normal completion, after early returns and after doCatch, so
      // the pooled handler is never leaked.
      _jspx_th_c_forEach_0.doFinally();
      _jspx_tagPool_c_forEach_var_varStatus_items.reuse(_jspx_th_c_forEach_0);
    }
    return false;
  }

  /**
   * Writes the current dname escaped, so the text is valid inside the double-quoted value
   * attribute. The same value is printed again as the visible option text by dnameTextOut.
   */
  private boolean dnameValueOut(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_2 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_2.setPageContext(_jspx_page_context);
    _jspx_th_c_out_2.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_c_out_2.setValue("${dname}");
    _jspx_th_c_out_2.doStartTag();
    if (_jspx_th_c_out_2.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_2);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_2);
    return false;
  }

  /**
   * Prints the same dname as visible option text, so each probe option's value and label are
   * equal.
   */
  private boolean dnameTextOut(JspTag _jspx_th_c_forEach_0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_0)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_3 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_3.setPageContext(_jspx_page_context);
    _jspx_th_c_out_3.setParent((Tag) _jspx_th_c_forEach_0);
    _jspx_th_c_out_3.setValue("${dname}");
    _jspx_th_c_out_3.doStartTag();
    if (_jspx_th_c_out_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_3);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_3);
    return false;
  }

  /**
   * Same loop shape as dmsNamesForEach, over customers with var cname. It also uses the status
   * name j, which is only set while each loop runs.
   */
  private boolean customersForEach(JspTag _jspx_th_c_when_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:forEach
    ForEachTag _jspx_th_c_forEach_1 = (ForEachTag) _jspx_tagPool_c_forEach_var_varStatus_items.get(ForEachTag.class);
    _jspx_th_c_forEach_1.setPageContext(_jspx_page_context);
    _jspx_th_c_forEach_1.setParent((Tag) _jspx_th_c_when_2);
    _jspx_th_c_forEach_1.setVar("cname");
    _jspx_th_c_forEach_1.setItems("${customers}");
    _jspx_th_c_forEach_1.setVarStatus("j");
    int[] _jspx_push_body_count_c_forEach_1 = new int[] { 0 };
    try {
      int _jspx_eval_c_forEach_1 = _jspx_th_c_forEach_1.doStartTag();
      if (_jspx_eval_c_forEach_1 != Tag.SKIP_BODY) {
        do {
          out.write("\n");
          out.write("<option value=\"");
          if (cnameValueOut(_jspx_th_c_forEach_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
            return true;
          out.write('"');
          out.write('>');
          if (cnameTextOut(_jspx_th_c_forEach_1, _jspx_page_context, _jspx_push_body_count_c_forEach_1))
            return true;
          out.write("</option>");
          int evalDoAfterBody = _jspx_th_c_forEach_1.doAfterBody();
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
      }
      if (_jspx_th_c_forEach_1.doEndTag() == Tag.SKIP_PAGE)
        return true;
    } catch (Throwable _jspx_exception) {
      while (_jspx_push_body_count_c_forEach_1[0]-- > 0)
        out = _jspx_page_context.popBody();
      _jspx_th_c_forEach_1.doCatch(_jspx_exception);
    } finally {
      _jspx_th_c_forEach_1.doFinally();
      _jspx_tagPool_c_forEach_var_varStatus_items.reuse(_jspx_th_c_forEach_1);
    }
    return false;
  }

  /**
   * Escaped customer name used as the option value that is posted as customerName.
   */
  private boolean cnameValueOut(JspTag _jspx_th_c_forEach_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_4 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_4.setPageContext(_jspx_page_context);
    _jspx_th_c_out_4.setParent((Tag) _jspx_th_c_forEach_1);
    _jspx_th_c_out_4.setValue("${cname}");
    _jspx_th_c_out_4.doStartTag();
    if (_jspx_th_c_out_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_4);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_4);
    return false;
  }

  /**
   * Visible label for the customer option, identical to its value.
   */
  private boolean cnameTextOut(JspTag _jspx_th_c_forEach_1, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_forEach_1)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_5 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_5.setPageContext(_jspx_page_context);
    _jspx_th_c_out_5.setParent((Tag) _jspx_th_c_forEach_1);
    _jspx_th_c_out_5.setValue("${cname}");
    _jspx_th_c_out_5.doStartTag();
    if (_jspx_th_c_out_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_5);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_5);
    return false;
  }

  /**
   * The two when tests inside are exact complements on message. A null or empty message leads to
   * the inventory iframe, and any other message replaces the iframe with that text.
   */
  private boolean scanResultChoose(JspTag _jspx_th_c_when_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:choose
    ChooseTag _jspx_th_c_choose_4 = (ChooseTag) _jspx_tagPool_c_choose.get(ChooseTag.class);
    _jspx_th_c_choose_4.setPageContext(_jspx_page_context);
    _jspx_th_c_choose_4.setParent((Tag) _jspx_th_c_when_2);
    int _jspx_eval_c_choose_4 = _jspx_th_c_choose_4.doStartTag();
    if (_jspx_eval_c_choose_4 != Tag.SKIP_BODY) {
      do {
        out.write(' ');
        if (iframeWhen(_jspx_th_c_choose_4, _jspx_page_context))
          return true;
        out.write('\n');
        if (messageWhen(_jspx_th_c_choose_4, _jspx_page_context))
          return true;
        out.write('\n');
        int evalDoAfterBody = _jspx_th_c_choose_4.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_choose_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_4);
      return true;
    }
    _jspx_tagPool_c_choose.reuse(_jspx_th_c_choose_4);
    return false;
  }

  private boolean iframeWhen(JspTag _jspx_th_c_choose_4, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:when
    WhenTag _jspx_th_c_when_5 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_5.setPageContext(_jspx_page_context);
    _jspx_th_c_when_5.setParent((Tag) _jspx_th_c_choose_4);
    // An attribute missing from every scope resolves to null, so this branch also covers pages
    // where no message was set.
    _jspx_th_c_when_5.setTest("${message == null || message == ''}");
    int _jspx_eval_c_when_5 = _jspx_th_c_when_5.doStartTag();
    if (_jspx_eval_c_when_5 != Tag.SKIP_BODY) {
      do {
        out.write("\n");
        // Starts at a fixed height of 600 with scrolling off. The onLoad handler calls calcHeight
        // from the page head to grow it to the framed content.
        out.write("<td colspan=2> <iframe src=\"/scanfi/MspInventoryOverview.cc\"  ");
        out.write("name=\"scanfisecurity\" ");
        out.write("id=\"scanfisecurity\" ");
        out.write("frameborder=\"0\" ");
        out.write("width=\"100%\"");
        out.write(" height=\"600\" ");
        out.write(" scrolling='no' ");
        out.write("onLoad=\"calcHeight()\"");
        out.write("/> </td>");
        int evalDoAfterBody = _jspx_th_c_when_5.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_when_5.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_5);
      return true;
    }
    _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_5);
    return false;
  }

  /**
   * Shows the message text in a full-width cell. It is reached only when the iframe branch's test
   * failed.
   */
  private boolean messageWhen(JspTag _jspx_th_c_choose_4, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:when
    WhenTag _jspx_th_c_when_6 = (WhenTag) _jspx_tagPool_c_when_test.get(WhenTag.class);
    _jspx_th_c_when_6.setPageContext(_jspx_page_context);
    _jspx_th_c_when_6.setParent((Tag) _jspx_th_c_choose_4);
    _jspx_th_c_when_6.setTest("${message != null && message != ''}");
    int _jspx_eval_c_when_6 = _jspx_th_c_when_6.doStartTag();
    if (_jspx_eval_c_when_6 != Tag.SKIP_BODY) {
      do {
        out.write("\n");
        out.write("<td colspan=2 class=\"txtGlobal\"> ");
        if (messageOut(_jspx_th_c_when_6, _jspx_page_context))
          return true;
        out.write("</td>\n");
        int evalDoAfterBody = _jspx_th_c_when_6.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_when_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_6);
      return true;
    }
    _jspx_tagPool_c_when_test.reuse(_jspx_th_c_when_6);
    return false;
  }

  /**
   * Prints message through c:out, so markup in it is escaped rather than rendered.
   */
  private boolean messageOut(JspTag _jspx_th_c_when_6, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  c:out
    OutTag _jspx_th_c_out_6 = (OutTag) _jspx_tagPool_c_out_value_nobody.get(OutTag.class);
    _jspx_th_c_out_6.setPageContext(_jspx_page_context);
    _jspx_th_c_out_6.setParent((Tag) _jspx_th_c_when_6);
    _jspx_th_c_out_6.setValue("${message}");
    _jspx_th_c_out_6.doStartTag();
    if (_jspx_th_c_out_6.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_6);
      return true;
    }
    _jspx_tagPool_c_out_value_nobody.reuse(_jspx_th_c_out_6);
    return false;
  }

  /**
   * Bold heading above the list of possible reasons in the NAT form. The text comes from the
   * resource bundle key.
   */
  private boolean possibleReasonsHeaderMessage(JspTag _jspx_th_c_when_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_3 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_3.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_3.setParent((Tag) _jspx_th_c_when_2);
    _jspx_th_fmt_message_3.setKey("webclient.map.security.possiblereasons.header");
    _jspx_th_fmt_message_3.doStartTag();
    if (_jspx_th_fmt_message_3.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_3);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_3);
    return false;
  }

  /**
   * Heading over the NAT name and port fields, taken from the resource bundle, with no parameters.
   */
  private boolean natDetailsHeaderMessage(JspTag _jspx_th_c_when_2, PageContext _jspx_page_context)
          throws Throwable {
    PageContext pageContext = _jspx_page_context;
    JspWriter out = _jspx_page_context.getOut();
    //  fmt:message
    MessageTag _jspx_th_fmt_message_4 = (MessageTag) _jspx_tagPool_fmt_message_key_nobody.get(MessageTag.class);
    _jspx_th_fmt_message_4.setPageContext(_jspx_page_context);
    _jspx_th_fmt_message_4.setParent((Tag) _jspx_th_c_when_2);
    _jspx_th_fmt_message_4.setKey("webclient.map.security.natdetails.header");
    _jspx_th_fmt_message_4.doStartTag();
    if (_jspx_th_fmt_message_4.doEndTag() == Tag.SKIP_PAGE) {
      _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_4);
      return true;
    }
    _jspx_tagPool_fmt_message_key_nobody.reuse(_jspx_th_fmt_message_4);
    return false;
  }
}
