/*
 * Follows settings to the debug screen and on to the API-address screen. It checks the device-info
 * text and the address validation, then checks that a saved address ends up in the app_api
 * preferences under key_api_url and is used for the app's next call. A second BackendServer gives
 * the app another address to call; tearDown stops it before the session.
 */
package com.lannevel.poros.pro.activity.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.PorosWechatLoginActivity;
import com.lannevel.poros.pro.activity.SettingsActivity;
import com.lannevel.poros.pro.activity.debug.magic.MagicApiActivity;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The debug screen from the settings: device ids, and the API address the app then calls. */
@RunWith(RobolectricTestRunner.class)
public class DebugToolsTest {
    private final AppSession session = new AppSession();
    /**
     * Started when the test instance is built, apart from the session's own server.
     */
    private final BackendServer otherServer = BackendServer.start();

    @After
    public void tearDown() {
        otherServer.stop();
        session.stop();
    }

    @Test
    public void theStoredApiAddressIsWhereTheAppCallsNext() {
        session.guidedAccount("debug-me");
        session.startApp("debug-me");
        SettingsActivity settings = session.open(new Intent(session.app, SettingsActivity.class));
        session.tap(settings.findViewById(R.id.tv_goto_debug));
        DebugInfoActivity debug = session.open(session.nextStarted(2000));

        session.tap(debug.findViewById(R.id.rl_device_info));
        assertTrue(((TextView) debug.findViewById(R.id.tv_device_info)).getText().toString().startsWith("{'device_id':"));
        session.tap(debug.findViewById(R.id.rl_magic_api));
        MagicApiActivity magic = session.open(session.nextStarted(2000));

        EditText url = magic.findViewById(R.id.et_url);
        // An address without a scheme is refused with an error on the field, not a toast.
        url.setText("127.0.0.1:8080");
        session.tap(magic.findViewById(R.id.btn_add));
        assertEquals("url不合法", String.valueOf(url.getError()));

        // A release exists on otherServer, so the later update check can find one only if it asks
        // that server.
        otherServer.publishRelease("jq_leader", "", "测试服的新版本", new byte[1024]);
        url.setText(otherServer.baseUrl());
        session.tap(magic.findViewById(R.id.btn_add));
        session.tap(magic.findViewById(R.id.tv_debug));
        session.idle(200);
        assertNotNull(magic.getSupportFragmentManager().findFragmentByTag(CommonDialogFragment.class.getSimpleName()));
        // Saving the address both shows the common dialog and stores the base URL in the app_api
        // preferences.
        assertEquals(otherServer.baseUrl(), session.app.getSharedPreferences("app_api", Context.MODE_PRIVATE).getString("key_api_url", null));

        // The next call the app makes goes to the stored address: its update check finds that server's release.
        PorosWechatLoginActivity login = session.open(new Intent(session.app, PorosWechatLoginActivity.class));
        // The DownloadMessage fragment appearing shows that the update check went to otherServer.
        assertTrue(session.await(5000, () -> login.getSupportFragmentManager().findFragmentByTag("DownloadMessage") != null));
    }
}
