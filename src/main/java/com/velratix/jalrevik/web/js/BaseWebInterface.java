/*
 * Gives pages the container actions a DWebView may call through its bridge. Each bridge method has
 * the (JSONObject, CompletionHandler) parameters and @JavascriptInterface annotation that
 * DWebView.findMethod looks for. A method reads its arguments on the calling thread and then hands
 * a lambda to onContainer, which posts it to the main looper. The container is checked only when
 * that lambda runs, so destroy() also cancels actions still in the queue. None of these methods
 * completes the handler, and all of them return void, so the page only ever gets {"code":0} with
 * no data and no callback. getPheadJson is a static helper that needs no instance.
 */
package com.velratix.jalrevik.web.js;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.velratix.jalrevik.base.IBaseWebViewContainer;
import com.velratix.jalrevik.base.beans.AdModuleExcitationBean;
import com.velratix.jalrevik.web.core.CompletionHandler;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * The SDK's own bridge object: the container actions a page may call (see IBaseWebViewContainer),
 * each run on the main thread. Switches take {"enable": true|false}.
 */
public class BaseWebInterface {

    /**
     * A random UUID made once per instance and kept for its lifetime; getUniqueFlag returns it.
     */
    private final String mUniqueFlag = UUID.randomUUID().toString();
    /**
     * JavascriptInterface methods run on a WebView background thread, so container calls are
     * posted here to run on the UI thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Not final because destroy() clears it. Queued actions read it only when they run on the main
     * thread.
     */
    private IBaseWebViewContainer mContainer;

    public BaseWebInterface(Context context, WebView webView, IBaseWebViewContainer container) {
        mContainer = container;
    }

    /** The device and app facts sent with each page request (the phead header). */
    public static JSONObject getPheadJson(Context context) {
        // Key order is fixed, but a missing value only drops its own keys and never the whole
        // object.
        JSONObject phead = new JSONObject();
        try {
            // DeviceIdUtils turns a missing ANDROID_ID into "", so this key is always present.
            phead.put("deviceId", DeviceIdUtils.getAndroidId(context));
            phead.put("pkgName", context.getPackageName());
            try {
                // If the package lookup fails, the version keys are left out and the build facts
                // below are still added, because this inner catch swallows the error.
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                phead.put("versionName", info.versionName);
                phead.put("versionCode", info.versionCode);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            phead.put("sysVersion", Build.VERSION.RELEASE);
            phead.put("phoneBrand", Build.BRAND);
            phead.put("phoneModel", Build.MODEL);
        } catch (JSONException ignored) {
        }
        // Returned even after a JSONException, holding whatever keys were put before it.
        return phead;
    }

    public String getUniqueFlag() {
        return mUniqueFlag;
    }

    /**
     * Afterwards, every action already posted or posted later finds a null container and does
     * nothing.
     */
    public void destroy() {
        mContainer = null;
    }

    /**
     * Target of the method references and lambdas below. run is only ever handed a non-null
     * container.
     */
    private interface Action {
        void run(IBaseWebViewContainer container);
    }

    /**
     * The null check sits inside the posted runnable, not before the post, so a destroy() between
     * posting and running is still honoured.
     */
    private void onContainer(Action action) {
        mMainHandler.post(() -> {
            if (mContainer != null) action.run(mContainer);
        });
    }

    @JavascriptInterface
    public void showLoadingPage(JSONObject arg, CompletionHandler handler) {
        // The argument object is ignored; any page data is accepted.
        onContainer(IBaseWebViewContainer::showLoadingPage);
    }

    @JavascriptInterface
    public void hideLoadingPage(JSONObject arg, CompletionHandler handler) {
        onContainer(IBaseWebViewContainer::hideLoadingPage);
    }

    @JavascriptInterface
    public void showLoadingDialog(JSONObject arg, CompletionHandler handler) {
        onContainer(IBaseWebViewContainer::showLoadingDialog);
    }

    @JavascriptInterface
    public void hideLoadingDialog(JSONObject arg, CompletionHandler handler) {
        onContainer(IBaseWebViewContainer::hideLoadingDialog);
    }

    @JavascriptInterface
    public void enablePullToRefresh(JSONObject arg, CompletionHandler handler) {
        // optBoolean gives false when "enable" is missing or not a boolean; it also accepts the
        // string "true". The value is read now so the lambda captures a plain boolean.
        boolean enable = arg.optBoolean("enable");
        onContainer(c -> c.enablePullToRefresh(enable));
    }

    @JavascriptInterface
    public void enableOnResumeOnPause(JSONObject arg, CompletionHandler handler) {
        boolean enable = arg.optBoolean("enable");
        onContainer(c -> c.enableOnResumeOnPause(enable));
    }

    @JavascriptInterface
    public void enableOnBackPressed(JSONObject arg, CompletionHandler handler) {
        boolean enable = arg.optBoolean("enable");
        onContainer(c -> c.enableOnBackPressed(enable));
    }

    @JavascriptInterface
    public void enableReloadWhenLogin(JSONObject arg, CompletionHandler handler) {
        boolean enable = arg.optBoolean("enable");
        onContainer(c -> c.enableReloadWhenLogin(enable));
    }

    @JavascriptInterface
    public void pullToRefresh(JSONObject arg, CompletionHandler handler) {
        onContainer(IBaseWebViewContainer::pullToRefresh);
    }

    @JavascriptInterface
    public void onRefreshComplete(JSONObject arg, CompletionHandler handler) {
        onContainer(IBaseWebViewContainer::onRefreshComplete);
    }

    @JavascriptInterface
    public void close(JSONObject arg, CompletionHandler handler) {
        onContainer(IBaseWebViewContainer::close);
    }

    @JavascriptInterface
    public void reload(JSONObject arg, CompletionHandler handler) {
        onContainer(IBaseWebViewContainer::reload);
    }

    @JavascriptInterface
    public void updateTipStatus(JSONObject arg, CompletionHandler handler) {
        // "status" defaults to 0 when it is absent or not a number.
        int status = arg.optInt("status");
        onContainer(c -> c.updateTipStatus(status));
    }

    @JavascriptInterface
    public void showRewardView(JSONObject arg, CompletionHandler handler) {
        // fastjson parses the bean on the bridge thread. If parsing throws, nothing is posted, and
        // DWebView.call reports the cause as {"code":-1}.
        AdModuleExcitationBean bean = JSON.parseObject(arg.toString(), AdModuleExcitationBean.class);
        onContainer(c -> c.showRewardView(bean));
    }

    @JavascriptInterface
    public void showExitRewardView(JSONObject arg, CompletionHandler handler) {
        AdModuleExcitationBean bean = JSON.parseObject(arg.toString(), AdModuleExcitationBean.class);
        onContainer(c -> c.showExitRewardView(bean));
    }

    @JavascriptInterface
    public void setActionButtons(JSONObject arg, CompletionHandler handler) {
        // The whole argument object is passed on as JSON text, without being checked.
        String info = arg.toString();
        onContainer(c -> c.setActionButtons(info));
    }
}
