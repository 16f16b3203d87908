/*
 * Displays a single fixed page in binding.web once WebUtils has set up the view. The page loads
 * once from initView, and initData stays empty.
 */
package com.quavario.clash.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quavario.clash.databinding.ActivityWebBinding
import com.quavario.clash.web.WebUtils

class SportyWebTwoFragment : BaseFragment<ActivityWebBinding>() {
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ActivityWebBinding {
        return ActivityWebBinding.inflate(inflater)
    }

    override fun initView() {
        // Setup runs before loadUrl so the page loads with the settings already in place.
        WebUtils.setFullFunctionForWebView(requireContext(), binding.web, false)
        binding.web.loadUrl("https://web.example/update_frontend_service/index?infoId=d67b7b3f34a7484eb0a55d77f5994923")
    }

    override fun initData() {

    }
}
