package com.quavario.clash.fragment

import java.nio.charset.StandardCharsets
import java.security.MessageDigest

object MD5Utils {
    /** Lower-case hex MD5 of the text's UTF-8 bytes. */
    fun md5Hex(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(StandardCharsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
