/*
 * Drives the input bar of a live chat room. It finds the bar's views under rootView and sends
 * every click through one shared listener that branches on the view id. It switches between the
 * plain bar, the text bar with the soft keyboard, and the emoticon picker by changing the
 * visibility of three bars and the picker layout. A single Handler delays showing the keyboard and
 * the picker, and hideKeyboard and resetPanelState cancel those pending tasks. Typed text is
 * capped in length and has its emoticon codes rendered as it changes; audio, microphone and danmu
 * buttons flip flags and report to the proxy.
 */
package com.lannevel.poros.pro.widgets

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import com.lannevel.base.utils.ToastCompat
import com.lannevel.poros.pro.R
import com.netease.lava.nertc.sdk.NERtcEx
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.chatroom.fragment.ChatRoomMessageFragment
import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView
import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener
import com.netease.nim.uikit.business.session.emoji.MoonUtil
import com.netease.nim.uikit.business.session.module.LiveModuleProxy
import com.netease.nim.uikit.common.util.string.StringUtil
import com.netease.nim.uikit.impl.NimUIKitImpl
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * The constructor binds all views at once through init, so rootView must already hold the inflated
 * input-bar layout when the controller is created.
 */
class ChatInputController(
    private val rootView: View,
    context: Activity,
    mMessageFragment: ChatRoomMessageFragment,
    private val liveModuleProxy: LiveModuleProxy?
) : IEmoticonSelectedListener {
    private val activity: Activity = context
    private var audioSwitchIcon: ImageView? = null
    private var closeButton: View? = null
    /**
     * When false, the next showKeyboard moves the cursor to the end of the text once. hideKeyboard
     * sets it back to false.
     */
    private var cursorRestored = true
    /**
     * Starts true, so the first danmu click turns danmu off.
     */
    private var danmuEnabled = true
    private var danmuSwitchIcon: ImageView? = null
    private var emoticonLayout: EmoticonPickerView? = null
    private var emoticonToggle: View? = null
    /**
     * This is created without a Looper argument, so it posts to the looper of the thread that
     * builds the controller. That thread must have a looper.
     */
    private val handler = Handler()
    private var inputEditText: EditText? = null
    private var keyboardButton: View? = null
    private var isTextMode = false
    /**
     * Every bound view shares this listener, which branches on the view id.
     */
    private val clickListener = View.OnClickListener { v ->
        if (refocusInput > 0) {
            // While muted, no branch below runs; each click only shows this hint.
            ToastCompat.show2(activity, "当前处于禁言状态，请" + muteRetryHint + "后重试！", Toast.LENGTH_SHORT)
            return@OnClickListener
        }
        when (v.id) {
            R.id.send_message_button -> sendTextMessage()
            R.id.input_mode_return -> {
                restorePanels()
                hideKeyboard()
            }
            R.id.emoji_toggle -> toggleEmoticonPanel()
            R.id.video_switch_icon -> {
                try {
                    // When the service is not running, the proxy handles the click and no shared
                    // flag changes.
                    if (!NimUIKit.isServiceRunning) {
                        liveModuleProxy?.onAudioClick()
                        return@OnClickListener
                    }
                    NimUIKit.isAudioMuted = !NimUIKit.isAudioMuted
                    // Remote audio is subscribed exactly when the audio is not muted, so the flag
                    // and the RTC subscription stay opposite.
                    NERtcEx.getInstance().subscribeAllRemoteAudioStreams(!NimUIKit.isAudioMuted)
                    getAudioIcon()?.setImageResource(if (NimUIKit.isAudioMuted) R.drawable.notification_icon_audio_mute else R.drawable.notification_icon_audio)
                } catch (e: Exception) {
                    // failures of the RTC calls are ignored
                }
            }
            R.id.mute_switch_icon -> {
                try {
                    if (!NimUIKit.isServiceRunning) {
                        return@OnClickListener
                    }
                    NimUIKit.isMicrophoneMute = !NimUIKit.isMicrophoneMute
                    // The gray icon marks the muted state. The icon is set before the RTC call,
                    // and the proxy is told the new mute state last.
                    getMicIcon()?.setImageResource(if (NimUIKit.isMicrophoneMute) R.drawable.mic_on_gray else R.drawable.mic_on_white)
                    NERtcEx.getInstance().muteLocalAudioStream(NimUIKit.isMicrophoneMute)
                    liveModuleProxy?.onMuteClick(NimUIKit.isMicrophoneMute)
                } catch (e: Exception) {
                    // failures of the RTC calls are ignored
                }
            }
            R.id.danmu_switch_icon -> {
                danmuEnabled = !danmuEnabled
                liveModuleProxy?.onSwitchDanmu(danmuEnabled)
                danmuSwitchIcon?.setImageResource(if (danmuEnabled) R.drawable.danmu_switch_icon_on else R.drawable.danmu_switch_icon_off)
                if (!danmuEnabled) {
                    // A toast appears only when danmu is switched off, not when it is switched
                    // back on.
                    ToastCompat.show2(activity, "弹幕已关闭", Toast.LENGTH_SHORT)
                }
            }
            R.id.emoji_panel_button, R.id.switch_panel_button -> {
                normalBar?.visibility = View.VISIBLE
                secondaryBar?.visibility = View.GONE
                extraBar?.visibility = View.GONE
                // The plain bar is shown before toggling, so the picker or keyboard opens with
                // that bar visible.
                toggleEmoticonPanel()
            }
            R.id.emoticon_picker_icon, R.id.text_input_toggle -> {
                normalBar?.visibility = View.VISIBLE
                secondaryBar?.visibility = View.GONE
                extraBar?.visibility = View.GONE
                // The keyboard is shown after a 200 ms delay rather than at once. hideKeyboard
                // cancels this task if it runs first.
                handler.postDelayed(showKeyboardTask, 200)
            }
            else -> {
            }
        }
    }
    private var micSwitchIcon: ImageView? = null
    private var extraBar: View? = null
    private var secondaryBar: View? = null
    private var normalBar: View? = null
    private var closeEmoji: View? = null
    private val messageFragment: ChatRoomMessageFragment = mMessageFragment

    // while positive, the user is muted and every button only shows a hint
    private var refocusInput: Long = 0
    private val showKeyboardTask = Runnable { showKeyboard() }
    /**
     * Shows the picker again after a short delay; resetPanelState cancels it if still pending.
     */
    private val showPanelTask = Runnable { emoticonLayout?.visibility = View.VISIBLE }
    private var switchPanelButton: View? = null
    private var emojiPanelButton: View? = null
    private var textInputToggle: View? = null
    private var muteRetryHint: String? = null

    /**
     * Kotlin runs property initializers and init blocks in textual order. Because this block comes
     * after every property, the listener and tasks already exist when bindViews attaches them.
     */
    init {
        bindViews()
    }

    /**
     * resetPanelState shows the secondary bar first, and the lines below override that at once.
     * The net effect is the plain bar visible, the other two bars hidden, and the picker closed.
     */
    private fun enterTextMode(showKeyboard: Boolean) {
        resetPanelState()
        normalBar?.visibility = View.VISIBLE
        secondaryBar?.visibility = View.GONE
        extraBar?.visibility = View.GONE
        if (showKeyboard) {
            handler.postDelayed(showKeyboardTask, 200)
        } else {
            hideKeyboard()
        }
    }

    private fun toggleEmoticonPanel() {
        val layout = emoticonLayout
        // Only GONE counts as closed, so a missing layout or a GONE one opens the picker. Any
        // other visibility closes the picker and brings up the keyboard instead.
        if (layout == null || layout.visibility == View.GONE) {
            showEmoticonPicker()
            return
        }
        restorePanels()
        showKeyboard()
        normalBar?.visibility = View.VISIBLE
        secondaryBar?.visibility = View.GONE
        extraBar?.visibility = View.GONE
    }

    private fun buildTextMessage(content: String): IMMessage {
        // The message targets the room id the fragment reports at send time, not a value cached
        // here.
        return ChatRoomMessageBuilder.createChatRoomTextMessage(messageFragment.getRoomId(), content)
    }

    private fun resetPanelState() {
        emoticonToggle?.isSelected = false
        // This cancels a pending picker re-show, so a delayed task cannot reopen the picker after
        // this hides it.
        handler.removeCallbacks(showPanelTask)
        normalBar?.visibility = View.GONE
        secondaryBar?.visibility = View.VISIBLE
        emoticonLayout?.visibility = View.GONE
    }

    private fun hideKeyboard() {
        // Resetting this flag makes the next showKeyboard put the cursor at the end of the text.
        cursorRestored = false
        // This drops a pending delayed keyboard show, so the keyboard does not pop back after
        // being hidden.
        handler.removeCallbacks(showKeyboardTask)
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(inputEditText?.windowToken, 0)
    }

    private fun bindViews() {
        // Each lookup may return null, and every later use goes through ?., so missing views are
        // skipped.
        inputEditText = rootView.findViewById(R.id.text_input_edit)
        closeEmoji = rootView.findViewById(R.id.send_message_button)
        emoticonLayout = rootView.findViewById(R.id.emoticon_picker_layout)
        emoticonToggle = rootView.findViewById(R.id.emoji_toggle)
        normalBar = rootView.findViewById(R.id.live_layout_normal_layout)
        extraBar = rootView.findViewById(R.id.text_input_layout)
        secondaryBar = rootView.findViewById(R.id.live_normal_layout)
        switchPanelButton = rootView.findViewById(R.id.switch_panel_button)
        textInputToggle = rootView.findViewById(R.id.text_input_toggle)
        closeButton = rootView.findViewById(R.id.emoticon_picker_icon)
        emojiPanelButton = rootView.findViewById(R.id.emoji_panel_button)
        danmuSwitchIcon = rootView.findViewById(R.id.danmu_switch_icon)
        keyboardButton = rootView.findViewById(R.id.input_mode_return)
        audioSwitchIcon = rootView.findViewById(R.id.video_switch_icon)
        micSwitchIcon = rootView.findViewById(R.id.mute_switch_icon)
        // Listeners are attached only after all lookups, so each view is already assigned when it
        // is registered.
        setClickListeners()
        setupInputEdit()
    }

    private fun setClickListeners() {
        emoticonToggle?.setOnClickListener(clickListener)
        closeEmoji?.setOnClickListener(clickListener)
        textInputToggle?.setOnClickListener(clickListener)
        closeButton?.setOnClickListener(clickListener)
        switchPanelButton?.setOnClickListener(clickListener)
        emojiPanelButton?.setOnClickListener(clickListener)
        danmuSwitchIcon?.setOnClickListener(clickListener)
        keyboardButton?.setOnClickListener(clickListener)
        audioSwitchIcon?.setOnClickListener(clickListener)
        micSwitchIcon?.setOnClickListener(clickListener)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupInputEdit() {
        inputEditText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        // Touching the text field switches to text mode and asks for the keyboard.
        inputEditText?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                enterTextMode(true)
            }
            // Returning false lets the EditText still handle the touch itself, for example placing
            // the cursor.
            false
        }
        inputEditText?.setOnFocusChangeListener { _, _ ->
            getInputEditText()?.hint = ""
        }
        inputEditText?.addTextChangedListener(object : TextWatcher {
            // These hold the changed range from onTextChanged, so afterTextChanged can render
            // emoticons only in that range.
            private var start = 0
            private var count = 0

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                this.start = start
                this.count = count
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                MoonUtil.replaceEmoticons(activity, s, start, count)
                var editEnd = getInputEditText()?.selectionEnd ?: 0
                // The watcher is removed while deleting, because each delete would otherwise call
                // afterTextChanged again recursively.
                getInputEditText()?.removeTextChangedListener(this)
                // Characters just before the cursor are removed one at a time until the count from
                // StringUtil.counterChars fits the limit, or the cursor reaches 0. For example,
                // with a limit of 5 and 7 counted characters and the cursor at 7, the loop deletes
                // indexes 6 and 5 and leaves the cursor at 5.
                while (StringUtil.counterChars(s.toString()) > NimUIKitImpl.getOptions().maxInputTextLength && editEnd > 0) {
                    s.delete(editEnd - 1, editEnd)
                    editEnd--
                }
                // The cursor is put back where the last deletion happened before the watcher is
                // re-attached.
                getInputEditText()?.setSelection(editEnd)
                getInputEditText()?.addTextChangedListener(this)
            }
        })
    }

    private fun sendTextMessage() {
        val content = inputEditText?.text.toString()
        var start = 0
        var end = content.length - 1
        var middle = false
        // This finds the first and last characters above ' '. For "  hi ", start ends at 2 and end
        // at 3. If the text is all blanks or empty, start passes end and the range is empty.
        while (start <= end) {
            val blank = content[if (middle) end else start] <= ' '
            if (!middle) {
                if (!blank) {
                    middle = true
                } else {
                    start++
                }
            } else if (!blank) {
                break
            } else {
                end--
            }
        }
        // The trimmed range only decides whether to send. The message and the proxy receive the
        // text exactly as typed.
        if (!TextUtils.isEmpty(content.subSequence(start, end + 1).toString())) {
            val message = buildTextMessage(content)
            // The proxy is notified before sending, whether or not the send succeeds.
            liveModuleProxy?.onTextSend(content)
            if (messageFragment.sendMessage(message)) {
                // The input is cleared only when the fragment reports that the send succeeded, so
                // a failed send keeps the text.
                clearInput(true)
            }
        }
    }

    private fun clearInput(clearEdit: Boolean) {
        if (clearEdit) {
            inputEditText?.setText("")
        }
    }

    private fun showEmoticonPicker() {
        hideKeyboard()
        emoticonToggle?.isSelected = true
        // The picker is made visible now and again after 50 ms through showPanelTask.
        // resetPanelState cancels that second show if the panel is closed first.
        handler.postDelayed(showPanelTask, 50)
        emoticonLayout?.visibility = View.VISIBLE
        // Stickers are turned off, so only emoticons are offered. The picker reports its choices
        // back through onEmojiSelected.
        emoticonLayout?.setWithSticker(false)
        emoticonLayout?.show(this)
    }

    private fun showKeyboard() {
        inputEditText?.requestFocus()
        if (!cursorRestored) {
            // The cursor moves to the end only on the first show after a hide. Later shows leave
            // it where it is.
            inputEditText?.let { it.setSelection(it.text?.length ?: 0) }
            cursorRestored = true
        }
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(inputEditText, 0)
    }

    fun getAudioIcon(): ImageView? {
        return audioSwitchIcon
    }

    fun getMicIcon(): ImageView? {
        return micSwitchIcon
    }

    fun getEmoticonLayout(): EmoticonPickerView? {
        return emoticonLayout
    }

    protected fun getInputEditText(): EditText? {
        return inputEditText
    }

    fun restorePanels() {
        normalBar?.visibility = View.GONE
        resetPanelState()
        // If isTextMode is set, the text bar is shown instead of the secondary bar. Either way,
        // the plain bar and the picker stay hidden.
        if (isTextMode) {
            extraBar?.visibility = View.VISIBLE
            secondaryBar?.visibility = View.GONE
            return
        }
        extraBar?.visibility = View.GONE
        secondaryBar?.visibility = View.VISIBLE
    }

    override fun onEmojiSelected(key: String) {
        val mEditable = inputEditText?.text
        // The delete key is sent as a key event, so the EditText removes one character or emoticon
        // just as a keyboard backspace would.
        if (key == "/DEL") {
            inputEditText?.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
            return
        }
        var start = inputEditText?.selectionStart ?: 0
        val end = inputEditText?.selectionEnd ?: 0
        if (start < 0) {
            start = 0
        }
        // The current selection is replaced by the key, or the key is inserted at the cursor. For
        // example, a selection from 2 to 5 becomes the key, and with no valid end the key is
        // inserted at start.
        mEditable?.replace(start, if (end >= 0) end else start, key)
    }

    override fun onStickerSelected(categoryName: String, stickerName: String) {
    }

    fun exitStickerMode(): Boolean {
        // The return value records whether the plain bar was visible before everything is reset to
        // the secondary bar.
        val wasSticker = normalBar?.visibility == View.VISIBLE
        isTextMode = false
        extraBar?.visibility = View.GONE
        secondaryBar?.visibility = View.VISIBLE
        normalBar?.visibility = View.GONE
        emoticonLayout?.visibility = View.GONE
        return wasSticker
    }
}
