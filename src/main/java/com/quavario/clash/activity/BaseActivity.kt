/*
 * Base for view-binding activities: onCreate builds the binding from getBinding, makes its root
 * the content view, then calls initView before initData, so both can use binding.
 */
package com.quavario.clash.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    protected lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getBinding(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    protected abstract fun initData()

    protected abstract fun initView()

    protected abstract fun getBinding(inflater: LayoutInflater): VB
}
