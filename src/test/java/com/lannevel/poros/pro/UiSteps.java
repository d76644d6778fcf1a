package com.lannevel.poros.pro;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.activity.live.TeamPlayActivity;
import com.lannevel.poros.pro.service.teamplay.RtcInitializer;
import com.lannevel.poros.pro.service.teamplay.TeamPlayHelper;
import com.lannevel.poros.protwo.utils.rtc.AppConfig;
import com.netease.nimlib.local.Nim;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Test steps on screens: a user's tap (past the app's fast-click guard), a list's row, a dialog's button. */
public final class UiSteps {
    private UiSteps() {
    }

    /**
     * What the end of the app's process releases (each test's app is a new process on a device,
     * but Robolectric keeps the classes): the team voice, the RTC engine and its channel.
     */
    public static void endApp() {
        TeamPlayActivity.stopVoiceService();
        TeamPlayHelper.teamId = null;
        AppConfig.INSTANCE.release();
        RtcInitializer.releaseNertc();
    }

    /** The user lets the app record audio (and keep its files), as voice rooms ask. */
    public static void allowVoice(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The cloud's room action in a chat room (a join 101, a kick 102, an invite on mic 219 ...) about account. */
    public static void roomAction(String imRoomId, int action, String account) {
        Nim.get().receive(account, imRoomId, MsgTypeEnum.custom, "",
                "{\"KEY_TYPE\":\"ROOM_ACTION\",\"KEY_DATA\":{\"action\":" + action + ",\"uid\":\"" + account + "\"}}");
    }

    /** Taps a view as a user does, some time after the last tap, and runs what the tap posts. */
    public static void tap(View view) {
        AppSession.forgetTaps();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Lays a view out as on a phone screen (pagers and lists fill their pages and rows then). */
    public static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at position, laid out as on a phone screen. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // tall enough for the rows before it, whatever sizes the screen metrics give them
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the latest toast, whether set on the toast or on its view (as utilcode's ToastUtils does). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        View view = toast.getView();
        TextView message = view == null ? null : view.findViewById(android.R.id.message);
        return message != null && message.getText().length() > 0 ? message.getText().toString() : text;
    }

    /** Taps the view of id in the dialog fragment shown under tag. */
    public static void tapInDialog(FragmentActivity screen, String tag, int id) {
        tapInDialog(screen.getSupportFragmentManager(), tag, id);
    }

    /** Taps the view of id in the dialog fragment that manager shows under tag. */
    public static void tapInDialog(FragmentManager manager, String tag, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = manager.findFragmentByTag(tag);
        assertNotNull("no dialog " + tag, fragment);
        View root = ((DialogFragment) fragment).getDialog() != null && fragment.getView() == null
                ? ((DialogFragment) fragment).getDialog().getWindow().getDecorView() : fragment.getView();
        tap(root.findViewById(id));
    }
}
