package com.lannevel.poros.pro;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.lannevel.poros.pro.activity.MainActivity;
import com.lannevel.poros.pro.fragment.index.FriendMessageFragment;
import com.lannevel.poros.pro.fragment.index.MainMessageFragment;

import java.util.function.Predicate;

/** Test helper for the chat jobs: accounts with a name, the app started on its message tab, views by text. */
public final class ChatFixture {
    private ChatFixture() {
    }

    /** Another account, named nick; its user_info. */
    public static JsonObject other(AppSession session, String code, String nick) {
        JsonObject info = session.account(code);
        session.call(info.get("token").getAsString(), "user/update_info", "{\"nick_name\":\"" + nick + "\"}");
        return info;
    }

    /**
     * Starts the app as an account that has been through the newcomer guide (a man), on the message tab. The tap
     * guards start afresh, as in a new process (the test runner keeps static state between tests,
     * while the clock starts over).
     */
    public static FriendMessageFragment messageTab(AppSession session, String code) {
        for (java.lang.reflect.Field last : com.lannevel.poros.pro.utils.ClickUtils.class.getDeclaredFields()) {
            if (last.getName().startsWith("last")) {
                try {
                    last.setAccessible(true);
                    last.setLong(null, -1);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        session.call(session.guidedAccount(code).get("token").getAsString(), "service/user/submit_game_info", "{\"gender\":1}");
        MainActivity main = (MainActivity) session.startApp(code);
        main.tab_layout.getTabAt(0).select();
        session.idle(300);
        Fragment tabs = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainMessageFragment).findFirst().get();
        return (FriendMessageFragment) tabs.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FriendMessageFragment).findFirst().get();
    }

    /** The fragment of type shown in activity, or in one of its fragments; null if none. */
    public static <T extends Fragment> T shown(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            for (Fragment child : f.isAdded() ? f.getChildFragmentManager().getFragments() : java.util.List.<Fragment>of()) {
                if (type.isInstance(child)) {
                    return type.cast(child);
                }
            }
        }
        return null;
    }

    /** Taps a view as a user does, a moment after the last tap (taps closer together are dropped). */
    public static void tap(View view) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        view.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    public static String text(android.app.Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The first view under root that matches, depth first; null if none. */
    public static View find(View root, Predicate<View> match) {
        if (match.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View hit = find(((ViewGroup) root).getChildAt(i), match);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** The user leaves the screen for a moment and comes back to it: it pauses and resumes. */
    public static void comeBack(AppSession session, android.app.Activity activity) {
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(android.app.Activity.class, activity, "performPause");
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(android.app.Activity.class, activity, "performResume",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, false),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, "back"));
        session.idle(100);
    }

    /** The text of the last toast, a plain one or one of the app's own with its text view. */
    public static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(R.id.footerId)).getText().toString();
    }

    /** The shown TextView of list whose text is exactly text, scrolling the list to it; null if none. */
    public static TextView inList(AppSession session, androidx.recyclerview.widget.RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            session.idle(20);
            TextView hit = withText(list, text);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /** The shown TextView whose text is exactly text, or null. */
    public static TextView withText(View root, String text) {
        return (TextView) find(root, v -> v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText()));
    }
}
