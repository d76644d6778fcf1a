package com.lannevel.poros.pro;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.activity.MainActivity;
import com.lannevel.poros.pro.fragment.index.MineFragment;
import com.lannevel.poros.pro.fragment.task.TaskContainerFragment;

/** Test helper for the wallet and task jobs: the main screen's tabs, and list rows as a user sees them. */
public final class AppScreens {
    private AppScreens() {
    }

    /** The app's start as the account of code, then the mine tab; the mine page. */
    public static MineFragment mineTab(AppSession session, String code) {
        MainActivity main = (MainActivity) session.startApp(code);
        main.tab_layout.getTabAt(4).select();
        session.idle(500);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return (MineFragment) f;
            }
        }
        throw new AssertionError("no mine tab");
    }

    /** The app's start as the account of code, then the task tab; the page the task container chose. */
    public static Fragment taskTab(AppSession session, String code) {
        MainActivity main = (MainActivity) session.startApp(code);
        main.tab_layout.getTabAt(3).select();
        session.idle(800);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TaskContainerFragment) {
                return f.getChildFragmentManager().getFragments().get(0);
            }
        }
        throw new AssertionError("no task tab");
    }

    /**
     * A view laid out on the screen's width, as the next frame would (the paused looper draws no
     * frames): a list's rows stand as a user sees them, a pager makes its pages.
     */
    public static <T extends View> T laidOut(T view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 720, view.getMeasuredHeight());
        return view;
    }

    /** The view of id in a laid-out list's row. */
    public static <T extends View> T inRow(RecyclerView list, int position, int id) {
        return laidOut(list).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /** The texts a list row shows, each followed by '|'. */
    public static String rowText(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        StringBuilder text = new StringBuilder();
        collect(holder.itemView, text);
        return text.toString();
    }

    private static void collect(View v, StringBuilder text) {
        if (v instanceof TextView) {
            text.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), text);
            }
        }
    }
}
