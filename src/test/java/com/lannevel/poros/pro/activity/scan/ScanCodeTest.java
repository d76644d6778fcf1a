/*
 * The test builds camera preview frames itself and feeds them to the scanner library's capture
 * screen through the Robolectric camera shadow. The path runs from settings through the debug
 * screen to the scan screen, then to the capture screen it starts for a result. The capture result
 * is handed back to the scan screen by hand. The test then checks that the scanned address opens
 * in the web view and that the scan screen finishes.
 */
package com.lannevel.poros.pro.activity.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.SettingsActivity;
import com.lannevel.poros.pro.activity.WebViewActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Scanning a code from the debug screen: the camera sees a QR code, its address opens in the web view. */
@RunWith(RobolectricTestRunner.class)
public class ScanCodeTest {
    private final AppSession session = new AppSession();

    @After
    public void tearDown() {
        session.stop();
    }

    /** A camera preview frame (NV21) of the given size: white, with code (if any) drawn in its middle. */
    private static byte[] frame(Camera.Size size, BitMatrix code) {
        // NV21 holds a full-size luma plane and a half-size interleaved chroma plane: a 640x480
        // preview needs 640*480*3/2 = 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 0xff);
        // The chroma bytes, from width*height to the end, are set to 128 (neutral), so the frame
        // is plain white.
        Arrays.fill(frame, size.width * size.height, frame.length, (byte) 128);
        if (code != null) {
            // The code is centred: a 640-wide frame with a 200-wide code gives left = 220; the
            // code must be no larger than the frame.
            int left = (size.width - code.getWidth()) / 2;
            int top = (size.height - code.getHeight()) / 2;
            for (int y = 0; y < code.getHeight(); y++) {
                for (int x = 0; x < code.getWidth(); x++) {
                    // Only luma is written: set modules become 0 (black), the rest 255.
                    frame[(top + y) * size.width + left + x] = code.get(x, y) ? 0 : (byte) 0xff;
                }
            }
        }
        return frame;
    }

    @Test
    public void aScannedCodeOpensItsPage() throws Exception {
        session.guidedAccount("scan-me");
        session.startApp("scan-me");
        SettingsActivity settings = session.open(new Intent(session.app, SettingsActivity.class));
        session.tap(settings.findViewById(R.id.tv_goto_debug));
        Activity debug = session.open(session.nextStarted(2000));
        session.tap(debug.findViewById(R.id.rl_scan_code));
        ScanCodeActivity scan = session.open(session.nextStarted(2000));
        // The scan screen starts the capture screen for a result; the intent is kept to deliver
        // that result back.
        Intent toCamera = shadowOf(scan).getNextStartedActivityForResult().intent;
        CaptureActivity capture = session.open(toCamera);

        // The capture screen keeps its camera in a private field, so it is read by reflection to
        // reach the shadow.
        Field cameraField = CaptureActivity.class.getDeclaredField("camera");
        cameraField.setAccessible(true);
        Camera camera = (Camera) cameraField.get(capture);
        Camera.Size size = camera.getParameters().getPreviewSize();
        // A frame with no code in it leaves the scanner looking.
        shadowOf(camera).invokePreviewCallback(frame(size, null));
        assertFalse(capture.isFinishing());
        String page = "https://h5.test/invite?code=42";
        // A 200x200 QR code of the page address; decoding it makes the capture screen finish with
        // a result.
        shadowOf(camera).invokePreviewCallback(frame(size, new QRCodeWriter().encode(page, BarcodeFormat.QR_CODE, 200, 200)));
        assertTrue(capture.isFinishing());

        // The capture result is passed back to the scan screen by hand, which then starts the web
        // view with the decoded address.
        shadowOf(scan).receiveResult(toCamera, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        Intent toPage = session.nextStarted(2000);
        assertEquals(WebViewActivity.class.getName(), toPage.getComponent().getClassName());
        assertEquals(page, session.<WebViewActivity>open(toPage).mWebView.getUrl());
        assertTrue(scan.isFinishing());
    }
}
