/*
 * Drives the webapp over HTTP for the integration tests. Each Browser may sign in through /login,
 * then gets pages and records the last status in status. Loading the class first starts
 * ProbeServer.
 */
package com.adventnet.me.opmanager.webclient.scanfi;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;

import standin.ProbeServer;

// A browser with a session of its own, on the webapp that the build starts (pom.xml).
public class Browser
{
	public static final int CENTRAL = 18080;
	public static final int PROBE = 18081;
	public static final String INVENTORY = "/security/Security.do?selectedTab=Inventory";
	public static final String NOT_LICENSED = "The Security and Inventory add-on is not licensed.";

	// The probe stand-in on the port of the example settings' probes.
	static
	{
		try
		{
			ProbeServer.main(new String[0]);
		}
		catch(IOException e)
		{
			throw new ExceptionInInitializerError(e);
		}
	}

	private int port;
	public int status;

	public Browser(int port, String userName) throws IOException
	{
		this.port = port;
		// Replaces the JVM-wide cookie handler, so each new Browser starts with no cookies and any
		// earlier Browser loses its session from then on.
		CookieHandler.setDefault(new CookieManager());
		if(userName != null)
		{
			get("/login?userName=" + userName);
		}
	}

	public String get(String path) throws IOException
	{
		HttpURLConnection connection = (HttpURLConnection)new URL("http://localhost:" + port + path).openConnection();
		status = connection.getResponseCode();
		// Error statuses are read from the error stream, since getInputStream throws for them.
		InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		for(int read = in.read(); read != -1; read = in.read())
		{
			body.write(read);
		}
		return body.toString("UTF-8");
	}
}
