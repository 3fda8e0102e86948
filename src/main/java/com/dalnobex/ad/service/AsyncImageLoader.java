package com.dalnobex.ad.service;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.dalnobex.ad.util.MResource;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;

public class AsyncImageLoader
{

	private Context context;

	private static AsyncImageLoader instance;

	private AsyncImageLoader(Context context)
	{
		this.context = context;
	}

	public static synchronized AsyncImageLoader getImgInstance(Context context)
	{
		if (instance == null)
		{
			instance = new AsyncImageLoader(context);
		}
		return instance;
	}
	public Map<String, SoftReference<Drawable>> imageCache = Collections.synchronizedMap(new HashMap<String, SoftReference<Drawable>>());

	public Drawable loadDrawable(final String imgUrl, final ImageCallback imageCallback)
	{
		if (TextUtils.isEmpty(imgUrl))
		{
			return null;
		}
		final String url = imgUrl;

		final Handler handler = new Handler()
		{
			public void handleMessage(Message message)
			{
				switch (message.what)
				{
				case 0:
					Drawable drawable = (Drawable) message.obj;
					if (imageCallback != null)
					{
						imageCallback.imageLoaded(drawable, url);
					}

					break;
				}
			}
		};
		if (imageCache.containsKey(url))
		{
			SoftReference<Drawable> softReference = imageCache.get(url);
			Drawable drawable = softReference.get();
			if (drawable != null)
			{
				if (imageCache.size() > 10)
				{
					Log.v("", "clear");
					imageCache.clear();
				}
				return drawable;
			}
		}
		getImgFromUrl(url, handler);
		return null;
	}

	public void getImgFromUrl(final String url, final Handler handler)
	{
		Runnable task = new Runnable()
		{
			@Override
			public void run()
			{

				Drawable drawable = loadImageFromUrl(url);
				imageCache.put(url, new SoftReference<Drawable>(drawable));
				if (drawable == null || handler == null)
				{
					return;
				}
				Message message = handler.obtainMessage(0, drawable);
				handler.sendMessage(message);
			}
		};

		ThreadPool.getInstance().addTask(task);

	}

	public Drawable loadImageFromUrl(String url)
	{
		Drawable d = null;
		InputStream is = null;
		try
		{
			String filename = url.substring(url.lastIndexOf("/") + 1, url.length());

			if (ToolUtils.isFileExist(context, filename))
			{
				d = ToolUtils.getLocalImage(context, filename);
				return d;
			}

			boolean isExist = ToolUtils.isSDcardExist();

			is = httpGet(url);
			if (is != null)
			{
				if (!TextUtils.isEmpty(filename) && isExist)
				{
					String path = ToolUtils.saveImage(context, filename, is);
					d = Drawable.createFromPath(path);
					return d;
				} else
				{
					d = context.getResources().getDrawable(
							MResource.getIdByName(context, "drawable", "app_default"));
					return d;
				}
			} else
			{
				d = context.getResources().getDrawable(
						MResource.getIdByName(context, "drawable", "app_default"));
				return d;
			}

		} catch (OutOfMemoryError e)
		{
			e.printStackTrace();
			d = context.getResources().getDrawable(
					MResource.getIdByName(context, "drawable", "app_default"));
			return d;
		} finally
		{
			if (is != null)
			{
				try
				{
					is.close();
				} catch (IOException e)
				{

					e.printStackTrace();
				}
			}
		}

	}

	public interface ImageCallback
	{
		public void imageLoaded(Drawable imageDrawable, String imageUrl);
	}

	private InputStream httpGet(String url)
	{
		HttpGet getMethod = new HttpGet(url);
		try
		{
			HttpResponse response = new DefaultHttpClient(new BasicHttpParams()).execute(getMethod);
			if (response.getStatusLine().getStatusCode() == 200)
			{
				return response.getEntity().getContent();
			}
		} catch (ClientProtocolException e)
		{
			e.printStackTrace();
		} catch (IOException e)
		{
			e.printStackTrace();
		}
		return null;
	}

}
