package com.quavario.clash.web

import android.view.LayoutInflater
import com.quavario.clash.activity.BaseActivity
import com.quavario.clash.databinding.ActivityWebBinding

/**
 * A page of activity_web showing [url], its web view set up as SportyWebOneFragment does.
 */
abstract class WebPageActivity(private val url: String) : BaseActivity<ActivityWebBinding>() {

    override fun getBinding(inflater: LayoutInflater): ActivityWebBinding = ActivityWebBinding.inflate(inflater)

    override fun initView() {
        WebUtils.setFullFunctionForWebView(this, binding.web, false)
    }

    override fun initData() {
        binding.web.loadUrl(url)
    }
}
