package com.lannevel.poros.pro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.lannevel.poros.pro.Leaders.tap;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.Leaders;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.dialog2.CheckSegmentSheet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.ShadowToast;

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
        ShadowView.setUseRealViewAnimations(false);
        session.stop();
    }

    /** From the mine tab to the quick-match screen, as the leader taps it. */
    static VoiceMatchActivity openVoiceMatch(AppSession session, MainActivity main) {
        main.tab_layout.getTabAt(main.tab_layout.getTabCount() - 1).select();
        session.idle(300);
        tap(main.findViewById(R.id.rl_audio_fast_match));
        Intent next = session.nextStarted(3000);
        assertEquals(VoiceMatchActivity.class.getName(), next.getComponent().getClassName());
        VoiceMatchActivity screen = session.open(next);
        session.await(3000, () -> screen.wzry_qq_tv.getText().length() > 0 && screen.note_rv.getAdapter().getItemCount() > 0);
        return screen;
    }

    private static void tapRank(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1200);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void ranksPickedAreSavedAndTakingOrdersStartsAndStops() {
        String token = Leaders.account(session, "voice-leader", 180).get("token").getAsString();
        MainActivity main = (MainActivity) session.startApp("voice-leader");
        VoiceMatchActivity screen = openVoiceMatch(session, main);
        assertEquals("无", screen.wzry_qq_tv.getText().toString());

        // Picks 黄金 and 铂金 for the QQ zone of 王者荣耀 and saves.
        tap(screen.wzry_container_ll);
        session.idle(300);
        CheckSegmentSheet sheet = (CheckSegmentSheet) screen.getSupportFragmentManager().findFragmentByTag("CheckSegmentSheet");
        RecyclerView qq = sheet.getView().findViewById(R.id.rv_qq_region);
        tapRank(qq, 3);
        tapRank(qq, 4);
        tap(sheet.getView().findViewById(R.id.tv_save));
        assertTrue(session.await(3000, () -> screen.wzry_qq_tv.getText().toString().equals("黄金|铂金")));
        assertEquals("[3,4]", session.call(token, "views/voice_match/game_info", "{}")
                .getAsJsonObject("data").getAsJsonObject("game_info").getAsJsonObject("wzry").get("1").toString());

        // Takes game orders and voice chats.
        tap(screen.game_checkbox);
        tap(screen.voice_checkbox);
        tap(screen.btn_start_work);
        assertTrue(session.await(3000, () -> "停止接单".contentEquals(screen.btn_start_work.getText())));
        JsonObject status = session.call(token, "users/quick_match/status", "{}").getAsJsonObject("data");
        assertTrue(status.get("status").getAsBoolean());
        assertEquals("[1,3]", status.get("match_type_list").toString());

        // Shown again on a new visit.
        screen.finish();
        VoiceMatchActivity again = openVoiceMatch(session, main);
        assertTrue(session.await(3000, () -> again.wzry_qq_tv.getText().toString().equals("黄金|铂金") && again.game_checkbox.isChecked()));

        // Stopping asks first.
        tap(again.btn_start_work);
        session.idle(300);
        DialogFragment confirm = (DialogFragment) again.getSupportFragmentManager().findFragmentByTag("CommonDialogFragment");
        tap(confirm.getDialog().findViewById(R.id.tv_confirm));
        assertTrue(session.await(3000, () -> "开启接单".contentEquals(again.btn_start_work.getText())));
        assertEquals(false, session.call(token, "users/quick_match/status", "{}").getAsJsonObject("data").get("status").getAsBoolean());
    }

    @Test
    public void gameOrdersWithoutRanksAreRefused() {
        String token = Leaders.account(session, "voice-no-ranks", 180).get("token").getAsString();
        VoiceMatchActivity screen = openVoiceMatch(session, (MainActivity) session.startApp("voice-no-ranks"));

        tap(screen.btn_start_work);
        assertEquals("请选择接单类型", ShadowToast.getTextOfLatestToast());
        tap(screen.game_checkbox);
        tap(screen.btn_start_work);
        assertEquals("请填写游戏信息", ShadowToast.getTextOfLatestToast());
        assertEquals(false, session.call(token, "users/quick_match/status", "{}").getAsJsonObject("data").get("status").getAsBoolean());
    }
}
