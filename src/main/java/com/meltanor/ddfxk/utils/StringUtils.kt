package com.meltanor.ddfxk.utils

import com.meltanor.ddfxk.BuildConfig

object StringUtils {
    /** The version name this build carries, such as 1.1.0. */
    fun getAppVersionName(): String = BuildConfig.VERSION_NAME
}
