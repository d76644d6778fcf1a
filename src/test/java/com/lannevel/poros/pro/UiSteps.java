package com.lannevel.poros.pro;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.utils.ClickUtils;

import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/** Test steps on screens: a user's tap (past the app's fast-click guard), a list's row, a dialog's button. */
public final class UiSteps {
    private UiSteps() {
    }

    /** Taps a view as a user does, some time after the last tap, and runs what the tap posts. */
    public static void tap(View view) {
        try {
            for (Field field : ClickUtils.class.getDeclaredFields()) {
                if (field.getName().startsWith("last")) {
                    field.setAccessible(true);
                    field.setLong(null, -1);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** The row at position, laid out as on a phone screen. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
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
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = screen.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("no dialog " + tag, fragment);
        View root = ((DialogFragment) fragment).getDialog() != null && fragment.getView() == null
                ? ((DialogFragment) fragment).getDialog().getWindow().getDecorView() : fragment.getView();
        tap(root.findViewById(id));
    }
}
