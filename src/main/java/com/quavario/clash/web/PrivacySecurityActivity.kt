/*
 * Opens the privacy and security page by passing its URL to WebPageActivity.
 */
package com.quavario.clash.web

/** 隐私安全 */
class PrivacySecurityActivity : WebPageActivity(URL) {
    companion object {
        const val URL = "https://web.example/update_frontend_service/privacy_security"
    }
}
