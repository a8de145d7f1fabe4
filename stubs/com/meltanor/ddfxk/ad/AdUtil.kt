// Stand-in for the app's ad service, which is not rebuilt here: there is no ad network, so a
// feed ad leaves its container empty and a rewarded ad always answers onFailure().
package com.meltanor.ddfxk.ad

import android.app.Activity
import android.view.ViewGroup

object AdUtil {
    interface AdListener {
        fun onSuccess()
        fun onFailure()
    }

    fun requestFeedsAd(activity: Activity, container: ViewGroup) {
        container.removeAllViews()
    }

    fun requestRewardAd(activity: Activity, listener: AdListener) {
        listener.onFailure()
    }
}
