/*
 * Shows a list of rooms in a RecyclerView and picks one of three row layouts for each room.
 * getItemViewType sorts a room into a recruit row, a mic row (its mic_user has a user_id) or a
 * cover row, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it with
 * Glide images, visibility switches and a click handler. Each click handler checks the current
 * user's role code, then starts a room activity with a Bundle holding room_id, IS_HOST and
 * audience_from. Every callback reads the same rooms list, which only setRooms replaces, followed
 * by a full refresh.
 */
package com.lannevel.poros.pro.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.game.ActivityLauncher
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.channel.RoomKind
import com.lannevel.poros.pro.entity.CoupleRoomListInfo
import com.lannevel.poros.pro.utils.UserManager

/**
 * 组队房间列表
 */
class CoupleRoomAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set in the init block at the bottom of the class; Kotlin runs initializers in declaration
     * order, so it is ready before RecyclerView calls any callback.
     */
    private val layoutInflater: LayoutInflater?
    private var rooms: ArrayList<CoupleRoomListInfo.CoupleRoomInfo>? = ArrayList()
    /**
     * 房间封面 item
     */
    private val ROOM_COVER_TYPE = 0
    /**
     * 上麦成员 item
     */
    private val MIC_TYPE = 1
    /**
     * 招募房间 item
     */
    private val EMPTY_TYPE = 2
    /**
     * Same image for placeholder and error, and a circular crop; the mic and cover rows use these
     * options, while the recruit row calls circleCrop() on its own with no placeholder.
     */
    val requestOptions: RequestOptions? = RequestOptions().placeholder(R.mipmap.loading_default_img_square)
            .error(R.mipmap.loading_default_img_square)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))


    /**
     * Copies the given elements into the adapter's own list, so later edits to the caller's list
     * are not seen; a null argument keeps the current rooms but still triggers a refresh, while an
     * empty list clears the rows.
     */
    fun setRooms(rooms: List<CoupleRoomListInfo.CoupleRoomInfo>?) {
        if (rooms != null) {
            this.rooms?.clear()
            this.rooms?.addAll(rooms)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        // Any viewType other than MIC_TYPE or EMPTY_TYPE, including ROOM_COVER_TYPE, gets the
        // cover layout.
        when (viewType) {
            MIC_TYPE -> {
                viewHolder = MicViewHolder(layoutInflater?.inflate(R.layout.couple_room_item, parent, false))
            }
            EMPTY_TYPE -> {
                viewHolder = RecruitViewHolder(layoutInflater?.inflate(R.layout.couple_room_recruit_item, parent, false))
            }
            else -> viewHolder = RoomCoverViewHolder(layoutInflater?.inflate(R.layout.couple_room_cover_item, parent, false))
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position comes from getItemCount, so it indexes the same list that getItemViewType
        // read.
        val coupleRoomInfo = if (rooms == null) null else rooms!![position]
        if (holder is MicViewHolder) {
            val micUser = coupleRoomInfo?.mic_user
            // In the mic row the cover view shows the mic user's avatar rather than the room
            // cover; the non-null assertion requires the layout to contain R.id.cover.
            Glide.with(context).load(micUser?.avatar_url).apply(requestOptions!!).into(holder.micAvatar!!)
            // If the room info is null the comparison is false, so the else branch (status icon
            // shown, info layout and wave hidden) is taken.
            if (coupleRoomInfo?.voice_chatting==0) {
                holder.micStatusIcon?.visibility = ImageView.GONE
                holder.micInfoLayout?.visibility = LinearLayout.VISIBLE
                holder.voiceWave?.visibility = View.VISIBLE
            } else {
                holder.micStatusIcon?.visibility = ImageView.VISIBLE
                holder.micInfoLayout?.visibility = LinearLayout.GONE
                holder.voiceWave?.visibility = View.GONE
            }
            holder.micNickName?.text = micUser?.nick_name
            holder.micAge?.text = micUser?.age + ""
            holder.micWzryInfo?.text = micUser?.wzry_info_str

            val anchor = coupleRoomInfo?.anchor
            holder.anchorNickName?.text = anchor?.nick_name
            if (holder.anchorAvatar != null) {
                Glide.with(context).load(anchor?.avatar_url).apply(requestOptions!!).into(holder.anchorAvatar!!)
            }
            // The lambda captures this binding's room, and rebinding a recycled holder replaces
            // the listener, so a click always goes to the room currently shown.
            holder.rootView?.setOnClickListener(View.OnClickListener { onSelfEnterClick(coupleRoomInfo,this@CoupleRoomAdapter,it) })

            //显示房间类型
            if (coupleRoomInfo != null && holder.micMuteIcon != null) {
                // The mute icon shows only for ROOM_VOICE_FIVE rooms; when the room or the icon is
                // null, the visibility keeps whatever an earlier binding of this holder set.
                if (RoomKind.ROOM_VOICE_FIVE == coupleRoomInfo.room_type) {
                    holder.micMuteIcon?.visibility = ImageView.VISIBLE
                } else {
                    holder.micMuteIcon?.visibility = ImageView.GONE
                }
            }
        }


        if (holder is RoomCoverViewHolder) {

            // The cover row puts room_cover, not a user avatar, into the same R.id.cover view,
            // with the same circular options.
            Glide.with(context).load(coupleRoomInfo?.room_cover).apply(requestOptions!!).into(holder.micAvatar!!)
           if (coupleRoomInfo?.voice_chatting==0) {
                holder.micStatusIcon?.visibility = ImageView.GONE
               holder.micInfoLayout?.visibility = LinearLayout.VISIBLE
                holder.voiceWave?.visibility = View.VISIBLE
            } else {
                holder.micStatusIcon?.visibility = ImageView.VISIBLE
               holder.micInfoLayout?.visibility = LinearLayout.GONE
                holder.voiceWave?.visibility = View.GONE
            }
            val anchor = coupleRoomInfo?.anchor
            holder.anchorNickName?.text = anchor?.nick_name
            if (holder.anchorAvatar != null) {
                Glide.with(context).load(anchor?.avatar_url).apply(requestOptions!!).into(holder.anchorAvatar!!)
            }
            // Cover rows go through onCoverEnterClick, which behaves the same as onSelfEnterClick,
            // including audience_from "self_into".
            holder.rootView?.setOnClickListener(View.OnClickListener { onCoverEnterClick(coupleRoomInfo,this@CoupleRoomAdapter,it) })

            //显示房间类型
            if (coupleRoomInfo != null && holder.micMuteIcon != null) {
                if (RoomKind.ROOM_VOICE_FIVE == coupleRoomInfo.room_type) {
                    holder.micMuteIcon?.visibility = ImageView.VISIBLE
                } else {
                    holder.micMuteIcon?.visibility = ImageView.GONE
                }
            }
        }

        if (holder is RecruitViewHolder) {
            val anchor = coupleRoomInfo?.anchor
            holder.anchorNickName?.text = anchor?.nick_name
            if (holder.anchorAvatar != null) {
                // Recruit rows call circleCrop() straight on the request instead of applying
                // requestOptions.
                Glide.with(context).load(anchor?.avatar_url).circleCrop().into(holder.anchorAvatar!!)
            }

            // The recruit flag, cover and empty icon are set visible on every bind, so a recycled
            // recruit holder never keeps a hidden state.
            holder.recruitIcon?.setImageResource(R.drawable.liveroom_recruit_flag)

            holder.roomCover?.visibility = ImageView.VISIBLE
            if (holder.roomCover != null) {
                Glide.with(context).load(coupleRoomInfo?.room_cover).circleCrop().into(holder.roomCover!!)
            }

            holder.emptyIcon?.visibility = ImageView.VISIBLE

            // Recruit rows use onVoiceListEnterClick, which tags the entry source as "voice_list".
            holder.rootView?.setOnClickListener(View.OnClickListener { onVoiceListEnterClick(coupleRoomInfo,this@CoupleRoomAdapter,it) })
        }

    }


    /**
     * A user whose role code is 300 gets a toast and nothing is launched; with no user info the
     * check passes and entry goes on.
     */
    private fun onSelfEnterClick(coupleRoomInfo: CoupleRoomListInfo.CoupleRoomInfo?, adapter: CoupleRoomAdapter, view: View) {
        if(UserManager.getInstance().getUserInfo()!=null && UserManager.getInstance().getUserInfo().getUser_role().getCode() == 300){
            ToastUtils.showShort("没有权限进入直播间")
            return
        }
        val bundle = Bundle()
        bundle.putString("room_id", coupleRoomInfo?.room_id)
        bundle.putBoolean("IS_HOST", false)
        bundle.putString("audience_from","self_into")
        // A null room launches nothing; ROOM_VOICE_FIVE opens the five-seat activity and logs
        // "five", and every other type opens the regular voice chat and logs "three".
        if (coupleRoomInfo != null) {
            if (RoomKind.ROOM_VOICE_FIVE == coupleRoomInfo.room_type) {
                ActivityLauncher.startRoomVoiceChatFive(adapter.context, bundle)
                EventTracker.trackVoiceRoomEnter("five")
            } else {
                ActivityLauncher.startRoomVoiceChat(adapter.context, bundle)
                EventTracker.trackVoiceRoomEnter("three")
            }
        }
    }

    private fun onCoverEnterClick(coupleRoomInfo: CoupleRoomListInfo.CoupleRoomInfo?, adapter: CoupleRoomAdapter, view: View) {
        if(UserManager.getInstance().getUserInfo()!=null && UserManager.getInstance().getUserInfo().getUser_role().getCode() == 300){
            ToastUtils.showShort("没有权限进入直播间")
            return
        }
        val bundle = Bundle()
        bundle.putString("room_id", coupleRoomInfo?.room_id)
        bundle.putBoolean("IS_HOST", false)
        bundle.putString("audience_from","self_into")
        if (coupleRoomInfo != null) {
            if (RoomKind.ROOM_VOICE_FIVE == coupleRoomInfo.room_type) {
                ActivityLauncher.startRoomVoiceChatFive(adapter.context, bundle)
                EventTracker.trackVoiceRoomEnter("five")
            } else {
                ActivityLauncher.startRoomVoiceChat(adapter.context, bundle)
                EventTracker.trackVoiceRoomEnter("three")
            }
        }
    }

    /**
     * Unlike the other two handlers, this one ignores room_type, logs no event and launches even
     * when the room is null, in which case room_id is put as null.
     */
    private fun onVoiceListEnterClick(coupleRoomInfo: CoupleRoomListInfo.CoupleRoomInfo?, adapter: CoupleRoomAdapter, view: View) {
        if(UserManager.getInstance().getUserInfo()!=null && UserManager.getInstance().getUserInfo().getUser_role().getCode() == 300){
            ToastUtils.showShort("没有权限进入直播间")
            return
        }
        val bundle = Bundle()
        bundle.putString("room_id", coupleRoomInfo?.room_id)
        bundle.putBoolean("IS_HOST", false)
        bundle.putString("audience_from","voice_list")
        ActivityLauncher.startRoomVoiceChat(adapter.context, bundle)
    }

    /**
     * The list is created non-null and never set to null here, so the count is the number of rooms
     * last passed to setRooms.
     */
    override fun getItemCount(): Int {
        return if (rooms == null) 0 else rooms!!.size
    }

    /**
     * Example: a room of type ROOM_RECRUIT gives 2; any other room whose mic_user has a non-null
     * user_id gives 1; a room with no mic_user, or one whose mic_user has a null user_id, gives 0
     * and a cover row.
     */
    override fun getItemViewType(position: Int): Int {
        val coupleRoomInfo = if (rooms == null) null else rooms!![position]
        var type = ROOM_COVER_TYPE
        // The type is compared with ===, by reference, against RoomKind.ROOM_RECRUIT, and this
        // test comes before the mic check, so a recruit room is never shown as a mic row.
        if (coupleRoomInfo?.room_type === RoomKind.ROOM_RECRUIT) {
            type = EMPTY_TYPE
        } else {
            val micId = if (coupleRoomInfo == null || coupleRoomInfo.mic_user == null) null else coupleRoomInfo.mic_user!!.user_id
            if (micId != null) {
                type = MIC_TYPE
            }
        }
        return type
    }

    /**
     * Holds the views of couple_room_item looked up by id; a missing id leaves its field null and
     * the bind code skips it through safe calls, except micAvatar, which is asserted non-null.
     */
    class MicViewHolder : RecyclerView.ViewHolder {
        val rootView: View?
        val micAvatar: ImageView?
        val micStatusIcon: ImageView?
        val micInfoLayout: LinearLayout?
        val micNickName: TextView?
        val micAge: TextView?
        val micWzryInfo: TextView?
        val anchorAvatar: ImageView?
        val anchorNickName: TextView?
        val voiceWave: LottieAnimationView?
        val micMuteIcon: ImageView?


        constructor(itemView: View?) : super(itemView!!) {
            // The whole row becomes the click target that onBindViewHolder sets up.
            rootView = itemView
            micAvatar = itemView?.findViewById(R.id.cover)
            micStatusIcon = itemView?.findViewById(R.id.mic_status_icon)
            micInfoLayout = itemView?.findViewById(R.id.mic_info_layout)
            micNickName = itemView?.findViewById(R.id.nick_name)
            micAge = itemView?.findViewById(R.id.age)
            micWzryInfo = itemView?.findViewById(R.id.wzry_info)

            anchorAvatar = itemView?.findViewById(R.id.avatar)
            anchorNickName = itemView?.findViewById(R.id.user_nickname)

            voiceWave = itemView?.findViewById(R.id.voice_wave)
            micMuteIcon = itemView?.findViewById(R.id.mic_mute)
        }

    }

    /**
     * Uses the same view ids as the mic layout minus the nickname, age and info text, so the cover
     * branch of onBindViewHolder can mirror the mic branch.
     */
    class RoomCoverViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {

        val rootView: View?
        val micAvatar: ImageView?
        val micStatusIcon: ImageView?
        val micInfoLayout: LinearLayout?
        val anchorAvatar: ImageView?
        val anchorNickName: TextView?
        val voiceWave: LottieAnimationView?
        val micMuteIcon: ImageView?

        init {
            rootView = itemView
            micAvatar = itemView?.findViewById(R.id.cover)
            micStatusIcon = itemView?.findViewById(R.id.mic_status_icon)
            micInfoLayout = itemView?.findViewById(R.id.mic_info_layout)

            anchorAvatar = itemView?.findViewById(R.id.avatar)
            anchorNickName = itemView?.findViewById(R.id.user_nickname)

            voiceWave = itemView?.findViewById(R.id.voice_wave)
            micMuteIcon = itemView?.findViewById(R.id.mic_mute)
        }
    }

    /**
     * Holds the views of couple_room_recruit_item; none of them are asserted, so a layout without
     * one of these ids just leaves that view unset.
     */
    class RecruitViewHolder : RecyclerView.ViewHolder {
        val rootView: View?
        val anchorAvatar: ImageView?
        val roomCover: ImageView?
        val anchorNickName: TextView?
        val recruitIcon: ImageView?
        val emptyIcon: ImageView?


        constructor(itemView: View?) : super(itemView!!) {
            rootView = itemView
            anchorAvatar = itemView?.findViewById(R.id.avatar)
            anchorNickName = itemView?.findViewById(R.id.user_nickname)
            roomCover = itemView?.findViewById(R.id.room_cover)
            recruitIcon = itemView?.findViewById(R.id.recruit_icon)
            emptyIcon = itemView?.findViewById(R.id.empty_icon)
        }
    }

    /**
     * Sends the voice room entry event through StatisticsReporter with the room size label under
     * "voice_room_type"; it is called only from onSelfEnterClick and onCoverEnterClick.
     */
    object EventTracker {
        /**
         * 进入声音聊天室
         *
         * @param voiceRoomType 声音聊天室类型（three：三人房 five：五人房）
         */
        fun trackVoiceRoomEnter(voiceRoomType: String?) {
            // A null label is put into the map as it is, not left out.
            val param: MutableMap<String, String?> = HashMap()
            param["voice_room_type"] = voiceRoomType
            StatisticsReporter.logEventWithParams("pro_b_enter_voice_room", param)
        }

    }


    /**
     * Runs after the property initializers above it, and the inflater is taken from the context
     * passed to the constructor.
     */
    init {
        layoutInflater = LayoutInflater.from(context)
    }
}
