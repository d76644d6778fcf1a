/*
 * Builds a family on the test backend with an owner and one member who has already said one line,
 * then opens the owner's message tab and drives the family page from its row. One test walks
 * through the members, the channel's messages, a game team formed by invite, a refused second
 * invite and the team's end. The other checks that lines sent and received stay in the page's
 * history and in the row after leaving. Incoming messages are injected with Nim.get().receive into
 * the room id "family" plus the family id, and team state is read back from the server's families
 * store.
 */
package com.lannevel.poros.protwo.business.family;

import static com.lannevel.poros.pro.UiSteps.endApp;
import static com.lannevel.poros.pro.UiSteps.row;
import static com.lannevel.poros.pro.UiSteps.tap;
import static com.lannevel.poros.pro.UiSteps.tapInDialog;
import static com.lannevel.poros.pro.UiSteps.text;
import static com.lannevel.poros.pro.UiSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.ChatFixture;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.fragment.index.FriendMessageFragment;
import com.netease.nimlib.local.Nim;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The family page from its message-tab link: members, the channel's messages, a game team formed by invite. */
@RunWith(RobolectricTestRunner.class)
public class FamilyActivityTest {
    /**
     * One session per instance; tearDown ends the app first, then stops the session.
     */
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        endApp();
        session.stop();
    }

    /**
     * Set by ownersTab and read by both tests; the member's id and token are needed to inject
     * lines and join the team.
     */
    private String master, member, memberToken, familyId;

    /** 老王 owns 星光家族, where 阿花 has said 晚上好; 老王's message tab shows the family's row. */
    private FriendMessageFragment ownersTab() {
        // Ends any app left running before the accounts and family are built.
        endApp();
        master = session.account("wx-family-owner").get("user_id").getAsString();
        // Nicknames are set through the backend so that the channel can show each sender by name;
        // only the member's token is kept for later calls.
        session.call(session.account("wx-family-owner").get("token").getAsString(), "user/update_info", "{\"nick_name\":\"老王\"}");
        memberToken = session.account("wx-family-member").get("token").getAsString();
        session.call(memberToken, "user/update_info", "{\"nick_name\":\"阿花\"}");
        member = session.account("wx-family-member").get("user_id").getAsString();
        familyId = session.server.families.createFamily(master, "星光家族");
        session.server.families.addMember(familyId, member);
        session.server.families.say(familyId, member, "晚上好");
        // Audio and camera are granted up front, so permission checks on the family page pass
        // without a prompt.
        shadowOf(session.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        FriendMessageFragment tab = ChatFixture.messageTab(session, "wx-family-owner");
        RecyclerView sessions = tab.getView().findViewById(R.id.rv_friend_message_list);
        // The tab must settle on a single row, the family's.
        assertTrue(session.await(5000, () -> sessions.getChildCount() == 1));
        return tab;
    }

    @Test
    public void membersTalkAndFormAGameTeam() {
        RecyclerView sessions = ownersTab().getView().findViewById(R.id.rv_friend_message_list);
        // Injected messages must use this room id to reach the open page.
        String imRoomId = "family" + familyId;
        // the family's row on the message tab: its name, newest message and the one unread; it opens the family page
        View row = sessions.getChildAt(0);
        assertEquals("星光家族", text(row, R.id.tv_nick_name));
        assertEquals("晚上好", text(row, R.id.tv_newest_msg));
        // The member's greeting from setup is the one unread line.
        assertEquals("1", text(row, R.id.tv_unread_msg_count_new));
        tap(row.findViewById(R.id.rl_message_item));
        FamilyActivity family = session.open(session.nextStarted(3000));
        assertTrue(session.await(3000, () -> "星光家族".contentEquals(((TextView) family.findViewById(R.id.family_room_title)).getText())));
        // Two members (the owner and the one added member), and one message, the greeting.
        assertTrue(session.await(3000, () -> ((RecyclerView) family.findViewById(R.id.family_member_list)).getAdapter().getItemCount() == 2));
        assertTrue(session.await(3000, () -> ((RecyclerView) family.findViewById(R.id.message_rv)).getAdapter().getItemCount() == 1));

        // the owner writes in the channel, then the member's answer arrives
        ((TextView) family.findViewById(R.id.input_edit)).setText("一起开黑吗");
        tap(family.findViewById(R.id.send));
        // Injects the member's reply as incoming text in the family's room; the list then holds
        // the greeting, the owner's line and the reply, three in all.
        Nim.get().receive(member, imRoomId, MsgTypeEnum.text, "来了", null);
        RecyclerView messages = family.findViewById(R.id.message_rv);
        // The await result is not asserted here; the count is checked right after.
        session.await(3000, () -> messages.getAdapter().getItemCount() == 3);
        assertEquals(3, messages.getAdapter().getItemCount());
        // each live line shows its sender by name: the owner's own, then the member's
        assertEquals("老王", text(row(messages, 1), R.id.name));
        assertEquals("阿花", text(row(messages, 2), R.id.name));

        // the owner invites the member to a game team from the member's card
        tap(row(((RecyclerView) family.findViewById(R.id.family_member_list)), 1));
        // Row 1 of the member list is the member's card; tapping it opens a popup window, and its
        // invite entry is tapped.
        tap(shadowOf(session.app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_invite_game));
        // The team exists once the exit button shows the disband label; at that point the owner is
        // its only member.
        assertTrue(session.await(3000, () -> "解散队伍".contentEquals(((TextView) family.findViewById(R.id.tv_exit_group)).getText())));
        assertEquals(View.VISIBLE, family.findViewById(R.id.tv_exit_group).getVisibility());
        assertEquals(List.of(master), session.server.families.teamOf(familyId, master));

        // the member joins the team (the room tells the page: 532); inviting the member again is refused
        String teamId = session.call(memberToken, "service/family/info", "{\"family_id\":\"" + familyId + "\"}")
                .getAsJsonObject("data").getAsJsonArray("team_list").get(0).getAsJsonObject().get("team_id").getAsString();
        // The member joins through the backend with the id of the first team in family/info's
        // team_list.
        session.call(memberToken, "service/family/join_team", "{\"family_team_id\":\"" + teamId + "\"}");
        Nim.get().receive(member, imRoomId, MsgTypeEnum.custom, "", "{\"action\":\"532\",\"user_id\":\"" + member
                + "\",\"family_team_id\":\"" + teamId + "\",\"server_send_time\":\"0\"}");
        assertEquals(List.of(master, member), session.server.families.teamOf(familyId, master));
        // Inviting the member, who is now in the team, must be refused with a toast.
        tap(row(((RecyclerView) family.findViewById(R.id.family_member_list)), 1));
        tap(shadowOf(session.app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_invite_game));
        assertTrue(session.await(3000, () -> "对方已在队伍中".equals(toast())));

        // the owner ends the team
        tap(((TextView) family.findViewById(R.id.tv_exit_group)));
        // Ending the team needs the confirm in the CommonDialogFragment; afterwards the server's
        // team is empty and the button hides.
        tapInDialog(family, "CommonDialogFragment", R.id.tv_confirm);
        assertTrue(session.await(3000, () -> session.server.families.teamOf(familyId, master).isEmpty()));
        assertTrue(session.await(3000, () -> ((TextView) family.findViewById(R.id.tv_exit_group)).getVisibility() == View.GONE));

        // back leaves the family's room and closes the page
        tap(family.findViewById(R.id.back_icon));
        assertTrue(session.await(3000, family::isFinishing));
    }

    @Test
    public void linesStayInTheFamilyAndItsRowAfterLeaving() {
        FriendMessageFragment tab = ownersTab();
        RecyclerView sessions = tab.getView().findViewById(R.id.rv_friend_message_list);
        tap(sessions.getChildAt(0).findViewById(R.id.rl_message_item));
        // Built with an ActivityController, unlike the first test, so that the page can be paused,
        // stopped and destroyed by hand after back.
        ActivityController<FamilyActivity> family = Robolectric.buildActivity(FamilyActivity.class, session.nextStarted(3000)).setup();
        RecyclerView messages = family.get().findViewById(R.id.message_rv);
        assertTrue(session.await(3000, () -> messages.getAdapter().getItemCount() == 1));
        ((TextView) family.get().findViewById(R.id.input_edit)).setText("一起开黑吗");
        tap(family.get().findViewById(R.id.send));
        // The owner's line makes two; the injected reply below makes three.
        assertTrue(session.await(3000, () -> messages.getAdapter().getItemCount() == 2));
        Nim.get().receive(member, "family" + familyId, MsgTypeEnum.text, "收到族长", null);
        assertTrue(session.await(3000, () -> messages.getAdapter().getItemCount() == 3));

        // leaving marks the channel read: back on the tab the row's newest line is the member's live one, no unread left
        tap(family.get().findViewById(R.id.back_icon));
        // The controller drives the page to destroy, then 300 ms of idling lets its leave work run
        // before the tab resumes.
        family.pause().stop().destroy();
        session.idle(300);
        ChatFixture.comeBack(session, tab.getActivity());
        assertTrue(session.await(3000, () -> "收到族长".equals(text(sessions.getChildAt(0), R.id.tv_newest_msg))));
        // No unread badge, although the reply arrived after the greeting.
        assertEquals(View.GONE, sessions.getChildAt(0).findViewById(R.id.tv_unread_msg_count_new).getVisibility());

        // reopened, the family's history holds the owner's own line and the member's live one
        tap(sessions.getChildAt(0).findViewById(R.id.rl_message_item));
        // Reopened from the tab, the history is again three lines: greeting, the owner's line and
        // the reply; rows 1 and 2 are checked by content.
        RecyclerView reopened = ((FamilyActivity) session.open(session.nextStarted(3000))).findViewById(R.id.message_rv);
        assertTrue(session.await(3000, () -> reopened.getAdapter().getItemCount() == 3));
        assertEquals("一起开黑吗", text(row(reopened, 1), R.id.message_content));
        assertEquals("收到族长", text(row(reopened, 2), R.id.message_content));
    }
}
