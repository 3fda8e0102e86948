/*
 * Holds one parsed push message: settings for the download window plus the list of pushed
 * PushModel entries. RuiyouPre.getPushMessage passes this class to ManagerUtil.JsonToObject to
 * build it from the stored JSON text. getPushModelList then reads wallpaperModelList from it. No
 * field has a default, so anything left unset stays null or zero.
 */
package com.dalnobex.ad.model;

import java.util.List;

public class ApplicationMsg {
    /**
     * 标识
     */
    private String pushMarketSign;
    /**
     * 应用名称
     */
    private String pushSoftName;

    /**
     * 间隔多少个下载弹出
     */
    private int pushInterval;


    /**
     * 下载窗口的标题
     */
    private String pushTitle;

    /**
     * 下载窗口的开关 0为不显示 1为显示
     */
    private int pushSwitch;

    /**
     * 下载窗口弹出的日期
     */
    private String pushTime;

    /**
     * 图片的Json解析
     */
    private List<PushModel> wallpaperModelList;

    public String getPushMarketSign() {
        return pushMarketSign;
    }

    public void setPushMarketSign(String pushMarketSign) {
        this.pushMarketSign = pushMarketSign;
    }

    public String getPushSoftName() {
        return pushSoftName;
    }

    public void setPushSoftName(String pushSoftName) {
        this.pushSoftName = pushSoftName;
    }

    public int getPushInterval() {
        return pushInterval;
    }

    public void setPushInterval(int pushInterval) {
        this.pushInterval = pushInterval;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public void setPushTitle(String pushTitle) {
        this.pushTitle = pushTitle;
    }

    public int getPushSwitch() {
        return pushSwitch;
    }

    public void setPushSwitch(int pushSwitch) {
        this.pushSwitch = pushSwitch;
    }

    public String getPushTime() {
        return pushTime;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public List<PushModel> getWallpaperModelList() {
        return wallpaperModelList;
    }

    public void setWallpaperModelList(List<PushModel> wallpaperModelList) {
        this.wallpaperModelList = wallpaperModelList;
    }

    @Override
    public String toString() {
        return "ApplicationMsg [pushMarketSign=" + pushMarketSign
                + ", pushSoftName=" + pushSoftName + ", pushInterval="
                + pushInterval + ", pushTitle=" + pushTitle + ", pushSwitch="
                + pushSwitch + ", pushTime=" + pushTime
                + ", wallpaperModelList=" + wallpaperModelList + "]";
    }


}
