/*
 * Feeds chat room messages into a RecyclerView and picks a message view holder for each row. It
 * chooses by the message type and, for custom messages, by the attachment class. getItemViewType
 * returns one of the type constants, onCreateViewHolder turns that constant into a holder, and
 * onBindViewHolder gives the holder its message and listeners before calling bind2. The list grows
 * only through addData at the end and prependData at the front, and getFirstUuid and getLastUuid
 * read its two ends.
 */
package com.lannevel.poros.protwo.business.family.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lannevel.poros.protwo.business.family.message.BaseMessageViewHolder
import com.lannevel.poros.protwo.business.family.message.EnterMessageViewHolder
import com.lannevel.poros.protwo.business.family.message.GiftMessageViewHolder
import com.lannevel.poros.protwo.business.family.message.JoinMessageViewHolder
import com.lannevel.poros.protwo.business.family.message.StickerMsgViewHolder
import com.lannevel.poros.protwo.business.family.message.TextMsgViewHolder
import com.lannevel.poros.protwo.business.family.message.UnknownMsgViewHolder
import com.netease.nim.uikit.business.chatroom.custom.FamilyActionAttachment
import com.netease.nim.uikit.business.chatroom.custom.FamilySendGiftAttachment
import com.netease.nim.uikit.business.chatroom.custom.JoinFamilyAttachment
import com.netease.nim.uikit.business.session.extension.StickerAttachment
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum

class ChatMessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backs every adapter position; messageList returns this same list typed as a read-only List.
     */
    private val messages = ArrayList<ChatRoomMessage>()
    private val uuids = ArrayList<String>()
    val messageList: List<ChatRoomMessage>
        get() = messages

    var onItemClickListener: ((message: ChatRoomMessage) -> Unit)? = null
    var onItemLongClickListener: ((message: ChatRoomMessage) -> Unit)? = null

    /**
     * getItemViewType and onCreateViewHolder must agree on these values, and any value outside the
     * set falls back to the unknown holder.
     */
    private val typeUnknown = -1
    private val typeText = 1
    private val typeGift = 2
    private val typeAction = 3
    private val typeJoin = 4
    private val typeSticker = 5

    override fun getItemCount(): Int {
        return messages.size
    }

    fun addData(data: List<ChatRoomMessage>) {
        messages.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Older messages go in at index 0, so existing rows shift down by data.size; the range
     * notification redraws only the new rows, while addData redraws everything.
     */
    fun prependData(data: List<ChatRoomMessage>) {
        messages.addAll(0, data)
        notifyItemRangeInserted(0, data.size)
    }

    override fun getItemViewType(position: Int): Int {
        val msg = messages[position]
        // Plain text maps to typeText, and custom messages are split by attachment class; any
        // other message type, or an unrecognised attachment, becomes typeUnknown.
        return if (msg.msgType == MsgTypeEnum.text) {
            typeText
        } else if (msg.msgType == MsgTypeEnum.custom) {
            if (msg.attachment is FamilyActionAttachment) {
                typeAction
            } else if (msg.attachment is FamilySendGiftAttachment) {
                typeGift
            } else if (msg.attachment is StickerAttachment) {
                typeSticker
            } else if (msg.attachment is JoinFamilyAttachment) {
                typeJoin
            } else {
                typeUnknown
            }
        } else {
            typeUnknown
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = when (viewType) {
            typeUnknown -> UnknownMsgViewHolder(parent.context)
            typeText -> TextMsgViewHolder(parent.context)
            typeGift -> GiftMessageViewHolder(parent.context)
            // Action attachments are drawn by EnterMessageViewHolder, which is a centered row.
            typeAction -> EnterMessageViewHolder(parent.context)
            typeJoin -> JoinMessageViewHolder(parent.context)
            typeSticker -> StickerMsgViewHolder(parent.context)
            else -> UnknownMsgViewHolder(parent.context)
        }
        return holder
    }

    /**
     * Both ends return an empty string when no messages are loaded, instead of indexing an empty
     * list.
     */
    fun getLastUuid(): String {
        if (messages.isEmpty()) return ""
        return messages.last().uuid
    }

    fun getFirstUuid(): String {
        if (messages.isEmpty()) return ""
        return messages[0].uuid
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BaseMessageViewHolder<*>) {
            // Listeners are looked up when invoked, not when bound
            holder.setOnItemClickListener { onItemClickListener?.invoke(it) }
            // Avatar taps are forwarded to onItemLongClickListener.
            holder.onAvatarClickListener = { onItemLongClickListener?.invoke(it) }
            // The message must be assigned before bind2, because every bind step reads it.
            holder.message = messages[position]
            holder.setUuids(uuids)
            holder.setMessages(messageList)
            holder.bind2(position)
        }
    }
}
