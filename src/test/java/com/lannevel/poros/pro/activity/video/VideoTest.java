package com.lannevel.poros.pro.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.MainActivity;
import com.lannevel.poros.pro.activity.MainTabsTest;
import com.lannevel.poros.pro.activity.WebViewActivity;
import com.lannevel.poros.pro.activity.live.ManageVideoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Videos: the live channels a leader manages, and the beginner video watched to its end. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class VideoTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void theManagedChannelsShowTheRoomsOpenNow() {
        session.guidedAccount("video-me");
        MainActivity main = (MainActivity) session.startApp("video-me");
        main.tab_layout.getTabAt(main.tab_layout.getTabCount() - 1).select();
        session.frames(300);
        // meanwhile an anchor opens a room
        JsonObject anchor = session.account("video-anchor");
        session.call(anchor.get("token").getAsString(), "service/couple/open_room", "{\"room_title\":\"周末开黑房\"}");
        session.tap(main.findViewById(R.id.rl_manage_video));
        Intent toChannels = session.nextStarted(2000);
        assertEquals(ManageVideoActivity.class.getName(), toChannels.getComponent().getClassName());
        ManageVideoActivity channels = session.open(toChannels);
        assertTrue(session.await(5000, () -> {
            session.frames(100);
            return MainTabsTest.shows(channels.rv_group, "周末开黑房") && MainTabsTest.shows(channels.rv_group, anchor.get("nick_name").getAsString());
        }));
    }

    @Test
    public void theBeginnerVideoPlaysToItsEndAndOpensItsQuestions() {
        JsonObject me = session.guidedAccount("video-learner");
        session.startApp("video-learner");
        String video = session.server.baseUrl() + "videos/beginner.mp4";
        // The host knows this file as a 3 s video (a MediaPlayer here plays only what the host was told of).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(3000, 100));
        // As the task page opens it for a task video
        Bundle extras = new Bundle();
        extras.putString("award", "5积分");
        extras.putString("question_url", "https://h5.test/questions");
        extras.putString("video_url", video);
        session.open(new Intent(session.app, VideoPlayerActivity.class).putExtras(extras));

        session.frames(3500);
        Intent toQuestions = session.nextStarted(3000);
        assertEquals(WebViewActivity.class.getName(), toQuestions.getComponent().getClassName());
        assertEquals("https://h5.test/questions", toQuestions.getStringExtra("TARGET_PATH"));
        assertTrue(session.server.videos.watchedBeginnerVideo(me.get("user_id").getAsString()));
    }
}
