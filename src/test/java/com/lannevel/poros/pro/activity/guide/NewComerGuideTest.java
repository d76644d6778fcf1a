/*
 * Runs a new account's guide screen by screen and checks what the server stores when it ends. Each
 * answer tap follows a 5 s clock advance, and rows are polled for through row because the lists
 * fill over frames; after the last answer MainActivity must start with from=register. The second
 * test checks the event logged under the AppIdentity tag for the gender choice.
 */
package com.lannevel.poros.pro.activity.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.MainActivity;

import java.time.Duration;
import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

/** A new account's guide: gender, birth date, favourite game and its zone and rank, then the app. */
@RunWith(RobolectricTestRunner.class)
public class NewComerGuideTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    /** The user takes a moment over each answer (the guide drops answers sent within 5 s). */
    private void answer(Activity guide, int id) {
        // Advancing the shadow clock, not sleeping, puts each tap outside the guide's 5 s window.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        session.tap(guide.findViewById(id));
    }

    /**
     * Polls up to 50 times with 100 ms of frames each, about 5 s in all, for the list to exist and
     * bind the position; it throws instead of returning null.
     */
    private View row(Activity guide, int listId, int position) {
        for (int i = 0; i < 50; i++) {
            session.frames(100);
            RecyclerView list = guide.findViewById(listId);
            if (list != null && list.findViewHolderForAdapterPosition(position) != null) {
                return list.findViewHolderForAdapterPosition(position).itemView;
            }
        }
        throw new AssertionError("no row " + position);
    }

    @Test
    public void aNewAccountAnswersTheGuideAndReachesTheApp() {
        Activity guide = session.startApp("guide-1");
        assertTrue(guide instanceof NewComerGuideActivity);

        // Next with no gender picked is refused with a toast, so the guide stays on the gender
        // step.
        answer(guide, R.id.tv_next);
        assertEquals("请选择您的性别", session.toast());
        guide.findViewById(R.id.ib_female).performClick();
        answer(guide, R.id.tv_next);

        // Lets the birth date step appear before the picker is set; month 4 is May, since
        // DatePicker months start at 0.
        session.frames(500);
        ((DatePicker) guide.findViewById(R.id.datePickerReal)).updateDate(1998, 4, 1);
        answer(guide, R.id.tv_next);

        // Picks the first game, then submits to reach its zone and rank lists.
        row(guide, R.id.game_rv, 0).performClick();
        guide.findViewById(R.id.submit).performClick();

        // Row 0 of the detail list holds the zones and row 1 the ranks, each a nested list.
        RecyclerView zones = row(guide, R.id.game_detail_rv, 0).findViewById(R.id.game_detail_item_rv);
        RecyclerView ranks = row(guide, R.id.game_detail_rv, 1).findViewById(R.id.game_detail_item_rv);
        session.frames(200);
        // Zone position 1 and rank position 2 are stored as zone 2 and rank 3, one above the
        // position, as the game_info check below shows.
        zones.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.name).performClick();
        ranks.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.name).performClick();
        answer(guide, R.id.submit);

        Intent next = session.nextStarted(5000);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("register", next.getStringExtra("from"));
        String token = session.account("guide-1").get("token").getAsString();
        JsonObject me = session.call(token, "user/auto_login", "{}").getAsJsonObject("data").getAsJsonObject("user_info");
        // Gender 2 is what the female button picked above is stored as.
        assertEquals(2, me.get("gender").getAsInt());
        // Age is derived from the current year, so only the year 1998 matters here: in 2025 it
        // would be 27.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 1998, me.get("age").getAsInt());
        assertEquals("{\"zone\":[2],\"rank\":[3]}", me.getAsJsonObject("game_info").get("wzry").toString());
        assertTrue(me.get("fill_in_info").getAsBoolean());
    }

    @Test
    public void theGenderChosenIsTheGenderCounted() {
        Activity guide = session.startApp("guide-2");
        // The gender is picked with a plain click; the answer tap then logs the event, which must
        // name the female type.
        guide.findViewById(R.id.ib_female).performClick();
        answer(guide, R.id.tv_next);
        session.frames(500);
        assertTrue(ShadowLog.getLogsForTag("AppIdentity").stream()
                .anyMatch(l -> l.msg.startsWith("event pro_b_gender_select_click") && l.msg.contains("gender_type=female")));
    }
}
