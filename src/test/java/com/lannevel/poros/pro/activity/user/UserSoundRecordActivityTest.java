/*
 * Records a voice intro from the user center, as far as the review upload. The test checks the
 * initial status text, swaps the reading prompt and confirms that a press shorter than 5 s is
 * refused with a toast. It then holds a press for over 5 s while writing a few bytes into the
 * recorder's newest file in the cache `audio` directory. After the save, the screen closes and a
 * reopened profile reports the intro as waiting for review. `press` sends the touch events, each
 * followed by a short idle.
 */
package com.lannevel.poros.pro.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.MainActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The voice intro from one's profile: a prompt to read, a take held over 5 s, saved for review. */
@RunWith(RobolectricTestRunner.class)
public class UserSoundRecordActivityTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void recordedIntroIsUploadedForReview() throws Exception {
        String token = session.guidedAccount("voice-me").get("token").getAsString();
        MainActivity main = (MainActivity) session.startApp("voice-me");
        main.tab_layout.getTabAt(main.tab_layout.getTabCount() - 1).select();
        session.idle(300);
        session.tap(main.findViewById(2131363903));
        UserCenterActivity center = session.open(session.nextStarted(3000));
        // Before any recording, the profile's status reads 录制语音.
        assertTrue(session.await(5000, () -> "录制语音".contentEquals(center.tv_sound_status.getText())));
        session.tap(center.iv_record_sound_icon);
        UserSoundRecordActivity record = session.open(session.nextStarted(3000));
        TextView prompt = record.findViewById(R.id.tv_voice_intro);
        assertTrue(session.await(5000, () -> prompt.length() > 0));
        String first = prompt.getText().toString();
        session.tap(record.findViewById(R.id.tv_change));
        // The change button must replace the prompt with a different text.
        assertTrue(session.await(5000, () -> !first.contentEquals(prompt.getText())));

        // The recording and camera permissions are granted before the first press.
        shadowOf(session.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        View button = record.findViewById(R.id.iv_record);
        press(button, MotionEvent.ACTION_DOWN);
        press(button, MotionEvent.ACTION_UP);
        // A press and release with only about 100 ms of idle between them is refused with the
        // under-5-s toast.
        assertEquals("录音时间低于5s", session.toast());

        // A take held over 5 s; the microphone's part is some bytes in the recorder's file.
        press(button, MotionEvent.ACTION_DOWN);
        // The recorder is expected to have created its file in the cache `audio` directory on the
        // press. `listFiles` returns null if that directory does not exist.
        File[] takes = new File(session.app.getCacheDir(), "audio").listFiles();
        Files.write(takes[takes.length - 1].toPath(), new byte[]{(byte) 0xff, (byte) 0xf1, 0x50, (byte) 0x80});
        // Sleeps 5100 ms, 100 ms past the 5 s minimum that the toast names.
        Thread.sleep(5100);
        press(button, MotionEvent.ACTION_UP);
        assertEquals(View.VISIBLE, record.findViewById(R.id.cl_record_done).getVisibility());
        session.tap(record.findViewById(R.id.iv_save));
        assertTrue(session.await(5000, record::isFinishing));
        assertEquals("上传成功，通过审核后即可得到奖励", session.toast());

        // Back on the profile, the intro waits for review.
        UserCenterActivity again = session.open(new Intent(center.getIntent()));
        assertTrue(session.await(5000, () -> "待审核".contentEquals(again.tv_sound_status.getText())));
    }

    /**
     * Builds a touch event at (10, 10) with its down time and event time both set to now,
     * dispatches it to the view and idles 100 ms.
     */
    private void press(View view, int action) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
        session.idle(100);
    }
}
