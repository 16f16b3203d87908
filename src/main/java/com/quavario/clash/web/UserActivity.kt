/*
 * Opens the user agreement page by passing its URL to WebPageActivity.
 */
package com.quavario.clash.web

/** 用户协议 */
class UserActivity : WebPageActivity(URL) {
    companion object {
        const val URL = "https://web.example/update_frontend_service/agreement"
    }
}
