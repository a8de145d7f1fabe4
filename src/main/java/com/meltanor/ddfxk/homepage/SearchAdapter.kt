/*
 * Shows a fixed list of ToolItem as rows inflated from item_search_result. Each row gets the
 * item's icon, name and description. A throttled tap passes that item to the onClick callback. The
 * adapter never changes the list, so the row count is always list.size.
 */
package com.meltanor.ddfxk.homepage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meltanor.ddfxk.R
import com.meltanor.ddfxk.base.throttleClick

/**
 * Rows of tools (icon, name, description); a tap on a row hands its tool to [onClick].
 */
class SearchAdapter(
    private val list: List<ToolItem>,
    private val onClick: (ToolItem) -> Unit
) : RecyclerView.Adapter<SearchAdapter.VH>() {

    /**
     * The views are looked up once per holder, so rebinding a recycled row reuses them without
     * searching again.
     */
    class VH(view: View) : RecyclerView.ViewHolder(view) {
        val ivIcon: ImageView = view.findViewById(R.id.iv_icon)
        val tvName: TextView = view.findViewById(R.id.tv_name)
        val tvDesc: TextView = view.findViewById(R.id.tv_desc)
    }

    /**
     * attachToRoot false, because RecyclerView adds the row itself; parent only gives layout
     * parameters.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(LayoutInflater.from(parent.context).inflate(R.layout.item_search_result, parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = list[position]
        holder.ivIcon.setImageResource(item.iconRes)
        holder.tvName.text = item.name
        holder.tvDesc.text = item.desc
        // The listener is replaced on every bind, so a recycled row reports the item now at its
        // position, not the one it showed before.
        holder.itemView.throttleClick { onClick(item) }
    }

    override fun getItemCount() = list.size
}
