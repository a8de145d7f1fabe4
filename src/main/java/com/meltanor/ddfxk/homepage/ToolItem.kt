package com.meltanor.ddfxk.homepage

import android.content.Context

/**
 * One tool as lists show it: its name, a short description, its icon, and how to open it.
 */
class ToolItem(
    val name: String,
    val desc: String,
    val iconRes: Int,
    val action: (Context) -> Unit
)
