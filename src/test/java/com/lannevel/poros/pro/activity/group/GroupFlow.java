package com.lannevel.poros.pro.activity.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.AppSession;
import com.lannevel.poros.pro.R;


import java.time.Duration;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Steps that the group tests share: a group made by its owner, taps on what a screen shows. */
public final class GroupFlow {
    private GroupFlow() {
    }

    /** The owner (an account of its own) creates a group of the type; its id. */
    public static String createGroup(AppSession session, String ownerToken, String name, int type) {
        JsonObject answer = session.call(ownerToken, "group/create",
                "{\"group_name\":\"" + name + "\",\"group_desc\":\"简介\",\"group_type\":" + type + "}");
        return answer.getAsJsonObject("data").getAsJsonObject("group_info").get("group_id").getAsString();
    }

    /** The group's screen as the group list opens it, then its details through the channel list. */
    public static DetailsGroupActivity openDetails(AppSession session, String groupId, String groupName) {
        GroupActivity group = session.open(new Intent(session.app, GroupActivity.class).putExtra("group_id", groupId));
        assertTrue(session.await(5000, () -> groupName.equals(group.tv_group_name.getText().toString())));
        tap(group.findViewById(R.id.tv_channel_list));
        tapInDialog(group, groupName);
        DetailsGroupActivity details = next(session, DetailsGroupActivity.class);
        assertTrue(session.await(5000, () -> groupName.equals(details.tv_group_name.getText().toString())));
        return details;
    }

    public static String token(JsonObject userInfo) {
        return userInfo.get("token").getAsString();
    }

    /**
     * Taps a view as a user does, a while after the last tap: the app drops taps that come within
     * its double-click windows. Those remember the last tap's time in statics, which outlive a
     * test while the clock starts again with each one, so they are set back to "no tap yet".
     */
    public static void tap(View view) {
        AppSession.forgetTaps();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.performClick();
        // and what the tap posts for a moment later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The row at position of a list the screen filled, laid out as on a phone's screen. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The view under root whose text is text, or null. */
    public static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view showing text in the newest dialog (or dialog fragment) of the activity. */
    public static void tapInDialog(FragmentActivity activity, String text) {
        View root = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null && find(f.getView(), text) != null) {
                root = f.getView();
            }
        }
        if (root == null) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotNull("no dialog shows " + text, dialog);
            root = dialog.getWindow().getDecorView();
        }
        // lists in a dialog fill their rows when laid out
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        View view = find(root, text);
        assertNotNull("nothing shows " + text, view);
        if (view.getParent() instanceof AdapterView) {
            // an entry of a dialog's list
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
            shadowOf(Looper.getMainLooper()).idle();
        } else {
            // the row or button that holds the text takes the tap
            View target = view;
            while (!target.hasOnClickListeners() && target != root && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            tap(target.hasOnClickListeners() ? target : view);
        }
    }

    /** The next screen the app started must be cls; it is opened. */
    public static <T extends Activity> T next(AppSession session, Class<T> cls) {
        Intent intent = session.nextStarted(10000);
        assertNotNull("nothing started, expected " + cls.getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return session.open(intent);
    }

    /** The screen the caller started last for a result answers with data; that screen's intent. */
    public static Intent answer(Activity caller, Intent data) {
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertNotNull("nothing was started for a result", started);
        // the same start, as the app sees it
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(caller).receiveResult(started.intent, Activity.RESULT_OK, data);
        return started.intent;
    }
}
