package com.base

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.ShadowMMKV
import com.welvoza.amploc.resetAMapState
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Base of every test: Robolectric runner; utilcode's Utils points at this test's application;
 * after each test MMKV's stored values, the AMap helpers' state and ARouter are reset.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {
    @Before
    fun pointUtilsAtThisApp() {
        Utils.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun resetAppState() {
        ShadowMMKV.reset()
        resetAMapState()
        ARouter.openDebug()
        ARouter.getInstance().destroy()
    }
}
