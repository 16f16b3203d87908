package com.quavario.clash.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.velratix.jalrevik.web.CommonWebAct
import com.velratix.jalrevik.web.core.DWebView
import com.velratix.kwy.web.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The web page's side of the bridge: by default CommonWebAct, whose web view MyApplication gives a
 * NewWebInterface, else the given page [web] of [activity], is called through `_dsbridge.call`;
 * each call names its own callback, and [answer] reads what the bridge handed to it.
 */
class BridgePage(
    val activity: FragmentActivity = Robolectric.buildActivity(
        CommonWebAct::class.java, Intent().putExtra("url", "about:blank")).setup().get(),
    private val web: DWebView = activity.findViewById(R.id.swipe_target)
) {
    private val bridge = shadowOf(web).getJavascriptInterface(DWebView.BRIDGE_NAME) as DWebView.Bridge
    private var calls = 0

    /** Calls [method] with [data] as the page does; returns the callback's name. */
    fun call(method: String, data: String = "{}"): String {
        val callback = "cb${++calls}"
        bridge.call(method, """{"data":$data,"_dscbstub":"$callback"}""")
        return callback
    }

    /** The latest answer given to [callback], or null when the page's latest answer is not its. */
    fun answer(callback: String): JSONObject? {
        ShadowLooper.idleMainLooper()
        val js = shadowOf(web).lastEvaluatedJavascript ?: return null
        if (!js.startsWith("window.$callback&&")) return null
        return JSONObject(JSONArray("[" + js.substringAfter("window.$callback(").removeSuffix(")") + "]").getString(0))
    }

    fun ask(method: String, data: String = "{}"): JSONObject? = answer(call(method, data))
}

/** Collects the EventBus events of one type while registered. */
class EventSink<T>(private val type: Class<T>) {
    val events = mutableListOf<T>()

    @Subscribe
    fun onEvent(event: Any) {
        if (type.isInstance(event)) events.add(type.cast(event))
    }

    fun register() = apply { EventBus.getDefault().register(this) }
    fun unregister() = EventBus.getDefault().unregister(this)
}

/** Answers utilcode's permission prompt (its translucent activity, started last) as the user does. */
fun answerPermissionPrompt(grant: Boolean) {
    val app = RuntimeEnvironment.getApplication()
    val intent = shadowOf(app).nextStartedActivity
    val promptClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
    val prompt = Robolectric.buildActivity(promptClass, intent).setup().get()
    val request = shadowOf(prompt).lastRequestedPermission
    shadowOf(app).nextStartedActivity // the system's permission screen, answered here
    if (grant) shadowOf(app).grantPermissions(*request.requestedPermissions)
    else shadowOf(app).denyPermissions(*request.requestedPermissions)
    val result = if (grant) 0 else -1
    prompt.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        IntArray(request.requestedPermissions.size) { result })
    ShadowLooper.idleMainLooper()
}

/** The latest toast's text: utilcode's ToastUtils puts it in a TextView of its own view. */
fun latestToastText(): String? {
    fun text(view: View?): String? = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { text(view.getChildAt(it)) }
        else -> null
    }
    return text(ShadowToast.getLatestToast()?.view)
}
