/*
 * Chat input bar for a family chat room that switches between the soft keyboard and an emoticon
 * picker and sends text and sticker messages. A SoftKeyboardPopup created in init reports keyboard
 * heights. Each report resizes a spacer view under the input, updates keyboardShown, saves the
 * height in KvStore, and then hides either the picker or the whole bar. The emoji button,
 * showInputView, hideInputView and hideEmojiPicker share one set of state: the button's selected
 * flag, the picker's visibility and this view's visibility, and visibleCallBack is told when the
 * bar's visibility changes. Sent messages are built for imRoomId, carry the map from
 * getCommonRemoteExtension and go out through sendMessageAndNotify with sendMessageCallBack.
 */
package com.lannevel.poros.protwo.business.family.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import com.blankj.utilcode.util.KeyboardUtils
import com.lannevel.base.utils.LogUtils
import com.lannevel.poros.pro.databinding.ViewFamilyInputBinding
import com.lannevel.poros.pro.utils.UserManager
import com.lannevel.poros.protwo.business.family.FamilyActivity
import com.lannevel.poros.protwo.utils.KvStore
import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener
import com.netease.nim.uikit.business.session.emoji.MoonUtil
import com.netease.nim.uikit.business.session.extension.StickerAttachment
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import app.chatroom.send.sendMessageAndNotify

/**
 * 家族聊天窗口输入view，包含表情窗口。
 */
class FamilyInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IEmoticonSelectedListener {
    /**
     * Room id passed to ChatRoomMessageBuilder for both text and sticker messages.
     */
    var imRoomId: String? = null

    /**
     * Copied into the family_id remote-extension field, or an empty string while null.
     */
    var familyId: String? = null
    /**
     * Handed to sendMessageAndNotify for every message this view sends.
     */
    var sendMessageCallBack: ((message: ChatRoomMessage) -> Unit)? = null

    /**
     * Receives the bar's new visibility from showInputView, hideInputView and keyboard-close
     * handling, and is set only through setVisibleCallBack.
     */
    private var visibleCallBack: ((isVisible: Boolean) -> Unit)? = null
    var emojiVisibleCallBack: ((isVisible: Boolean) -> Unit)? = null

    /**
     * True only while the last reported keyboard height was above 100 px; toggleEmojiSelected
     * reads it to choose between hiding the keyboard and opening the picker.
     */
    private var keyboardShown = false // 记录键盘显示状态

    /**
     * Assigned in setUpListeners from the popup's content view, so it is ready once construction
     * finishes.
     */
    lateinit var emojiRoomView: View

    private val TAG: String = FamilyInputView::class.java.simpleName

    private val mBinding = ViewFamilyInputBinding.inflate(LayoutInflater.from(context))
    private var keyboardHeightProvider: SoftKeyboardPopup? = null

    /**
     * Property initializers and init blocks run in declaration order, so this block must stay
     * below mBinding and keyboardHeightProvider, or it would touch them before they are set.
     */
    init {
        addView(mBinding.root)
        setUpListeners()
    }

    /**
     * 设置键盘高度监听
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setUpListeners() {
        // The view must be created with a FamilyActivity context, because this cast throws for any
        // other context.
        keyboardHeightProvider = SoftKeyboardPopup(context as FamilyActivity).apply {
            setOnKeyboardHeightListener { height ->
                handleKeyboardHeight(height)
                saveKeyboardHeight2(height)
                LogUtils.logWithTag("ChatRoomInputView", "当前键盘高度：$height")
            }
        }

        // 将 emoji 展开的容器替换为自己的
        emojiRoomView = keyboardHeightProvider!!.getContentView()


        // Blank input is ignored, and the field is cleared only when sendTextMessage reports
        // success, so text from a failed send stays for a retry.
        mBinding.send.setOnClickListener {
            val content = mBinding.inputEdit.text
            if (!content.isNullOrBlank()) {
                if (sendTextMessage(content.toString())) {
                    mBinding.inputEdit.setText(null)
                }
            }
        }

        // onTextChanged keeps where the latest edit started and how many characters it inserted,
        // so that afterTextChanged hands only that range to replaceEmoticons; for example, pasting
        // 3 characters at index 5 gives start 5 and count 3.
        mBinding.inputEdit.addTextChangedListener(object : TextWatcher {
            private var textStart: Int = 0
            private var textCount: Int = 0
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                textStart = start
                textCount = count
            }

            override fun afterTextChanged(s: Editable) {
                MoonUtil.replaceEmoticons(context, s, textStart, textCount)
            }

        })

        mBinding.emoji.setOnClickListener {
            // The callback gets the inverse of the button's selected state as read before
            // toggleEmojiSelected changes it.
            emojiVisibleCallBack?.invoke(!it.isSelected)
            toggleEmojiSelected(it)
        }
        mBinding.inputEdit.setOnFocusChangeListener { _, hasFocus ->
            LogUtils.logWithTag(TAG, "当前输入框获取焦点：$hasFocus")
        }


    }

    /**
     * 处理键盘高度变化
     * @param height 键盘高度
     */
    private fun handleKeyboardHeight(height: Int) {
        // 更新状态
        keyboardShown = height > 100

        // 更新布局高度
        mBinding.stubKeyboard.layoutParams = (mBinding.stubKeyboard.layoutParams as LayoutParams)
            .apply { this.height = if (height > 100) height else 0 }

        // A keyboard counts as shown only above 100 px, so a report of 0 or 80 sets the spacer
        // height to 0. If the emoji button is still selected, the bar stays visible so the picker
        // can take the keyboard's place.
        if (keyboardShown) {
            hideEmojiPicker()
        } else {
            if (!mBinding.emoji.isSelected) {
                isVisible = false
                visibleCallBack?.invoke(false)
            }
            // The layout-param change above has not been laid out yet, so this transition animates
            // the spacer resize and any visibility change over 150 ms.
            TransitionManager.beginDelayedTransition(
                mBinding.root.rootView as ViewGroup, TransitionSet().apply {
                    addTransition(Fade())
                    addTransition(ChangeBounds())
                    duration = 150
                }
            )
        }
    }

    /**
     * 获取emoji view 的高度，不一定完全等于键盘高度
     */
    fun getEmojiHeight() = mBinding.emoticonPickerView.height

    /**
     * 保存键盘高度
     */
    private fun saveKeyboardHeight2(height: Int) {
        // Heights below 100 are never stored, and a height already stored is not written again, so
        // repeated reports of the same value cause no writes.
        if (height != 0 && height >= 100) {
            with(KvStore) {
                if (getInt("KEYBOARD_HEIGHT", 0) != height) {
                    put("KEYBOARD_HEIGHT", height)
                }
            }
        }
    }

    /**
     * 点击emoji表情按钮回调
     */
    private fun toggleEmojiSelected(view: View) {
        view.isSelected = true
        if (mBinding.emoji.isSelected) {
            // 切换表情显示
            if (keyboardShown) {
                // 如果键盘正在显示，先关闭键盘
                KeyboardUtils.hideSoftInput(mBinding.inputEdit)

                // 显示表情面板
                mBinding.emoticonPickerView.apply {
                    // Passes this view, which implements IEmoticonSelectedListener, so picks come
                    // back to onEmojiSelected and onStickerSelected.
                    visibility = VISIBLE
                    show(this@FamilyInputView)
                }
            } else {
                // A tap while the picker is open brings the keyboard back; the picker stays
                // visible until a height above 100 arrives and handleKeyboardHeight calls
                // hideEmojiPicker.
                if (mBinding.emoticonPickerView.visibility == VISIBLE) {
                    // 如果表情面板正在显示，则显示出输入键盘
                    KeyboardUtils.showSoftInput(mBinding.inputEdit)
                } else {
                    // 如果键盘没有显示，则直接显示表情面板
                    mBinding.emoticonPickerView.apply {
                        visibility = VISIBLE
                        show(this@FamilyInputView)
                    }
                }
            }
        } else {
            mBinding.emoticonPickerView.visibility = GONE
            if (keyboardShown) {
                KeyboardUtils.hideSoftInput(mBinding.inputEdit)
            }
        }

        // 更新布局过渡
        TransitionManager.beginDelayedTransition(
            mBinding.root.rootView as ViewGroup, TransitionSet().apply {
                addTransition(Fade())
                addTransition(ChangeBounds())
                duration = 150
            }
        )
    }

    /**
     * 显示输入view并弹出键盘
     */
    fun showInputView() {
        // The keyboard's height arrives later through the popup listener, which then resizes the
        // spacer.
        isVisible = true
        visibleCallBack?.invoke(true)
        KeyboardUtils.showSoftInput(mBinding.inputEdit)
    }

    /**
     * 释放弹窗资源
     */
    fun releaseKeyboardHeightProvider() {
        // The popup is created in setUpListeners and is only dismissed here within this view.
        keyboardHeightProvider?.dismissPopup()
    }

    /**
     * 表情面板选中表情回调，"/DEL" 表示删除
     */
    override fun onEmojiSelected(key: String?) {
        val editable = mBinding.inputEdit.text
        if ("/DEL" == key) {
            // A key-down DEL event makes the EditText delete exactly as a hardware backspace
            // would: either the selection or the character before the cursor.
            mBinding.inputEdit.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        } else {
            var start = mBinding.inputEdit.selectionStart
            val end = mBinding.inputEdit.selectionEnd
            // A negative selection is clamped to 0, and a negative end falls back to start so the
            // key is inserted. For example, a selection of 2..5 replaces three characters, while a
            // cursor at 4 inserts at 4.
            if (start < 0) {
                start = 0
            }
            editable.replace(start, if (end >= 0) end else start, key)
        }
    }

    override fun onStickerSelected(categoryName: String?, stickerName: String?) {
        Log.i("InputPanel", "onStickerSelected, category =$categoryName, sticker =$stickerName")
        // Builds a custom chat-room message with a StickerAttachment for the picked category and
        // sticker, and gives it the same remote extension as text messages.
        val message = ChatRoomMessageBuilder.createChatRoomCustomMessage(
            imRoomId,
            StickerAttachment(categoryName, stickerName), "贴图消息"
        )
        message.remoteExtension = getCommonRemoteExtension()
        message.sendMessageAndNotify(sendMessageCallBack)
    }

    /**
     * 隐藏键盘
     */
    fun hideInputView() {
        // The keyboard is hidden before the bar, and listeners learn that the bar is now hidden.
        KeyboardUtils.hideSoftInput(mBinding.inputEdit)
        isVisible = false
        visibleCallBack?.invoke(false)
    }


    /**
     * 隐藏emoji面板
     */
    fun hideEmojiPicker() {
        // Clearing the selection means the next emoji-button tap passes true to
        // emojiVisibleCallBack.
        mBinding.emoji.isSelected = false
        mBinding.emoticonPickerView.visibility = GONE

        // 更新布局过渡
        TransitionManager.beginDelayedTransition(
            mBinding.root.rootView as ViewGroup, TransitionSet().apply {
                addTransition(Fade())
                addTransition(ChangeBounds())
                duration = 150
            }
        )
    }

    /**
     * Builds a new map on each call: user_level is fixed at "-1", user_charm falls back to "0"
     * when user info or charm is null, and family_id falls back to an empty string.
     */
    fun getCommonRemoteExtension(): MutableMap<String, String> {
        return mutableMapOf(
            "user_level" to "-1",
            "from" to "client",
            "user_charm" to (UserManager.getInstance().userInfo?.user_charm?.toString()
                ?: "0"),
            "family_id" to (familyId ?: "")
        )
    }

    /**
     * 发送文本消息
     * @param content 消息内容
     */
    private fun sendTextMessage(content: String): Boolean {

        val message = ChatRoomMessageBuilder.createChatRoomTextMessage(
            imRoomId, content
        )
        message.remoteExtension = getCommonRemoteExtension()
        // The send button reads this result to decide whether to clear the input.
        return message.sendMessageAndNotify(sendMessageCallBack)
    }

    fun getMBinding(): ViewFamilyInputBinding {
        return mBinding
    }
    fun getKeyBoardHeight(): Int {
        // Returns the last height saved by saveKeyboardHeight2, or 0 if none has been saved yet.
        return KvStore.getInt("KEYBOARD_HEIGHT", 0)
    }

    fun setVisibleCallBack(callBack: ((isVisible: Boolean) -> Unit)?) {
        visibleCallBack = callBack
    }
}
