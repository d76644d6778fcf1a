/*
 * Tests the voice quick-match screen, reached from the mine tab of a leader account made with role
 * 180. openVoiceMatch taps the entry, checks the started intent, opens the screen and waits for
 * its game text and notes list to fill; tapRank taps one row of a rank list. The first test saves
 * picked ranks through the CheckSegmentSheet, then starts and stops taking orders, checking each
 * step on the server. The second test checks the two toasts that refuse a start. Real view
 * animations are turned on before each test and off after it.
 */
package com.lannevel.poros.pro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppScreens;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.Leaders;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.dialog2.CheckSegmentSheet;
import com.lannevel.poros.pro.fragment.index.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowView;

/** Voice-order quick match: a leader picks the game ranks she takes and starts and stops taking orders. */
@RunWith(RobolectricTestRunner.class)
public class VoiceMatchTest {
    private final AppSession session = new AppSession();

    @Before
    public void setUp() {
        // Taking orders starts the (never shown) match view's endless ripple: view animations run
        // as on a device, where a view out of any window does not animate.
        ShadowView.setUseRealViewAnimations(true);
    }

    @After
    public void tearDown() {
        // The flag is static, so it is turned back off to keep it from reaching later tests.
        ShadowView.setUseRealViewAnimations(false);
        session.stop();
    }

    /** From the mine tab to the quick-match screen, as the leader taps it. */
    private VoiceMatchActivity openVoiceMatch(MineFragment mine) {
        session.tap(mine.getView().findViewById(R.id.rl_audio_fast_match));
        Intent next = session.nextStarted(3000);
        assertEquals(VoiceMatchActivity.class.getName(), next.getComponent().getClassName());
        VoiceMatchActivity screen = session.open(next);
        // The wait's result is not asserted, so a screen that never loads is still returned and
        // fails on the caller's own checks.
        session.await(3000, () -> screen.wzry_qq_tv.getText().length() > 0 && screen.note_rv.getAdapter().getItemCount() > 0);
        return screen;
    }

    private void tapRank(RecyclerView list, int position) {
        // laidOut forces a layout pass so that a holder exists for the position; otherwise
        // findViewHolderForAdapterPosition can return null and the tap throws.
        session.tap(AppScreens.laidOut(list).findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void ranksPickedAreSavedAndTakingOrdersStartsAndStops() {
        String token = Leaders.account(session, "voice-leader", 180).get("token").getAsString();
        MineFragment mine = AppScreens.mineTab(session, "voice-leader");
        VoiceMatchActivity screen = openVoiceMatch(mine);
        // A leader with no saved ranks sees "无" here.
        assertEquals("无", screen.wzry_qq_tv.getText().toString());

        // Picks 黄金 and 铂金 for the QQ zone of 王者荣耀 and saves.
        session.tap(screen.wzry_container_ll);
        CheckSegmentSheet sheet = (CheckSegmentSheet) screen.getSupportFragmentManager().findFragmentByTag("CheckSegmentSheet");
        RecyclerView qq = sheet.getView().findViewById(R.id.rv_qq_region);
        // Positions 3 and 4 of the QQ-zone list are the 黄金 and 铂金 rows; the server stores them as
        // [3,4] under wzry key "1", and the screen joins their names with "|".
        tapRank(qq, 3);
        tapRank(qq, 4);
        session.tap(sheet.getView().findViewById(R.id.tv_save));
        assertTrue(session.await(3000, () -> screen.wzry_qq_tv.getText().toString().equals("黄金|铂金")));
        assertEquals("[3,4]", session.call(token, "views/voice_match/game_info", "{}")
                .getAsJsonObject("data").getAsJsonObject("game_info").getAsJsonObject("wzry").get("1").toString());

        // Takes game orders and voice chats.
        session.tap(screen.game_checkbox);
        session.tap(screen.voice_checkbox);
        session.tap(screen.btn_start_work);
        // The button's text changes to 停止接单 once the start has gone through.
        assertTrue(session.await(3000, () -> "停止接单".contentEquals(screen.btn_start_work.getText())));
        JsonObject status = session.call(token, "users/quick_match/status", "{}").getAsJsonObject("data");
        assertTrue(status.get("status").getAsBoolean());
        // Ticking the game and voice boxes gives the match type list [1,3].
        assertEquals("[1,3]", status.get("match_type_list").toString());

        // Shown again on a new visit.
        screen.finish();
        VoiceMatchActivity again = openVoiceMatch(mine);
        // A new screen reloads both the ranks and the game box from the server.
        assertTrue(session.await(3000, () -> again.wzry_qq_tv.getText().toString().equals("黄金|铂金") && again.game_checkbox.isChecked()));

        // Stopping asks first.
        session.tap(again.btn_start_work);
        DialogFragment confirm = (DialogFragment) again.getSupportFragmentManager().findFragmentByTag("CommonDialogFragment");
        session.tap(confirm.getDialog().findViewById(R.id.tv_confirm));
        assertTrue(session.await(3000, () -> "开启接单".contentEquals(again.btn_start_work.getText())));
        assertEquals(false, session.call(token, "users/quick_match/status", "{}").getAsJsonObject("data").get("status").getAsBoolean());
    }

    @Test
    public void gameOrdersWithoutRanksAreRefused() {
        String token = Leaders.account(session, "voice-no-ranks", 180).get("token").getAsString();
        VoiceMatchActivity screen = openVoiceMatch(AppScreens.mineTab(session, "voice-no-ranks"));

        // With no order type ticked, the start is refused with one toast; with the game type
        // ticked but no ranks saved, it is refused with another, and the server status stays false
        // both times.
        session.tap(screen.btn_start_work);
        assertEquals("请选择接单类型", session.toast());
        session.tap(screen.game_checkbox);
        session.tap(screen.btn_start_work);
        assertEquals("请填写游戏信息", session.toast());
        assertEquals(false, session.call(token, "users/quick_match/status", "{}").getAsJsonObject("data").get("status").getAsBoolean());
    }
}
