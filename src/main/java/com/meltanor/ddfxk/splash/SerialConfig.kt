package com.meltanor.ddfxk.splash

/**
 * Switches for the ad-gated features. Both stay 0 until something sets them.
 */
object SerialConfig {
    /** 1 when ads are on: some tools then open only after a rewarded ad. */
    var adFlag = 0

    /** 1 once the tools tab has been unlocked with rewarded ads. */
    var functionAdFlag = 0
}
