/*
 * Draws one team card with a team icon and five member avatar slots. init builds five
 * MemberAvatarView children and subscribes to the view model's member updates. setData stores
 * teamInfo and fills the slots, padding with placeholder seats. A member update whose team_id
 * matches redraws the icon and slots from teamInfo's current member list and is_mine flag.
 */
package com.lannevel.poros.protwo.business.family.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.databinding.ItemFamilyTeamBinding
import com.lannevel.poros.protwo.base.BaseActivity
import com.lannevel.poros.protwo.bean.FamilyInfo
import com.lannevel.poros.protwo.business.family.userinfo.FamilyViewModel

class TeamView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val mBinding by lazy {
        ItemFamilyTeamBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val familyViewModel by lazy {
        (context as BaseActivity<*>).getViewModel(FamilyViewModel::class.java)
    }

    private val memberViews = mutableListOf<MemberAvatarView>()

    var teamInfo: FamilyInfo.FamilyTeamInfo? = null

    init {
        // Sets full width, a height of 88dp and an 8dp gap below, so each card sits evenly in the
        // RecyclerView list.
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(88f)).also {
            it.bottomMargin = SizeUtils.dp2px(8f)
        }

        // This adds five avatars with four equal-weight spacers between them, which spreads the
        // avatars evenly across the row.
        for (i in 0..4) {
            val memberView = MemberAvatarView(context)
            memberViews.add(memberView)
            binding.teamMemberLayout.addView(memberView)

            if (i < 4){
                binding.teamMemberLayout.addView(createDivider())
            }
        }

        // Each TeamView instance registers its own observer with the hosting activity as the
        // lifecycle owner.
        familyViewModel.memberInfo.observe(context as BaseActivity<*>, ::onMemberUpdated)
    }

    /**
     * This property has no backing field, so reading it from the earlier init block goes straight
     * to the lazy mBinding.
     */
    private val binding: ItemFamilyTeamBinding
        get() = mBinding

    private fun onMemberUpdated(info: FamilyInfo.FamilyTeamMemberInfo) {
        onMemberChanged(info)
    }

    private fun createPlaceholderMember() : FamilyInfo.FamilyTeamMemberInfo{
        val placeholderMember = FamilyInfo.FamilyTeamMemberInfo()
        placeholderMember.nick_name = "麦位"
        placeholderMember.avatar_url = R.mipmap.family_team_member_placeholder_icon

        return  placeholderMember
    }

    private fun createDivider():View{
        val view = View(context)
        view.layoutParams = LinearLayout.LayoutParams(0, 0).also {
            it.weight = 1F
        }
        return view
    }

    // Fills the list up with empty seats so that five slots are always shown.
    private fun padMembers(members: List<FamilyInfo.FamilyTeamMemberInfo>): List<FamilyInfo.FamilyTeamMemberInfo> {
        // For example, three members give three real entries plus two placeholders, and seven
        // members give the first five.
        return if (members.size > 5) {
            members.subList(0, 5)
        } else if (members.size == 5) {
            members
        } else {
            val list = mutableListOf<FamilyInfo.FamilyTeamMemberInfo>()
            list.addAll(members)
            val holderCount = 5 - list.size
            for (i in 0 until holderCount) {
                list.add(createPlaceholderMember())
            }

            list
        }
    }

    private fun refreshMembers() {
        // The !! throws if teamInfo or its member list is null. The padded list always has exactly
        // five entries, one for each entry in memberViews.
        padMembers(teamInfo?.team_member!!).forEachIndexed { index, member ->
            memberViews[index].setData(member)
        }
    }

    private fun refreshTeamIcon() {
        if (teamInfo?.is_mine == true) {
            binding.teamIcon.setImageResource(R.drawable.family_team_person)
        } else {
            binding.teamIcon.setImageResource(R.drawable.family_team_member)
        }
    }

    private fun onMemberChanged(info: FamilyInfo.FamilyTeamMemberInfo) {
        // Updates for any other team are ignored, so only the card whose team changed redraws.
        if (info.team_id != teamInfo?.team_id) {
            return
        }

        refreshTeamIcon()
        refreshMembers()
    }

    fun setData(info: FamilyInfo.FamilyTeamInfo) {
        this.teamInfo = info

        refreshMembers()
        refreshTeamIcon()
    }
}
