/*
 * Declares the client's HTTP endpoints as a Retrofit service interface: Retrofit builds a proxy
 * from it, and each method call only creates an unexecuted Call that the caller must execute or
 * enqueue. Most methods POST a caller-built RequestBody to a path that Retrofit resolves against
 * the configured base URL. Methods whose annotation holds a full URL send the same kind of request
 * to that address instead. Every method returns Call<ResponseBody>, so status checks, parsing and
 * closing the response fall to the caller. The interface has no fields, so its methods share no
 * state and impose no call order among themselves.
 */
package com.lannevel.poros.pro.utils.network;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Methods have no bodies; Retrofit reads each method's annotations lazily on its first invocation
 * unless eager validation is enabled, so a malformed path or parameter annotation only surfaces as
 * an IllegalArgumentException when that method is first called, not when the proxy is created.
 */
public interface ApiService {

    /**
     * The relative path has no leading slash, so it is appended to the base URL's own path rather
     * than replacing it; Retrofit refuses a base URL whose path does not end in a slash, which
     * keeps that resolution predictable. A RequestBody parameter skips any converter and is
     * written as-is, with its own media type.
     */
    @POST("user/logout")
    Call<ResponseBody> logout(@Body RequestBody requestBody);

    // 版本更新
    @GET("http://conf.example/appversion/app_update")
    Call<ResponseBody> checkVersion(@Query("app_name") String string);

    /**
     * Because the return type is the raw ResponseBody, a 2xx reply leaves the stream in
     * response.body(), while any other status gives a null body() and puts the payload in
     * errorBody(); whichever one is read must be closed, or the pooled connection stays held.
     */
    @POST("user/info")
    Call<ResponseBody> getUserInfo(@Body RequestBody requestBody);

    @POST("user/my_apprentice")
    Call<ResponseBody> handleApprenticeAction(@Body RequestBody requestBody);

    @POST("user/get_leader_list")
    Call<ResponseBody> getLeaderList(@Body RequestBody requestBody);

    @POST("user/online_user_list")
    Call<ResponseBody> getOnlineUserList(@Body RequestBody requestBody);

    /**
     * The version segment is part of the literal path string, so moving this call to another
     * revision means editing the annotation; no parameter substitutes it at call time.
     */
    @POST("user/user_group_list/v2")
    Call<ResponseBody> getGroupList(@Body RequestBody requestBody);

    @POST("user/user_group_info/v2")
    Call<ResponseBody> getUnionGroup(@Body RequestBody requestBody);

    /**
     * The server gets only what the caller's RequestBody holds, so the content type and JSON or
     * form layout are set where that body is built, not here.
     */
    @POST("user/photos")
    Call<ResponseBody> getUserPhotos(@Body RequestBody requestBody);

    @POST("user/group_unread_messages")
    Call<ResponseBody> getUnreadGroupMessage(@Body RequestBody requestBody);

    /**
     * A removal goes through the same plain POST shape as a read; nothing in the method
     * distinguishes an idempotent query from a state-changing request, so retry decisions belong
     * to the caller.
     */
    @POST("user/remove_friend")
    Call<ResponseBody> removeFriend(@Body RequestBody requestBody);

    @POST("user/other_leader/info")
    Call<ResponseBody> getLeaderDetail(@Body RequestBody requestBody);

    @POST("user/get_config")
    Call<ResponseBody> getGlobalConfig(@Body RequestBody requestBody);

    @POST("group/search_group")
    Call<ResponseBody> searchGroup(@Body RequestBody requestBody);

    @POST("group/hot_list_v2")
    Call<ResponseBody> getHotGroups(@Body RequestBody requestBody);

    @POST("group/group_member_list")
    Call<ResponseBody> getGroupMembers(@Body RequestBody requestBody);

    /**
     * The group_role calls in this interface spread over separate paths for reading roles, listing
     * users by role, creating, updating, deleting, assigning and resetting defaults, and each one
     * is an independent request with no shared session.
     */
    @POST("group_role/get_group_roles")
    Call<ResponseBody> getManageRoleInfo(@Body RequestBody requestBody);

    @POST("group_role/get_users_by_role_id")
    Call<ResponseBody> getRoleMembers(@Body RequestBody requestBody);

    @POST("p2p_message/get_msg_session_list_v3")
    Call<ResponseBody> getFriendMessageList(@Body RequestBody requestBody);

    /**
     * Pairs with unlockSeat, which posts to together_room/cancel_lock_mic; the two are separate
     * requests, so the seat state between them is whatever the server last accepted.
     */
    @POST("together_room/lock_mic")
    Call<ResponseBody> lockSeat(@Body RequestBody requestBody);

    /**
     * The mute switch is sent as the caller's body; which state is requested depends entirely on
     * the fields the caller puts in it.
     */
    @POST("together_room/switch_mic")
    Call<ResponseBody> setMicMute(@Body RequestBody requestBody);

    @POST("live_logic/set_mic_channel_conf")
    Call<ResponseBody> reportChannelId(@Body RequestBody requestBody);

    @POST("notifications/get_group_notification_list")
    Call<ResponseBody> getNotificationList(@Body RequestBody requestBody);

    /**
     * Paging or range fields, if any, travel inside the RequestBody, because the method takes no
     * query parameters of its own.
     */
    @POST("chat_room/get_history_messages")
    Call<ResponseBody> getHistoryMessages(@Body RequestBody requestBody);

    @POST("chat_room/check_room_online")
    Call<ResponseBody> checkChatRoomOnline(@Body RequestBody requestBody);

    @POST("group_role/create_role")
    Call<ResponseBody> saveRoles(@Body RequestBody requestBody);

    @POST("group_role/edit_group_default_role")
    Call<ResponseBody> editGroupDefaultRole(@Body RequestBody requestBody);

    @POST("group/sort_group_channel")
    Call<ResponseBody> sortChannels(@Body RequestBody requestBody);

    @POST("notifications/get_group_newest_notification")
    Call<ResponseBody> getGroupNotification(@Body RequestBody requestBody);

    @POST("together_room/open_grab_mic")
    Call<ResponseBody> openTogetherGrabMic(@Body RequestBody requestBody);

    /**
     * Reverses lockSeat through a different leaf path under the same together_room prefix.
     */
    @POST("together_room/cancel_lock_mic")
    Call<ResponseBody> unlockSeat(@Body RequestBody requestBody);

    @POST("together_room/quit_room")
    Call<ResponseBody> quitRoom(@Body RequestBody requestBody);

    @POST("group/get_guild_users")
    Call<ResponseBody> getGuildUsers(@Body RequestBody requestBody);

    @POST("user/bind_alipay")
    Call<ResponseBody> bindAlipay(@Body RequestBody requestBody);

    /**
     * Requesting the code and checking it are two calls: verifySmsCode posts to user/bind_phone,
     * and the caller must carry any identifier between the two bodies itself.
     */
    @POST("user/get_sms_code")
    Call<ResponseBody> sendSmsCode(@Body RequestBody requestBody);

    @POST("user/bind_wechat")
    Call<ResponseBody> bindWechat(@Body RequestBody requestBody);

    @POST("group/get_guild_master_detail")
    Call<ResponseBody> getGuildMasterDetail(@Body RequestBody requestBody);

    /**
     * Resolves to group_role/get_user_role_in_group, while loadUserRole further down posts to
     * group_role/query_user_role; the similar names map to two distinct routes.
     */
    @POST("group_role/get_user_role_in_group")
    Call<ResponseBody> getUserRole(@Body RequestBody requestBody);

    @POST("group/leave_group")
    Call<ResponseBody> exitGroup(@Body RequestBody requestBody);

    @POST("together_room/cancel_wait_mic")
    Call<ResponseBody> cancelTogetherWaitMic(@Body RequestBody requestBody);

    @POST("chat_room/report_chat_room")
    Call<ResponseBody> reportRoom(@Body RequestBody requestBody);

    @POST("user/upload_image")
    Call<ResponseBody> uploadImage(@Body MultipartBody multipartBody);

    @POST("live_logic/set_team_deep_link")
    Call<ResponseBody> uploadTeamDeepLink(@Body RequestBody requestBody);

    /**
     * Posts under user/, while quitRoom above posts under together_room/; leaving a room is
     * therefore split across separate routes chosen by the caller.
     */
    @POST("user/leave_room")
    Call<ResponseBody> leaveUserRoom(@Body RequestBody requestBody);

    @POST("together_room/invite_on_mic")
    Call<ResponseBody> togetherRoomInviteOnMic(@Body RequestBody requestBody);

    @POST("user/add_friend")
    Call<ResponseBody> addFriend(@Body RequestBody requestBody);

    @POST("together_room/kickout_mic")
    Call<ResponseBody> kickOutTogetherMic(@Body RequestBody requestBody);

    /**
     * Same group_role prefix as getUserRole, different leaf, so the two return whatever their
     * separate routes produce.
     */
    @POST("group_role/query_user_role")
    Call<ResponseBody> loadUserRole(@Body RequestBody requestBody);

    @POST("together_room/confirm_on_mic")
    Call<ResponseBody> confirmApply(@Body RequestBody requestBody);

    @POST("together_room/quit_on_mic")
    Call<ResponseBody> leaveSeat(@Body RequestBody requestBody);

    @POST("group_role/reset_default_role")
    Call<ResponseBody> resetDefaultGroupRole(@Body RequestBody requestBody);

    @POST("together_room/grab_mic")
    Call<ResponseBody> grabTogetherMic(@Body RequestBody requestBody);

    @POST("together_room/close_grab_mic")
    Call<ResponseBody> closeTogetherGrabMic(@Body RequestBody requestBody);

    @POST("together_room/agree_on_mic")
    Call<ResponseBody> togetherRoomAgreeOnMic(@Body RequestBody requestBody);

    @POST("together_room/open")
    Call<ResponseBody> openTogetherRoom(@Body RequestBody requestBody);

    @POST("group/search_user_in_group")
    Call<ResponseBody> searchGroupMembersByNickName(@Body RequestBody requestBody);

    @POST("group_role/assign_role")
    Call<ResponseBody> assignRole(@Body RequestBody requestBody);

    @POST("group_role/update_role")
    Call<ResponseBody> saveRoleSettings(@Body RequestBody requestBody);

    @POST("group/update_info")
    Call<ResponseBody> updateGroupInfo(@Body RequestBody requestBody);

    @POST("group_role/delete_role")
    Call<ResponseBody> deleteRole(@Body RequestBody requestBody);

    @POST("group/transfer_group_master")
    Call<ResponseBody> transferGroupMaster(@Body RequestBody requestBody);

    @POST("user/wechat_login")
    Call<ResponseBody> loginByCode(@Body RequestBody requestBody);

    @POST("user/qq_login")
    Call<ResponseBody> loginByWechat(@Body RequestBody requestBody);

    /**
     * Deleting a group and leaving it (exitGroup, group/leave_group) are separate routes; the
     * caller picks one, and this interface does nothing to stop both being sent.
     */
    @POST("group/delete")
    Call<ResponseBody> disbandGroup(@Body RequestBody requestBody);

    @POST("together_room/wait_mic")
    Call<ResponseBody> queueForMic(@Body RequestBody requestBody);

    @POST("together_room/close")
    Call<ResponseBody> endRoom(@Body RequestBody requestBody);

    /**
     * Each Call instance runs once: executing or enqueuing it a second time throws
     * IllegalStateException, so a refresh or retry needs call.clone() or a fresh call to this
     * method.
     */
    @POST("together_room/info")
    Call<ResponseBody> loadMicUsers(@Body RequestBody requestBody);

    @POST("together_room/game_zone")
    Call<ResponseBody> getTogetherGameZone(@Body RequestBody requestBody);

    @POST("together_room/create_team_room")
    Call<ResponseBody> createTeamRoom(@Body RequestBody requestBody);

    @POST("notifications/send_notifications")
    Call<ResponseBody> publishNotification(@Body RequestBody requestBody);

    @POST("notifications/mark_read")
    Call<ResponseBody> readNotification(@Body RequestBody requestBody);

    @POST("group/delete_channel")
    Call<ResponseBody> deleteGroupChannel(@Body RequestBody requestBody);

    @POST("group/create_channel")
    Call<ResponseBody> createChannel(@Body RequestBody requestBody);

    @POST("group/create")
    Call<ResponseBody> createGroup(@Body RequestBody requestBody);

    @POST("group/guild_list")
    Call<ResponseBody> getGuildList(@Body RequestBody requestBody);

    @POST("group/join")
    Call<ResponseBody> joinGroup(@Body RequestBody requestBody);

    @POST("group/info")
    Call<ResponseBody> getGroupInfo(@Body RequestBody requestBody);

    @POST("user/get_friend_list")
    Call<ResponseBody> getContactList(@Body RequestBody requestBody);

    @POST("user/report_user")
    Call<ResponseBody> reportUser(@Body RequestBody requestBody);

    /**
     * The ban_user leaf also appears under together_room (banTogetherRoomUser) and as
     * group/ban_member; the prefix alone decides which route handles the ban.
     */
    @POST("chat_room/ban_user")
    Call<ResponseBody> banUser(@Body RequestBody requestBody);

    @POST("chat_room/check_user_online")
    Call<ResponseBody> checkUserOnline(@Body RequestBody requestBody);

    @POST("chat_room/set_invite_newbie")
    Call<ResponseBody> sendInvite(@Body RequestBody requestBody);

    @POST("chat_room/update_info")
    Call<ResponseBody> updateRoomCover(@Body RequestBody requestBody);

    @POST("live_logic/get_channel_list_v2")
    Call<ResponseBody> getLiveChannels(@Body RequestBody requestBody);

    @POST("user/check_bind_master")
    Call<ResponseBody> applyApprentice(@Body RequestBody requestBody);

    /**
     * Second half of the SMS flow begun by sendSmsCode; the code and number travel in the caller's
     * body.
     */
    @POST("user/bind_phone")
    Call<ResponseBody> verifySmsCode(@Body RequestBody requestBody);

    @POST("chat_room/check_user_banned")
    Call<ResponseBody> getBannedUser(@Body RequestBody requestBody);

    /**
     * The users/ and user/ prefixes are distinct routes on the server, so copying one of these
     * declarations for a new endpoint must keep the exact prefix or the request reaches a
     * different path.
     */
    @POST("users/user/send_voice_msg")
    Call<ResponseBody> sendUserVoiceMsg(@Body RequestBody requestBody);

    @POST("user/get_account_balance")
    Call<ResponseBody> getAccountBalance(@Body RequestBody requestBody);

    @POST("user/get_voice_permission_prize")
    Call<ResponseBody> getVoicePermissionPrize(@Body RequestBody requestBody);

    @POST("users/gift/rank_list")
    Call<ResponseBody> getGiftRank(@Body RequestBody requestBody);

    @POST("team_room/get_p2p_invite_rule")
    Call<ResponseBody> getP2pInviteInfo(@Body RequestBody requestBody);

    @POST("together_room/refuse_team_invite")
    Call<ResponseBody> rejectTeamInvite(@Body RequestBody requestBody);

    @POST("chat_room/refresh_live_room_seats")
    Call<ResponseBody> refreshLiveRoomSeats(@Body RequestBody requestBody);

    @POST("chat_room/get_live_room_on_mic_and_wait")
    Call<ResponseBody> getLiveRoomSeats(@Body RequestBody requestBody);

    /**
     * Sent as a prebuilt MultipartBody like uploadImage; the log contents and any extra fields
     * must be parts of that body, since no other parameter exists.
     */
    @POST("live_monitor/upload_log")
    Call<ResponseBody> uploadErrorLog(@Body MultipartBody multipartBody);

    @POST("chat_room/recall_message")
    Call<ResponseBody> recallMessage(@Body RequestBody requestBody);

    @POST("user/rcv_red_packet")
    Call<ResponseBody> openPacket(@Body RequestBody requestBody);

    @POST("user/red_packet_detail")
    Call<ResponseBody> getRedPacketDetail(@Body RequestBody requestBody);

    @POST("user/welcome_newbie")
    Call<ResponseBody> welcomeNewbie(@Body RequestBody requestBody);

    @POST("together_room/ban_user")
    Call<ResponseBody> banTogetherRoomUser(@Body RequestBody requestBody);

    @POST("chat_room/together_room_ban_user_speak")
    Call<ResponseBody> muteUser(@Body RequestBody requestBody);

    /**
     * A full https URL in the annotation makes Retrofit ignore the base URL for this method; the
     * same OkHttp client, and any interceptors on it, still handles the request. getTeamInfo and
     * updateTeamInfo below keep relative team_room paths, so the host a team call reaches depends
     * on how its own annotation is written.
     */
    @POST("https://api.example/service/team_room/join_team")
    Call<ResponseBody> joinTeam(@Body RequestBody requestBody);

    @POST("https://api.example/service/team_room/quit_team")
    Call<ResponseBody> quitTeam(@Body RequestBody requestBody);

    @POST("https://api.example/service/team_room/create_team")
    Call<ResponseBody> createTeam(@Body RequestBody requestBody);

    @POST("https://api.example/service/team_room/join_cp_team")
    Call<ResponseBody> joinCpTeam(@Body RequestBody requestBody);

    /**
     * Relative, unlike joinTeam, quitTeam, createTeam and closeTeam around it, so this one follows
     * the base URL.
     */
    @POST("team_room/get_team_info")
    Call<ResponseBody> getTeamInfo(@Body RequestBody requestBody);

    @POST("https://api.example/service/team_room/close_team")
    Call<ResponseBody> closeTeam(@Body RequestBody requestBody);

    @POST("team_room/update_team_info")
    Call<ResponseBody> updateTeamInfo(@Body RequestBody requestBody);

    @POST("team_room/get_team_list")
    Call<ResponseBody> getTeamList(@Body RequestBody requestBody);

    @POST("https://api.example/service/team_room/kick_out_team_user")
    Call<ResponseBody> kickOutTeamUser(@Body RequestBody requestBody);

    @POST("team_room/get_leader_wait_status")
    Call<ResponseBody> getWaitStatus(@Body RequestBody requestBody);

    /**
     * Start and stop of order receiving are two separate routes (start_rcv_order here,
     * stop_rcv_order in leaderOff); getOrder reads the state under a third path.
     */
    @POST("team_room/newbie_leader/start_rcv_order")
    Call<ResponseBody> leaderOn(@Body RequestBody requestBody);

    @POST("team_room/newbie_leader/stop_rcv_order")
    Call<ResponseBody> leaderOff(@Body RequestBody requestBody);

    @POST("team_room/newbie_leader/get_rcv_order_info")
    Call<ResponseBody> getOrder(@Body RequestBody requestBody);

    @POST("team_room/newbie_leader/open_rcv_order")
    Call<ResponseBody> openNewbieLeaderRcvOrder(@Body RequestBody requestBody);

    /**
     * The order_together pair reuses the open_rcv_order and stop_rcv_order leaf names of the
     * newbie_leader group, so only the middle path segment tells the two flows apart.
     */
    @POST("team_room/order_together/open_rcv_order")
    Call<ResponseBody> createOrder(@Body RequestBody requestBody);

    @POST("team_room/order_together/stop_rcv_order")
    Call<ResponseBody> cancelOrder(@Body RequestBody requestBody);

    @POST("team_room/refuse_p2p_team")
    Call<ResponseBody> refuseP2pTeam(@Body RequestBody requestBody);

    @POST("team_room/newbie/refuse_team_invite")
    Call<ResponseBody> giveUpOrder(@Body RequestBody requestBody);

    @POST("team_room/set_p2p_invite_rule")
    Call<ResponseBody> setP2pInviteRule(@Body RequestBody requestBody);

    @POST("team_room/newbie_leader/get_leader_auto_send_msg")
    Call<ResponseBody> getAutoSendMsg(@Body RequestBody requestBody);

    @POST("team_room/newbie_leader/set_leader_auto_send_msg")
    Call<ResponseBody> setAutoSendMsg(@Body RequestBody requestBody);

    @POST("team_room/newbie/check_if_dispatching")
    Call<ResponseBody> checkNewbieDispatching(@Body RequestBody requestBody);

    @POST("team_room/newbie_leader/grab_order")
    Call<ResponseBody> grabOrder(@Body RequestBody requestBody);

    /**
     * Another prebuilt MultipartBody upload; any result fields besides the file must be added as
     * parts by the caller.
     */
    @POST("team_room/upload_new_leader_first_game_result")
    Call<ResponseBody> uploadGameResult(@Body MultipartBody multipartBody);

    @POST("user/block_user")
    Call<ResponseBody> blockUser(@Body RequestBody requestBody);

    @POST("user/unblock_user")
    Call<ResponseBody> unblockUser(@Body RequestBody requestBody);

    @POST("users/user/female_grab")
    Call<ResponseBody> femaleGrab(@Body RequestBody requestBody);

    @POST("users/find_master/start_team_order")
    Call<ResponseBody> requestRoom(@Body RequestBody requestBody);

    /**
     * The only relative GET here with no parameters: the request carries no body and no query, so
     * it always fetches the same URL.
     */
    @GET("users/find_master/master_team_duration")
    Call<ResponseBody> getRequireDuration();

    @POST("users/find_master/has_free_leader")
    Call<ResponseBody> getFreeLeader(@Body RequestBody requestBody);

    @POST("chat_room/edit_live_room_admins")
    Call<ResponseBody> editLiveRoomAdmins(@Body RequestBody requestBody);

    @POST("chat_room/get_live_room_roles")
    Call<ResponseBody> getLiveRoomRoles(@Body RequestBody requestBody);

    @POST("chat_room/set_live_room_anchor")
    Call<ResponseBody> changeHost(@Body RequestBody requestBody);

    @POST("user/get_withdraw_info")
    Call<ResponseBody> getWithdrawCoinInfo(@Body RequestBody requestBody);

    @POST("p2p_message/assistant_get_msg_list")
    Call<ResponseBody> getMasterChatHistory(@Body RequestBody requestBody);

    /**
     * Withdrawal calls come in several routes (withdraw info, user_withdraw_v2, enable and disable
     * further down); each one stands alone and none checks the others' results.
     */
    @POST("user/user_withdraw_v2")
    Call<ResponseBody> withdraw(@Body RequestBody requestBody);

    @POST("p2p_message/get_msg_list")
    Call<ResponseBody> getP2pChatHistory(@Body RequestBody requestBody);

    @POST("p2p_message/read_msg")
    Call<ResponseBody> readP2pMessage(@Body RequestBody requestBody);

    @POST("p2p_message/get_msg_prize_rule")
    Call<ResponseBody> getP2pRankInfo(@Body RequestBody requestBody);

    @POST("p2p_message/pin_msg")
    Call<ResponseBody> pinP2pMessage(@Body RequestBody requestBody);

    /**
     * Undoes pinP2pMessage through p2p_message/unpin_msg.
     */
    @POST("p2p_message/unpin_msg")
    Call<ResponseBody> cancelTop(@Body RequestBody requestBody);

    @POST("p2p_message/recall_msg")
    Call<ResponseBody> recallP2pMessage(@Body RequestBody requestBody);

    @POST("p2p_message/delete_msg_session")
    Call<ResponseBody> removeExpiredMessage(@Body RequestBody requestBody);

    @POST("views/voice_match/game_info")
    Call<ResponseBody> getGameInfo(@Body RequestBody requestBody);

    @POST("user/has_bind_master")
    Call<ResponseBody> hasBindMaster(@Body RequestBody requestBody);

    @POST("user/send_red_packet")
    Call<ResponseBody> createRedPacket(@Body RequestBody requestBody);

    @POST("user/update_info")
    Call<ResponseBody> updateUserInfo(@Body RequestBody requestBody);

    @POST("family/give_out_reward")
    Call<ResponseBody> submitFeedback(@Body RequestBody requestBody);

    @POST("family/get_salary_info")
    Call<ResponseBody> getSalary(@Body RequestBody requestBody);

    @POST("family/get_family_balance_info")
    Call<ResponseBody> getFamilyBalance(@Body RequestBody requestBody);

    @POST("family/get_family_balance_rank")
    Call<ResponseBody> getRevenueRanking(@Body RequestBody requestBody);

    @POST("family/member_task_balance")
    Call<ResponseBody> getTaskHistory(@Body RequestBody requestBody);

    @POST("family/paid_salary")
    Call<ResponseBody> updatePercentage(@Body RequestBody requestBody);

    @POST("user/v3/task_list")
    Call<ResponseBody> getTaskList(@Body RequestBody requestBody);

    @POST("user/get_anchor_score_list")
    Call<ResponseBody> getEvaluates(@Body RequestBody requestBody);

    /**
     * Multipart upload with the same contract as uploadImage: the caller builds all parts and the
     * body's own content type is sent.
     */
    @POST("admin/upload_anchor_level")
    Call<ResponseBody> uploadAnchorLevel(@Body MultipartBody multipartBody);

    @POST("user/assistant_monitor_record")
    Call<ResponseBody> assistantMonitorRecord(@Body RequestBody requestBody);

    @POST("user/gift_card_change_record")
    Call<ResponseBody> getLikeCards(@Body RequestBody requestBody);

    @POST("user/get_user_balance_record")
    Call<ResponseBody> getReceipts(@Body RequestBody requestBody);

    @POST("user/female_point_record")
    Call<ResponseBody> getPointInfo(@Body RequestBody requestBody);

    @POST("notifications/notifications_info")
    Call<ResponseBody> getNotificationDetail(@Body RequestBody requestBody);

    @POST("notifications/del_notification")
    Call<ResponseBody> dismissNotification(@Body RequestBody requestBody);

    @POST("views/voice_match/save_attach_game")
    Call<ResponseBody> updateGameInfo(@Body RequestBody requestBody);

    @POST("user/set_push_fans_msg")
    Call<ResponseBody> setPush(@Body RequestBody requestBody);

    @POST("user/leader/update_info")
    Call<ResponseBody> updateLeaderInfo(@Body RequestBody requestBody);

    @POST("user/leader/info")
    Call<ResponseBody> getLeaderInfo(@Body RequestBody requestBody);

    @POST("user/rtn_red_packet")
    Call<ResponseBody> revokeRedPacket(@Body RequestBody requestBody);

    @POST("user/female_guest_stat")
    Call<ResponseBody> getDataCount(@Body RequestBody requestBody);

    /**
     * Takes a plain RequestBody although it uploads files; since MultipartBody extends
     * RequestBody, a caller may pass a multipart body here and its own content type is what goes
     * on the wire.
     */
    @POST("https://api.example/service/views/feed/upload_file")
    Call<ResponseBody> uploadFiles(@Body RequestBody requestBody);

    @POST("https://api.example/service/views/feed/moment")
    Call<ResponseBody> publishMoments(@Body RequestBody requestBody);

    /**
     * All three values go into the query string, URL-encoded by Retrofit in parameter order;
     * passing null for any of them, such as last_id, drops that key from the URL entirely instead
     * of sending it empty.
     */
    @GET("https://api.example/service/views/feed/moment_list")
    Call<ResponseBody> GetGuestComment(
            @Query("token") String token,
            @Query("feed_user_id") String feed_user_id,
            @Query("last_id") String last_id
    );

    /**
     * Retrofit sends DELETE with no request body, so both the token and the feed id must travel as
     * query parameters.
     */
    @DELETE("https://api.example/service/views/feed/moment")
    Call<ResponseBody> DeleteFeed(
            @Query("token") String token,
            @Query("feed_id") String feed_id
    );

    @POST("https://api.example/service/views/feed/like")
    Call<ResponseBody> LikeFeed(@Body RequestBody requestBody);

    @POST("https://api.example/service/views/feed/comment")
    Call<ResponseBody> PostComment(@Body RequestBody requestBody);

    /**
     * The int is turned into text with String.valueOf, so 1 becomes need_feed_info=1; being a
     * primitive it can never be null, so the key is always sent.
     */
    @GET("https://api.example/service/views/feed/comment_list")
    Call<ResponseBody> GetFeedDetail(
            @Query("token") String token,
            @Query("feed_id") String feed_id,
            @Query("need_feed_info") int is_need_info
    );

    @POST("users/im/send_cp_invite")
    Call<ResponseBody> sendCpCard(@Body RequestBody requestBody);

    @POST("user/real_name_id_card")
    Call<ResponseBody> submitAuthInfo(@Body RequestBody requestBody);

    @POST("users/score/info")
    Call<ResponseBody> getScore(@Body RequestBody requestBody);

    @POST("users/cp_score/detail")
    Call<ResponseBody> getCpLevelUpDetail(@Body RequestBody requestBody);

    @POST("users/cp_score/raise_group_back")
    Call<ResponseBody> cpScoreRaise(@Body RequestBody requestBody);

    @POST("users/cp_level/level_detail")
    Call<ResponseBody> getCpLevel(@Body RequestBody requestBody);

    @POST("users/cp_level/random_swear")
    Call<ResponseBody> getRandomSwearWords(@Body RequestBody requestBody);

    @POST("users/cp_level/send_advance")
    Call<ResponseBody> presentCpLevelUpGift(@Body RequestBody requestBody);

    /**
     * Plain POST of a client identifier in the caller's body.
     */
    @POST("user/set_gt_cid")
    Call<ResponseBody> uploadClientId(@Body RequestBody requestBody);

    @POST("chat_room/set_push_msg")
    Call<ResponseBody> setChatRoomPushMsg(@Body RequestBody requestBody);

    @POST("chat_room/get_room_info_by_user")
    Call<ResponseBody> getRoomInfoByUser(@Body RequestBody requestBody);

    @POST("users/bomb_light/info")
    Call<ResponseBody> bombLightInfo(@Body RequestBody requestBody);

    @POST("users/bomb_light/start")
    Call<ResponseBody> bombLightStart(@Body RequestBody requestBody);

    @POST("users/bomb_light/stop")
    Call<ResponseBody> bombLightStop(@Body RequestBody requestBody);

    @POST("video_room/private_room/list")
    Call<ResponseBody> checkPrivateRoom(@Body RequestBody requestBody);

    /**
     * Both values are query parameters on an absolute URL; a null userId or token omits that key,
     * and the order of the parameters in the signature is the order they appear in the query
     * string.
     */
    @GET("https://api.example/service/user/im_video_token")
    Call<ResponseBody> getNertcToken(
        @Query("user_id") String userId,
        @Query("token") String token
    );

    /**
     * The match_room calls all use absolute URLs, so changing the base URL does not move them.
     */
    @POST("https://api.example/service/views/match_room/matched")
    Call<ResponseBody> matched(@Body RequestBody requestBody);

    @POST("https://api.example/service/views/match_room/refuse")
    Call<ResponseBody> refuseTeamJoin(@Body RequestBody requestBody);

    @POST("https://api.example/service/views/match_room/quit")
    Call<ResponseBody> leaveAudioRoom(@Body RequestBody requestBody);

    @POST("https://api.example/service/views/match_room/room_info")
    Call<ResponseBody> getMatchRoomInfo(@Body RequestBody requestBody);

    /**
     * The couple calls use absolute URLs for their whole group, which keeps them pinned to that
     * host regardless of the base URL.
     */
    @POST("https://api.example/service/couple/buy_cp_card")
    Call<ResponseBody> buyCoupleCard(@Body RequestBody requestBody);

    @POST("https://api.example/service/couple/open_room")
    Call<ResponseBody> createRoom(@Body RequestBody requestBody);

    @POST("https://api.example/service/couple/close_room")
    Call<ResponseBody> closeRoom(@Body RequestBody requestBody);

    @POST("https://api.example/service/couple/room_list/v2")
    Call<ResponseBody> getRoomList(@Body RequestBody requestBody);

    @POST("https://api.example/service/couple/private_room/on_mic")
    Call<ResponseBody> privateRoom_on_mic(@Body RequestBody requestBody);

    /**
     * The couple/room_on_mic/v2 and couple_room/on_mic routes below differ by the underscore
     * segment, not a version, so the two methods reach separate endpoints.
     */
    @POST("https://api.example/service/couple/room_on_mic/v2")
    Call<ResponseBody> useMicCard(@Body RequestBody requestBody);

    @POST("https://api.example/service/couple_room/on_mic")
    Call<ResponseBody> useMicCardByRoomType(@Body RequestBody requestBody);

    @POST("https://api.example/service/couple/room_open_info")
    Call<ResponseBody> room_open_info(@Body RequestBody requestBody);

    @POST("https://api.example/service/couple/team_card/use")
    Call<ResponseBody> useTeamCard(@Body RequestBody requestBody);

    @POST("https://api.example/service/couple/has_team_card")
    Call<ResponseBody> has_team_card(@Body RequestBody requestBody);

    @POST("https://api.example/service/couple/couple_invite/refuse")
    Call<ResponseBody> refuseCpOrder(@Body RequestBody requestBody);

    @POST("https://api.example/service/couple/sale/card/list")
    Call<ResponseBody> getCoupleCardList(@Body RequestBody requestBody);

    @POST("user/other_info")
    Call<ResponseBody> getUserCenterInfo(@Body RequestBody requestBody);

    @POST("user/check_leader_change")
    Call<ResponseBody> transferLeader(@Body RequestBody requestBody);

    /**
     * Absolute counterpart to the relative getUnreadGroupMessage; the two names differ only in
     * case and reach different hosts and paths.
     */
    @POST("https://api.example/service/user/unread_messages")
    Call<ResponseBody> getUnReadMessage(@Body RequestBody requestBody);

    @POST("https://api.example/service/user/get_msg_user_info")
    Call<ResponseBody> fetchMsgUserInfo(@Body RequestBody requestBody);

    @POST("users/quick_match/refuse")
    Call<ResponseBody> refuseMatchOrder(@Body RequestBody requestBody);

    @POST("group/join_guild")
    Call<ResponseBody> inviteUnion(@Body RequestBody requestBody);

    @Multipart
    @POST("https://api.example/service/live_monitor/beauty_detect")
    Call<ResponseBody> uploadFaceImage(
            @Part MultipartBody.Part file,
            @Part("token") RequestBody token,
            @Part("room_id") RequestBody roomId
    );

    @POST("user/search_user_by_id")
    Call<ResponseBody> searchUnion(@Body RequestBody requestBody);

    @POST("user/apprentice_stat_list")
    Call<ResponseBody> getApprenticeStatList(@Body RequestBody requestBody);

    @POST("users/quick_match/status")
    Call<ResponseBody> getAcceptStatus(@Body RequestBody requestBody);

    /**
     * GET whose only input is the token, passed in the query string; a null token leaves the URL
     * with no query at all.
     */
    @GET("https://api.example/service/views/cp_room_diversion/b_user_delete_info")
    Call<ResponseBody> getBUserDeleteInfo(@Query("token") String token);

    @POST("users/user/info/other")
    Call<ResponseBody> getOtherUserInfo(@Body RequestBody requestBody);

    @POST("users/dispatch/cancel")
    Call<ResponseBody> cancelDispatch(@Body RequestBody requestBody);

    @POST("https://api.example/service/views/gift_box/set_key")
    Call<ResponseBody> setGiftBoxKey(@Body RequestBody requestBody);

    @POST("user/photo/delete")
    Call<ResponseBody> DeletePhoto(@Body RequestBody requestBody);

    @POST("group/check_in_guild")
    Call<ResponseBody> checkInGuild(@Body RequestBody requestBody);

    @POST("https://api.example/service/user/rest_coin")
    Call<ResponseBody> getUserCoinInfo(@Body RequestBody requestBody);

    @POST("users/order/start")
    Call<ResponseBody> startOrder(@Body RequestBody requestBody);

    @POST("users/quick_match/stop")
    Call<ResponseBody> stopAccept(@Body RequestBody requestBody);

    @POST("users/quick_match/grab")
    Call<ResponseBody> grabMatchOrder(@Body RequestBody requestBody);

    /**
     * Differs from uploadImage only by path; the same prebuilt-MultipartBody contract applies.
     */
    @POST("user/upload_image_oss")
    Call<ResponseBody> uploadFile(@Body MultipartBody multipartBody);

    @POST("group/kick_group_member")
    Call<ResponseBody> kickGroupMember(@Body RequestBody requestBody);

    /**
     * The quick_match routes split start, stop, grab, refuse and status into separate calls; the
     * current state is read back with getAcceptStatus, not carried by this interface.
     */
    @POST("users/quick_match/start")
    Call<ResponseBody> startAccept(@Body RequestBody requestBody);

    @POST("users/order/stop")
    Call<ResponseBody> stopOrder(@Body RequestBody requestBody);

    @POST("user/upload_behavior")
    Call<ResponseBody> reportLaunch(@Body RequestBody requestBody);

    /**
     * The name reportOnline is overloaded: this one takes a RequestBody, the later one a String
     * token. Java picks by argument type, so reportOnline(null) will not compile as ambiguous;
     * callers must pass a typed value or cast.
     */
    @POST("chat_room/online_heart_beat")
    Call<ResponseBody> reportOnline(@Body RequestBody requestBody);

    @POST("users/order/status")
    Call<ResponseBody> getOrderStatus(@Body RequestBody requestBody);

    @POST("users/find_master/accept_free_leader")
    Call<ResponseBody> acceptFreeLeaderInvite(@Body RequestBody requestBody);

    @POST("team_room/activate_team")
    Call<ResponseBody> activateTeam(@Body RequestBody requestBody);

    @POST("users/cp/add_record")
    Call<ResponseBody> addCpRecord(@Body RequestBody requestBody);

    @POST("team_room/add_user")
    Call<ResponseBody> addUser(@Body RequestBody requestBody);

    @POST("user/auto_login")
    Call<ResponseBody> autoLogin(@Body RequestBody requestBody);

    /**
     * The group-level ban route, separate from the chat_room and together_room ban_user routes.
     */
    @POST("group/ban_member")
    Call<ResponseBody> banGroupMember(@Body RequestBody requestBody);

    @POST("user/clear_all_unread")
    Call<ResponseBody> clearAllUnread(@Body RequestBody requestBody);

    @POST("team_room/clear_p2p_invite")
    Call<ResponseBody> clearP2pInvite(@Body RequestBody requestBody);

    /**
     * Paired with enableTeam, group/team state flipping through two routes rather than one flag.
     */
    @POST("team_room/disable_team")
    Call<ResponseBody> disableTeam(@Body RequestBody requestBody);

    @POST("user/disable_withdraw")
    Call<ResponseBody> disableWithdraw(@Body RequestBody requestBody);

    @POST("team_room/enable_team")
    Call<ResponseBody> enableTeam(@Body RequestBody requestBody);

    @POST("user/enable_withdraw")
    Call<ResponseBody> enableWithdraw(@Body RequestBody requestBody);

    /**
     * Ends what startLightLove begins; getLightLoveStamina reads state through a third route under
     * the same users/light_love prefix.
     */
    @POST("users/light_love/end")
    Call<ResponseBody> endLightLove(@Body RequestBody requestBody);

    @POST("live_logic/mic_members")
    Call<ResponseBody> fetchMicMembers(@Body RequestBody requestBody);

    @POST("live_logic/online_info")
    Call<ResponseBody> fetchOnlineInfo(@Body RequestBody requestBody);

    @POST("team_room/dispatching_info")
    Call<ResponseBody> getDispatchingInfo(@Body RequestBody requestBody);

    @POST("p2p_message/get_friend_msg_list")
    Call<ResponseBody> getFriendMessages(@Body RequestBody requestBody);

    @POST("team_room/game_list")
    Call<ResponseBody> getGameList(@Body RequestBody requestBody);

    @POST("user/leader/key_add")
    Call<ResponseBody> getKeyAdd(@Body RequestBody requestBody);

    @POST("user/leader/up_info")
    Call<ResponseBody> getLeaderUpInfo(@Body RequestBody requestBody);

    @POST("users/light_love/stamina")
    Call<ResponseBody> getLightLoveStamina(@Body RequestBody requestBody);

    @POST("chat_room/member_list")
    Call<ResponseBody> getMemberList(@Body RequestBody requestBody);

    @POST("live_logic/mic_info")
    Call<ResponseBody> getMicInfo(@Body RequestBody requestBody);

    @POST("team_room/get_prize_coin")
    Call<ResponseBody> getPrizeCoin(@Body RequestBody requestBody);

    @POST("chat_room/room_info")
    Call<ResponseBody> getRoomInfo(@Body RequestBody requestBody);

    @POST("chat_room/ignore_room")
    Call<ResponseBody> ignoreRoom(@Body RequestBody requestBody);

    @POST("group/invite_members")
    Call<ResponseBody> inviteGroupMembers(@Body RequestBody requestBody);

    @POST("https://api.example/service/views/match_room/invite_team_join")
    Call<ResponseBody> inviteTeamJoin(@Body RequestBody requestBody);

    @POST("team_room/invite_team_play")
    Call<ResponseBody> inviteTeamPlay(@Body RequestBody requestBody);

    @POST("chat_room/kick_room_member")
    Call<ResponseBody> kickRoomMember(@Body RequestBody requestBody);

    @POST("chat_room/kick_user")
    Call<ResponseBody> kickUser(@Body RequestBody requestBody);

    @POST("https://api.example/service/views/match_room/match_normal_user")
    Call<ResponseBody> matchNormalUser(@Body RequestBody requestBody);

    @POST("live_logic/mic_action")
    Call<ResponseBody> micAction(@Body RequestBody requestBody);

    @POST("together_room/open_team")
    Call<ResponseBody> openTeam(@Body RequestBody requestBody);

    /**
     * Posts to p2p_message/report_msg_time with the caller's body.
     */
    @POST("p2p_message/report_msg_time")
    Call<ResponseBody> postJson(@Body RequestBody requestBody);

    @POST("live_logic/quit_mic")
    Call<ResponseBody> quitMic(@Body RequestBody requestBody);

    @POST("chat_room/read_msg")
    Call<ResponseBody> readRoomMessage(@Body RequestBody requestBody);

    @POST("user/redeem_code")
    Call<ResponseBody> redeemCode(@Body RequestBody requestBody);

    @POST("users/find_master/reject_free_leader")
    Call<ResponseBody> rejectFreeLeaderInvite(@Body RequestBody requestBody);

    @POST("p2p_message/report_audio_msg")
    Call<ResponseBody> reportAudioMessageSent(@Body RequestBody requestBody);

    @POST("user/report_duration")
    Call<ResponseBody> reportDuration(@Body RequestBody requestBody);

    @POST("p2p_message/report_msg")
    Call<ResponseBody> reportMessage(@Body RequestBody requestBody);

    @POST("https://api.example/service/user/state_report")
    Call<ResponseBody> reportOnline(@Query("token") String token);

    @POST("team_room/report_play_duration")
    Call<ResponseBody> reportPlayDuration(@Body RequestBody requestBody);

    @POST("p2p_message/report_rank_upgrade_shown")
    Call<ResponseBody> reportRankUpgradeShown(@Body RequestBody requestBody);

    @POST("user/report_view_duration")
    Call<ResponseBody> reportViewDuration(@Body RequestBody requestBody);

    @POST("together_room/send_game_invite")
    Call<ResponseBody> sendGameInvite(@Body RequestBody requestBody);

    /**
     * Absolute URL, unlike sendTeamNotice and inviteTeamPlay nearby, which follow the base URL.
     */
    @POST("https://api.example/service/team_room/send_team_invite")
    Call<ResponseBody> sendTeamInvite(@Body RequestBody requestBody);

    @POST("team_room/send_team_notice")
    Call<ResponseBody> sendTeamNotice(@Body RequestBody requestBody);

    @POST("live_logic/set_matching")
    Call<ResponseBody> setMatching(@Body RequestBody requestBody);

    @POST("chat_room/set_member_role")
    Call<ResponseBody> setMemberRole(@Body RequestBody requestBody);

    @POST("chat_room/set_mic_state")
    Call<ResponseBody> setMicState(@Body RequestBody requestBody);

    @POST("users/light_love/start")
    Call<ResponseBody> startLightLove(@Body RequestBody requestBody);

    @POST("chat_room/start_room")
    Call<ResponseBody> startRoom(@Body RequestBody requestBody);

    @POST("together_room/stop_play")
    Call<ResponseBody> stopTogetherPlay(@Body RequestBody requestBody);

    @POST("group/update_channel_name")
    Call<ResponseBody> updateChannelName(@Body RequestBody requestBody);

    @POST("together_room/update_game_zone")
    Call<ResponseBody> updateGameZone(@Body RequestBody requestBody);

    @POST("live_logic/update_matching")
    Call<ResponseBody> updateMatching(@Body RequestBody requestBody);

    /**
     * Room status changes go through this route with the caller's body.
     */
    @POST("live_logic/update_room_status")
    Call<ResponseBody> updateRoomStatus(@Body RequestBody requestBody);

    /**
     * Last route; like every method here it hands back the raw ResponseBody for the caller to read
     * and close.
     */
    @POST("user/upgrade_apprentice")
    Call<ResponseBody> upgradeApprentice(@Body RequestBody requestBody);
}
