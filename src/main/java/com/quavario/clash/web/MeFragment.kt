/*
 * Inflates fragment_me and gives three of its views click listeners, each starting a fixed web
 * page activity.
 */
package com.quavario.clash.web

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.quavario.clash.R

/**
 * The "我的" tab: entries that open the privacy policy, the user agreement and privacy and security.
 */
class MeFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_me, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        open(view, R.id.me_privacy, PrivacyActivity::class.java)
        open(view, R.id.me_user, UserActivity::class.java)
        open(view, R.id.me_privacy_security, PrivacySecurityActivity::class.java)
    }

    private fun open(view: View, id: Int, page: Class<*>) {
        // requireViewById throws if the layout lacks the id, so a missing view fails in
        // onViewCreated, not on a tap.
        ViewCompat.requireViewById<View>(view, id).setOnClickListener { startActivity(Intent(requireContext(), page)) }
    }
}
