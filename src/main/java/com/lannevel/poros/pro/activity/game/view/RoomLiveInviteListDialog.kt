/*
 * Shows a popup that lists fans to invite, split over two tabs whose lists come from the
 * activity-scoped RoomLiveViewModel. showPopupWindow attaches the observer, selects the first tab
 * and loads its list, and each list that arrives fills FansAdapter and logs an exposure event.
 * Switching tabs reloads the list and makes the invite button unclickable when that tab's position
 * in room is already filled. Invite sends the adapter's selected ids with selectedTab to
 * startCpGroupInvite, logs a click event and dismisses, and onDismiss detaches the observer.
 * roomId and room must be set before showing.
 */
package com.lannevel.poros.pro.activity.game.view

import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.game.v3.RoomLiveViewModel
import com.lannevel.poros.pro.adapter.FansAdapter
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.BaseActivity
import com.lannevel.poros.pro.databinding.DialogInviteListBinding
import com.lannevel.poros.pro.entity.CoupleRoom
import com.lannevel.poros.pro.entity.FansListBeanV2
import razerdp.basepopup.BasePopupWindow

class RoomLiveInviteListDialog(context: Context) : BasePopupWindow(context) {
    private lateinit var roomLiveViewModel: RoomLiveViewModel
    private lateinit var binding: DialogInviteListBinding
    private lateinit var adapter: FansAdapter
    private lateinit var fansObserver: Observer<FansListBeanV2>
    var sourceId: String? = null
    lateinit var roomId: String
    var room: CoupleRoom? = null
    /**
     * One-based tab number, set to tab position plus one (first tab gives 1, second gives 2). It
     * is passed to startCpGroupInvite and picks the click event.
     */
    var selectedTab = 1

    override fun onViewCreated(contentView: View) {
        // The context must be a BaseActivity. The view model is shared with that activity, so
        // loads started here arrive through its fansListLive.
        roomLiveViewModel = (context as BaseActivity).getActivityViewModel(
            RoomLiveViewModel::class.java
        )
        // Observes the fans list only while the dialog shows (showPopupWindow to onDismiss), so a
        // list loaded before cannot reach it during construction, nor a dismissed dialog later.
        fansObserver = Observer { v: FansListBeanV2 ->
            adapter.setFans(
                v.items,
                v.gender
            )
            val map = HashMap<String, String?>()
            // room and its anchor_info must be set before the dialog is shown, or this throws.
            map["anchor_id"] = room!!.anchor_info!!.user_id
            // Gender 0 logs the male-list exposure, and any other value logs the female one.
            if(v.gender == 0){
                StatisticsReporter.logEventWithParams("pro_b_male_god_list_exposure", map)
            }else{
                StatisticsReporter.logEventWithParams("pro_b_female_god_list_exposure", map)
            }
        }
        binding = DialogInviteListBinding.bind(contentView)
        binding.tvDialogCancel.setOnClickListener { v: View -> onCancelClick(v) }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectedTab = tab.position + 1 //男神:1，女神2
                roomLiveViewModel.loadFansList(roomId, tab.position)
                // The button is reset to clickable before the checks below. Without this, a button
                // disabled on one tab would stay disabled on a tab whose position is empty.
                binding.tvDialogInvite.isClickable = true
                binding.tvDialogInvite.background = context.getDrawable(R.drawable.bg_selector_connect)
                if (room?.pos_1_info != null && tab.position == 0) {
                    binding.tvDialogInvite.isClickable = false
                    binding.tvDialogInvite.background =
                        context.getDrawable(R.drawable.bg_selector_invite)
                }
                if (room?.pos_2_info != null && tab.position == 1) {
                    binding.tvDialogInvite.isClickable = false
                    binding.tvDialogInvite.background =
                        context.getDrawable(R.drawable.bg_selector_invite)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
        binding.tvDialogInvite.setOnClickListener { v: View -> onInviteClick(v) }
        adapter = FansAdapter()
        binding.rvInviteDialog.layoutManager =
            LinearLayoutManager(context)
        binding.rvInviteDialog.adapter = adapter
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    init {
        setContentView(onCreateContentView())
    }

    fun onCreateContentView(): View {
        setOutSideDismiss(false)
        return createPopupById(R.layout.dialog_invite_list)
    }

    override fun showPopupWindow() {
        // The observer is attached before the load below so that its result is delivered.
        // onDismiss removes it, so each show is paired with one removal.
        roomLiveViewModel.fansListLive.observe(context as BaseActivity, fansObserver)
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
        // This load is explicit because selecting a tab that is already selected fires
        // onTabReselected, not onTabSelected, so no load would start.
        roomLiveViewModel.loadFansList(roomId, 0)
        // This repeats onTabSelected's check for the first tab.
        if (room?.pos_1_info != null) { //已有男嘉宾
            binding.tvDialogInvite.isClickable = false
            binding.tvDialogInvite.background = context.getDrawable(R.drawable.bg_selector_invite)
        }
        super.showPopupWindow()
    }

    override fun onDismiss() {
        super.onDismiss()
        // The observer is detached only here, which stops lists reaching the adapter once the
        // popup is gone.
        roomLiveViewModel.fansListLive.removeObserver(fansObserver)
    }

    private fun onInviteClick(view: View) {
        // The ids are taken from the adapter's current selection. An empty selection sends an
        // empty array.
        roomLiveViewModel.startCpGroupInvite(
            room!!.anchor_info!!.user_id,
            roomId,
            sourceId,
            adapter.selectedUserIds.toTypedArray(),
            selectedTab
        )
        val map = HashMap<String, String?>()
        map["anchor_id"] = room!!.anchor_info!!.user_id
        // The ids are joined with commas, for example ids 7 and 9 give "7,9".
        map["invite_user_id"] = adapter.selectedUserIds.toTypedArray().joinToString(
            ","
        )
        // selectedTab 1 (first tab) logs the male click event, and any other value logs the female
        // one.
        if (selectedTab == 1) {
            StatisticsReporter.logEventWithParams("pro_b_male_god_invite_click", map)
        } else {
            StatisticsReporter.logEventWithParams("pro_b_female_god_invite_click", map)
        }
        dismiss()
    }
}
