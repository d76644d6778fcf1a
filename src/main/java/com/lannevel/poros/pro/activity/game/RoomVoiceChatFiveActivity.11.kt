package com.lannevel.poros.pro.activity.game

import com.lannevel.base.utils.LogUtils
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.PorosBaseActivity
import com.lannevel.poros.pro.h.duration.DurationDialog
import com.netease.neliveplayer.sdk.NELivePlayer
import com.netease.nim.uikit.business.chatroom.OnFetchHistoryListener
import com.netease.nim.uikit.business.session.module.LiveModuleProxy
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import java.util.HashMap
import org.json.JSONObject

class RoomVoiceChatFiveActivity : PorosBaseActivity(), OnFetchHistoryListener, LiveModuleProxy, DurationDialog.OnDurationSelectedListener {

    override fun uploadTrace(text: String) {}

    override fun onUpdatePacketStatus() {}

    override fun onVoiceChannelForceChange(mcc: Int) {}

    override fun onSwitchDanmu(flag: Boolean) {}

    override fun onMessageRecall(recall_message_id: String) {}

    override fun onMuteClick(isMuteAll: Boolean) {}


    fun clearRoomState(roomId: String?) {
    }

    private var layoutType = 2


    inner class RecruitTracker {
        fun trackEnterRecruitRoom(recruitRoomId: String) {
            HashMap<String, String>().apply {
                put("recruit_room_id", recruitRoomId)
                put("recruit_room_type", "voice")
            }.also {
                StatisticsReporter.logEventWithParams("pro_b_enter_recruit_room", it)
            }
        }

        /**
         * The extras map is passed through unchanged and may be null. The other pass-through
         * trackers below work the same way.
         */
        fun trackGoGangUpClick(extras: HashMap<String, String>?) {
            StatisticsReporter.logEventWithParams("pro_b_voice_go_gang_up_button_click", extras)
        }

        /**
         * Logs the same event as trackEnterRecruitRoom but adds the master id. Null ids are kept
         * as null values in the map.
         */
        fun trackEnterRecruitRoomWithMaster(recruitMasterId: String?, recruitRoomId: String?) {
            HashMap<String, String?>().apply {
                put("recruit_master_id", recruitMasterId)
                put("recruit_room_id", recruitRoomId)
                put("recruit_room_type", "voice")
            }.also {
                StatisticsReporter.logEventWithParams("pro_b_enter_recruit_room", it)
            }
        }

        fun trackReconfirmClick(enterChannel: String?, masterId: String?, roomId: String?) {
            val params = kotlin.collections.HashMap<String, String?>()
            params["enter_channel"] = enterChannel
            params["recruit_master_id"] = masterId
            params["recruit_room_id"] = roomId
            params["recruit_room_type"] = "video"
            StatisticsReporter.logEventWithParams("pro_b_reconfirm_button_click", params)
        }

        fun trackStopGangUpClick(extras: HashMap<String, String>?) {
            StatisticsReporter.logEventWithParams("pro_b_voice_stop_gang_up_button_click", extras)
        }

        fun trackChangeGuestClick(recruitRoomId: String) {
            val params = HashMap<String, String>()
            params["recruit_room_id"] = recruitRoomId
            params["recruit_room_type"] = "voice"
            StatisticsReporter.logEventWithParams("pro_b_change_guest_button_click", params)
        }

        fun trackVoiceOnMicSuccess(extras: HashMap<String, String>?) {
            StatisticsReporter.logEventWithParams("pro_b_voice_on_mic_success", extras)
        }

        fun trackGoRandomMicClick(extras: HashMap<String, String>?) {
            StatisticsReporter.logEventWithParams("pro_b_voice_go_random_mic_button_click", extras)
        }

        fun trackVoiceOneInviteClick(extras: HashMap<String, String>?) {
            StatisticsReporter.logEventWithParams("pro_b_vpice_one_invite_button_click", extras)
        }
    }


    override fun onTextSend(text: String) {}

    override fun onTextMessageAdd(text: ChatRoomMessage) {}


    // Reads the per-user volumes ("regions") from synced stream content.
    private inner class SyncContentListener : NELivePlayer.OnCurrentSyncContentListener {

        override fun onCurrentSyncContent(syncContent: List<String>?) {
            LogUtils.log("拉流音频回掉成员")
            // A null list is skipped. Otherwise each entry is parsed on its own, so every entry
            // applies one separate map.
            syncContent?.forEach {
                LogUtils.log(it)
                parseVoiceVolume(it)
            }
        }

        private fun parseVoiceVolume(json: String) {
            // Throws JSONException if the entry is not a JSON object or has no "regions" array,
            // and also if any region lacks "uid" or an integer "volume". Nothing here catches it.
            JSONObject(json).getJSONArray("regions").let {
                // Keyed by uid, so a uid that repeats within one entry keeps only its last volume.
                val hostMap = HashMap<String, Int>().apply {
                    for (i in 0 until it.length()) {
                        val jsonObject = it.getJSONObject(i)
                        put(jsonObject.getString("uid"), jsonObject.getInt("volume"))
                    }
                }
                // An empty "regions" array still reaches here, as an empty map.
                applyHostMap(hostMap)
            }
        }
    }
}
