/*
 * Lists plain strings in a RecyclerView and can draw the first row in a highlight color. setItems
 * swaps the backing list and rebinds every row.
 */
package com.lannevel.poros.protwo.task.signfemale

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lannevel.poros.pro.R

class TextListAdapter(private var items: List<String>?) :
    RecyclerView.Adapter<TextListAdapter.TextListViewHolder>() {

     /**
      * Setting this flag does not notify the adapter, so it only affects rows bound afterwards.
      */
     var highlightFirst: Boolean = false

    override fun onBindViewHolder(holder: TextListViewHolder, position: Int) {
        // items is non-null here, because getItemCount returns 0 when it is null and no row gets
        // bound.
        holder.textView.text = items!![position]
        if(position ==0 && highlightFirst) {
            holder.textView.setTextColor(Color.parseColor("#10BCFF"))
        } else {
            // Holders are recycled, so the layout's colors must be restored here. Otherwise a
            // holder last used for a highlighted row 0 would keep the highlight.
            holder.textView.setTextColor(holder.defaultColors)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextListViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.task_list_desc_item_view, parent, false)
        return TextListViewHolder(itemView)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    fun setItems(newItems: List<String>?) {
        items = newItems
        notifyDataSetChanged() // 通知适配器数据发生了变化
    }
    class TextListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.tv_desc)!!
        /**
         * Read at holder creation, before any setTextColor call, so it holds the layout's own
         * color state list.
         */
        val defaultColors = textView.textColors
    }


}
