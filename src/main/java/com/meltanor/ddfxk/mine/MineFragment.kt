/*
 * The user's own page. initView fills the version and cache size labels and wires throttled clicks
 * that open the about and contact screens, two web pages, this app's system details settings and a
 * cache clear. It also loads a feed ad when the ad switch is on. updateCacheSize rereads the total
 * from CacheUtil, so it runs once at start and again after each clear.
 */
package com.meltanor.ddfxk.mine

import com.drake.tooltip.toast
import com.meltanor.ddfxk.R
import com.meltanor.ddfxk.ad.AdUtil
import com.meltanor.ddfxk.base.EngineFragment
import com.meltanor.ddfxk.base.throttleClick
import com.meltanor.ddfxk.databinding.FragmentMineBinding
import com.meltanor.ddfxk.splash.SerialConfig
import com.meltanor.ddfxk.splash.WebViewActivity
import com.meltanor.ddfxk.utils.CacheUtil
import com.meltanor.ddfxk.utils.StringUtils

/**
 * 我的Fragment
 */
class MineFragment :
    EngineFragment<FragmentMineBinding>(R.layout.fragment_mine) {

    override fun initView() {
        // Falls back to 1.0.0 when the version name is null.
        binding.tvVersion.text = "v${StringUtils.getAppVersionName() ?: "1.0.0"}"
        updateCacheSize()

        binding.rlAbout.throttleClick {
            AboutUsActivity.start(requireContext())
        }
        binding.rlMessage.throttleClick {
            ContactActivity.start(requireContext())
        }
        binding.rlPrivacy.throttleClick {
            WebViewActivity.start(requireContext(), "https://docs.example/app/privacy.html")
        }
        binding.rlClean.throttleClick {
            WebViewActivity.start(requireContext(), "https://docs.example/app/user.html")
        }
        binding.llUpdate.throttleClick {
            // The update row only shows a fixed toast and makes no request.
            toast("已经是最新版本")
        }
        binding.llPermissions.throttleClick {
            openPermissionSettings()
        }
        binding.llCleanCache.throttleClick {
            CacheUtil.clearAllCache(requireContext())
            // The size is reread right after clearing, so the label shows what remains.
            updateCacheSize()
            toast("缓存清理完成")
        }


        // 加载信息流广告
        binding.feedContainer?.removeAllViews()
        // The feed ad is requested only when adFlag equals 1. The container was emptied first, so
        // running initView again does not stack ads.
        if (SerialConfig.adFlag == 1) {
            AdUtil.requestFeedsAd(requireActivity(), binding.feedContainer)
        }
    }

    private fun updateCacheSize() {
        binding.tvCacheSize.text = CacheUtil.getTotalCacheSize(requireContext())
    }

    private fun openPermissionSettings() {
        try {
            val intent = android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The package: URI points the details screen at this app.
            intent.data = android.net.Uri.parse("package:${requireContext().packageName}")
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            toast("无法打开权限管理")
        }
    }

    override fun initData() {}
}
