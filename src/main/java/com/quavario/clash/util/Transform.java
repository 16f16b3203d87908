/*
 * Declares string transform and signing entry points whose bodies are in the native library named
 * native-enc.
 */
package com.quavario.clash.util;

public class Transform {
    public static native String aEn1(String str);
    public static native String aEn2(String str);
    public static native String aEn3(String str);
    public static native String aDe1(String str);
    public static native String aDe2(String str);
    public static native String aDe3(String str);
    public static native String doSign(String str, String str2, long timestamp);
    public static native String signRequestBody(String str);
    public static native String doOpenSign(String appSecret, String nonce, long now);
    public static native String decryptByPublic(String str);

    static {
        // Class initialization loads the library before any native method can run, and a missing
        // library makes initialization fail with UnsatisfiedLinkError.
        System.loadLibrary("native-enc");
    }
}
