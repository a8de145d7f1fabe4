// Stand-in for CommonTabLayout of the com.flyco tablayout library, which no registry serves:
// a row of tabs, each an icon over a title, written from what this app calls.
package com.flyco.tablayout

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

class CommonTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    class Tab(val title: String, val selectedIcon: Int, val unselectedIcon: Int)

    private var tabs: List<Tab> = emptyList()
    private var onTabSelect: (Int) -> Unit = {}

    /** The highlighted tab. Setting it restyles the tabs without calling the listener. */
    var currentTab = 0
        set(value) {
            field = value
            refresh()
        }

    fun setTabData(tabs: List<Tab>) {
        this.tabs = tabs
        removeAllViews()
        tabs.forEachIndexed { index, tab ->
            val item = TextView(context).apply {
                text = tab.title
                gravity = Gravity.CENTER
                setOnClickListener {
                    currentTab = index
                    onTabSelect(index)
                }
            }
            addView(item, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        refresh()
    }

    /** [listener] gets the position of each tab the user taps. */
    fun setOnTabSelectListener(listener: (Int) -> Unit) {
        onTabSelect = listener
    }

    private fun refresh() {
        tabs.forEachIndexed { index, tab ->
            val item = getChildAt(index) as TextView
            val selected = index == currentTab
            item.setCompoundDrawablesWithIntrinsicBounds(0, if (selected) tab.selectedIcon else tab.unselectedIcon, 0, 0)
            item.setTextColor(if (selected) Color.parseColor("#4CAF50") else Color.parseColor("#999999"))
        }
    }
}
