/*
 * Starts the push SDK. One shared instance picks the server URL and a download switch from remote
 * config params, then fetches push data on a background thread, starts OnRunDownloadService and
 * calls ManagerUtil.initFile. Fetched JSON goes into RuiyouPre, where later reads turn it into
 * PushModel lists. On first run the thread also records the fetch date and which pushed packages
 * are already installed as user apps. initConst runs synchronously before the thread starts, so
 * Constants.URL is already chosen when the thread runs.
 */
package com.dalnobex.ad.edndialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.dalnobex.ad.model.PushModel;
import com.dalnobex.ad.model.RuiyouPre;
import com.dalnobex.ad.network.Constants;
import com.dalnobex.ad.network.HttpConnectWrapper;
import com.dalnobex.ad.network.PushRequest;
import com.dalnobex.ad.service.OnRunDownloadService;
import com.dalnobex.ad.util.Const;
import com.dalnobex.ad.util.MResource;
import com.dalnobex.ad.util.ManagerUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RuiyouSDK {
    /**
     * Lazily created singleton; the context given on the first getRuiyouSDK call is kept and
     * contexts passed later are ignored.
     */
    private static RuiyouSDK ruiyouSDK = null;
    private Context context;
    private RuiyouPre preferences;

    private RuiyouSDK(Context context) {
        this.context = context;
        preferences = RuiyouPre.getInstance(context);
    }

    public synchronized static RuiyouSDK getRuiyouSDK(Context context) {
        if (ruiyouSDK == null) {
            ruiyouSDK = new RuiyouSDK(context);
        }
        return ruiyouSDK;
    }

    /**
     * Returns the singleton so calls can be chained; the background fetch may still be running
     * when this returns.
     */
    public RuiyouSDK onStart() {
        initConst();
        connectServer();
        downImageServer();
        ManagerUtil.initFile();
        return ruiyouSDK;
    }

    /**
     * Only apps without FLAG_SYSTEM count. Push models come from getPushModelList, which already
     * drops packages recorded as installed, so names already recorded are not appended again.
     * Returns early when no push data is stored.
     */
    public void saveInstalledList() {
        List<PackageInfo> packageInfos = context.getPackageManager()
                .getInstalledPackages(0);
        List<String> local_pkgInfoNoSys = new ArrayList<String>();

        for (int i = 0; i < packageInfos.size(); i++) {
            PackageInfo packageInfo = packageInfos.get(i);
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) > 0) {
                // Only display the none system app
                continue;
            } else {
                // The app is none system app
                // save the pkgName into the local_pkgInfoNoSys
                local_pkgInfoNoSys.add(packageInfo.packageName);
            }
        }
        List<PushModel> pushList = preferences.getPushModelList();
        if (pushList == null || pushList.size() == 0)
            return;
        for (PushModel pm : pushList) {
            // Example: user apps x and y with push models for y and z append only y to the
            // installed list.
            if (local_pkgInfoNoSys.contains(pm.getWallpaperPackageName())) {
                preferences.saveIntoInstalledList(pm.getWallpaperPackageName());
            }
        }
    }

    private void connectServer() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                getPush();
                // saveInstalledList reads the stored push message, which getPush may have just
                // refreshed, so it has to run after getPush in this thread.
                if (preferences.isFirstRun()) {
                    RuiyouPre.getInstance(context).savePushDate("selfserver",
                            ManagerUtil.getDate());
                    saveInstalledList();
                }
            }
        }).start();
    }

    private void downImageServer() {
        Intent intent = new Intent(context, OnRunDownloadService.class);
        context.startService(intent);
    }

    private void initConst() {
        // 判断中英文
        Log.v("", "ln:" + Locale.getDefault().getLanguage());
        // The language check only tests whether the default locale's language contains "zh"; in
        // each branch a non-empty remote param replaces the built-in URL.
        if (Locale.getDefault().getLanguage().contains("zh")) {
            Constants.URL = "http://203.0.113.10/ruiyousdk/PushServlet?action=";
            String cnPath = MobclickAgent.getConfigParams(context,
                    "getcnpath");
            if (!TextUtils.isEmpty(cnPath)) {
                Constants.URL = cnPath;
            }
        } else {
            Constants.URL = "http://203.0.113.10/ruiyousdk/PushServlet?action=";
            String enPath = MobclickAgent.getConfigParams(context,
                    "getenpath");
            if (!TextUtils.isEmpty(enPath)) {
                Constants.URL = enPath;
            }
        }
        Log.i("", "hel:" + Constants.URL);

        String downServer = MobclickAgent.getConfigParams(context,
                "OpenDownOnServer");
        // Anything other than exactly "yes", including a missing param, leaves isDownOnServer
        // false.
        Const.isDownOnServer = !TextUtils.isEmpty(downServer)
                && downServer.equals("yes");
    }

    /**
     * 网络连接，获得数据
     */
    private void getPush() {
        // A result of 0 from checkNetWorkInfo means nothing is fetched: a toast is posted to the
        // main looper and the stored data stays untouched.
        if (ManagerUtil.checkNetWorkInfo(context) == 0) {
            // Toast 只能在主线程显示
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(
                            context,
                            context.getResources().getString(
                                    MResource.getIdByName(context, "string",
                                            "wallpaperMarket_network0")),
                            Toast.LENGTH_SHORT).show();
                }
            });
            return;
        }
        HttpConnectWrapper connect = new HttpConnectWrapper(context);
        PushRequest pushRequest = new PushRequest();
        pushRequest.setMarketID("GM");
        // 获取AndroidManifest.xml中设置的标记，用于后台判断用哪个APP
        String RU_APP = MResource.getMetaData(context, "RU_APP");
        pushRequest.setAppName(RU_APP);
        try {
            String result = connect.httpPost("getData", pushRequest.toJson()
                    .getBytes(), null);
            Log.v("", "RU tojson:" + pushRequest.toJson());
            Log.v("", "RU:" + result);
            // HTML or XML bodies are dropped, so only other non-empty text replaces the stored
            // message, and MsgUpdate is set true only when that happens.
            if (!TextUtils.isEmpty(result)
                    && !result.toUpperCase().contains("<HTML")
                    && !result.toUpperCase().contains("<?XML")) {
                preferences.savePushMsg(result);
                preferences.saveMsgUpdate(true);
            }
        } catch (IOException e) {
            // On IOException the stored message and update flag keep their old values.
            e.printStackTrace();
        }
    }
}
