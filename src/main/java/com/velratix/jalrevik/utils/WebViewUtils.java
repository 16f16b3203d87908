/*
 * Helpers a web container uses around its WebView. Setup is delegated to WebUtils; handleUrlIntent
 * decides which URLs leave the web view for another app; postUrlData and evaluateJavascript drive
 * the page; addParamsToCallBackJs builds callback calls whose arguments escapeJs turns into
 * single-quoted JS string literals. sendWebNotifyEvent broadcasts over the default EventBus, and
 * destroyWebView detaches, stops and destroys a view in that order.
 */
package com.velratix.jalrevik.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.quavario.clash.web.WebUtils;
import com.velratix.jalrevik.event.WebNotifyEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class WebViewUtils {

    public static void setFullFunctionForWebView(Context context, WebView webView, boolean isEnableJsDebug) {
        WebUtils.setFullFunctionForWebView(context, webView, isEnableJsDebug);
    }

    /**
     * Web pages (http, https, file, about, data) stay in the web view and give false; any other
     * scheme (tel:, weixin:, market:, ...) is opened by an ACTION_VIEW intent and gives true.
     */
    public static boolean handleUrlIntent(Context context, String url) {
        if (url == null) return false;
        // Uri.parse does not throw; a relative string such as "page.html" has a null scheme and
        // stays in the web view.
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null) return false;
        // Lower-cased so "HTTPS" matches as well; the default locale is used.
        switch (scheme.toLowerCase()) {
            case "http":
            case "https":
            case "file":
            case "about":
            case "data":
                return false;
            default:
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // NEW_TASK is needed when context is not an activity, such as the application
                    // context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // no app for the scheme: the web view must not load it either
                }
                // Example: "tel:123" starts a dialer if one exists and returns true either way.
                return true;
        }
    }

    public static void postUrlData(WebView webView, String url, JSONObject params) {
        if (webView == null || url == null) return;
        // Null params post an empty body; JSON goes as UTF-8 bytes, e.g. {"a":1} is sent as 7
        // bytes.
        webView.postUrl(url, params == null ? new byte[0] : params.toString().getBytes(StandardCharsets.UTF_8));
    }

    public static void evaluateJavascript(WebView webView, String js) {
        if (webView != null && js != null) {
            // No result callback, so the script's return value is dropped; like other WebView
            // calls this must run on the UI thread.
            webView.evaluateJavascript(js, null);
        }
    }

    public static void sendWebNotifyEvent(int what, String data) {
        // Any subscriber for WebNotifyEvent on the default bus receives it.
        EventBus.getDefault().post(new WebNotifyEvent(what, data));
    }

    /**
     * Puts the params, as quoted and escaped JS strings, into the call's parentheses:
     * ("javascript:f()", "a", "b") gives "javascript:f('a','b')".
     */
    public static String addParamsToCallBackJs(String js, String... params) {
        int close = js.lastIndexOf(')');
        // A js without ')' comes back unchanged; so does any js when no params are given, since
        // args stays empty.
        if (close < 0) return js;
        StringBuilder args = new StringBuilder();
        for (String param : params) {
            // A comma only between arguments, never before the first.
            if (args.length() > 0) args.append(',');
            args.append('\'').append(escapeJs(param)).append('\'');
        }
        return js.substring(0, close) + args + js.substring(close);
    }

    private static String escapeJs(String s) {
        // A null param becomes the empty literal ''.
        if (s == null) return "";
        StringBuilder sb = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            switch (c) {
                // Backslashes are escaped first within each char's case so they can't combine with
                // the next char, e.g. a\b becomes a\\b and it's becomes it\'s.
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                // U+2028 and U+2029 end a line inside JS string literals in engines before ES2019,
                // so they are written as escapes like newlines are.
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    public static void destroyWebView(WebView webView) {
        if (webView == null) return;
        // Removed from its parent first, since destroy is meant for a WebView no longer in the
        // view tree.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.stopLoading();
        webView.removeAllViews();
        // Nothing may be called on the view after this.
        webView.destroy();
    }
}
