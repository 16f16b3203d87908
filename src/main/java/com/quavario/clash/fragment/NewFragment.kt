/*
 * Hosts a web page with NewWebInterface attached and keeps the page informed of lifecycle changes.
 * It runs the page's onResume() when the fragment resumes and onPause() when it pauses.
 */
package com.quavario.clash.fragment

import com.quavario.clash.R
import com.velratix.jalrevik.CommonWebFragment
import com.velratix.jalrevik.utils.WebViewUtils
import com.velratix.jalrevik.web.core.DWebView
import com.velratix.jalrevik.web.view.CommonWebView

class NewFragment : CommonWebFragment() {

    private var web: CommonWebView? = null

    override fun initData() {
        super.initData()
        web = findViewById(R.id.sign_fuli_webview)
        web?.addJavascriptInterface(NewWebInterface(requireActivity()))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs the script in the DWebView with id swipe_target, not in the CommonWebView held by
        // web.
        WebViewUtils.evaluateJavascript(findViewById<DWebView>(R.id.swipe_target), "javascript:onResume()")
    }

    override fun onPause() {
        super.onPause()
        WebViewUtils.evaluateJavascript(findViewById<DWebView>(R.id.swipe_target), "javascript:onPause()")
    }
}
