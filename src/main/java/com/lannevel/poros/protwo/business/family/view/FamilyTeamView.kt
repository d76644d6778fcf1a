package com.lannevel.poros.protwo.business.family.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.utils.UserManager
import com.lannevel.poros.protwo.base.BaseActivity
import com.lannevel.poros.protwo.bean.FamilyInfo
import com.lannevel.poros.protwo.business.family.userinfo.FamilyViewModel

/**
 * Lays out a list of at most two team cards above a fixed divider, and keeps that list in sync
 * with the team and member LiveData of FamilyViewModel.
 */
class FamilyTeamView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewModel: FamilyViewModel

    val allTeamList = mutableListOf<FamilyInfo.FamilyTeamInfo>()

    val shownTeamList = mutableListOf<FamilyInfo.FamilyTeamInfo>()

    val recyclerView = RecyclerView(context)

    val memberAdapter = TeamAdapter()

    init {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = memberAdapter
        recyclerView.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        addView(recyclerView)
        // Added after the list so it draws on top at the bottom centre of the FrameLayout, inside
        // the padding set below.
        addView(createDivider())

        setPadding(SizeUtils.dp2px(12f), SizeUtils.dp2px(8f), SizeUtils.dp2px(12f), SizeUtils.dp2px(12f))

        // Throws ClassCastException unless the context is a BaseActivity. The observers are bound
        // to that activity's lifecycle.
        viewModel = (context as BaseActivity).getViewModel(FamilyViewModel::class.java)
        viewModel.teamInfo.observe(context as LifecycleOwner, ::onTeamUpdated)
        viewModel.memberInfo.observe(context, ::onTeamMemberUpdated)
    }

    private fun onTeamUpdated(info: FamilyInfo.FamilyTeamInfo) {
        removeTeam(info)
    }

    private fun onTeamMemberUpdated(info: FamilyInfo.FamilyTeamMemberInfo) {
        applyMemberChange(info)
    }

    private fun createDivider(): View {
        val divider = View(context)
        val params = LayoutParams(SizeUtils.dp2px(64f), SizeUtils.dp2px(4f))
        params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        divider.layoutParams = params
        divider.setBackgroundResource(R.drawable.ic_family_divider)
        return divider
    }

    private fun removeTeam(info: FamilyInfo.FamilyTeamInfo) {
        // An update for a team that is not held is ignored, and no refresh happens.
        val team = allTeamList.firstOrNull { item -> item.team_id == info.team_id } ?: return
        allTeamList.remove(team)

        refreshList()
    }

    // Own team first followed by one other team; without an own team, up to two other teams.
    private fun buildShownTeams(teams: List<FamilyInfo.FamilyTeamInfo>): List<FamilyInfo.FamilyTeamInfo> {
        // Only the first is_mine team is used. Any further is_mine teams are left out of both
        // results.
        val mineTeam = teams.firstOrNull { team -> team.is_mine }
        val otherTeamList = mutableListOf<FamilyInfo.FamilyTeamInfo>()
        teams.forEach { team -> if (!team.is_mine) otherTeamList.add(team) }

        return when {
            // For example, five other teams give the first two, and none gives an empty list.
            mineTeam == null -> otherTeamList.subList(0, otherTeamList.size.coerceAtMost(2))
            otherTeamList.isEmpty() -> listOf(mineTeam)
            else -> listOf(mineTeam, otherTeamList[0])
        }
    }

    private fun applyMemberChange(info: FamilyInfo.FamilyTeamMemberInfo) {
        val team = allTeamList.firstOrNull { team -> team.team_id == info.team_id } ?: return

        var member = team.team_member?.firstOrNull { member -> member.user_id == info.user_id }
        // Action "532" adds a member. Any other action removes one.
        if (info.action == "532") {
            if (member == null) {
                // When the current account joins, this team becomes the own team and moves to the
                // first slot.
                if(info.user_id == UserManager.getInstance().getUserId()){
                    team.is_mine = true
                }

                // Nothing is added if team_member is null, but the list is still refreshed.
                team.team_member?.add(info)
            }
        } else {
            if (member != null) {
                if (info.user_id == UserManager.getInstance().getUserId()) {
                    team.is_mine = false
                }

                team.team_member?.remove(member)
                if (team.team_member?.isEmpty() == true){
                    // A team is dropped once its last member leaves.
                    allTeamList.remove(team)
                }
            }
        }

        refreshList()
    }

    private fun refreshList() {
        shownTeamList.clear()
        shownTeamList.addAll(buildShownTeams(allTeamList))
        memberAdapter.notifyDataSetChanged()
    }

    fun setData(teams: List<FamilyInfo.FamilyTeamInfo>?) {
        // Hides the view and returns before either list is touched.
        if (teams.isNullOrEmpty()) {
            isVisible = false
            return
        }

        allTeamList.clear()
        // Holds the caller's objects, not copies, so member changes below also change the caller's
        // teams.
        allTeamList.addAll(teams)

        isVisible = true

        refreshList()
    }

    inner class TeamAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Each card registers its own memberInfo observer when it is created.
            return TeamViewHolder(TeamView(context))
        }

        override fun getItemCount(): Int {
            return shownTeamList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TeamView).setData(shownTeamList[position])
        }
    }

    class TeamViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
