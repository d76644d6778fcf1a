/*
 * Checks MPermission's request and result routing on a Robolectric activity. A request asks the
 * system only for the permissions not yet granted. Each result reaches the HostActivity methods
 * annotated with the request's code, recorded in calls in order.
 */
package com.netease.nim.uikit.support.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MPermissionTest {

    /**
     * failed carries both the denied and the never-ask-again annotation for 256, so either outcome
     * of a refusal is recorded as "failed".
     */
    public static class HostActivity extends Activity {
        final List<String> calls = new ArrayList<>();

        @OnMPermissionGranted(256)
        public void granted() {
            calls.add("granted");
        }

        @OnMPermissionDenied(256)
        @OnMPermissionNeverAskAgain(256)
        public void failed() {
            calls.add("failed");
        }

        @OnMPermissionGranted(257)
        public void otherCode() {
            calls.add("other");
        }
    }

    @Test
    public void requestAsksForMissingOnlyAndResultReachesTheMethodOfItsCode() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        String camera = Manifest.permission.CAMERA;
        String mic = Manifest.permission.RECORD_AUDIO;
        // Camera is granted up front, so the request below asks for the microphone alone.
        shadowOf(activity.getApplication()).grantPermissions(camera);

        MPermission.with(activity).setRequestCode(256).permissions(camera, mic).request();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{mic}, asked.requestedPermissions);
        assertEquals(256, asked.requestCode);
        // Asking calls no annotated method until a result comes in.
        assertEquals(List.of(), activity.calls);

        // The first refusal comes while no rationale is to be shown, the second after the shadow
        // says one is; both end in failed, and the grant then reaches granted.
        MPermission.onRequestPermissionsResult(activity, 256, new String[]{mic}, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(mic, true);
        MPermission.onRequestPermissionsResult(activity, 256, new String[]{mic}, new int[]{PackageManager.PERMISSION_DENIED});
        MPermission.onRequestPermissionsResult(activity, 256, new String[]{mic}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(List.of("failed", "failed", "granted"), activity.calls);

        shadowOf(activity.getApplication()).grantPermissions(mic);
        // With both permissions already granted, the request under 257 reaches otherCode without
        // any result being passed in.
        MPermission.with(activity).setRequestCode(257).permissions(camera, mic).request();
        assertEquals(List.of("failed", "failed", "granted", "other"), activity.calls);
    }

    @Test
    public void anInterruptedRequestWithNoResultsIsNotGranted() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        MPermission.with(activity).setRequestCode(256).permissions(Manifest.permission.CAMERA).request();

        // the system hands back empty arrays when the request is interrupted
        MPermission.onRequestPermissionsResult(activity, 256, new String[0], new int[0]);
        assertEquals(List.of("failed"), activity.calls);
    }
}
