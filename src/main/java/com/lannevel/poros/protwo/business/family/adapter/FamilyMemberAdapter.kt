/*
 * Shows family members, each row a FamilyMemberView, and reports the tapped member's user_id
 * through onUserClickListener. updateData replaces the whole list and redraws it.
 */
package com.lannevel.poros.protwo.business.family.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lannevel.poros.protwo.bean.FamilyMemberBean
import com.lannevel.poros.protwo.business.family.view.FamilyMemberView

class FamilyMemberAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val members = mutableListOf<FamilyMemberBean>()

    var onUserClickListener: ((userId: String) -> Unit)? = null

    class MemberViewHolder(itemMemberView: FamilyMemberView) :
        RecyclerView.ViewHolder(itemMemberView)

    override fun getItemCount(): Int {
        return members.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return MemberViewHolder(FamilyMemberView(parent.context))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: List<FamilyMemberBean>?) {
        if (data != null) {
            members.clear()
            members.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as FamilyMemberView).setData(members[position])
        // The handler looks up members at the bound position when tapped, and a member without a
        // user_id produces no callback.
        holder.itemView.setOnClickListener {
            members[position].user_id?.let {
                onUserClickListener?.invoke(it)
            }
        }
    }
}
