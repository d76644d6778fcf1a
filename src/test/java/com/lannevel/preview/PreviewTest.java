/*
 * Opens the album and media previews the way their callers do, with a URL list and a start index,
 * and reads the "position/total" counter after each page change. Both previews are started from
 * the main activity of a guided account.
 */
package com.lannevel.preview;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lannevel.poros.pro.AppSession;
import com.lannevel.preview.model.MediaItem;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Photo and media previews with the lists their callers pass: the page shown and its counter. */
@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Reads the preview's counter text, for example "2/3".
     */
    private static String counter(android.app.Activity preview) {
        return ((TextView) preview.findViewById(R.id.d)).getText().toString();
    }

    @Test
    public void previewsOpenAtTheTappedItemAndCountThePages() {
        session.guidedAccount("preview-me");
        android.app.Activity main = session.startApp("preview-me");
        String base = session.server.baseUrl();
        // As a profile's photo wall opens it for its second photo
        AlbumPreviewActivity.startMultiple(main, new ArrayList<>(Arrays.asList(base + "p/1.jpg", base + "p/2.jpg", base + "p/3.jpg")), 1);
        AlbumPreviewActivity album = session.open(session.nextStarted(2000));
        assertEquals("2/3", counter(album));
        ((ViewPager) album.findViewById(R.id.e)).setCurrentItem(2);
        assertEquals("3/3", counter(album));

        // As a user centre opens its media for the video
        String video = base + "v/intro.mp4";
        // Robolectric's media player shadow needs info for a data source before it can prepare it:
        // 5000 ms long, ready after 100 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(5000, 100));
        MediaPreviewActivity.start(main, new ArrayList<>(Arrays.asList(new MediaItem(base + "p/1.jpg", null),
                new MediaItem(video, base + "p/cover.jpg"))), 1);
        MediaPreviewActivity media = session.open(session.nextStarted(2000));
        // Runs frames so the pager and the video's preparation settle before the counter is read.
        session.frames(300);
        assertEquals("2/2", counter(media));
    }
}
