/*
 * Lets a web page drive its host: show or hide the loading page and dialog, toggle and finish
 * pull-to-refresh, opt into resume, pause and back forwarding, show reward views, set action
 * buttons, reload or close.
 */
package com.velratix.jalrevik.base;

import android.app.Activity;

import com.velratix.jalrevik.base.beans.AdModuleExcitationBean;

/**
 * What a page may ask of the view that hosts it, through BaseWebInterface.
 */
public interface IBaseWebViewContainer {
    void showLoadingPage();

    void hideLoadingPage();

    void showLoadingDialog();

    void hideLoadingDialog();

    void enablePullToRefresh(boolean need);

    void enableOnResumeOnPause(boolean needCallback);

    void enableOnBackPressed(boolean enable);

    void pullToRefresh();

    void onRefreshComplete();

    void close();

    void updateTipStatus(int status);

    void showRewardView(AdModuleExcitationBean bean);

    void showExitRewardView(AdModuleExcitationBean bean);

    void setActionButtons(String info);

    void reload();

    void enableReloadWhenLogin(boolean need);

    /**
     * The activity hosting the container, for calls that need one.
     */
    Activity getActivity();
}
