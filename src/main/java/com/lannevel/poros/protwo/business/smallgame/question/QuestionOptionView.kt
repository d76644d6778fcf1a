/*
 * Draws one quiz option: its text, an avatar, and a background and result mark that reflect either
 * the selection or the revealed answer. bindQuestion stores the indices, then hands off to
 * showAnswerResult or, before the answer is shown, to one of two selection styles chosen by
 * isSelf. The chosen state recorded during a selection bind stays in the view and is read by a
 * later answer bind.
 */
package com.lannevel.poros.protwo.business.smallgame.question

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.entity.PorosUserInfo
import com.lannevel.poros.pro.utils.UserManager
import com.netease.nim.uikit.business.chatroom.bean.QuestionSelectBean

/**
 * @ClassName QuestionOptionView
 * @Description 答题素材View
 */
class QuestionOptionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * All indices start at -1, while chosenOption starts at -2 so it does not match the default
     * answerOption. It is set only by the selection styles, to this view's optionIndex, and
     * nothing here resets it, so it carries over to later binds.
     */
    private var selectedIndex = -1;
    private var optionIndex = -1;
    private var answerOption = -1  // 答案
    private var chosenOption = -2  // 选定的答案

    init {
        inflate(context, R.layout.answer_item_option, this)
    }

    /**
     * Fields are written first because the show helpers read them rather than the parameters.
     */
    fun bindQuestion(questionSelectBean: QuestionSelectBean, selectedIndex: Int, optionIndex: Int, answerOption: Int, isAnswerShow: Boolean, isSelf: Boolean, targetHead: String) {
        this.selectedIndex = selectedIndex;
        this.optionIndex = optionIndex;
        this.answerOption = answerOption;
        findViewById<TextView>(R.id.tv_option_content).text = questionSelectBean.value
        // Own options show the current user's avatar_url, which is null when UserManager or its
        // userInfo is null; other options show targetHead.
        var avatar:String? = targetHead
        if (isSelf) {
            var userInfo: PorosUserInfo? = UserManager.getInstance()?.userInfo
            avatar = userInfo?.avatar_url
        }
        Glide.with(context).load(avatar).apply(RequestOptions.bitmapTransform(CircleCrop())).into(findViewById<ImageView>(R.id.iv_option_avatar))

        if (isAnswerShow) {
            showAnswerResult()
        } else {
            // The result mark is hidden on every selection bind; only showAnswerResult makes it
            // visible.
            findViewById<ImageView>(R.id.iv_option_result).visibility = View.GONE
            if (isSelf) {
                showSelectedOption()
            } else {
                showUnselectedOption()
            }
        }
    }

    /**
     * The option matching selectedIndex gets the blue selected background and the avatar and is
     * recorded as chosenOption; other options get the blue outline and hide the avatar.
     */
    private fun showSelectedOption() {
        // 选中当前答案时使用蓝色框并显示头像
        if (optionIndex == selectedIndex) {
            chosenOption = optionIndex
            findViewById<View>(R.id.option_bg_view).setBackgroundResource(R.drawable.answer_option_blue_select_bg)
            findViewById<ImageView>(R.id.iv_option_avatar).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.option_bg_view).setBackgroundResource(R.drawable.answer_option_blue_sec_out)
            findViewById<ImageView>(R.id.iv_option_avatar).visibility = View.GONE
        }
    }

    /**
     * Same as showSelectedOption except that unselected options get the gray rounded background.
     */
    private fun showUnselectedOption() {
        if (optionIndex == selectedIndex) {
            chosenOption = optionIndex
            findViewById<View>(R.id.option_bg_view).setBackgroundResource(R.drawable.answer_option_blue_select_bg)
            findViewById<ImageView>(R.id.iv_option_avatar).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.option_bg_view).setBackgroundResource(R.drawable.answer_option_gray_in_round_bg)
            findViewById<ImageView>(R.id.iv_option_avatar).visibility = View.GONE
        }
    }

    /**
     * Example with answerOption 2: a view chosen earlier as option 2 turns green with the check
     * mark; a view chosen as option 1 turns red with the red mark; a view never chosen
     * (chosenOption -2) stays gray unless answerOption equals selectedIndex.
     */
    private fun showAnswerResult() {
        // 显示答案界面
        if (answerOption == chosenOption) {
            findViewById<ImageView>(R.id.iv_option_result).visibility = View.VISIBLE
            findViewById<View>(R.id.option_bg_view).setBackgroundResource(R.drawable.answer_option_green_area)
            findViewById<ImageView>(R.id.iv_option_result).setBackgroundResource(R.drawable.answer_option_select_button)
        } else {
            if (optionIndex == chosenOption) {
                findViewById<ImageView>(R.id.iv_option_result).visibility = View.VISIBLE
                findViewById<View>(R.id.option_bg_view).setBackgroundResource(R.drawable.answer_option_red_area)
                findViewById<ImageView>(R.id.iv_option_result).setBackgroundResource(R.drawable.answer_option_select_red_button)
            } else if (answerOption == selectedIndex){
                findViewById<ImageView>(R.id.iv_option_result).visibility = View.VISIBLE
                findViewById<View>(R.id.option_bg_view).setBackgroundResource(R.drawable.answer_option_green_area)
                findViewById<ImageView>(R.id.iv_option_result).setBackgroundResource(R.drawable.answer_option_select_button)
            } else {
                // 隐藏答案框
                findViewById<ImageView>(R.id.iv_option_result).visibility = View.GONE
                findViewById<View>(R.id.option_bg_view).setBackgroundResource(R.drawable.answer_option_gray_in_round_bg)
            }
        }
    }
}
