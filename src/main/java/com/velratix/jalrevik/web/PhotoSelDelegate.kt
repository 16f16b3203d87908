/*
 * Holds one process-wide photo callback, which any caller can replace, plus helpers that turn a
 * bitmap into JPEG bytes and those bytes into Base64 text.
 */
package com.velratix.jalrevik.web

import android.graphics.Bitmap
import android.util.Base64

import java.io.ByteArrayOutputStream

object PhotoSelDelegate {
    var delegate :DelegatePhoto?=null

    fun setDelegatePhoto(dele: DelegatePhoto) {
        delegate = dele
    }


    interface DelegatePhoto {
        fun onSuccess(bitMap: Bitmap)
    }

    fun bitmap2Byte(bitmap: Bitmap?): ByteArray? {
        if (bitmap==null)
            return null
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos)//第二个参数是压缩质量，这里是50%
        return baos.toByteArray()
    }

    /**
     * Base64.DEFAULT wraps long output into lines, so the returned string contains newlines.
     */
    fun byte2Base64(imageByte: ByteArray): String {
        return Base64.encodeToString(imageByte, Base64.DEFAULT)
    }
}
