/*
 * native-enc: util.Transform's natives. Only aDe1 is called: it reverses
 * CommonEncryptRequest.encryptDataBase64Result (AES/CBC/PKCS5Padding, Base64) with that class's
 * sKey and ivParameter, through javax.crypto. A failure leaves the Java exception pending, so
 * aDe1 throws it.
 */
#include <jni.h>

#define CHECK(env) if ((*(env))->ExceptionCheck(env)) return NULL

static jobject utf8Bytes(JNIEnv *env, jstring s) {
    jclass string = (*env)->FindClass(env, "java/lang/String");
    jmethodID getBytes = (*env)->GetMethodID(env, string, "getBytes", "(Ljava/lang/String;)[B");
    return (*env)->CallObjectMethod(env, s, getBytes, (*env)->NewStringUTF(env, "UTF-8"));
}

static jobject staticString(JNIEnv *env, jclass cls, const char *name) {
    jfieldID field = (*env)->GetStaticFieldID(env, cls, name, "Ljava/lang/String;");
    CHECK(env);
    return (*env)->GetStaticObjectField(env, cls, field);
}

static jobject newSpec(JNIEnv *env, const char *className, const char *sig, jobject bytes, jstring extra) {
    jclass cls = (*env)->FindClass(env, className);
    CHECK(env);
    jmethodID init = (*env)->GetMethodID(env, cls, "<init>", sig);
    return extra ? (*env)->NewObject(env, cls, init, bytes, extra) : (*env)->NewObject(env, cls, init, bytes);
}

JNIEXPORT jstring JNICALL Java_com_quavario_clash_util_Transform_aDe1(JNIEnv *env, jclass clazz, jstring data) {
    jclass req = (*env)->FindClass(env, "com/quavario/clash/fragment/CommonEncryptRequest");
    CHECK(env);
    jobject key = staticString(env, req, "sKey");
    CHECK(env);
    jobject iv = staticString(env, req, "ivParameter");
    CHECK(env);

    jclass base64 = (*env)->FindClass(env, "android/util/Base64");
    CHECK(env);
    jmethodID decode = (*env)->GetStaticMethodID(env, base64, "decode", "(Ljava/lang/String;I)[B");
    jobject encrypted = (*env)->CallStaticObjectMethod(env, base64, decode, data, 0);
    CHECK(env);

    jobject keySpec = newSpec(env, "javax/crypto/spec/SecretKeySpec", "([BLjava/lang/String;)V",
                              utf8Bytes(env, key), (*env)->NewStringUTF(env, "AES"));
    CHECK(env);
    jobject ivSpec = newSpec(env, "javax/crypto/spec/IvParameterSpec", "([B)V", utf8Bytes(env, iv), NULL);
    CHECK(env);

    jclass cipherClass = (*env)->FindClass(env, "javax/crypto/Cipher");
    CHECK(env);
    jmethodID getInstance = (*env)->GetStaticMethodID(env, cipherClass, "getInstance", "(Ljava/lang/String;)Ljavax/crypto/Cipher;");
    jobject cipher = (*env)->CallStaticObjectMethod(env, cipherClass, getInstance, (*env)->NewStringUTF(env, "AES/CBC/PKCS5Padding"));
    CHECK(env);
    jmethodID init = (*env)->GetMethodID(env, cipherClass, "init", "(ILjava/security/Key;Ljava/security/spec/AlgorithmParameterSpec;)V");
    (*env)->CallVoidMethod(env, cipher, init, 2 /* Cipher.DECRYPT_MODE */, keySpec, ivSpec);
    CHECK(env);
    jmethodID doFinal = (*env)->GetMethodID(env, cipherClass, "doFinal", "([B)[B");
    jobject plain = (*env)->CallObjectMethod(env, cipher, doFinal, encrypted);
    CHECK(env);

    jclass string = (*env)->FindClass(env, "java/lang/String");
    jmethodID newString = (*env)->GetMethodID(env, string, "<init>", "([BLjava/lang/String;)V");
    return (jstring) (*env)->NewObject(env, string, newString, plain, (*env)->NewStringUTF(env, "UTF-8"));
}
