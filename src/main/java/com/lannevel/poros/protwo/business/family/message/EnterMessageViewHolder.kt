/*
 * Draws the centered row for family action messages: an avatar, the truncated name with a fixed
 * suffix, and level and charm badges. The base hides its own badges for centered rows, so this
 * holder repeats the level and charm visibility rules on its own binding.
 */
package com.lannevel.poros.protwo.business.family.message

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.lannevel.poros.pro.databinding.FamilyItemChatroomEnterMsgBinding
import com.lannevel.poros.protwo.base.glide.GlideRequestManager
import com.lannevel.poros.protwo.base.glide.applyAvatarPlaceholder
import com.lannevel.poros.protwo.bean.getUser_charm
import com.lannevel.poros.protwo.bean.getUser_level

class EnterMessageViewHolder(context: Context) :
    BaseMessageViewHolder<FamilyItemChatroomEnterMsgBinding>(context) {

    override fun isCentered(): Boolean = true

    @SuppressLint("SetTextI18n")
    override fun bindContent() {
        GlideRequestManager.with(context).load(getAvatarUrl()).applyAvatarPlaceholder().circleCrop()
            .into(binding.avatarIv)
        val displayName = getDisplayName()
        // Uses the same six-character cut as the base header, so "abcdefghi" becomes "abcdef..."
        // before the suffix is added.
        binding.contentTv.text =
            (if (displayName.length > 6) displayName.subSequence(0, 6).toString() + "..." else displayName) + " : 进入房间"
        binding.userLevelTv.visibility =
            if (message.getUser_level().isNullOrEmpty() || message.getUser_level() == "-1") View.GONE else View.VISIBLE
        binding.userCharmBg.visibility =
            if (message.getUser_charm().isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.userCharmTv.visibility =
            if (message.getUser_charm().isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.userLevelTv.text = "Lv ${message.getUser_level()}"
        // Missing or non-numeric charm counts as 0, and charm / 20 is clamped to charmBgIds, so
        // 130 gives 6, which becomes 5.
        val charm = (message.getUser_charm() ?: "0").toIntOrNull() ?: 0
        binding.userCharmBg.setImageResource(charmBgIds[(charm / 20).coerceIn(0, charmBgIds.size - 1)])
        SpanUtils.with(binding.userCharmTv).apply {
            append("魅 ")
            append(message.getUser_charm() ?: "0")
            create()
        }
    }
}
