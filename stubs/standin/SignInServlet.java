/*
 * Stand-in for the product's sign-in, which can't be had here: /login?userName=NAME signs NAME in,
 * with no password, by setting the session's "userName" as the real sign-in does.
 */
package standin;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class SignInServlet extends HttpServlet
{
	@Override
	public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException
	{
		request.getSession().setAttribute("userName", request.getParameter("userName"));
		response.setContentType("text/plain");
		response.getWriter().print("Signed in as " + request.getParameter("userName"));
	}
}
