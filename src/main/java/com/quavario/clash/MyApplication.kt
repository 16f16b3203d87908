/*
 * Sets up process-wide state at start: keeps the Application in a companion field, initializes
 * MMKV, switches on ARouter logging and debug mode before ARouter.init, and registers activity
 * lifecycle callbacks. Those callbacks react only to CommonWebAct. On creation, and again on every
 * resume, they look up the ObservableWebView with id swipe_target and pass it a new
 * NewWebInterface bound to that activity. Any exception in that lookup, such as a null view, is
 * caught and only logged.
 */
package com.quavario.clash

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.multidex.MultiDexApplication
import com.alibaba.android.arouter.launcher.ARouter
import com.quavario.clash.fragment.NewWebInterface
import com.blankj.utilcode.util.LogUtils
import com.velratix.jalrevik.web.CommonWebAct
import com.velratix.jalrevik.web.view.ObservableWebView
import com.tencent.mmkv.MMKV

class MyApplication : MultiDexApplication() {
    companion object {
        /**
         * Assigned in onCreate, so code that reads it before the Application is created sees null.
         */
        var application: Application? = null
    }

    override fun onCreate() {
        super.onCreate()
        application = this
        MMKV.initialize(this)

        ARouter.openLog()
        ARouter.openDebug()
        ARouter.init(application)

        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                try {
                    when (activity) {
                        is CommonWebAct -> { // 判断是否是 CommonWebAct
                            val webView = activity.findViewById<ObservableWebView>(R.id.swipe_target)
                            webView.addJavascriptInterface(NewWebInterface(activity))
                        }
                    }
                }catch (e: Exception){
                    LogUtils.d("异常"+e.message)
                }
            }

            // Repeats the attachment from onActivityCreated, so the interface is passed again even
            // when the creation-time attempt threw and was logged; each resume passes another new
            // NewWebInterface.
            override fun onActivityResumed(activity: Activity) {
                try {
                    when (activity) {
                        is CommonWebAct -> { // 判断是否是 CommonWebAct
                            val webView = activity.findViewById<ObservableWebView>(R.id.swipe_target)
                            webView.addJavascriptInterface(NewWebInterface(activity))
                        }
                    }
                }catch (e: Exception){
                    LogUtils.d("异常"+e.message)
                }
            }

            // 下面是接口方法，可以留空
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }
}
