package com.velratix.jalrevik.web.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * A WebView with one JS bridge entry, {@code window._dsbridge.call(method, args)}, in front of any
 * number of native objects. args is a JSON text {"data": {...}, "_dscbstub": "callbackName"}.
 * The named method, public and annotated @JavascriptInterface with parameters (JSONObject or Object,
 * CompletionHandler), gets data (an empty object when absent) and a handler whose complete(result)
 * calls window[callbackName](result) in the page. call returns {"code":0} at once, with
 * "data" when the method returns a value, or {"code":-1,"data":reason} for an unknown or failed method.
 */
public class DWebView extends WebView {

    public static final String BRIDGE_NAME = "_dsbridge";

    private final List<Object> interfaceObjects = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
    }

    /**
     * Registers obj's @JavascriptInterface methods for the page. An object of the same class
     * registered before is replaced.
     */
    public void addJavascriptInterface(Object obj) {
        if (obj == null) return;
        synchronized (interfaceObjects) {
            for (int i = interfaceObjects.size() - 1; i >= 0; i--) {
                if (interfaceObjects.get(i).getClass() == obj.getClass()) interfaceObjects.remove(i);
            }
            interfaceObjects.add(obj);
        }
    }

    private Object[] findMethod(String name) {
        synchronized (interfaceObjects) {
            for (int i = interfaceObjects.size() - 1; i >= 0; i--) {
                Object obj = interfaceObjects.get(i);
                for (Method m : obj.getClass().getMethods()) {
                    Class<?>[] types = m.getParameterTypes();
                    if (m.getName().equals(name) && m.isAnnotationPresent(JavascriptInterface.class)
                            && types.length == 2 && types[0].isAssignableFrom(JSONObject.class)
                            && types[1] == CompletionHandler.class) {
                        return new Object[]{obj, m};
                    }
                }
            }
        }
        return null;
    }

    private void callbackToPage(String callbackName, String result) {
        String js = "window." + callbackName + "&&window." + callbackName + "(" + JSONObject.quote(result) + ")";
        mainHandler.post(() -> evaluateJavascript(js, null));
    }

    public final class Bridge {

        @JavascriptInterface
        public String call(String method, String args) {
            JSONObject answer = new JSONObject();
            try {
                JSONObject request = args == null || args.isEmpty() ? new JSONObject() : new JSONObject(args);
                JSONObject data = request.optJSONObject("data");
                String callbackName = request.optString("_dscbstub", "");
                Object[] target = findMethod(method);
                if (target == null) {
                    return error(answer, "method not found: " + method);
                }
                CompletionHandler handler = result -> {
                    if (!callbackName.isEmpty()) callbackToPage(callbackName, result);
                };
                Object ret = ((Method) target[1]).invoke(target[0], data == null ? new JSONObject() : data, handler);
                answer.put("code", 0);
                if (ret != null) answer.put("data", ret);
                return answer.toString();
            } catch (InvocationTargetException e) {
                return error(answer, String.valueOf(e.getCause()));
            } catch (JSONException | IllegalAccessException e) {
                return error(answer, e.toString());
            }
        }

        private String error(JSONObject answer, String reason) {
            try {
                answer.put("code", -1);
                answer.put("data", reason);
            } catch (JSONException ignored) {
            }
            return answer.toString();
        }
    }
}
