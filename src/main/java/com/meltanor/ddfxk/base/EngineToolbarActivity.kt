/*
 * Builds each toolbar screen in two layers: the shared activity_engine_toolbar becomes the content
 * view, and the subclass layout is inflated into its fl_content container, which EngineActivity
 * then keeps as binding.
 */
package com.meltanor.ddfxk.base

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.meltanor.ddfxk.R
import com.meltanor.ddfxk.databinding.LayoutEngineToolbarBinding

/**
 * A screen under a bar with a back button and the activity's title: setting `title` shows it
 * in the bar.
 */
abstract class EngineToolbarActivity<B : ViewDataBinding>(@LayoutRes contentLayoutId: Int) :
    EngineActivity<B>(contentLayoutId) {

    lateinit var toolbarBinding: LayoutEngineToolbarBinding

    /**
     * Replaces the parent's single setContentView, so the toolbar exists before initData() and
     * initView() run.
     */
    override fun createBinding(layoutId: Int): B {
        setContentView(R.layout.activity_engine_toolbar)
        toolbarBinding = LayoutEngineToolbarBinding.bind(findViewById(R.id.toolbar))
        toolbarBinding.actionLeft.throttleClick { finish() }
        return DataBindingUtil.inflate(layoutInflater, layoutId, findViewById<ViewGroup>(R.id.fl_content), true)
    }

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        // Needs toolbarBinding, so a title set before createBinding runs throws.
        toolbarBinding.actionTitle.text = title
    }
}
