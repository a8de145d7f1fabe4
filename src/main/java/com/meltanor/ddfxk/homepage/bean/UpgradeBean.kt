/*
 * Parcelable data holder for an upgrade response: version status, note and download path, plus
 * advertising slot ids and an ad count.
 */
package com.meltanor.ddfxk.homepage.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpgradeBean(
    val status: Int,
    val version: String,
    val versionStatus: Int,
    val versionNote: String,
    val pathUrl: String,
    val adId: String,
    val splashAd: String, // 开屏广告Id
    val rewardAd: String, // 激励视频广告Id
    val feedAd: String, // 信息流广告Id
    val screenAd: String, // 插屏广告Id
    val adNum: Int,
) : Parcelable
