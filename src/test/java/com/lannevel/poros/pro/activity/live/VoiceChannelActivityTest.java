/*
 * Each test goes through openChannel, which makes a captain's group with a new voice channel,
 * optionally puts earlier messages into the channel's IM room, and opens VoiceChannelActivity from
 * the group page's channel list. The owner token, group id and channel JSON stored there are
 * reused by the test afterwards. Robolectric does not run started services by itself, so tests
 * that start the voice build LiveVoiceService by hand and feed it each intent the screen started.
 * They then check NimUIKit's isServiceRunning and isMicrophoneMute flags and the server's online
 * count.
 */
package com.lannevel.poros.pro.activity.live;

import static com.lannevel.poros.pro.UiSteps.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.channel.ManageChannelMemberActivity;
import com.lannevel.poros.pro.activity.group.GroupActivity;
import com.lannevel.poros.pro.activity.group.GroupFlow;
import com.lannevel.poros.pro.activity.user.MembersActivity;
import com.lannevel.poros.pro.service.LiveVoiceService;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.local.Nim;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The host opens the group's voice channel, sees what was written there, starts the voice, mutes the mic and leaves. */
@RunWith(RobolectricTestRunner.class)
public class VoiceChannelActivityTest {
    private final AppSession session = new AppSession();
    /**
     * owner, channel and groupId are filled by openChannel, and they stay null until it runs.
     */
    private String owner;
    private JsonObject channel;
    private String groupId;

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * The online count as the server reports it; tests poll it until it is 1 after the host joins
     * and 0 after the host leaves.
     */
    private int online(String token, String roomId) {
        return session.call(token, "live_logic/online_info", "{\"room_id\":\"" + roomId + "\"}")
                .getAsJsonObject("data").get("online").getAsInt();
    }

    /** How many of the chat's rows show said. */
    private static int rowsSaying(RecyclerView messages, String said) {
        // Counts the rows in which GroupFlow.find sees the text, so a message drawn twice counts
        // 2.
        int rows = 0;
        for (int i = 0; i < messages.getAdapter().getItemCount(); i++) {
            rows += GroupFlow.find(GroupFlow.row(messages, i), said) == null ? 0 : 1;
        }
        return rows;
    }

    /** The captain opens the group's new voice channel from the group's page, after members wrote there (sender, text, ...). */
    private VoiceChannelActivity openChannel(String... written) {
        // The channel is created with the captain as anchor; the new channel is then read from
        // index 1 of group_channels in the answer.
        owner = GroupFlow.token(session.account("captain"));
        groupId = GroupFlow.createGroup(session, owner, "夜猫战队", 0);
        channel = session.call(owner, "group/create_channel", "{\"group_id\":\"" + groupId
                + "\",\"channel_name\":\"开黑语音\",\"channel_type\":1,\"anchor\":\"" + session.account("captain").get("user_id").getAsString() + "\"}")
                .getAsJsonObject("data").getAsJsonObject("group_info").getAsJsonArray("group_channels")
                .get(1).getAsJsonObject();
        // written is read as sender and text pairs, so it must have an even length. Each pair
        // arrives before the app starts, so it is already in the room when the screen opens.
        for (int i = 0; i < written.length; i += 2) {
            Nim.get().receive(written[i], channel.get("im_room_id").getAsString(), MsgTypeEnum.text, written[i + 1], null);
        }
        session.startApp("captain");
        GroupActivity group = session.open(new Intent(session.app, GroupActivity.class).putExtra("group_id", groupId));
        // Waits for the group to load before its channel list is tapped.
        assertTrue(session.await(5000, () -> "夜猫战队".equals(group.tv_group_name.getText().toString())));
        GroupFlow.tap(group.findViewById(R.id.tv_channel_list));
        GroupFlow.tapInDialog(group, "开黑语音");
        VoiceChannelActivity voice = GroupFlow.next(session, VoiceChannelActivity.class);
        // ll_start_voice becomes visible only when the screen is ready, and tests tap it to start
        // the voice.
        assertTrue(session.await(5000, () -> voice.ll_start_voice.getVisibility() == View.VISIBLE));
        return voice;
    }

    @Test
    public void theChatOpensWithTheOperatorsTipAndShowsEachMessageOnce() {
        // The tip is published before the channel opens; row 0 must then hold it.
        session.server.publishRoomTips("team_user_tips", Arrays.asList("文明聊天，禁止刷屏"));
        VoiceChannelActivity voice = openChannel("2100099", "有人吗", "2100098", "今晚开黑吗");
        RecyclerView messages = voice.findViewById(R.id.messageListView);
        // the tip's row, the two lines written before and the host's own entry, in whichever order they came
        int shown = 4;
        // shown is 4: the tip, the two earlier lines and the host's own entry. The adapter may
        // still be null while the screen loads.
        assertTrue(session.await(5000, () -> messages.getAdapter() != null && messages.getAdapter().getItemCount() == shown));
        // one more arrives while the host is there; the screen is drawn again
        Nim.get().receive("2100097", channel.get("im_room_id").getAsString(), MsgTypeEnum.text, "来了", null);
        // The later message adds exactly one row.
        assertTrue(session.await(5000, () -> messages.getAdapter().getItemCount() == shown + 1));
        // A fresh layout draws the rows, so rowsSaying can find their texts.
        layOut(voice.getWindow().getDecorView());
        // Each earlier message shows as sender：text in exactly one row, even after the redraw.
        for (String said : new String[]{"2100099：有人吗", "2100098：今晚开黑吗"}) {
            assertEquals(said, 1, rowsSaying(messages, said));
        }
        assertNotNull(GroupFlow.find(GroupFlow.row(messages, 0), "文明聊天，禁止刷屏"));
    }

    @Test
    public void hostStartsSpeaksAndLeaves() {
        // a member wrote in the channel before the host came
        VoiceChannelActivity voice = openChannel("2100099", "今晚开黑吗");
        String roomId = channel.get("_id").getAsString();
        RecyclerView messages = voice.findViewById(R.id.messageListView);
        // The earlier message must appear before the voice is started.
        assertTrue(session.await(5000, () -> rowsSaying(messages, "2100099：今晚开黑吗") > 0));

        shadowOf(session.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        GroupFlow.tap(voice.ll_start_voice);
        // the system runs the service with what the screen sent it: INIT on opening, then START
        ServiceController<LiveVoiceService> service = Robolectric.buildService(LiveVoiceService.class).create();
        int commands = 0;
        for (Intent sent; (sent = shadowOf(session.app).getNextStartedService()) != null; ) {
            assertEquals(LiveVoiceService.class.getName(), sent.getComponent().getClassName());
            service.withIntent(sent).startCommand(0, ++commands);
        }
        assertEquals(2, commands);
        assertTrue(session.await(5000, () -> NimUIKit.isServiceRunning));
        // Once the service runs, the server counts the host online in the channel's room.
        assertTrue(session.await(5000, () -> online(owner, roomId) == 1));

        // Each tap on iv_action_voice flips the mute flag, first to muted and then back.
        GroupFlow.tap(voice.iv_action_voice);
        assertTrue(NimUIKit.isMicrophoneMute);
        GroupFlow.tap(voice.iv_action_voice);
        assertFalse(NimUIKit.isMicrophoneMute);

        // the host manages the channel's members from the "more" sheet
        GroupFlow.tap(voice.findViewById(2131363085));
        GroupFlow.tapInDialog(voice, "职位管理");
        ManageChannelMemberActivity managers = GroupFlow.next(session, ManageChannelMemberActivity.class);
        // The captain, as host, shows as 用户100001 on the management screen.
        assertTrue(session.await(5000, () -> "用户100001".equals(managers.tv_host_name.getText().toString())));
        // Finished so that the voice screen is back in front for closing.
        managers.finish();

        GroupFlow.tap(voice.findViewById(R.id.iv_close));
        GroupFlow.tapInDialog(voice, "直接关闭");
        // 直接关闭 stops the service. The controller's instance is destroyed by the test, after which
        // the running flag is off and the online count drops to 0.
        assertTrue(shadowOf(session.app).getNextStoppedService() != null);
        service.destroy();
        assertTrue(session.await(5000, voice::isFinishing));
        assertFalse(NimUIKit.isServiceRunning);
        assertTrue(session.await(5000, () -> online(owner, roomId) == 0));
    }

    @Test
    public void theVoiceKeepsRunningWhenTheSystemRestartsItsServiceWithoutAnIntent() {
        VoiceChannelActivity voice = openChannel();
        String roomId = channel.get("_id").getAsString();
        shadowOf(session.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        GroupFlow.tap(voice.ll_start_voice);
        ServiceController<LiveVoiceService> service = Robolectric.buildService(LiveVoiceService.class).create();
        int commands = 0;
        for (Intent sent; (sent = shadowOf(session.app).getNextStartedService()) != null; ) {
            service.withIntent(sent).startCommand(0, ++commands);
        }
        assertTrue(session.await(5000, () -> NimUIKit.isServiceRunning));
        // a sticky service is started again by the system with a null intent
        service.get().onStartCommand(null, 0, ++commands);
        // The null intent leaves the voice running, and the host stays counted online.
        assertTrue(NimUIKit.isServiceRunning);
        assertTrue(session.await(5000, () -> online(owner, roomId) == 1));
        service.destroy();
        assertFalse(NimUIKit.isServiceRunning);
    }

    @Test
    public void hostMakesAMemberAdmin() {
        JsonObject member = session.account("member");
        VoiceChannelActivity voice = openChannel();
        String roomId = channel.get("_id").getAsString();
        // The member joins after the channel is open, so the member appears in the picker.
        session.call(GroupFlow.token(member), "group/join", "{\"group_id\":\"" + groupId + "\"}");
        GroupFlow.tap(voice.findViewById(2131363085));
        GroupFlow.tapInDialog(voice, "职位管理");
        ManageChannelMemberActivity managers = GroupFlow.next(session, ManageChannelMemberActivity.class);
        // Same more-sheet path as in the test above; this tap opens MembersActivity.
        GroupFlow.tap(managers.findViewById(2131363265));
        MembersActivity picker = GroupFlow.next(session, MembersActivity.class);
        // the captain's role shows first; the member is among the 成员
        assertTrue(session.await(5000, () -> picker.rv_members.getAdapter() != null));
        // Tapping role row 1 lists that role's members, and row 0 of the members list must be the
        // new member.
        GroupFlow.tap(GroupFlow.row(picker.rv_roles, 1).findViewById(R.id.user_role_item_container));
        String name = member.get("nick_name").getAsString();
        assertTrue(session.await(5000, () -> GroupFlow.find(GroupFlow.row(picker.rv_members, 0), name) != null));
        // The 设置 control in that row must be shown before it is tapped.
        View set = GroupFlow.find(GroupFlow.row(picker.rv_members, 0), "设置");
        assertTrue(set.isShown());
        GroupFlow.tap(set);
        // The quit_mic answer is read for the room's admins, and its first admin must be the
        // member.
        assertEquals(member.get("user_id").getAsString(), session.call(owner, "live_logic/quit_mic", "{\"room_id\":\"" + roomId
                + "\"}").getAsJsonObject("data").getAsJsonArray("admins").get(0).getAsJsonObject().get("user_id").getAsString());
    }

    @Test
    public void theInviteOnOpeningCountsDownInsteadOfRefusingAtOnce() {
        List<String> sent = new ArrayList<>();
        // Collects the content of each custom notification; it is registered before the channel
        // opens, so notifications sent while opening are caught.
        Observer<CustomNotification> notifications = n -> sent.add(n.getContent());
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notifications, true);
        VoiceChannelActivity voice = openChannel();
        session.idle(1500);
        // No notification in the first 1500 ms may contain "command":20.
        for (String content : sent) {
            assertFalse(content, content.contains("\"command\":20"));
        }
        // The ReceiveInvite dialog must still be showing, and its countdown text must show 20 to
        // 30 seconds left.
        DialogFragment invite = (DialogFragment) voice.getSupportFragmentManager().findFragmentByTag("ReceiveInvite");
        assertNotNull("the invite dialog closed itself", invite);
        assertTrue(invite.getDialog().isShowing());
        String remain = ((TextView) invite.getDialog().findViewById(R.id.tv_remain_times)).getText().toString();
        assertTrue(remain, remain.matches("(2\\d|30)秒后自动取消上麦"));
        // Unregistered with false so that later tests are not recorded into this list.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notifications, false);
    }
}
