package com.dalnobex.ad;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.dalnobex.ad.edndialog.RuiyouSDK;
import com.dalnobex.ad.model.RuiyouPre;
import com.dalnobex.ad.service.AsyncImageLoader;
import com.dalnobex.ad.service.DownloadService;
import com.dalnobex.pushserver.PushServer;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

/** Test helpers: a fresh ad SDK for each test, and the stand-in server's promo list. */
public class AdTestSupport {
	public static final String SERVER = "http://127.0.0.1:18765";

	/** The SDK keeps its singletons in statics; each test starts from none. */
	public static void resetSdk() throws Exception {
		// Fields are looked up by name, so renaming one in the SDK breaks this at run time with
		// NoSuchFieldException.
		setStatic(RuiyouSDK.class, "ruiyouSDK");
		setStatic(RuiyouPre.class, "instance");
		setStatic(AsyncImageLoader.class, "instance");
		setStatic(DownloadService.class, "nm");
		setStatic(DownloadService.class, "myHandler");
		setStatic(DownloadService.class, "context");
		DownloadService.download.clear();
	}

	private static void setStatic(Class<?> type, String name) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		// The target is null because the fields are static.
		field.set(null, null);
	}

	/** Waits for what a background thread does, running the main looper meanwhile. */
	public static void waitFor(String what, Callable<Boolean> done) throws Exception {
		// Gives up after ten seconds and fails with the given message.
		long end = System.currentTimeMillis() + 10000;
		while (!done.call()) {
			assertTrue(what, System.currentTimeMillis() < end);
			// Idling the main looper runs the callbacks the background work has posted.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		// One last idle delivers whatever the final step posted.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Installs a package, as the device would have it. */
	public static void install(Context context, String packageName) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = packageName;
		// Lets package lookups, such as the store-app check, find the package.
		shadowOf(context.getPackageManager()).installPackage(info);
	}

	public static void storePromos(Context context) throws Exception {
		RuiyouPre.getInstance(context).savePushMsg(PushServer.promoList(SERVER));
	}
}
