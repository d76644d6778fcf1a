/*
 * Builds a small member tile entirely in code: a fixed-size avatar image with a one-line white
 * nickname centred below it, placed by ConstraintLayout constraints. The init block sets the
 * tile's own size as LinearLayout params and creates both children. Because of that, setData can
 * fill the image and name from a family team member record at any time after construction.
 */
package com.lannevel.poros.protwo.business.family.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.lannevel.poros.protwo.base.glide.GlideRequestManager
import com.lannevel.poros.protwo.base.glide.applyAvatarPlaceholder
import com.lannevel.poros.protwo.bean.FamilyInfo
import com.lannevel.poros.pro.R

class MemberAvatarView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Both lateinit fields are assigned in createViews, which init calls, so they are set before
     * setData can run.
     */
    private lateinit var headerIcon: ImageView
    private lateinit var nickName: TextView

    init {
        // Width is SizeUtils.dp2px(38f), a little wider than the SizeUtils.dp2px(36f) avatar, so the full-width nickname
        // below gets slightly more room than the image.
        layoutParams = LinearLayout.LayoutParams(SizeUtils.dp2px(38f), ViewGroup.LayoutParams.WRAP_CONTENT)
        createViews()
    }

    private fun createViews() {
        headerIcon = ImageView(context).apply {
            setImageResource(R.mipmap.member_avatar_view_01cc)
            // A generated id is needed so the nickname's topToBottom constraint can point at this
            // view.
            id = View.generateViewId()
        }.also {
            // Constrained to the parent's start, end and top
            val params = ConstraintLayout.LayoutParams(SizeUtils.dp2px(36f), SizeUtils.dp2px(36f)).apply {
                // 0 is ConstraintLayout.LayoutParams.PARENT_ID, so these constraints tie the
                // avatar to the tile itself, centring it horizontally at the top.
                startToStart = 0
                endToEnd = 0
                topToTop = 0
            }
            it.layoutParams = params
        }
        addView(headerIcon)

        nickName = TextView(context).apply {
            setTextColor(Color.parseColor("#FFFFFF"))
            // One line with an end ellipsis keeps long nicknames inside the narrow tile width
            // instead of growing its height.
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            textSize = 8f
            gravity = Gravity.CENTER
            id = View.generateViewId()
        }.also {
            // Spans the parent horizontally, placed below the avatar
            val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                startToStart = 0
                endToEnd = 0
                topToBottom = headerIcon.id
                topMargin = SizeUtils.dp2px(2f)
            }
            it.layoutParams = params
        }

        addView(nickName)
    }

    fun setData(infoTeam: FamilyInfo.FamilyTeamMemberInfo) {
        // An Int avatar_url is used as a drawable resource id and set directly, without the circle
        // crop. Any other value goes to Glide with applyAvatarPlaceholder and is cropped to a
        // circle.
        if (infoTeam.avatar_url is Int) {
            headerIcon.setImageResource(infoTeam.avatar_url as Int)
        } else {
            GlideRequestManager
                .with(headerIcon)
                .load(infoTeam.avatar_url)
                .applyAvatarPlaceholder()
                .circleCrop()
                .into(headerIcon)
        }

        nickName.text = infoTeam.nick_name
    }

}
