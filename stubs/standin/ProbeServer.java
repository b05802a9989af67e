/*
 * Stand-in for a probe's Security and Inventory (Scanfi) module, a server on the customer's network
 * that can't be had here. It answers every path under /scanfi/ with a small page computed from the
 * request: the path, the method, the parameters and whether its session cookie came back, in the
 * Cookie header or in the path after ";" as a cewolf request carries it. A request that brings no
 * session of its own starts one with a Set-Cookie.
 * Start: java stubs/standin/ProbeServer.java [port], on the loopback port 9090 unless given.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Vector;

public class ProbeServer implements HttpHandler
{
	private static final String COOKIE = "SCANFISESSION";
	private Vector sessions = new Vector();

	public static void main(String[] args) throws IOException
	{
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 9090;
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/scanfi/", new ProbeServer());
		server.start();
		System.out.println("Probe stand-in on http://localhost:" + port + "/scanfi/");
	}

	public synchronized void handle(HttpExchange exchange) throws IOException
	{
		String path = exchange.getRequestURI().getRawPath();
		String sessionIn = path.contains(";") ? path.substring(path.indexOf(';')) : "";
		sessionIn += ";" + exchange.getRequestHeaders().getFirst("Cookie");
		String session = "new";
		for(Object id : sessions)
		{
			if(sessionIn.matches(".*(^|[; ])" + COOKIE + "=" + id + "($|;).*"))
			{
				session = "returned";
			}
		}
		if(session.equals("new"))
		{
			sessions.add("s" + sessions.size());
			exchange.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + sessions.lastElement() + "; Path=/scanfi");
		}
		String page = "<html><body><h1>Probe stand-in</h1>"
				+ "<p>Path: " + path + "</p><p>Method: " + exchange.getRequestMethod() + "</p>"
				+ "<p>Parameters: " + parameters(exchange.getRequestURI().getRawQuery()) + parameters(body(exchange.getRequestBody())) + "</p>"
				+ "<p>Session: " + session + "</p></body></html>";
		byte[] bytes = page.getBytes("UTF-8");
		exchange.getResponseHeaders().add("Content-Type", "text/html; charset=UTF-8");
		exchange.sendResponseHeaders(200, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	private static String body(InputStream in) throws IOException
	{
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for(int read = in.read(buffer); read != -1; read = in.read(buffer))
		{
			body.write(buffer, 0, read);
		}
		return body.toString("UTF-8");
	}

	// "a=1&b=2" as "a=1 b=2 ", decoded and escaped for the page.
	private static String parameters(String encoded) throws IOException
	{
		StringBuffer text = new StringBuffer();
		for(String pair : (encoded == null ? "" : encoded).split("&"))
		{
			if(pair.length() > 0)
			{
				text.append(URLDecoder.decode(pair, "UTF-8").replace("&", "&amp;").replace("<", "&lt;") + " ");
			}
		}
		return text.toString();
	}
}
