/*
 * Provides the shared frame for family chat room rows: a base layout with avatar, name, level and
 * charm badges, and a content slot that each subclass fills with its own ViewBinding. The adapter
 * sets the message and listeners, then calls bind2. bind2 either shows the header and badges or
 * hides them for centered rows, and it always ends with the subclass's bindContent. Subclasses
 * read message, binding, charmBgIds and the avatar and name helpers while they bind.
 */
package com.lannevel.poros.protwo.business.family.message

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.databinding.FamilyItemChatroomBaseBinding
import com.lannevel.poros.pro.utils.UserManager
import com.lannevel.poros.protwo.base.glide.GlideRequestManager
import com.lannevel.poros.protwo.base.glide.applyAvatarPlaceholder
import com.lannevel.poros.protwo.bean.getUser_charm
import com.lannevel.poros.protwo.bean.getUser_level
import com.lannevel.poros.protwo.utils.ViewBindingUtil
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import app.ui.click.CircleBorderTransformation

/**
 * The default view argument inflates the base layout, and baseBinding binds to that same root.
 */
abstract class BaseMessageViewHolder<T : ViewBinding>(
    val context: Context,
    view: View = FamilyItemChatroomBaseBinding.inflate(LayoutInflater.from(context)).root
) : RecyclerView.ViewHolder(view) {
    private val baseBinding: FamilyItemChatroomBaseBinding = FamilyItemChatroomBaseBinding.bind(view)
    val binding: T

    init {
        baseBinding.root.layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        // ViewBindingUtil builds the subclass binding from the runtime class, and its root is
        // added to the base layout's content container.
        binding = ViewBindingUtil.inflateBinding(javaClass, LayoutInflater.from(context))
        baseBinding.content.addView(binding.root, ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
        // These handlers read the message only when tapped, so the message must be assigned before
        // the row can be clicked.
        baseBinding.avatar.setOnClickListener {
            onAvatarClickListener?.invoke(message)
        }
        baseBinding.root.setOnClickListener {
            onItemClickListener?.invoke(message)
        }
    }

    lateinit var message: ChatRoomMessage

    private var onItemClickListener: ((message: ChatRoomMessage) -> Unit)? = null
    var onAvatarClickListener: ((message: ChatRoomMessage) -> Unit)? = null

    fun setOnItemClickListener(listener: ((message: ChatRoomMessage) -> Unit)?) {
        onItemClickListener = listener
    }

    fun setUuids(list: List<String>) {

    }

    fun setMessages(list: List<ChatRoomMessage>) {
    }


    /**
     * Subclasses that return true get no header, level badge or charm badge from the base layout.
     */
    open fun isCentered() = false

    fun bind2(position: Int) {
        if (isCentered()) {
            baseBinding.showTipGp.visibility = View.GONE
            setLevelVisible(false)
            setCharmVisible(false)
        } else {
            baseBinding.showTipGp.visibility = View.VISIBLE
            bindHeader()
            bindCharmAndLevel()
        }
        bindContent()
    }


    @SuppressLint("SetTextI18n")
    private fun bindCharmAndLevel() {
        // Charm that is missing or not an integer counts as 0; charm / 20 picks the background, so
        // 45 gives index 2, and 150 gives 7, which is clamped to the last index, 5.
        val charm = message.getUser_charm()?.toIntOrNull() ?: 0
        baseBinding.userLevelTv.text = "Lv ${message.getUser_level()}"
        baseBinding.userCharmBg.setBackgroundResource(charmBgIds[(charm / 20).coerceIn(0, charmBgIds.size - 1)])
        SpanUtils.with(baseBinding.userCharmTv).apply {
            append("魅 ")
            append(message.getUser_charm() ?: "0")
            create()
        }
        // The level badge is hidden when the level is null, empty or "-1"; the charm badge is
        // hidden only when charm is null or empty.
        setLevelVisible(!message.getUser_level().isNullOrEmpty() && message.getUser_level() != "-1")
        setCharmVisible(!message.getUser_charm().isNullOrEmpty())
    }

    abstract fun bindContent()

    // Charm badge backgrounds, one per 20 charm points
    val charmBgIds = intArrayOf(
        R.drawable.family_chatroom_levelbg1,
        R.drawable.family_chatroom_levelbg3,
        R.drawable.family_chatroom_levelbg4,
        R.drawable.family_chatroom_levelbg5,
        R.drawable.family_chatroom_levelbg6,
        R.drawable.family_chatroom_levelbg2
    )

    /**
     * Falls back to the current user's avatar when the message carries no sender avatar.
     */
    fun getAvatarUrl(): String =
        message.chatRoomMessageExtension?.senderAvatar ?: UserManager.getInstance().userInfo!!.avatar_url!!

    fun getDisplayName(): String = message.chatRoomMessageExtension?.senderNick ?: message.fromNick

    protected fun isSelfMessage(): Boolean {
        return message.fromAccount == UserManager.getInstance().userId
    }

    /**
     * Own messages get a circular avatar with a border and a name in the border's colour; other
     * messages get a plain circle crop and a different name colour.
     */
    private fun bindHeader() {
        if (isSelfMessage()) {
            GlideRequestManager.with(context)
                .load(getAvatarUrl())
                .applyAvatarPlaceholder()
                .transform(
                    CircleBorderTransformation(ConvertUtils.dp2px(1f), Color.parseColor("#10BCFF")),
                    CircleCrop()
                )
                .into(baseBinding.avatar)

        } else {
            GlideRequestManager.with(context).load(getAvatarUrl()).applyAvatarPlaceholder().circleCrop()
                .into(baseBinding.avatar)
        }
        baseBinding.name.setTextColor(
            if (!isSelfMessage()) Color.parseColor("#A4A9B3") else Color.parseColor(
                "#10BCFF"
            )
        )
        getDisplayName().let {
            // Names longer than six characters are cut to six plus "...", so "abcdefghi" shows as
            // "abcdef...".
            baseBinding.name.text = if (it.length > 6) it.subSequence(0, 6).toString() + "..." else it
        }
    }

    fun setCharmVisible(visible: Boolean) {
        baseBinding.userCharmBg.visibility = if (visible) View.VISIBLE else View.GONE
        baseBinding.userCharmTv.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setLevelVisible(visible: Boolean) {
        baseBinding.userLevelTv.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
