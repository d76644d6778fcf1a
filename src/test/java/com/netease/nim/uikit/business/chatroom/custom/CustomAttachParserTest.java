/*
 * Registers CustomAttachParser with the NIM client before each test and collects every message the
 * receive observer sees, in arrival order. In this setup a message the test sends also reaches
 * that observer. So a send followed by a read of received checks that an attachment's fields
 * survive being written out and parsed again.
 */
package com.netease.nim.uikit.business.chatroom.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.netease.nim.uikit.business.session.custom.InviteCoupleGameAttachment;
import com.netease.nimlib.local.Nim;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.chat.session.custom.attachment.NewbieWelfareAttachment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CustomAttachParserTest {
    private final List<IMMessage> received = new ArrayList<>();

    @Before
    public void receiveWithTheParser() {
        // The SDK is initialised as u1; the messages sent below go to u2.
        NIMClient.init(RuntimeEnvironment.getApplication(), new LoginInfo("u1", "t1"), null);
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        Observer<List<IMMessage>> observer = received::addAll;
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(observer, true);
    }

    @Test
    public void newbieWelfareCardIsParsedOnReceiptAndSurvivesBeingSentOn() {
        // KEY_TYPE newbie_welfare must yield a NewbieWelfareAttachment filled from KEY_DATA;
        // jump_upload_voice is left empty.
        Nim.get().receive("system", null, MsgTypeEnum.custom, "",
                "{\"KEY_TYPE\":\"newbie_welfare\",\"KEY_DATA\":{\"content\":\"Go upload now\","
                        + "\"jump_upload_image\":\"upload\",\"jump_upload_voice\":\"\",\"jump_answer\":\"now\"}}");

        // Index 0 is the only message so far, the one just received.
        assertTrue(received.get(0).getAttachment() instanceof NewbieWelfareAttachment);
        NewbieWelfareAttachment card = (NewbieWelfareAttachment) received.get(0).getAttachment();
        assertEquals("Go upload now", card.getContent());
        assertEquals("upload", card.getUploadImage());

        // The received card itself becomes the new message's attachment, so what arrives second at
        // index 1 is its re-parsed copy.
        IMMessage forward = MessageBuilder.createCustomMessage("u2", SessionTypeEnum.P2P, "", card);
        NIMClient.getService(MsgService.class).sendMessage(forward, false);

        NewbieWelfareAttachment copy = (NewbieWelfareAttachment) received.get(1).getAttachment();
        assertEquals("Go upload now", copy.getContent());
        assertEquals("upload", copy.getUploadImage());
        // The copy must also keep jump_answer, which is not checked on the original.
        assertEquals("now", copy.getAnswer());
    }

    @Test
    public void aSentCoupleTeamInviteKeepsItsMessageId() {
        InviteCoupleGameAttachment invite = new InviteCoupleGameAttachment("a.png", "Ann");
        // Team and message ids are set after construction, and the sent copy must carry both back.
        invite.setTeamId("t9");
        invite.setMsgId("m42");
        NIMClient.getService(MsgService.class).sendMessage(
                MessageBuilder.createCustomMessage("u2", SessionTypeEnum.P2P, "", invite), false);

        InviteCoupleGameAttachment copy = (InviteCoupleGameAttachment) received.get(0).getAttachment();
        assertEquals("t9", copy.getTeamId());
        assertEquals("m42", copy.getMsgId());
    }
}
