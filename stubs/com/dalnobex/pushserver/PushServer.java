package com.dalnobex.pushserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Properties;

/**
 * Stand-in for the house-ad push server. It listens where the Umeng stand-in's
 * online_config.properties points getenpath, answers "POST ...PushServlet?action=getData"
 * with the promo list in push_data.json (ApplicationMsg JSON, "{server}" replaced by this
 * server's address), and serves the files under files/ that the list points at.
 */
public class PushServer {

	public static HttpServer start() throws IOException {
		Properties config = new Properties();
		InputStream in = PushServer.class.getResourceAsStream("/com/umeng/analytics/online_config.properties");
		config.load(in);
		in.close();
		URL url = new URL(config.getProperty("getenpath"));
		final String server = "http://" + url.getHost() + ":" + url.getPort();

		HttpServer httpServer = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
		httpServer.createContext(url.getPath(), new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				readAll(exchange.getRequestBody());
				String query = exchange.getRequestURI().getQuery();
				if ("POST".equals(exchange.getRequestMethod()) && "action=getData".equals(query)) {
					send(exchange, 200, promoList(server).getBytes("UTF-8"));
				} else {
					send(exchange, 404, new byte[0]);
				}
			}
		});
		httpServer.createContext("/files/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				String name = exchange.getRequestURI().getPath().substring("/files/".length());
				InputStream file = name.contains("/") ? null : PushServer.class.getResourceAsStream("files/" + name);
				if (file == null) {
					send(exchange, 404, new byte[0]);
				} else {
					send(exchange, 200, readAll(file));
				}
			}
		});
		httpServer.start();
		return httpServer;
	}

	/** push_data.json as this server at the given address hands it out */
	public static String promoList(String server) throws IOException {
		return new String(readAll(PushServer.class.getResourceAsStream("push_data.json")), "UTF-8").replace("{server}", server);
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int count;
		while ((count = in.read(buffer)) != -1) {
			out.write(buffer, 0, count);
		}
		in.close();
		return out.toByteArray();
	}

	private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
		exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start();
		System.out.println("push server stand-in listening on " + server.getAddress());
	}
}
