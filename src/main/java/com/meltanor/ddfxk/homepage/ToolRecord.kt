package com.meltanor.ddfxk.homepage

/**
 * A recently opened tool as it is kept in shared preferences (JSON through Gson).
 */
data class ToolRecord(
    val name: String,
    val desc: String,
    val iconRes: Int
)
