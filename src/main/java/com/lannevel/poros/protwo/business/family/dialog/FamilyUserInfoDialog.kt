/*
 * Shows a bottom-anchored popup with another family member's profile and buttons to message them
 * or invite them to a team. Construction sets the layout; onViewCreated then binds the views,
 * takes the shared UserInfoViewModel from the host activity and starts observing its user data.
 * bindTargetUser stores the target and the invite flag and asks the view model to load that user,
 * and each update redraws avatar, nickname, gender, age, charm and level. The click handlers and
 * the view update read the stored target and flag, so those must be set before data arrives or a
 * button is pressed.
 */
package com.lannevel.poros.protwo.business.family.dialog

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import app.ui.click.CircleBorderTransformation
import app.ui.click.setSafeClickListener
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ConvertUtils
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.user.P2PMessageActivity
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.databinding.DialogFamilyUserInfoBinding
import com.lannevel.poros.pro.entity.UserCenterInfo
import com.lannevel.poros.pro.service.teamplay.RtcInitializer
import com.lannevel.poros.protwo.base.BaseActivity
import com.lannevel.poros.protwo.base.BaseDialog
import com.lannevel.poros.protwo.base.glide.GlideRequestManager
import com.lannevel.poros.protwo.base.glide.applyAvatarPlaceholder
import com.lannevel.poros.protwo.business.family.FamilyActivity
import com.lannevel.poros.protwo.business.family.userinfo.UserInfoViewModel
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization
import razerdp.basepopup.BasePopupWindow

/**
 * 家族内查看其他人的个人资料
 */
class FamilyUserInfoDialog(context: Context) : BaseDialog(context) {
    private lateinit var familyUserInfoViewModel: UserInfoViewModel
    lateinit var binding: DialogFamilyUserInfoBinding
    private var targetUserId: String? = null
    private var inviteEnabled: Boolean = false

    /**
     * Both events put the target id under target_user_id, and a null id is sent as a null value.
     */
    object Tracker {
        fun trackPopupExposure(targetUserId: String?) {
            val map: MutableMap<String, String?> = HashMap()
            map["target_user_id"] = targetUserId
            StatisticsReporter.logEventWithParams("pro_b_family_personal_info_popup_exposure", map)
        }

        fun trackButtonClick(targetUserId: String?, button: String?) {
            val map: MutableMap<String, String?> = HashMap()
            map["target_user_id"] = targetUserId
            map["button_click"] = button
            StatisticsReporter.logEventWithParams("pro_b_family_personal_info_button_click", map)
        }
    }

    fun onCreateContentView(): View {
        setPopupGravity(Gravity.END or Gravity.BOTTOM)
        setPopupGravityMode(
            BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
            BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR
        )
        return createPopupById(R.layout.dialog_family_user_info)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogFamilyUserInfoBinding.bind(contentView)
        // The view model comes from the host activity, so the context must be a BaseActivity or
        // this cast throws; binding is assigned before the listeners and the observer are set up
        // because both read it.
        familyUserInfoViewModel =
            (context as BaseActivity<*>).getViewModel(UserInfoViewModel::class.java)
        bindListeners()
        observeUserInfo()
    }

    override fun onCreateShowAnimation(): Animation {
        // Slides in from the bottom over the system's short animation duration; the dismiss
        // animation below mirrors it, sliding back out to the bottom.
        return razerdp.util.animation.AnimationHelper.asAnimation()
            .withTranslation(razerdp.util.animation.TranslationConfig().from(razerdp.util.animation.Direction.BOTTOM).interpolator(androidx.interpolator.view.animation.FastOutSlowInInterpolator())
                .duration(Resources.getSystem().getInteger(android.R.integer.config_shortAnimTime).toLong()))
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return razerdp.util.animation.AnimationHelper.asAnimation()
            .withTranslation(razerdp.util.animation.TranslationConfig().to(razerdp.util.animation.Direction.BOTTOM).interpolator(androidx.interpolator.view.animation.FastOutSlowInInterpolator())
                .duration(Resources.getSystem().getInteger(android.R.integer.config_shortAnimTime).toLong()))
            .toDismiss()
    }

    /**
     * Call only after onViewCreated has run, because the view model is assigned there. Each call logs a new
     * exposure event.
     */
    fun bindTargetUser(targetUserId: String, inviteEnabled: Boolean) {
        this.targetUserId = targetUserId
        this.inviteEnabled = inviteEnabled
        familyUserInfoViewModel.fetchUserInfo(targetUserId)
        Tracker.trackPopupExposure(targetUserId)
    }

    private fun bindListeners() {
        // Opens a one-to-one chat with the target, then closes the popup and logs a message click.
        binding.tvSendMessage.setOnClickListener { v ->
            // 跳转P2P聊天
            P2PMessageActivity.startWithSource(
                context, targetUserId, DefaultP2PSessionCustomization(), null, "intimate", "family"
            )
            dismiss()
            Tracker.trackButtonClick(targetUserId, "message")
        }
        binding.tvInviteGame.setSafeClickListener {
            // When RTC is already initialized, the user is told they are in another room and the
            // popup closes without logging a click; otherwise the invite is sent only if a target
            // id is set, but the click is logged either way.
            if (RtcInitializer.isInitialized) {
                ToastUtils.showShort("您已加入其他房间，无法在家族内语音哦~")
                dismiss()
            } else {
                // This cast requires the dialog to have been created with a FamilyActivity
                // context.
                targetUserId?.let { (context as FamilyActivity).joinTeamByRecord(it) }
                dismiss()
                Tracker.trackButtonClick(targetUserId, "invite_team")
            }
        }
    }

    private fun observeUserInfo() {
        familyUserInfoViewModel.userInfoLiveData.observe(
            this
        ) { userInfo: UserCenterInfo.Data.UserInfo? ->
            val isHost = userInfo?.user_role == 2
            // A null user info or any null field falls back to an empty or zero value so that
            // partial data is still shown.
            val avatar = userInfo?.avatar_url ?: ""
            val nickname = userInfo?.nick_name ?: ""
            val gender = userInfo?.gender ?: 0
            val age = userInfo?.age ?: 0
            val charm = userInfo?.user_charm ?: 0
            val level = userInfo?.user_level ?: 0
            updateUserInfoViews(isHost, avatar, nickname, gender, age, charm, level)
        }
    }

    private fun updateUserInfoViews(
        isHost: Boolean,
        avatar: String,
        nickname: String,
        gender: Int,
        age: Int,
        charm: Int,
        level: Int
    ) {
        // inviteEnabled comes from the last bindTargetUser call, not from the user data.
        binding.tvSendMessage.visibility = if (isHost) View.GONE else View.VISIBLE
        binding.tvUserLevel.visibility = if (isHost) View.GONE else View.VISIBLE
        binding.tvInviteGame.visibility = if (inviteEnabled) View.VISIBLE else View.GONE
        GlideRequestManager.with(context)
            .load(avatar)
            .applyAvatarPlaceholder()
            .transform(CircleBorderTransformation(ConvertUtils.dp2px(4f), Color.WHITE))
            .into(binding.ivUserHead)
        binding.tvUserNickname.text = nickname
        // Any gender other than 1 gets the female background and icon, including the 0 default
        // used for missing data.
        binding.tvUserAge.setBackgroundResource(if (1 == gender) R.drawable.shape_bg_male_24 else R.drawable.shape_bg_female_24)
        val drawable = context.resources.getDrawable(if (1 == gender) R.mipmap.icon_male else R.mipmap.icon_female)
        // setCompoundDrawables draws with the bounds the drawable already has, so they are set to
        // its minimum size first.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        binding.tvUserAge.setCompoundDrawables(drawable, null, null, null)
        binding.tvUserAge.compoundDrawablePadding = 3
        binding.tvUserAge.text = age.toString()
        val charmLevels = intArrayOf(
            R.drawable.shape_charm_level_gradient_21,
            R.drawable.shape_charm_level_gradient_41,
            R.drawable.shape_charm_level_gradient_61,
            R.drawable.shape_charm_level_gradient_81,
            R.drawable.shape_charm_level_gradient_101,
            R.drawable.shape_charm_level_gradient_20
        )
        // Integer division maps each 20 charm points to one entry. For example, 45 / 20 = 2, which
        // selects gradient_61. Values outside 0..119 are clamped to the first or last entry.
        val idx = (charm / 20).coerceIn(0, charmLevels.size - 1)
        binding.tvCharmValueLevel.setBackgroundResource(charmLevels[idx])
        // The charm number is wrapped in bold tags and rendered through Html.fromHtml, so a charm
        // of 45 shows the prefix followed by a bold 45.
        binding.tvCharmValueLevel.text = Html.fromHtml(String.format("魅 • <b>%d</b>", charm))
        binding.tvUserLevel.text = "Lv.$level"
    }

    init {
        // Construction inflates the layout through onCreateContentView, which also sets the popup
        // gravity, and installs it as the popup content.
        setContentView(onCreateContentView())
    }
}
