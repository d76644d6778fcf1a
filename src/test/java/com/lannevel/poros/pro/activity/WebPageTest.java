package com.lannevel.poros.pro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.protwo.business.router.SchemeFilterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Web pages: the login screen's agreement link, and a link from outside the app, open their pages. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void theAgreementLinkOpensItsPage() {
        Robolectric.buildActivity(PorosWelcomeActivity.class).setup();
        PorosWechatLoginActivity login = session.open(session.nextStarted(5000));
        // Drops intents already queued, such as the one that opened the login screen, so that
        // nextStarted returns the one the click starts.
        shadowOf(session.app).clearNextStartedActivities();
        login.findViewById(R.id.ll_leaderAgreement).performClick();

        Intent toPage = session.nextStarted(2000);
        assertEquals(WebViewActivity.class.getName(), toPage.getComponent().getClassName());
        WebViewActivity page = session.open(toPage);
        // The X5 view runs on the system web view when X5's own core is absent, as here.
        android.webkit.WebView shown = (android.webkit.WebView) page.mWebView.getView();
        assertEquals("http://static.app-cdn.example/web/leader_agreement.html", shadowOf(shown).getLastLoadedUrl());
        // The app's own agreement page gets the JSObj bridge.
        assertNotNull(shadowOf(shown).getJavascriptInterface("JSObj"));
    }

    @Test
    public void aLinkFromOutsideOpensItsPageThroughTheSchemeFilter() {
        session.guidedAccount("link-me");
        session.startApp("link-me");
        String page = "https://h5.test/task?day=1";
        // Uri.encode escapes the page's ':', '/', '?' and '=' so the whole page address stays one
        // TARGET_PATH value; setPackage keeps the lookup inside the app.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("poros://router/poros_pro/webview?TARGET_PATH=" + Uri.encode(page)))
                .setPackage(session.app.getPackageName());
        ResolveInfo handler = session.app.getPackageManager().resolveActivity(link, 0);
        assertEquals(SchemeFilterActivity.class.getName(), handler.activityInfo.name);
        // The resolved activity is then started by its explicit class name, as the system would
        // deliver the link.
        session.open(link.setClassName(session.app, handler.activityInfo.name));

        Intent toPage = session.nextStarted(3000);
        assertEquals(WebViewActivity.class.getName(), toPage.getComponent().getClassName());
        WebViewActivity web = session.open(toPage);
        // The page address arrives decoded and equals the string as it was before encoding.
        assertEquals(page, web.mWebView.getUrl());
        // A page that a link names gets neither the app's JSObj bridge nor file access.
        android.webkit.WebView shown = (android.webkit.WebView) web.mWebView.getView();
        assertNull(shadowOf(shown).getJavascriptInterface("JSObj"));
        assertFalse(shown.getSettings().getAllowFileAccess());
    }
}
