// Stand-in for MMKV's native core (libmmkv.so, built for Android, can't load on the JVM):
// a Robolectric shadow giving bodies to the natives that KeyValueUtils' calls reach.
// Values are kept in memory per instance; call reset() between tests (a hand-written shadow's
// @Resetter is not run).
package com.tencent.mmkv;

import java.util.HashMap;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = MMKV.class, isInAndroidSdk = false)
public class ShadowMMKV {
    private static final Map<String, Long> handles = new HashMap<>();
    private static final Map<Long, Map<String, Object>> stores = new HashMap<>();

    /** Forgets every instance and value. */
    public static synchronized void reset() {
        handles.clear();
        stores.clear();
    }

    private static synchronized Map<String, Object> store(long handle) {
        return stores.computeIfAbsent(handle, h -> new HashMap<>());
    }

    private static synchronized long handleFor(String id) {
        return handles.computeIfAbsent(id, i -> (long) handles.size() + 1);
    }

    @Implementation
    protected static void jniInitialize(String rootDir, String cacheDir, int logLevel, boolean wantLogReDirecting) {}

    @Implementation
    protected static long getDefaultMMKV(int mode, String cryptKey) {
        return handleFor("DefaultMMKV");
    }

    @Implementation
    protected static boolean checkProcessMode(long handle) {
        return true;
    }

    private static Object get(long handle, String key) {
        synchronized (ShadowMMKV.class) {
            return store(handle).get(key);
        }
    }

    private static boolean put(long handle, String key, Object value) {
        synchronized (ShadowMMKV.class) {
            // a null string leaves no value under the key
            if (value == null) store(handle).remove(key); else store(handle).put(key, value);
        }
        return true;
    }

    @Implementation
    protected boolean encodeBool(long handle, String key, boolean value) {
        return put(handle, key, value);
    }

    @Implementation
    protected boolean decodeBool(long handle, String key, boolean defaultValue) {
        Object v = get(handle, key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    @Implementation
    protected boolean encodeLong(long handle, String key, long value) {
        return put(handle, key, value);
    }

    @Implementation
    protected long decodeLong(long handle, String key, long defaultValue) {
        Object v = get(handle, key);
        return v instanceof Long ? (Long) v : defaultValue;
    }

    @Implementation
    protected boolean encodeString(long handle, String key, String value) {
        return put(handle, key, value);
    }

    @Implementation
    protected String decodeString(long handle, String key, String defaultValue) {
        Object v = get(handle, key);
        return v instanceof String ? (String) v : defaultValue;
    }
}
