/*
 * Wraps the app's default SharedPreferences as one shared instance and stores the push SDK state.
 * That state is integer positions for the banner, exit full-screen, drawer and float spots,
 * per-source fetch dates, the raw push JSON with its update flag, and a comma-joined list of
 * package names recorded as installed. Each save takes a fresh Editor and commits it
 * synchronously, returning commit's result. getPushModelList parses the stored JSON and drops
 * packages found in the installed list.
 */
package com.dalnobex.ad.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.dalnobex.ad.util.ManagerUtil;

import java.util.ArrayList;
import java.util.List;

public class RuiyouPre {
    private Context context;
    /**
     * Singleton; like RuiyouSDK it keeps the context from the first call.
     */
    private static RuiyouPre instance;

    private RuiyouPre(Context context) {
        this.context = context;
    }

    /**
     * Looked up on every call rather than cached; each save gets a new Editor from it.
     */
    private SharedPreferences getSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public synchronized static RuiyouPre getInstance(Context context) {
        if (instance == null) {
            instance = new RuiyouPre(context);
        }
        return instance;
    }

    private Editor getEditor() {
        return getSharedPreferences().edit();
    }

    // 设置顶部banner位置
    public boolean saveBannerPosition(int position) {
        Editor editor = getEditor();
        editor.putInt("BannerPosition", position);
        return editor.commit();
    }

    // 设置退出全屏位置
    public boolean saveExitFullPosition(int position) {
        Editor editor = getEditor();
        editor.putInt("ExitFullPosition", position);
        return editor.commit();
    }

    // 设置抽屉
    public boolean saveLeftPosition(int position) {
        Editor editor = getEditor();
        editor.putInt("LeftPosition", position);
        return editor.commit();
    }

    // 设置浮层
    public boolean saveFloatPosition(int position) {
        Editor editor = getEditor();
        editor.putInt("FloatPosition", position);
        return editor.commit();
    }

    // 设置上一次拉取数据的时间
    public boolean savePushDate(String where, int data) {
        Editor editor = getEditor();
        // The key is "PushDate" plus where, so RuiyouSDK's "selfserver" writes
        // "PushDateselfserver"; getPushDate reads the same key with a default of 1.
        editor.putInt("PushDate" + where, data);
        return editor.commit();
    }
    // 存入NUm
    public boolean saveInt(String name, int num) {
        Editor editor = getEditor();
        editor.putInt(name, num);
        return editor.commit();
    }

    //获取Int
    public int getInt(String name, int defaultNum) {
        return getSharedPreferences().getInt(name, defaultNum);
    }

    // 保存拉取来的推送数据
    public boolean savePushMsg(String data) {
        Editor editor = getEditor();
        editor.putString("pushMsg", data);
        return editor.commit();
    }

    // 设置是否有消息更新
    public boolean saveMsgUpdate(boolean update) {
        Editor editor = getEditor();
        editor.putBoolean("MsgUpdate", update);
        return editor.commit();
    }

    // 保存进安装了的列表里面
    public boolean saveIntoInstalledList(String pkgName) {
        // With nothing stored yet, the list starts from this app's own package name. In app
        // "com.a", saving "com.b" stores "com.a,com.b". This method does not check for duplicates;
        // callers skip names already recorded.
        String oldList = getSharedPreferences().getString("InstalledList",
                context.getPackageName());
        Editor editor = getEditor();
        editor.putString("InstalledList", oldList + "," + pkgName);
        return editor.commit();
    }

    // 获取安装了列表里面
    public List<String> getInstalledList() {
        // Splitting "com.a,com.b" gives com.a and com.b. Because the default is the app's own
        // package name, the result holds at least that name unless the stored value is empty, in
        // which case null is returned.
        String data = getSharedPreferences().getString("InstalledList",
                context.getPackageName());
        List<String> list = null;
        if (TextUtils.isEmpty(data)) {
            return list;
        } else {
            list = new ArrayList<String>();
            String[] pkgNames = data.split(",");
            for (String pkgName : pkgNames) {
                list.add(pkgName);
            }
        }

        return list;

    }

    // 拿出banner位置
    public int getBannerPosition() {
        return getSharedPreferences().getInt("BannerPosition", 0);
    }

    // 拿出退出全屏位置
    public int getExitFullPosition() {
        return getSharedPreferences().getInt("ExitFullPosition", 0);
    }

    // 拿出抽屉位置
    public int getLeftPosition() {
        return getSharedPreferences().getInt("LeftPosition", 0);
    }

    // 拿出浮层位置
    public int getFloatPosition() {
        return getSharedPreferences().getInt("FloatPosition", 0);
    }

    // 拿出上一次拉取数据的时间
    public int getPushDate(String where) {
        return getSharedPreferences().getInt("PushDate" + where, 1);
    }

    // 拿出是否第一次安装的
    public boolean isFirstRun() {
        // Defaults to true while the "isFirstRun" key is absent.
        return getSharedPreferences().getBoolean("isFirstRun", true);
    }

    // 拿出是否要更新
    public boolean isUpdate() {
        // Defaults to true when the flag was never saved.
        return getSharedPreferences().getBoolean("MsgUpdate", true);
    }

    // 拿出推送来的消息
    public String getPushMsg() {
        return getSharedPreferences().getString("pushMsg", "");
    }

    /**
     * 得到最新的推送消息
     */
    public ApplicationMsg getPushMessage() {
        ApplicationMsg msg = null;

        String json = "";
        try {
            json = getPushMsg();
            // HTML or XML text yields null without parsing, matching the check getPush applies
            // before storing.
            if (json.toUpperCase().contains("<HTML")
                    || json.toUpperCase().contains("<?XML"))
                return null;
            msg = ManagerUtil
                    .JsonToObject(json, ApplicationMsg.class);
        } catch (Exception e) {
            Log.e("", "hel:getPushMessage getPushMsg 报错!!!", e);
        }
        return msg;

    }

    /**
     * 返回推送列表中尚未记录为已安装的应用
     */

    public List<PushModel> getPushModelList() {
        // Always returns a non-null list, empty when there is no message or no model list.
        // Example: models for com.b and com.c with "com.a,com.b" stored return only com.c.
        List<PushModel> pList = new ArrayList<PushModel>();
        ApplicationMsg amsg = this.getPushMessage();
        if (amsg == null) {
            return pList;
        } else {
            List<PushModel> defaultList = amsg.getWallpaperModelList();
            List<String> installedList = this.getInstalledList();
            if (defaultList == null) {
                return pList;
            }
            for (int i = 0; i < defaultList.size(); i++) {
                if (!installedList.contains(defaultList.get(i)
                        .getWallpaperPackageName())) {
                    pList.add(defaultList.get(i));
                }
            }
        }
        return pList;

    }

}
