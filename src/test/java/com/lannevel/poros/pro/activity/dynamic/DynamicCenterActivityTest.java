/*
 * Posts a moment from the mine tab and follows it through the app. An empty post is refused, a
 * photo is attached by answering the picker intent the app starts, and the post appears in the
 * list. Another account then likes it over the API, and the detail screen shows the like and sends
 * a comment. The server is queried as well, for the feed id and the comment count.
 */
package com.lannevel.poros.pro.activity.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.MainActivity;
import com.lannevel.poros.pro.activity.user.FeedDetailActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Moments from the mine tab: an empty post is refused, a post with a photo shows, a comment under it. */
@RunWith(RobolectricTestRunner.class)
public class DynamicCenterActivityTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void postedMomentShowsWithItsCommentsAndLikes() throws Exception {
        JsonObject me = session.guidedAccount("moments-me");
        String token = me.get("token").getAsString();
        // The user's role is changed on the server before the app is started.
        session.server.setUserRole(me.get("user_id").getAsString(), 180);
        MainActivity main = (MainActivity) session.startApp("moments-me");
        // The last tab is selected, and the idle lets it lay out so rl_dynamic can be found.
        main.tab_layout.getTabAt(main.tab_layout.getTabCount() - 1).select();
        session.idle(300);
        session.tap(main.findViewById(R.id.rl_dynamic));
        DynamicCenterActivity center = session.open(session.nextStarted(3000));
        // With no moments yet, the list shows its empty view.
        assertTrue(session.await(5000, () -> center.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE));

        session.tap(center.findViewById(R.id.tv_create));
        SendDynamicActivity send = session.open(session.nextStarted(3000));
        session.tap(send.findViewById(R.id.tv_publish));
        // session.toast() is polled because the refusal can arrive after the tap returns.
        assertTrue(session.await(5000, () -> "动态内容不能为空".equals(session.toast())));

        ((EditText) send.findViewById(R.id.et_publish_desc)).setText("今天上分了");
        RecyclerView photos = send.findViewById(R.id.rv_select_photos);
        // Row 0 of the photo list is the add slot; tapping it makes the app start the picker,
        // whose intent is answered below.
        session.tap(photos.findViewHolderForAdapterPosition(0).itemView.findViewById(2131362573));
        File picture = File.createTempFile("moment", ".png");
        // A real 60x60 PNG is written so the picked file exists and can be read as an image.
        ImageIO.write(new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB), "png", picture);
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setAndroidQToPath(picture.getPath());
        // The result is delivered to the intent the picker tap started, in the form
        // PictureSelector itself returns.
        shadowOf(send).receiveResult(session.nextStarted(3000), Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
        // The list now holds one row more than the single slot it had: the picked photo.
        assertTrue(session.await(5000, () -> photos.getAdapter().getItemCount() == 2));
        session.tap(send.findViewById(R.id.tv_publish));
        // A post with text and a photo succeeds and closes the send screen.
        assertTrue(session.await(5000, send::isFinishing));

        RecyclerView list = center.findViewById(R.id.recyclerview);
        assertTrue(session.await(5000, () -> list.getAdapter().getItemCount() == 1));
        // The feed id comes from the server's moment_list, because the like and comment calls
        // below need it.
        String feedId = session.call(token, "service/views/feed/moment_list", "{}").getAsJsonObject("data")
                .getAsJsonArray("feed_list").get(0).getAsJsonObject().get("feed_id").getAsString();

        // Another account likes it; the detail shows the like, and a comment goes under it.
        String other = session.account("moments-other").get("token").getAsString();
        // is_like 1 adds the other account's like.
        session.call(other, "service/views/feed/like", "{\"feed_id\":\"" + feedId + "\",\"is_like\":1}");
        // The pause lets the like land before the detail screen loads.
        session.idle(200);
        session.tap(list.findViewHolderForAdapterPosition(0).itemView);
        FeedDetailActivity detail = session.open(session.nextStarted(3000));
        TextView likes = detail.findViewById(R.id.like_count_view);
        assertTrue(session.await(5000, () -> "1".contentEquals(likes.getText())));
        assertEquals("今天上分了", ((TextView) detail.findViewById(R.id.content_view)).getText().toString());
        ((EditText) detail.findViewById(R.id.comment_input)).setText("恭喜");
        session.tap(detail.findViewById(R.id.send_button));
        RecyclerView comments = detail.findViewById(R.id.comment_list);
        assertTrue(session.await(5000, () -> comments.getAdapter().getItemCount() == 1));
        // The server also holds exactly one comment for the feed, read with the other account's
        // token.
        assertEquals(1, session.call(other, "service/views/feed/comment_list", "{\"feed_id\":\"" + feedId + "\"}")
                .getAsJsonObject("data").getAsJsonArray("comment_list").size());
    }
}
