// Stand-in for RoundFrameLayout of the com.csdn roundview library, which no registry serves:
// the app only uses it as a container, so it is a plain FrameLayout.
package com.csdn.roundview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class RoundFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
