/*
 * Shows a fixed web page: initView sets up binding.web through WebUtils and then loads one
 * hard-coded page, while initData does nothing.
 */
package com.quavario.clash.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quavario.clash.databinding.ActivityWebBinding
import com.quavario.clash.web.WebUtils

class SportyWebOneFragment : BaseFragment<ActivityWebBinding>() {
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ActivityWebBinding {
        // Inflated without the container, so the root gets no layout params from a parent.
        return ActivityWebBinding.inflate(inflater)
    }

    override fun initView() {
        WebUtils.setFullFunctionForWebView(requireContext(), binding.web, false)
        binding.web.loadUrl("https://web.example/update_frontend_service/index?infoId=233396c99d2649c1bc0e35bb07620350")
    }

    override fun initData() {

    }
}
