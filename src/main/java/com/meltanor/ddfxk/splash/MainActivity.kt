/*
 * Hosts the four main tabs, with a ViewPager2 that builds each page from its position and a
 * CommonTabLayout as the tab bar. A tap on the tab bar moves the pager, and each page change moves
 * the tab bar's highlight and records the page it left in previousTabPosition. The tab layout is
 * kept in a companion field so other code can reach it. It is lateinit, so reading it before
 * initView has run throws.
 */
package com.meltanor.ddfxk.splash

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.CommonTabLayout
import com.meltanor.ddfxk.R
import com.meltanor.ddfxk.base.EngineActivity
import com.meltanor.ddfxk.databinding.ActivityMainBinding
import com.meltanor.ddfxk.homepage.HomePageFragment
import com.meltanor.ddfxk.mine.MineFragment
import com.meltanor.ddfxk.performance.ClassFragment
import com.meltanor.ddfxk.ratio.RatioFragment

/**
 * 主页：首页、工具、性能、我的四个标签
 */
class MainActivity : EngineActivity<ActivityMainBinding>(R.layout.activity_main) {

    companion object {
        /** The tab that was shown before the current one. */
        var previousTabPosition = 0

        lateinit var mCtLayout: CommonTabLayout
    }

    override fun initData() {}

    override fun initView() {
        binding.vp2.adapter = object : FragmentStateAdapter(this) {
            // This must equal the four tabs given to the tab bar, because a tab index goes
            // straight to the pager as a page index.
            override fun getItemCount() = 4

            // Positions 0 to 2 map to their own pages, and any other position gives the mine page.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> HomePageFragment()
                1 -> RatioFragment()
                2 -> ClassFragment()
                else -> MineFragment()
            }
        }

        mCtLayout = binding.ctLayout
        mCtLayout.setTabData(
            listOf(
                CommonTabLayout.Tab("首页", R.mipmap.tab_homed, R.mipmap.tab_home),
                CommonTabLayout.Tab("工具", R.mipmap.tab_twoed, R.mipmap.tab_two),
                CommonTabLayout.Tab("性能", R.mipmap.tab_threed, R.mipmap.tab_three),
                CommonTabLayout.Tab("我的", R.mipmap.tab_mined, R.mipmap.tab_mine)
            )
        )
        // Passing false moves to the page without the scroll animation.
        mCtLayout.setOnTabSelectListener { binding.vp2.setCurrentItem(it, false) }
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // This starts at 0 to match the pager's first page, so selecting page 0 first records
            // nothing.
            private var shown = 0

            override fun onPageSelected(position: Int) {
                // Re-selecting the page already shown leaves previousTabPosition as it is. Going
                // from 0 to 2 stores 0, and then going from 2 to 3 stores 2.
                if (position != shown) {
                    previousTabPosition = shown
                    shown = position
                }
                // This keeps the highlight in step however the page changed, whether by a tab tap
                // or another way.
                mCtLayout.currentTab = position
            }
        })
    }
}
