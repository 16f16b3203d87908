/*
 * Web fragment that keeps its page address in its arguments. initData sets that address as the URL
 * and registers NewWebInterface. The page reloads each time the fragment resumes or is marked
 * visible to the user.
 */
package com.quavario.clash.fragment

import android.os.Bundle
import com.quavario.clash.R
import com.velratix.jalrevik.CommonWebFragment
import com.velratix.jalrevik.web.view.CommonWebView

class New2Fragment() : CommonWebFragment() {

    /** The page's address is kept in the arguments, so a restored fragment loads it again. */
    constructor(html: String) : this() {
        arguments = Bundle().apply { putString("html", html) }
    }

    /**
     * Returns an empty string when there are no arguments or no html entry, as with the
     * no-argument constructor.
     */
    val html: String get() = arguments?.getString("html") ?: ""

    private var web: CommonWebView? = null

    override fun initData() {
        super.initData()
        setUrl(html)
        web = findViewById(R.id.sign_fuli_webview)
        web?.addJavascriptInterface(NewWebInterface(requireActivity()))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            web?.loadWebUrl(html, true)
        }
    }

    override fun onResume() {
        super.onResume()
        web?.loadWebUrl(html, true)
    }

    override fun onPause() {
        super.onPause()
    }
}
