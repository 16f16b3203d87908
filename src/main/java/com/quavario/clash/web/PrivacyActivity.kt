/*
 * Opens the privacy policy page by passing its URL to WebPageActivity.
 */
package com.quavario.clash.web

/** 隐私政策 */
class PrivacyActivity : WebPageActivity(URL) {
    companion object {
        const val URL = "https://web.example/update_frontend_service/privacy"
    }
}
