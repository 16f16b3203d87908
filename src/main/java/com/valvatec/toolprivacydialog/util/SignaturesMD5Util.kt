package com.valvatec.toolprivacydialog.util

import android.content.Context
import android.content.pm.PackageManager
import java.security.MessageDigest

object SignaturesMD5Util {
    /**
     * The MD5 of each signing certificate of the app, as upper-case hex bytes joined by colons
     * ("AA:BB:…"); null when the package can't be read.
     */
    @Suppress("DEPRECATION")
    fun getAppSignaturesHash(context: Context): List<String>? = try {
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            .signatures?.map { signature ->
                MessageDigest.getInstance("MD5").digest(signature.toByteArray())
                    .joinToString(":") { "%02X".format(it) }
            }
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    fun getAppName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()
}
