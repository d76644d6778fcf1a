/*
 * Turns the JSON string of a custom message into a CustomAttachment subclass, and builds the
 * envelope JSON that attachments produce when they serialize. parse reads the action field,
 * falling back to KEY_TYPE when action is empty or VOICE_CHANNEL_ACTION, then switches on that
 * name to choose a class. Each class gets either the nested KEY_DATA object or the whole envelope,
 * depending on where it expects its fields. The packData overloads write the same keys that parse
 * reads, so the two must stay aligned. Any exception during parsing is logged and swallowed.
 */
package com.netease.nim.uikit.business.chatroom.custom;

import android.text.TextUtils;
import android.util.Log;

import com.netease.nim.uikit.business.session.custom.ApplyAnchorAttachment;
import com.netease.nim.uikit.business.session.custom.ApprenticeAttachment;
import com.netease.nim.uikit.business.session.custom.AskForGiftAttachment;
import com.netease.nim.uikit.business.session.custom.AskPTAGiftAttachment;
import com.netease.nim.uikit.business.session.custom.BoxOpenInviteAttachment;
import com.netease.nim.uikit.business.session.custom.BuyCpTipsAttachment;
import com.netease.nim.uikit.business.session.custom.CoinNotEnoughAttachment;
import com.netease.nim.uikit.business.session.custom.CpInviteFemale;
import com.netease.nim.uikit.business.session.custom.CpLevelUpInviteAttach;
import com.netease.nim.uikit.business.session.custom.CpLevelUpSuccessAttach;
import com.netease.nim.uikit.business.session.custom.CpLevelUpdateAttachment;
import com.netease.nim.uikit.business.session.custom.CpLevelUpdateTestAttachment;
import com.netease.nim.uikit.business.session.custom.CupidSysAttachment;
import com.netease.nim.uikit.business.session.custom.DaoliuAttachment;
import com.netease.nim.uikit.business.session.custom.GameInviteAttachment;
import com.netease.nim.uikit.business.session.custom.GetGiftBoxSpecialHintAttachment;
import com.netease.nim.uikit.business.session.custom.GiftAttachment;
import com.netease.nim.uikit.business.session.custom.GiftBoxCountChangeAttachment;
import com.netease.nim.uikit.business.session.custom.GuardCpAttachment;
import com.netease.nim.uikit.business.session.custom.InviteAddFamilyAttachment;
import com.netease.nim.uikit.business.session.custom.InviteCoupleAttachment;
import com.netease.nim.uikit.business.session.custom.InviteCoupleGameAttachment;
import com.netease.nim.uikit.business.session.custom.InviteGameAttachment;
import com.netease.nim.uikit.business.session.custom.InviteOrderAttachment;
import com.netease.nim.uikit.business.session.custom.InviteUnionAttachment;
import com.netease.nim.uikit.business.session.custom.P2pActionAttachment;
import com.netease.nim.uikit.business.session.custom.P2pPacketAttachment;
import com.netease.nim.uikit.business.session.custom.ScoreAnimationAttachment;
import com.netease.nim.uikit.business.session.custom.ScoreChangeAttachment;
import com.netease.nim.uikit.business.session.custom.SendCupidAttachment;
import com.netease.nim.uikit.business.session.custom.SendGetKeyPopup;
import com.netease.nim.uikit.business.session.custom.TempFriendChangeAttachment;
import com.netease.nim.uikit.business.session.custom.UpdateDressAttachment;
import com.netease.nim.uikit.business.session.custom.VoiceIntroAttachment;
import com.netease.nim.uikit.business.session.extension.StickerAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import app.chat.attachment.CartoonSuitAttachment;
import app.chat.session.custom.attachment.NewbieWelfareAttachment;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * Holds no instance state, so one instance can parse every message; the static packData overloads
 * are called from CustomAttachment.toJson.
 */
public class CustomAttachParser implements MsgAttachmentParser {

    /**
     * Envelope keys: KEY_TYPE names the type, or the action when an attachment has no type, and
     * KEY_DATA holds the subclass payload object.
     */
    public static final String KEY_TYPE = "KEY_TYPE";
    public static final String KEY_DATA = "KEY_DATA";

    /**
     * Outer routing key; some payloads reuse the same literal inside KEY_DATA for an unrelated
     * value, as ForceChangeVoiceChannelAttachment does with an integer.
     */
    public static final String KEY_ACTION = "action";


    /**
     * Two-key envelope: the first argument goes under KEY_TYPE, and KEY_DATA is left out when data
     * is null. If an attachment with action "kick_user" and no type packs an empty object, the
     * result holds KEY_TYPE "kick_user" and KEY_DATA {}. Because no action key is present, parse
     * finds the name through its KEY_TYPE fallback.
     */
    public static String packData(String type, JSONObject data) {
        JSONObject json = new JSONObject();

        json.put(KEY_TYPE, type);
        if (data != null) {
            json.put(KEY_DATA, data);
        }

        return json.toJSONString();
    }

    /**
     * Three-key envelope used when an attachment has a type. AitAttachment, for example, yields
     * action VOICE_CHANNEL_ACTION, KEY_TYPE ait and its payload under KEY_DATA; parse then sees
     * the shared action and switches on "ait" instead.
     */
    public static String packData(String action, String type, JSONObject data) {
        JSONObject json = new JSONObject();
        json.put(KEY_TYPE, type);
        json.put(KEY_ACTION, action);
        if (data != null) {
            json.put(KEY_DATA, data);
        }

        return json.toJSONString();
    }

    /**
     * Returns null when parsing fails before a case assigns an attachment, or when no case
     * matches. Once a case has assigned one, a later exception in parseData or fromJson still
     * returns that partly filled object.
     */
    @Override
    public MsgAttachment parse(String s) {

        // Stays null unless a case assigns it; the final return depends on this default.
        CustomAttachment attachment = null;

        try {
            // Malformed text throws here, and a null string makes the next line throw; either way
            // the catch leaves attachment null.
            JSONObject json = JSON.parseObject(s);

            String action = json.getString(KEY_ACTION);

            // VOICE_CHANNEL_ACTION is an outer action shared by several types, such as
            // AitAttachment and ForceChangeVoiceChannelAttachment, so for it the type name chooses
            // the class.
            if (TextUtils.isEmpty(action) || "VOICE_CHANNEL_ACTION".equals(action)) {
                // 仅仅是为了兼容没有 action 字段的消息
                action = json.getString(KEY_TYPE);
            }

            // Switching on a null String throws NullPointerException, so a message with neither
            // action nor KEY_TYPE ends in the catch and yields null. The cases differ in their
            // argument: most pass the nested KEY_DATA object, while others such as
            // DaoliuAttachment, the ban, reward, kick and recall cases and the numeric family
            // codes get the whole envelope.
            switch (action) {
                case "CP_TEAM_INVITE":
                    attachment = new GuardCpAttachment();
                    // Calling parseData directly, unlike fromJson, passes null when KEY_DATA is
                    // absent; the subclass decides what happens then, and any exception is caught
                    // below with the attachment already assigned.
                    attachment.parseData(json.getJSONObject(KEY_DATA));
                    break;
                case "family_invite_card":
                    attachment = new InviteAddFamilyAttachment(action);
                    attachment.parseData(json.getJSONObject(KEY_DATA));
                    break;
                case "last_message":
                    // No payload is read; this attachment carries only its action.
                    attachment = new LastMessageAttachment(action);
                    break;
                case "FRIEND_INVITE":
                    attachment = new AskForGiftAttachment(action);
                    attachment.parseData(json.getJSONObject(KEY_DATA));
                    break;
                case "BUY_CP_TIPS":
                    attachment = new BuyCpTipsAttachment(action);
                    attachment.parseData(json.getJSONObject(KEY_DATA));
                    break;
                case "send_batch_invite_info":
                    // The same class also handles send_batch_live_room_invite_info below; each
                    // case passes its own action string and the whole envelope.
                    attachment = new DaoliuAttachment(action);
                    attachment.parseData(json);
                    break;
                case "SEND_GAME_INVITE":
                    attachment = new GameInviteAttachment(action);
                    attachment.parseData(json);
                    break;
                case "ASK_CARTOON_SMT":
                    attachment = new AskPTAGiftAttachment(action);
                    attachment.parseData(json.getJSONObject(KEY_DATA));
                    break;
                case "ASK_CARTOON_GRT":
                    attachment = new CartoonSuitAttachment(action);
                    attachment.parseData(json.getJSONObject(KEY_DATA));
                    break;
                case "SEND_CUPID":
                    attachment = new SendCupidAttachment(action);
                    attachment.parseData(json.getJSONObject(KEY_DATA));
                    break;
                case "update_cartoon_suit":
                    attachment = new UpdateDressAttachment(action);
                    attachment.parseData(json.getJSONObject(KEY_DATA));
                    break;
                case "send_batch_live_room_invite_info":
                    attachment = new DaoliuAttachment(action);
                    attachment.parseData(json);
                    break;
                case "girl_cp_group_invite":
                    attachment = new CpInviteFemale(action);
                    attachment.parseData(json);
                    break;
                case "SEND_GIFT_BOX_MSG":
                    attachment = new BoxOpenInviteAttachment(action);
                    attachment.parseData(json);
                    break;
                case "GIFT_BOX_COUNT_CHANGE":
                    // Same pattern as the other KEY_DATA cases, with the payload held in a local
                    // first.
                    JSONObject data_count = json.getJSONObject(KEY_DATA);
                    attachment = new GiftBoxCountChangeAttachment(action);
                    attachment.parseData(data_count);
                    break;
                case "CP_INVITE":
                    // This case, like the others built with no argument, does not pass the routed
                    // name on; the constructor alone decides which action the attachment carries.
                    attachment = new InviteCoupleAttachment();
                    attachment.parseData(json.getJSONObject(KEY_DATA));
                    break;
                case "P2P_CP_TEAM":
                    attachment = new InviteCoupleGameAttachment();
                    attachment.parseData(json.getJSONObject(KEY_DATA));
                    break;
                case "GIFT_BOX_BIG_AWARD":
                    attachment = new GetGiftBoxSpecialHintAttachment();
                    attachment.parseData(json.getJSONObject(KEY_DATA));
                    break;
                case "COIN_NOT_ENOUGH":
                    attachment = new CoinNotEnoughAttachment(action);
                    attachment.parseData(json.getJSONObject(KEY_DATA));
                    break;
                case "cp_advance_invite":
                    attachment = new CpLevelUpInviteAttach();
                    attachment.parseData(json.getJSONObject(KEY_DATA));
                    break;
                case "cp_advance_success":
                    attachment = new CpLevelUpSuccessAttach();
                    attachment.parseData(json.getJSONObject(KEY_DATA));
                    break;
                case "SEND_CUPID_SYSTEM":
                    attachment = new CupidSysAttachment(action);
                    attachment.parseData(json.getJSONObject(KEY_DATA));
                    break;
                case "voice_intro_review":
                    attachment = new VoiceIntroAttachment(action);
                    attachment.parseData(json.getJSONObject(KEY_DATA));
                    break;
                case "TURN_TO_ANCHOR":
                    attachment = new ApplyAnchorAttachment(action);
                    attachment.parseData(json.getJSONObject(KEY_DATA));
                    break;
                case "newbie_welfare":
                    attachment = new NewbieWelfareAttachment(action);
                    attachment.parseData(json.getJSONObject(KEY_DATA));
                    break;
                case "send_get_key_popup":
                    attachment = new SendGetKeyPopup(action);
                    attachment.parseData(json);
                    break;
                case "CP_RANK_CHANGE":
                    attachment = new CpLevelUpdateAttachment();
                    attachment.parseData(json.getJSONObject(KEY_DATA));
                    break;
                case "CP_SWEAR_POPUP":
                    attachment = new CpLevelUpdateTestAttachment();
                    attachment.parseData(json.getJSONObject(KEY_DATA));
                    break;
                case "SHOW_POINT_DIALOG":
                    attachment = new ScoreAnimationAttachment(action);
                    attachment.parseData(json.getJSONObject(KEY_DATA));
                    break;
                case "CP_SCORE_CHANGE":
                    attachment = new ScoreChangeAttachment();
                    attachment.parseData(json.getJSONObject(KEY_DATA));
                    break;
                case "roomText":
                    attachment = new RoomChatAttachment();
                    // fromJson, unlike the direct parseData calls, skips parsing when KEY_DATA is
                    // missing, so the new attachment keeps its default fields.
                    attachment.fromJson(json.getJSONObject(KEY_DATA));
                    break;
                case "VIDEO_MATCH_ACTION":
                    attachment = new VideoMatchActionAttachment();
                    attachment.fromJson(json.getJSONObject(KEY_DATA));
                    break;
                case "ait":
                    // Reached through the VOICE_CHANNEL_ACTION fallback, because AitAttachment
                    // writes that value as its action and ait as its type. Its parseData reads
                    // both arrays without null checks, so a payload missing user_ids or aits
                    // throws and the partly built attachment is returned.
                    attachment = new AitAttachment();
                    attachment.parseData(json.getJSONObject(KEY_DATA));
                    break;
                case "CUSTOM_GIFT":
                    attachment = new GiftAttachment();
                    attachment.parseData(json.getJSONObject(KEY_DATA));
                    break;
                case "APPRENTICE":
                    attachment = new ApprenticeAttachment();
                    attachment.parseData(json.getJSONObject(KEY_DATA));
                    break;
                case "ROOM_ACTION":
                    // Logs the raw message string at error level for each ROOM_ACTION message.
                    Log.e("SSSSS", s);
                    attachment = new RoomActionAttachment();
                    attachment.fromJson(json.getJSONObject(KEY_DATA));
                    break;
                case "TEMP_FRIEND_CHANGE":
                    attachment = new TempFriendChangeAttachment();
                    attachment.fromJson(json.getJSONObject(KEY_DATA));
                    break;
                case "JoinRoom":
                    attachment = new JoinRoomAttachment();
                    attachment.fromJson(json.getJSONObject(KEY_DATA));
                    break;
                case "Connected":
                    attachment = new ConnectedAttachment();
                    attachment.fromJson(json.getJSONObject(KEY_DATA));
                    break;
                case "ForceChangeVoiceChannel":
                    // Also reached through the VOICE_CHANNEL_ACTION fallback, using the
                    // ForceChangeVoiceChannel type.
                    attachment = new ForceChangeVoiceChannelAttachment();
                    attachment.fromJson(json.getJSONObject(KEY_DATA));
                    break;
                case "P2P_SYSTEM":
                    attachment = new MasterntegralINoteAttachment();
                    attachment.parseData(json.getJSONObject(KEY_DATA));
                    break;
                case "RICH_TEXT":
                    attachment = new RichTextAttachment();
                    attachment.parseData(json.getJSONObject(KEY_DATA));
                    break;
                case "ban_user":
                    // These four cases pass the whole envelope; BanUserAttachment and
                    // GiveRewardAttachment read their keys from the top level, beside action.
                    attachment = new BanUserAttachment(action);
                    attachment.parseData(json);
                    break;
                case "give_reward":
                    attachment = new GiveRewardAttachment(action);
                    attachment.parseData(json);
                    break;
                case "kick_user":
                    attachment = new KickUserAttachment(action);
                    attachment.parseData(json);
                    break;
                case "recall_message":
                    attachment = new RecallMessageAttachment(action);
                    attachment.parseData(json);
                    break;
                case "sticker":
                    JSONObject stickerData = json.getJSONObject(KEY_DATA);
                    attachment = new StickerAttachment();
                    attachment.fromJson(stickerData);
                    break;
                case "P2P_GAME":
                    attachment = new InviteGameAttachment();
                    attachment.fromJson(json.getJSONObject(KEY_DATA));
                    break;
                case "P2P_ORDER":
                    attachment = new InviteOrderAttachment();
                    attachment.fromJson(json.getJSONObject(KEY_DATA));
                    break;
                case "INVITE_UNION":
                    attachment = new InviteUnionAttachment();
                    attachment.fromJson(json.getJSONObject(KEY_DATA));
                    break;
                case "P2P_ACTION":
                    attachment = new P2pActionAttachment();
                    attachment.fromJson(json.getJSONObject(KEY_DATA));
                    break;
                case "P2P_PACKET":
                    attachment = new P2pPacketAttachment();
                    attachment.fromJson(json.getJSONObject(KEY_DATA));
                    break;
                case "GROUP_PACKET":
                    attachment = new GroupPacketAttachment();
                    attachment.fromJson(json.getJSONObject(KEY_DATA));
                    break;
                case "SEND_GAME_STATUS":
                    // The game status and question cases pass the whole envelope to fromJson; json
                    // is never null at this point, so its null guard does not come into play.
                    attachment = new SmallGameCreateTeamAttachment(action);
                    attachment.fromJson(json);
                    break;
                case "game_question_msg":
                    attachment = new SmallGameSubjectAttachment(action);
                    attachment.fromJson(json);
                    break;
                case "SUBJECT_OPTION_CHANGE":
                    attachment = new SubjectOptionChangeAttachment(action);
                    attachment.fromJson(json.getJSONObject(KEY_DATA));
                    break;
                // Numeric codes share handlers: these nine all map to FamilyActionAttachment,
                // which receives the code as its action, while 505, 508 and 540 each have their
                // own class. getString turns a numeric action into its decimal text, so both 532
                // and "532" reach these cases.
                case "532":
                case "533":
                case "502":
                case "506":
                case "501":
                case "503":
                case "507":
                case "535":
                case "536":
                    attachment = new FamilyActionAttachment(action);
                    attachment.fromJson(json);
                    break;
                case "505":
                    attachment = new FamilySendGiftAttachment(action);
                    attachment.fromJson(json);
                    break;
                case "508":
                    attachment = new JoinFamilyAttachment(action);
                    attachment.fromJson(json);
                    break;
                case "540":
                    attachment = new FamilyTeamInviteAttachment(action);
                    attachment.fromJson(json);
                    break;
                // Unknown names fall through with attachment still null, so parse returns null for
                // them.
                default:
            }
        } catch (Exception e) {
            // Every exception ends here: the message is logged and the method returns whatever
            // attachment holds, either null or a partly parsed instance.
            Log.e("SSSSS", "e = "+e.getMessage());
            e.printStackTrace();
        }
        return attachment;
    }
}
