/*
 * Renders one family member: a circular avatar, the nickname, a status indicator chosen by the
 * action code, a gender and age tag, a charm tag and a level tag. setData stores the bean and
 * fills the inflated binding. onAttachedToWindow later reads both the stored bean and the audio
 * view's visibility that setData set, so the SVGA animation starts on attach rather than inside
 * setData.
 */
package com.lannevel.poros.protwo.business.family.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.databinding.ItemFamilyMemberBinding
import com.lannevel.poros.pro.utils.SvgaPlayerUtil
import com.lannevel.poros.protwo.base.glide.GlideRequestManager
import com.lannevel.poros.protwo.base.glide.applyAvatarPlaceholder
import com.lannevel.poros.protwo.bean.FamilyMemberBean

class FamilyMemberView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the item layout and attaches it to this frame on first access, which is either
     * setData or onAttachedToWindow, whichever runs first.
     */
    val mBinding by lazy {
        ItemFamilyMemberBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Stays null until setData runs; onAttachedToWindow then skips the animation because the
     * action check fails.
     */
    private var familyMember: FamilyMemberBean? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Both conditions are needed, because only the "501" branch of setData makes the audio
        // view visible.
        if ("501" == familyMember?.action && mBinding.audioAnim.visibility == View.VISIBLE) {
            SvgaPlayerUtil.playSvga(context, mBinding.audioAnim, "svga/family_member_audio.svga")
        }
    }

    fun setData(familyMemberBean: FamilyMemberBean) {
        familyMember = familyMemberBean
        GlideRequestManager
            .with(mBinding.headIcon)
            .load(familyMemberBean.avatar_url)
            .applyAvatarPlaceholder()
            .circleCrop()
            .into(mBinding.headIcon)
        mBinding.nickName.text = familyMemberBean.nick_name

        // Every branch sets both indicators' visibility, so a reused view never keeps the
        // indicator from its previous member.
        when (familyMemberBean.action) {
            "501" -> {
                mBinding.stateDot.visibility = View.GONE
                mBinding.audioAnim.visibility = View.VISIBLE
            }
            "532" -> {
                mBinding.stateDot.visibility = View.VISIBLE
                mBinding.audioAnim.visibility = View.GONE
                mBinding.stateDot.setBackgroundResource(R.drawable.family_member_unlocked)
            }
            "502",
            "503",
            "533" -> {
                mBinding.stateDot.visibility = View.VISIBLE
                mBinding.audioAnim.visibility = View.GONE
                mBinding.stateDot.setBackgroundResource(R.drawable.family_member_locked)
            }
            else -> {
                mBinding.stateDot.visibility = View.GONE
                mBinding.audioAnim.visibility = View.GONE
            }
        }
        // Only gender 1 picks the male background and icon; any other value, 0 included, picks the
        // female ones.
        mBinding.ageTag.setBackgroundResource(if (1 == familyMemberBean.gender) R.drawable.common_male_bg else R.drawable.common_female_bg)
        val genderIcon = context.resources.getDrawable(if (1 == familyMemberBean.gender) R.mipmap.icon_male else R.mipmap.icon_female)
        // setCompoundDrawables draws with the bounds as given, so without this the icon would have
        // empty bounds and not show.
        genderIcon.setBounds(0, 0, genderIcon.minimumWidth, genderIcon.minimumHeight)
        mBinding.ageTag.setCompoundDrawables(genderIcon, null, null, null)
        // The value 3 is raw pixels, not dp.
        mBinding.ageTag.compoundDrawablePadding = 3
        mBinding.ageTag.text = familyMemberBean.age
        // The index is user_charm / 20, kept within the six entries. For example, 45 picks
        // glamour_2 and 119 picks glamour_5.
        mBinding.glamourTag.setBackgroundResource(
            intArrayOf(
                R.drawable.common_glamour_0,
                R.drawable.common_glamour_1,
                R.drawable.common_glamour_2,
                R.drawable.common_glamour_3,
                R.drawable.common_glamour_4,
                R.drawable.common_glamour_5,
            )[(familyMemberBean.user_charm / 20).coerceIn(0, 5)])
        mBinding.glamourTag.text = " 魅 ${familyMemberBean.user_charm}"
        // The level tag is hidden only when user_role is 2 and shown for every other role.
        mBinding.levelTag.isVisible = 2 != familyMemberBean.user_role
        mBinding.levelTag.text = "Lv.${familyMemberBean.user_level}"
    }
}
