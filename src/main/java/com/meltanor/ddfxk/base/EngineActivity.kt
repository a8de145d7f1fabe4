package com.meltanor.ddfxk.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Base of every screen: inflates [contentLayoutId] through data binding, then runs initData()
 * and initView(), in that order.
 */
abstract class EngineActivity<B : ViewDataBinding>(@LayoutRes private val contentLayoutId: Int) :
    AppCompatActivity() {

    lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding(contentLayoutId)
        initData()
        initView()
    }

    protected open fun createBinding(@LayoutRes layoutId: Int): B =
        DataBindingUtil.setContentView(this, layoutId)

    /** Lets screen code written for fragments ask for its activity the same way. */
    fun requireActivity(): AppCompatActivity = this

    abstract fun initView()

    abstract fun initData()
}
