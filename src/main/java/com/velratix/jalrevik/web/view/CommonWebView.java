/*
 * Hosts a pull-to-refresh WebView beside a loading view and an error view, and switches between
 * them as a page loads. A load starts in loadUrl, or in shouldOverrideUrlLoading for links inside
 * the page. Both build a JSON parameter set and a header map from the ad path, a common head JSON
 * and optional post data, then send them by POST or as GET headers. The chrome client's progress
 * callback treats 100 as completion, while error callbacks and a 30-second timeout runnable on a
 * main-thread handler set the flags that decide which view appears. initWebViewInterface must run
 * before loading, because loadUrl returns early while no bridge exists.
 */
package com.velratix.jalrevik.web.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.velratix.kwy.web.R;
import com.velratix.jalrevik.base.AdPath;
import com.velratix.jalrevik.base.IBaseWebViewContainer;
import com.velratix.jalrevik.base.IWebContainerLift;
import com.velratix.jalrevik.base.IWebLoadListener;
import com.velratix.jalrevik.base.beans.AdModuleExcitationBean;
import com.velratix.jalrevik.event.EventBusUtil;
import com.velratix.jalrevik.event.UserIdChangeEvent;
import com.velratix.jalrevik.event.WebMessageBean;
import com.velratix.jalrevik.event.WebMessageEvent;
import com.velratix.jalrevik.event.WebNotifyEvent;
import com.velratix.jalrevik.utils.Machine;
import com.velratix.jalrevik.utils.ViewUtils;
import com.velratix.jalrevik.utils.WebViewUtils;
import com.velratix.jalrevik.web.client.WebChromeClientExt;
import com.velratix.jalrevik.web.js.BaseWebInterface;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Also forwards the WebView's file-chooser requests to whatever callback was set through
 * setFileChooserCallBack.
 */
public class CommonWebView extends RelativeLayout implements IBaseWebViewContainer, IWebContainerLift, WebChromeClientExt.OpenFileChooserCallBack {

    protected ObservableWebView mContentWebView;
    protected boolean DEBUG = false;
    protected final String TAG = getClass().getSimpleName();
    /**
     * Delay in milliseconds before mTimeoutRunnable switches an unfinished load to the error view.
     */
    protected final long LOAD_TIME_OUT = 30 * 1000;
    private long mStartLoadTime;
    /**
     * Set by main-frame error callbacks, by progress ticks seen while offline and by the timeout.
     * Read at progress 100 to pick content or error view, and by reFreshData to choose a full
     * reload over a JavaScript refresh.
     */
    protected boolean mHasError = false;
    /**
     * Set when the timeout fires, so the next progress-100 report returns without touching the
     * views and the error view stays up; cleared by each loadUrl.
     */
    protected boolean mIsTimeout = false;
    protected boolean mLoadSuccess = false;
    protected boolean mWithHead = true;
    protected boolean whenLoginReloadPage;
    /**
     * True for postWebUrl and false for loadWebUrl; it also decides how in-page link navigations
     * are sent.
     */
    private boolean mUsePost = true;
    /**
     * JSON object text whose top-level keys are merged into the parameters; only postWebUrl sets
     * it, so later loadWebUrl calls still merge it.
     */
    private String mPostData;
    /**
     * Completion is handled once per load; after it is set, further progress reports of 100 skip
     * the view switching.
     */
    private boolean mHadHandleFinishRender = false;
    protected boolean callbackWhenResumAndPause = true;
    private boolean takeOverBackPressed;
    private boolean mHadUploadResponse = false;
    private boolean mHadUploadFinishEvent = false;
    protected CommonPullToRefreshWebView mPullToRefreshWebView;
    protected CommonPageLoading mPageLoading;
    protected CommonErrorView mNodataView;
    protected BaseWebInterface mWebAppInterface;
    protected String mUrl;
    ViewGroup mNativeAdGroup;
    private AdPath mAdPath = null;

    protected Handler mHandler;
    protected Runnable mTimeoutRunnable;

    private ILoadListener mILoadListener;
    private OnRefreshProxyListener mOnRefreshProxyListener;
    /**
     * Whether onWebMessageEvent forwards messages to the page; recomputed by each
     * onWebNotifyEvent.
     */
    private boolean mOnNotify = true;

    public interface ILoadListener {
        void onLoaded();
    }

    public CommonWebView(Context context) {
        super(context);
    }

    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // destroy unregisters this view again, so every inflated instance should be destroyed to
        // stop event delivery.
        EventBusUtil.register(this);
        // Views must exist before initData, since the timeout runnable and progress callbacks show
        // and hide them.
        initView();
        initData();
    }

    private void initData() {
        initHandler();
        initTimeoutRunable();
    }

    private void initHandler() {
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Finds the child views by id in the inflated layout; the error view's refresh button reruns
     * loadUrl. Load-more stays off, and pull-to-refresh stays off until enablePullToRefresh(true).
     */
    protected void initView() {
        mNodataView = findViewById(R.id.no_data_view);
        mNodataView.setRefrshBtClickListner(view -> loadUrl());
        mPageLoading = findViewById(R.id.page_loading);
        mPullToRefreshWebView = findViewById(R.id.share_order_webView);
        mPullToRefreshWebView.setEnableLoadMore(false);
        enablePullToRefresh(false);
        initWebView();
    }

    protected void initWebView() {
        mContentWebView = mPullToRefreshWebView.getRefreshableView();
        mContentWebView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        WebViewUtils.setFullFunctionForWebView(getContext(), mContentWebView, DEBUG);
        mContentWebView.setWebChromeClient(new WebChromeClientExt(this) {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (mWebLoadListener != null) mWebLoadListener.onReceivedTitle(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The first report at or above 100 counts as completion. The load listener and
                // refresh stop run even for a timed-out load; in that case the timeout flag is
                // consumed and mHadHandleFinishRender stays false, so a later 100 is still
                // handled.
                if (!mHadHandleFinishRender && newProgress >= 100) {

                    if (mILoadListener != null) mILoadListener.onLoaded();
                    onRefreshComplete();
                    if (mIsTimeout) {
                        mIsTimeout = false;
                        return;
                    }

                    mHadHandleFinishRender = true;
                    if (!mHasError) {
                        mLoadSuccess = true;

                        hideLoadingPage();
                        hideNoDataView();
                        showContentView();
                        showRefreshWebView();
                    } else {
                        showNoDataView();
                        hideLoadingPage();
                        hideContentView();
                        hideRefreshWebView();
                        // Cleared after the error view is shown, so a retry starts without a stale
                        // error.
                        mHasError = false;
                    }
                    // A load that finished must not be flipped to the error view by a timeout
                    // still pending.
                    if (mHandler != null && mTimeoutRunnable != null) {
                        mHandler.removeCallbacks(mTimeoutRunnable);
                    }
                    if (mWebLoadListener != null) mWebLoadListener.onComplete();
                } else {
                    // Below 100, each tick checks connectivity; being offline marks an error, so
                    // the eventual 100 shows the error view.
                    if (!Machine.isNetworkOK(getContext())) {
                        mHasError = true;
                    }
                }
                // Runs for every progress value, including the one that completed the load.
                if (mWebLoadListener != null) mWebLoadListener.onProgressChanged(newProgress);
            }
        });
        mContentWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links claimed by handleUrlIntent are consumed without loading anything here.
                if (WebViewUtils.handleUrlIntent(getContext(), url)) {
                    return true;
                }
                // Otherwise the link is loaded by this code with the same parameters loadUrl
                // builds, and true is returned so the WebView does not load it again. Unlike
                // loadUrl, this path shows no loading view and schedules no timeout.
                mLoadSuccess = false;
                mHasError = false;
                try {
                    // params holds JSON objects for the POST body; header holds the same values as
                    // JSON strings for a GET.
                    JSONObject params = new JSONObject();
                    HashMap<String, String> header = new HashMap<>();
                    if (mAdPath != null) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("activityEntrance", mAdPath.getActivityEntrance());
                        jsonObject.put("activityId", mAdPath.getActivitySource());
                        params.put("start_from", jsonObject);
                        header.put("start_from", jsonObject.toString());
                    }
                    if (mWithHead) {
                        // The same head JSON goes out under both adHead and phead.
                        JSONObject pheadJson = BaseWebInterface.getPheadJson(getContext());
                        params.put("adHead", pheadJson);
                        header.put("adHead", pheadJson.toString());
                        params.put("phead", BaseWebInterface.getPheadJson(getContext()));
                        header.put("phead", BaseWebInterface.getPheadJson(getContext()).toString());
                    }
                    // JSONObject.put replaces existing keys, so post data such as {"phead":1}
                    // overrides the head JSON under phead.
                    if (mPostData != null && !TextUtils.isEmpty(mPostData)) {
                        JSONObject jsonData = new JSONObject(mPostData);
                        String jsonKey = null;
                        for (Iterator iterator = jsonData.keys(); iterator.hasNext(); ) {
                            jsonKey = (String) iterator.next();
                            params.put(jsonKey, jsonData.get(jsonKey));
                        }
                    }
                    if (mUsePost) {
                        WebViewUtils.postUrlData(view, url, params);
                    } else {
                        String heraderData = params.toString();
                        // An empty JSONObject prints as "{}", so a GET with no ad path, head or
                        // post data uses the plain loadUrl without extra headers.
                        if (TextUtils.isEmpty(heraderData) || heraderData.equals("{}")) {
                            view.loadUrl(url);
                        } else {
                            view.loadUrl(url, header);
                        }
                    }
                } catch (Exception e) {

                }
                // Per-load state is reset only after the new request has been issued.
                mHadUploadResponse = false;
                mHadUploadFinishEvent = false;
                mHadHandleFinishRender = false;
                mStartLoadTime = System.currentTimeMillis();
                if (mWebLoadListener != null) mWebLoadListener.onStartInnerJump(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each page start, including redirects and back navigation, clears the flags so
                // that page's completion is handled afresh.
                mHasError = false;
                mLoadSuccess = false;
                mHadHandleFinishRender = false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // On M and later the request-based overload below decides, so this one flags
                // errors only on older releases.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    mHasError = true;
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures count; a failing image or script leaves the page shown.
                if (request.isForMainFrame()) {
                    mHasError = true;
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // An SSL error cancels that load instead of proceeding; the resulting error state
                // comes from the other callbacks.
                handler.cancel();
            }
        });
        // Applies a callback that was stored by setOnScrollChangedCallback before the WebView
        // existed.
        mContentWebView.setOnScrollChangedCallback(mOnScrollChangedCallback);
        mPullToRefreshWebView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (mContentWebView != null) {
                    reFreshData();
                }
            }
        });
    }

    /**
     * After a failed load this runs a full loadUrl. Otherwise it calls the page's own refresh()
     * function and leaves reloading to the page. Pull-to-refresh ends up here.
     */
    public void reFreshData() {
        if (mContentWebView != null) {
            if (mHasError) {
                loadUrl();
            } else {
                WebViewUtils.evaluateJavascript(mContentWebView, "javascript:refresh()");
            }
        }
    }

    /**
     * The listener is notified from onRefreshComplete, which covers loads that finish, loads that
     * start and timeouts.
     */
    public void setOnRefreshProxyListener(OnRefreshProxyListener l) {
        mOnRefreshProxyListener = l;
    }

    public interface OnRefreshProxyListener {
        void onComplete();
    }

    @Override
    public void onResume() {
        // Sends this page's unique flag through WebViewUtils; onWebNotifyEvent compares incoming
        // flags against it to decide whether an instance keeps forwarding web messages.
        if (mWebAppInterface != null) {
            WebViewUtils.sendWebNotifyEvent(0, mWebAppInterface.getUniqueFlag());
        }
        if (callbackWhenResumAndPause) {
            WebViewUtils.evaluateJavascript(mContentWebView, "javascript:onResume()");
        }
    }

    @Override
    public void onPause() {
        if (callbackWhenResumAndPause) {
            WebViewUtils.evaluateJavascript(mContentWebView, "javascript:onPause()");
        }
    }

    @Override
    public boolean onBackPress() {
        if (takeOverBackPressed) {
            String js = "javascript:onBackPressed()";
            WebViewUtils.evaluateJavascript(mContentWebView, js);

        }
        return takeOverBackPressed;
    }

    public WebView getWebView() {
        return mContentWebView;
    }

    public String getFirstUrl() {
        return mUrl;
    }

    public void setLoadListener(ILoadListener loadListener) {
        mILoadListener = loadListener;
    }


    /**
     * Binds the bridge with this view as its container.
     */
    public void initWebViewInterface() {
        initWebViewInterface(null);
    }

    /**
     * Does nothing before inflation has set up the WebView. Without this call loadUrl never loads,
     * since it needs mWebAppInterface.
     */
    public void initWebViewInterface(IBaseWebViewContainer container) {
        if (mContentWebView == null) {
            return;
        }
        if (container == null) {
            mWebAppInterface = new BaseWebInterface(getContext(), mContentWebView, this);
        } else {
            mWebAppInterface = new BaseWebInterface(getContext(), mContentWebView, container);
        }

        mContentWebView.setJavascriptInterface(mWebAppInterface);
    }

    public void addJavascriptInterface(Object object) {
        mContentWebView.addJavascriptInterface(object);
    }

    /**
     * Ends any refresh, hides content and loading and shows the error view. mIsTimeout then makes
     * a late progress-100 report leave that view alone.
     */
    protected void initTimeoutRunable() {
        mTimeoutRunnable = new Runnable() {
            @Override
            public void run() {
                mIsTimeout = true;
                mHasError = true;
                if (mPullToRefreshWebView != null) {
                    mPullToRefreshWebView.onRefreshComplete();
                }
                hideContentView();
                hideLoadingPage();
                showNoDataView();
            }
        };
    }

    public void setAdPath(AdPath path) {
        mAdPath = path;
    }

    /**
     * Stores the POST settings, then loads; the post data is kept for later loads.
     */
    public void postWebUrl(String webUrl, String postData, boolean withHead) {
        mUrl = webUrl;
        mUsePost = true;
        mWithHead = withHead;
        mPostData = postData;
        loadUrl();
    }

    /**
     * mPostData is not cleared. In GET mode it reaches only params, so it decides whether the
     * header overload is used, while the header map itself never contains it.
     */
    public void loadWebUrl(String webUrl, boolean withHead) {
        mUsePost = false;
        mUrl = webUrl;
        mWithHead = withHead;
        loadUrl();
    }

    /**
     * The per-load flags are reset before the null check. The full load then needs both the
     * WebView and the bridge.
     */
    protected void loadUrl() {
        mHadUploadResponse = false;
        mHadUploadFinishEvent = false;
        mHadHandleFinishRender = false;
        mStartLoadTime = System.currentTimeMillis();
        if (mContentWebView == null || mWebAppInterface == null) {
            return;
        }
        mLoadSuccess = false;
        mHasError = false;
        mIsTimeout = false;
        // Loading view up and error and content hidden until a progress callback or the timeout
        // decides.
        showLoadingPage();
        // Ends any pull-to-refresh spinner, since the loading view takes over the feedback.
        onRefreshComplete();
        hideNoDataView();
        hideContentView();
        if (mHandler != null && mTimeoutRunnable != null) {
            // Removing first keeps at most one pending timeout when loads are started again
            // quickly.
            mHandler.removeCallbacks(mTimeoutRunnable);
            mHandler.postDelayed(mTimeoutRunnable, LOAD_TIME_OUT);
        }
        try {
            JSONObject params = new JSONObject();
            HashMap<String, String> header = new HashMap<>();
            if (mAdPath != null) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("activityEntrance", mAdPath.getActivityEntrance());
                jsonObject.put("activityId", mAdPath.getActivitySource());
                params.put("start_from", jsonObject);
                header.put("start_from", jsonObject.toString());
            }
            if (mWithHead) {
                JSONObject pheadJson = BaseWebInterface.getPheadJson(getContext());
                params.put("adHead", pheadJson);
                header.put("adHead", pheadJson.toString());
                params.put("phead", BaseWebInterface.getPheadJson(getContext()));
                header.put("phead", BaseWebInterface.getPheadJson(getContext()).toString());
            }
            if (mPostData != null && !TextUtils.isEmpty(mPostData)) {
                JSONObject jsonData = new JSONObject(mPostData);
                String jsonKey = null;
                for (Iterator iterator = jsonData.keys(); iterator.hasNext(); ) {
                    jsonKey = (String) iterator.next();
                    params.put(jsonKey, jsonData.get(jsonKey));
                }
            }
            if (mUsePost) {
                WebViewUtils.postUrlData(mContentWebView, mUrl, params);
            } else {
                String heraderData = params.toString();
                if (TextUtils.isEmpty(heraderData) || heraderData.equals("{}")) {
                    mContentWebView.loadUrl(mUrl);
                } else {
                    mContentWebView.loadUrl(mUrl, header);
                }
            }
        } catch (Exception e) {

        }
    }

    public boolean canGoBack() {
        return mContentWebView != null && mContentWebView.canGoBack();
    }

    public void goBack() {
        if (mContentWebView != null) {
            mContentWebView.goBack();
        }
    }

    /**
     * Reloads the WebView's current page directly: no loading view, no timeout and no rebuilt
     * parameters, unlike reload().
     */
    public void reLoadUrl() {
        if (mContentWebView != null) {
            mContentWebView.reload();
        }
    }

    protected void showContentView() {
        ViewUtils.show(mContentWebView);
    }

    protected void hideContentView() {
        ViewUtils.hide(mContentWebView);
    }

    protected void showRefreshWebView() {
        ViewUtils.show(mPullToRefreshWebView);
    }

    protected void hideRefreshWebView() {
        ViewUtils.hide(mPullToRefreshWebView);
    }

    @Override
    public void showLoadingPage() {
        ViewUtils.show(mPageLoading);
    }

    @Override
    public void hideLoadingPage() {
        ViewUtils.hide(mPageLoading);
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void enablePullToRefresh(boolean need) {
        if (mPullToRefreshWebView != null) {
            mPullToRefreshWebView.setEnableRefresh(need);
        }
    }

    @Override
    public void enableOnResumeOnPause(boolean needCallback) {
        callbackWhenResumAndPause = needCallback;
    }

    @Override
    public void enableOnBackPressed(boolean enable) {
        takeOverBackPressed = enable;
    }

    @Override
    public void pullToRefresh() {
        if (mPullToRefreshWebView != null) {
            mPullToRefreshWebView.autoRefresh();
        }
    }

    @Override
    public void onRefreshComplete() {
        if (mPullToRefreshWebView != null) {
            mPullToRefreshWebView.onRefreshComplete();
        }

        if (mOnRefreshProxyListener != null) {
            mOnRefreshProxyListener.onComplete();
        }
    }

    @Override
    public void close() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void updateTipStatus(int status) {
    }

    @Override
    public void showRewardView(AdModuleExcitationBean bean) {
    }

    @Override
    public void showExitRewardView(AdModuleExcitationBean bean) {
    }

    @Override
    public void setActionButtons(String info) {
    }

    protected void showNoDataView() {
        ViewUtils.show(mNodataView);
    }

    protected void hideNoDataView() {
        ViewUtils.hide(mNodataView);
    }

    /**
     * Reloads mUrl through loadUrl with freshly built parameters, not the page currently shown.
     */
    @Override
    public void reload() {
        loadUrl();
    }

    @Override
    public void enableReloadWhenLogin(boolean need) {
        whenLoginReloadPage = need;
    }

    /**
     * Returns null when the context is not an Activity, for example a ContextWrapper; close then
     * does nothing.
     */
    @Override
    public Activity getActivity() {
        Context con = getContext();
        if (con instanceof Activity) {
            return (Activity) con;
        }
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebMessageEvent(final WebMessageEvent event) {
        if (!mOnNotify) return;
        if (event == null || mContentWebView == null) return;
        if (event.getWhat() == 0) {
            WebMessageBean tmpData = event.getData();
            String js = "javascript:onNotifyWebMessage()";
            js = WebViewUtils.addParamsToCallBackJs(js, tmpData.getTag(), tmpData.getMessage());
            WebViewUtils.evaluateJavascript(mContentWebView, js);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebNotifyEvent(WebNotifyEvent event) {
        if (event == null || mContentWebView == null) return;
        // With no bridge or no data, messages are switched back on for this instance.
        if (event.getWhat() == 0) {
            // only the page whose unique flag matches keeps receiving web messages
            if (mWebAppInterface != null && event.getData() != null) {
                mOnNotify = mWebAppInterface.getUniqueFlag().equals(event.getData());
            } else {
                mOnNotify = true;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleUserIdChangeEvent(UserIdChangeEvent event) {
        if (event == null || mContentWebView == null) return;
        // Only what 1 causes a reload, and only after enableReloadWhenLogin(true).
        if (event.getWhat() == 1) {
            if (whenLoginReloadPage) {
                loadUrl();
            }
        }
    }

    /**
     * Clearing the handler queue drops a pending timeout so it cannot run afterwards. Nulling the
     * WebView and bridge makes later loadUrl, goBack and refresh calls return through their null
     * checks.
     */
    public void destroy() {
        EventBus.getDefault().unregister(this);
        if (mPullToRefreshWebView != null) {
            mPullToRefreshWebView.onRefreshComplete();
            mPullToRefreshWebView.clearAnimation();
            mPullToRefreshWebView = null;
        }

        if (mContentWebView != null) {
            WebViewUtils.destroyWebView(mContentWebView);
            mContentWebView = null;
        }

        if (mWebAppInterface != null) {
            mWebAppInterface.destroy();
            mWebAppInterface = null;
        }

        if (mPageLoading != null) {
            mPageLoading.clearAnimation();
            mPageLoading = null;
        }
        if (mNodataView != null) {
            mNodataView.setRefrshBtClickListner(null);
            mNodataView = null;
        }
        if (null != mWebLoadListener) {
            mWebLoadListener = null;
        }
        setLoadListener(null);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        mTimeoutRunnable = null;
    }

    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadFiles, String acceptType) {
        if (null != mOpenFileChooserCallBack) {
            mOpenFileChooserCallBack.openFileChooserCallBack(uploadFiles, acceptType);
        }
    }

    @Override
    public void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback) {
        if (null != mOpenFileChooserCallBack) {
            mOpenFileChooserCallBack.showFileChooserCallBack(filePathCallback);
        }
    }

    private WebChromeClientExt.OpenFileChooserCallBack mOpenFileChooserCallBack;

    public void setFileChooserCallBack(WebChromeClientExt.OpenFileChooserCallBack openFileChooserCallBack) {
        this.mOpenFileChooserCallBack = openFileChooserCallBack;
    }

    private IWebLoadListener mWebLoadListener;

    public void setCusWebLoadListener(IWebLoadListener listener) {
        mWebLoadListener = listener;
    }

    private ObservableWebView.IScrollChangedCallback mOnScrollChangedCallback;

    /**
     * The callback is stored for initWebView and also applied at once when the WebView already
     * exists.
     */
    public void setOnScrollChangedCallback(final ObservableWebView.IScrollChangedCallback onScrollChangedCallback) {
        mOnScrollChangedCallback = onScrollChangedCallback;
        if (mContentWebView != null)
            mContentWebView.setOnScrollChangedCallback(onScrollChangedCallback);
    }

    /**
     * Returns null here; subclasses may override it.
     */
    protected JSONObject getPostData() {
        return null;
    }
}
