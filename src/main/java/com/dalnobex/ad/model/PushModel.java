/*
 * Describes one pushed app: its package name, APK name, download URLs and the images for the
 * banner, full-screen, drawer and float spots, plus a top flag. Equality and hash codes depend
 * only on the package name. Two entries for the same package therefore count as equal in
 * collections even when their other fields differ. RuiyouPre and RuiyouSDK match these entries
 * against installed packages through getWallpaperPackageName.
 */
package com.dalnobex.ad.model;

import android.text.TextUtils;

public class PushModel {
    /**
     * 壁纸包名
     */
    private String wallpaperPackageName;
    /**
     * 应用APK文件名
     */
    private String wallpaperApkName;
    /**
     * 壁纸icon网络地址
     */
    private String wallpaperIconURL;
    /**
     * 壁纸名
     */
    private String wallpaperName;
    /**
     * 壁纸介绍信息
     */
    private String wallpaperDesc;
    /**
     * 应用APK文件下载地址
     */
    private String wallpaperDownloadURL;
    /**
     * 主题大图地址
     */
    private String wallpaperBannerPic;
    /**
     * 全屏弹出主题图片
     */
    private String wallpaperFullScreenShowPic;
    /**
     * 抽屉主题图片
     */
    private String drawerPic;
    /**
     * 浮层主题地址
     */
    private String floatPic;
    /**
     * 服务器下载地址
     */
    private String wallpaperServerDownloadURL;
    /**
     * 是否置顶
     */
    private String topLock = "0";

    public String getWallpaperBannerPic() {
        return wallpaperBannerPic;
    }

    public void setWallpaperBannerPic(String wallpaperBannerPic) {
        this.wallpaperBannerPic = wallpaperBannerPic;
    }

    public String getTopLock() {
        return topLock;
    }

    public void setTopLock(String topLock) {
        this.topLock = topLock;
    }

    public String getWallpaperServerDownloadURL() {
        return wallpaperServerDownloadURL;
    }

    public void setWallpaperServerDownloadURL(
            String wallpaperServerDownloadURL) {
        this.wallpaperServerDownloadURL = wallpaperServerDownloadURL;
    }

    /**
     * Null, empty or any value other than "1" gives false.
     */
    public boolean isTop() {
        return !TextUtils.isEmpty(topLock)
                && topLock.equals("1");
    }

    /**
     * The package name is the identity used by equals, hashCode and the installed-list checks.
     */
    public String getWallpaperPackageName() {
        return wallpaperPackageName;
    }

    public void setWallpaperPackageName(String wallpaperPackageName) {
        this.wallpaperPackageName = wallpaperPackageName;
    }

    public String getWallpaperApkName() {
        return wallpaperApkName;
    }

    public void setWallpaperApkName(String wallpaperApkName) {
        this.wallpaperApkName = wallpaperApkName;
    }

    public String getWallpaperIconURL() {
        return wallpaperIconURL;
    }

    public void setWallpaperIconURL(String wallpaperIconURL) {
        this.wallpaperIconURL = wallpaperIconURL;
    }

    public String getWallpaperName() {
        return wallpaperName;
    }

    public void setWallpaperName(String wallpaperName) {
        this.wallpaperName = wallpaperName;
    }

    public String getWallpaperDesc() {
        return wallpaperDesc;
    }

    public void setWallpaperDesc(String wallpaperDesc) {
        this.wallpaperDesc = wallpaperDesc;
    }

    public String getWallpaperDownloadURL() {
        return wallpaperDownloadURL;
    }

    public void setWallpaperDownloadURL(String wallpaperDownloadURL) {
        this.wallpaperDownloadURL = wallpaperDownloadURL;
    }

    public String getWallpaperFullScreenShowPic() {
        return wallpaperFullScreenShowPic;
    }

    public void setWallpaperFullScreenShowPic(
            String wallpaperFullScreenShowPic) {
        this.wallpaperFullScreenShowPic = wallpaperFullScreenShowPic;
    }

    public String getDrawerPic() {
        return drawerPic;
    }

    public void setDrawerPic(String drawerPic) {
        this.drawerPic = drawerPic;
    }

    public String getFloatPic() {
        return floatPic;
    }

    public void setFloatPic(String floatPic) {
        this.floatPic = floatPic;
    }

    @Override
    public String toString() {
        return "PushModel [wallpaperPackageName=" + wallpaperPackageName
                + ", wallpaperApkName=" + wallpaperApkName
                + ", wallpaperIconURL=" + wallpaperIconURL + ", wallpaperName="
                + wallpaperName + ", wallpaperDesc=" + wallpaperDesc
                + ", wallpaperDownloadURL=" + wallpaperDownloadURL
                + ", wallpaperBannerPic=" + wallpaperBannerPic
                + ", wallpaperFullScreenShowPic="
                + wallpaperFullScreenShowPic + ", drawerPic=" + drawerPic
                + ", floatPic=" + floatPic + ", wallpaperServerDownloadURL="
                + wallpaperServerDownloadURL + ", topLock=" + topLock + "]";
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof PushModel)) {
            return false;
        }
        PushModel other = (PushModel) o;
        // TextUtils.equals treats two null names as equal, so every model without a package name
        // equals every other such model.
        return TextUtils.equals(wallpaperPackageName, other.getWallpaperPackageName());
    }

    @Override
    public int hashCode() {
        // A null name hashes to 0, which agrees with equals treating two null names as equal, so
        // hash-based sets hold one entry per package name.
        return wallpaperPackageName == null ? 0 : wallpaperPackageName.hashCode();
    }

}
