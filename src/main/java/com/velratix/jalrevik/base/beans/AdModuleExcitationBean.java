/*
 * Plain data holder for an ad module's reward counts, display texts and an optional exit banner,
 * with a getter and setter for each field. deepClone copies the whole object graph by serializing
 * it to a byte array and reading it back, so the copy shares no mutable objects with the source.
 * The exit banner is kept in a private nested type, and two null-safe helpers return its strings
 * without the caller naming that type.
 */
package com.velratix.jalrevik.base.beans;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import lombok.Data;

/**
 * Copying through serialization below requires every field type to be Serializable, which
 * QuitBanner is.
 */
public class AdModuleExcitationBean implements Serializable, Cloneable {
    /**
     * 总共有多少抽奖次数
     */
    private int totalAwardCount;
    /**
     * 累计获得多少赛豆
     */
    private int totalAward;
    /**
     * 可用抽奖次数
     */
    private int usableAwardCount;
    /**
     * 累计可用赛豆
     */
    private int usableAward;
    private int todayAward;

    private int userCoin;
    private int award;

    private String moduleName;
    /**
     * Starts with a fixed label so getModuleAction returns text even if setModuleAction is never
     * called; every other String field starts null and every int starts at 0.
     */
    private String moduleAction = "抽奖";
    private String recommendModuleName;
    private String recommendModuleBanner;
    private String recommendProtocol;
    private int bouncedStyle;
    private int exitPopupSwitch;
    private QuitBanner quitBannerUrl;
    private int suspendHidden;
    private String textLine1;
    private String textLine2;

    /**
     * Returns null when no banner is set, for example before setQuitBannerUrl is called or after
     * it is given null.
     */
    public String getQuitBannerImgUrl(){
        return quitBannerUrl != null ? quitBannerUrl.getBannerUrl() : null;
    }

    public String getQuitBannerImgName(){
        return quitBannerUrl != null ? quitBannerUrl.getImgName() : null;
    }

    /**
     * Writes this object with ObjectOutputStream, then reads the bytes back into a new instance.
     * For example, after b = a.deepClone(), calling b.setAward(5) leaves a.getAward() unchanged.
     * On IOException, such as from a field value that isn't Serializable, or on
     * ClassNotFoundException, it prints the stack trace and returns null, so callers must check
     * the result.
     */
    public AdModuleExcitationBean deepClone() {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        try {
            ObjectOutputStream objOut = new ObjectOutputStream(byteOut);
            objOut.writeObject(this);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream objIn = new ObjectInputStream(byteIn);
            return (AdModuleExcitationBean) objIn.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public int getExitPopupSwitch() {
        return exitPopupSwitch;
    }

    public int getAward() {
        return award;
    }

    public int getUserCoin() {
        return userCoin;
    }

    public String getModuleName() {
        return moduleName;
    }

    public int getTotalAwardCount() {
        return totalAwardCount;
    }

    public int getTodayAward() {
        return todayAward;
    }

    public int getTotalAward() {
        return totalAward;
    }

    public int getUsableAwardCount() {
        return usableAwardCount;
    }

    public int getUsableAward() {
        return usableAward;
    }

    public String getRecommendModuleName() {
        return recommendModuleName;
    }

    public String getRecommendModuleBanner() {
        return recommendModuleBanner;
    }

    public String getRecommendProtocol() {
        return recommendProtocol;
    }

    public String getModuleAction() {
        return moduleAction;
    }

    public QuitBanner getQuitBannerUrl() {
        return quitBannerUrl;
    }

    public int getBouncedStyle() {
        return bouncedStyle;
    }

    public int getSuspendHidden() {
        return suspendHidden;
    }

    public String getTextLine1() {
        return textLine1;
    }

    public String getTextLine2() {
        return textLine2;
    }

    public void setExitPopupSwitch(int exitPopupSwitch) {
        this.exitPopupSwitch = exitPopupSwitch;
    }

    public void setAward(int award) {
        this.award = award;
    }

    public void setUserCoin(int userCoin) {
        this.userCoin = userCoin;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setTotalAwardCount(int totalAwardCount) {
        this.totalAwardCount = totalAwardCount;
    }

    public void setTodayAward(int todayAward) {
        this.todayAward = todayAward;
    }

    public void setTotalAward(int totalAward) {
        this.totalAward = totalAward;
    }

    public void setUsableAwardCount(int usableAwardCount) {
        this.usableAwardCount = usableAwardCount;
    }

    public void setUsableAward(int usableAward) {
        this.usableAward = usableAward;
    }

    public void setRecommendModuleName(String recommendModuleName) {
        this.recommendModuleName = recommendModuleName;
    }

    public void setRecommendModuleBanner(String recommendModuleBanner) {
        this.recommendModuleBanner = recommendModuleBanner;
    }

    public void setRecommendProtocol(String recommendProtocol) {
        this.recommendProtocol = recommendProtocol;
    }

    public void setModuleAction(String moduleAction) {
        this.moduleAction = moduleAction;
    }

    public void setQuitBannerUrl(QuitBanner quitBannerUrl) {
        this.quitBannerUrl = quitBannerUrl;
    }

    public void setBouncedStyle(int bouncedStyle) {
        this.bouncedStyle = bouncedStyle;
    }

    public void setSuspendHidden(int suspendHidden) {
        this.suspendHidden = suspendHidden;
    }

    public void setTextLine1(String textLine1) {
        this.textLine1 = textLine1;
    }

    public void setTextLine2(String textLine2) {
        this.textLine2 = textLine2;
    }

    @Data
    private static class QuitBanner implements Serializable {
        private String bannerUrl;
        private String imgName;
    }
}
