/*
 * Checks navigation through the generated ARouter routes in a running app session. A
 * path-and-query uri handed to SchemeFilterActivity must start WebViewActivity with the page URL
 * decoded. Router.INSTANCE.openFamily must start FamilyActivity with its ids and entry channel set
 * as fields. Each test starts the app for its own account before routing.
 */
package com.lannevel.poros.protwo.business.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.activity.WebViewActivity;
import com.lannevel.poros.protwo.business.family.FamilyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ARouter's routes, generated in the build: a link through SchemeFilterActivity, Router's calls. */
@RunWith(RobolectricTestRunner.class)
public class RouterTest {
    /**
     * tearDown stops it after each test.
     */
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void linkOpensTheWebPageOfItsPath() {
        session.startApp("wx-link");
        String page = "https://h5.test/rank?tab=week";
        // Uri.encode keeps the page's own ? and = inside the TARGET_PATH value; the extra must
        // come back decoded, exactly as given.
        SchemeFilterActivity filter = session.open(new Intent(session.app, SchemeFilterActivity.class)
                .putExtra("uri", "/poros_pro/webview?TARGET_PATH=" + Uri.encode(page)));

        Intent next = session.nextStarted(3000);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(page, next.getStringExtra("TARGET_PATH"));
        // The filter only forwards: once it has started the target it finishes.
        assertTrue(filter.isFinishing());
        WebViewActivity web = session.open(next);
        // The web view's URL must be the given page, unchanged.
        assertEquals(page, web.mWebView.getUrl());
    }

    @Test
    public void openFamilyReachesTheFamilyWithItsIds() {
        session.startApp("wx-family");
        // The arguments must land in familyId, imRoomId and enterChannel as checked below; the
        // false flag is not checked.
        Router.INSTANCE.openFamily("fam-7", "room-7", false, "message");

        Intent next = session.nextStarted(3000);
        assertEquals(FamilyActivity.class.getName(), next.getComponent().getClassName());
        FamilyActivity family = session.open(next);
        assertEquals("fam-7", family.familyId);
        assertEquals("room-7", family.imRoomId);
        assertEquals("message", family.enterChannel);
    }
}
