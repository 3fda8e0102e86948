package com.dalnobex.ad.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;

public class HttpConnectWrapper
{
	private HttpURLConnection httpConn = null;

	private InputStream is = null;

	private Context mContext;

	public HttpConnectWrapper(Context context)
	{
		super();
		this.mContext = context;
	}

	public String httpPost(String module, byte[] postcontent, Hashtable<String, String> properties) throws IOException
	{

		String response = null;

		InputStream is = null;

		httpConn = getConnection(module, properties, postcontent);

		HttpUtil.isLegalHttpUrl(Constants.URL + module);
		try
		{
			is = getHttpContent(httpConn);

		} catch (Exception e1)
		{
			try
			{
				if (httpConn != null)
				{
					httpConn.disconnect();
				}
			} catch (Exception e)
			{

			} finally
			{
				// 再次断开连接并释放引用
				if (httpConn != null)
				{
					httpConn.disconnect();
				}
				httpConn = null;
			}
			throw e1;
		}

		response = getStreamString(is);

		return response;
	}

	public String getContentType()
	{
		return (httpConn != null ? httpConn.getContentType() : null);
	}

	public InputStream getHttpContent(HttpURLConnection connection) throws IOException
	{
		try
		{

			int rc = connection.getResponseCode();
			if (rc == 200 || rc == 302)
			{
				is = connection.getInputStream();
			} else
			{
				throw new IOException("connecting to the server error " + "occurs" + ",response code = " + rc);

			}
		} catch (IOException e)
		{
			try
			{

				if (is != null)
				{
					is.close();

				}
				is = null;

			} catch (Exception e2)
			{

			}
			throw e;
		}
		return is;
	}

	public int getContentLength()
	{
		int contentLength = 0;
		if (httpConn != null)
		{
			String length = httpConn.getHeaderField("Content-Length");
			if (length != null && !"".equals(length))
			{
				contentLength = Integer.parseInt(length);
			}

		}

		return contentLength;
	}

	private HttpURLConnection getConnection(String module, Hashtable<String, String> properties, byte[] postcontent,
			String... specialHost) throws IOException
	{
		HttpURLConnection connection = null;

		OutputStream dos = null;
		String host = Constants.URL + module;
		if (specialHost != null && specialHost.length > 0)
		{
			host = specialHost[0];
		}
		try
		{

			if (isWap())
			{
				Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(android.net.Proxy.getDefaultHost(),
						android.net.Proxy.getDefaultPort()));
				connection = (HttpURLConnection) new URL(host).openConnection(proxy);
			} else
			{
				connection = (HttpURLConnection) new URL(host).openConnection();
			}
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");

			connection.setRequestProperty("Content-Type", "application/octet-stream");

			connection.setRequestProperty("Accept-Charset", "utf-8");
			connection.setRequestProperty("contentType", "utf-8");
			connection.setConnectTimeout(Constants.HTTP_CONNECT_TIMEOUT);
			connection.setReadTimeout(Constants.HTTP_READ_TIMEOUT);

			if (properties != null)
			{
				Enumeration<String> propertyKeys = properties.keys();
				while (propertyKeys.hasMoreElements())
				{
					String keyString = propertyKeys.nextElement();
					String valueString = properties.get(keyString);
					connection.setRequestProperty(keyString, valueString);

				}

			}

			if (postcontent != null)
			{
				connection.setRequestProperty("Content-Length", Integer.toString(postcontent.length));
				dos = connection.getOutputStream();
				dos.write(postcontent, 0, postcontent.length);

			}

		} catch (Exception e)
		{
			Log.w("", e);
			throw new IOException(e);

		} finally
		{
			if (dos != null)
			{
				try
				{

					dos.close();
					dos = null;

				} catch (IOException e)
				{

				}
			}
		}

		return connection;

	}

	@SuppressWarnings("deprecation")
	private boolean isWap()
	{
		ConnectivityManager manager = (ConnectivityManager) mContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo info = manager.getActiveNetworkInfo();
		if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI)
		{
			return false;
		}

		String proxy = android.net.Proxy.getDefaultHost();
		if (proxy != null) {
			return true;
		} else {
			return false;
		}

	}

	

	private String getStreamString(InputStream tInputStream)
	{
		try
		{
			if (tInputStream != null)
			{
				BufferedReader tBufferedReader = new BufferedReader(new InputStreamReader(tInputStream));
				StringBuffer tStringBuffer = new StringBuffer();
				String sTempOneLine = "";
				while ((sTempOneLine = tBufferedReader.readLine()) != null)
				{
					tStringBuffer.append(sTempOneLine);
				}
				tBufferedReader.close();
				return tStringBuffer.toString();
			}
		} catch (Exception ex)
		{
			ex.printStackTrace();
		}
		return null;
	}

}
