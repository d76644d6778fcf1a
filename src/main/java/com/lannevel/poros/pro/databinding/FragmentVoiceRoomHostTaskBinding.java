/*
 * Holds references to twenty-four views of the fragment_voice_room_host_task layout. Its
 * ConstraintLayout root carries three nested ConstraintLayouts, two RecyclerViews, and an
 * assortment of text, image and divider views. Callers obtain an instance from inflate or bind;
 * inflate only inflates the layout and, if asked, attaches it, then delegates to bind. bind
 * fetches twenty-three of the views by id in a fixed sequence and takes the remaining field, root,
 * directly from the view it was given. The first lookup that returns null stops the sequence and
 * produces a NullPointerException naming that id.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class FragmentVoiceRoomHostTaskBinding implements ViewBinding {

    /**
     * Typed as plain View, so any view class at id bg is accepted.
     */
    @NonNull
    public final View bg;

    @NonNull
    public final TextView dayDescProcessTv;

    @NonNull
    public final TextView everyDayTitle;

    @NonNull
    public final TextView everydayDescTv;

    @NonNull
    public final ImageView everydayMarkeIv;

    /**
     * One of the two RecyclerViews here, the other being rvMouthView. This class sets no adapter
     * or layout manager on either.
     */
    @NonNull
    public final RecyclerView everydayRvView;

    @NonNull
    public final ConstraintLayout everydayTaskContainer;

    @NonNull
    public final TextView everymonthTitleDesc;

    @NonNull
    public final FrameLayout everymouthLine;

    @NonNull
    public final ConstraintLayout everymouthTaskContainer;

    @NonNull
    public final TextView everymouthTitle;

    @NonNull
    public final FrameLayout line;

    @NonNull
    public final ImageView otherRewardMarkeIv;

    @NonNull
    public final TextView otherRewardTitle;

    @NonNull
    public final TextView rewardDescTitle;

    /**
     * The same object as the private rootView and as getRoot's result. It is not looked up by id,
     * so no missing-view check guards it.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView rvMouthView;

    @NonNull
    public final TextView scoreDetailTv;

    @NonNull
    public final TextView taskTitle;

    @NonNull
    public final View taskTitleDash;

    @NonNull
    public final ConstraintLayout tichengContainer;

    @NonNull
    public final FrameLayout tichengLine;

    @NonNull
    public final TextView tvTichengNum;

    @NonNull
    public final TextView tvTips;

    /**
     * Backs getRoot. bind casts the passed view to ConstraintLayout before it is stored here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentVoiceRoomHostTaskBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
            @NonNull TextView dayDescProcessTv, @NonNull TextView everyDayTitle,
            @NonNull TextView everydayDescTv, @NonNull ImageView everydayMarkeIv,
            @NonNull RecyclerView everydayRvView,
            @NonNull ConstraintLayout everydayTaskContainer,
            @NonNull TextView everymonthTitleDesc, @NonNull FrameLayout everymouthLine,
            @NonNull ConstraintLayout everymouthTaskContainer,
            @NonNull TextView everymouthTitle, @NonNull FrameLayout line,
            @NonNull ImageView otherRewardMarkeIv, @NonNull TextView otherRewardTitle,
            @NonNull TextView rewardDescTitle, @NonNull ConstraintLayout root,
            @NonNull RecyclerView rvMouthView, @NonNull TextView scoreDetailTv,
            @NonNull TextView taskTitle, @NonNull View taskTitleDash,
            @NonNull ConstraintLayout tichengContainer, @NonNull FrameLayout tichengLine,
            @NonNull TextView tvTichengNum, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.bg = bg;
        this.dayDescProcessTv = dayDescProcessTv;
        this.everyDayTitle = everyDayTitle;
        this.everydayDescTv = everydayDescTv;
        this.everydayMarkeIv = everydayMarkeIv;
        this.everydayRvView = everydayRvView;
        this.everydayTaskContainer = everydayTaskContainer;
        this.everymonthTitleDesc = everymonthTitleDesc;
        this.everymouthLine = everymouthLine;
        this.everymouthTaskContainer = everymouthTaskContainer;
        this.everymouthTitle = everymouthTitle;
        this.line = line;
        this.otherRewardMarkeIv = otherRewardMarkeIv;
        this.otherRewardTitle = otherRewardTitle;
        this.rewardDescTitle = rewardDescTitle;
        this.root = root;
        this.rvMouthView = rvMouthView;
        this.scoreDetailTv = scoreDetailTv;
        this.taskTitle = taskTitle;
        this.taskTitleDash = taskTitleDash;
        this.tichengContainer = tichengContainer;
        this.tichengLine = tichengLine;
        this.tvTichengNum = tvTichengNum;
        this.tvTips = tvTips;
    }

    /**
     * Returns rootView, which this class also exposes as the public root field.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent: the root gets no layout params from a parent and is
     * left detached.
     */
    @NonNull
    public static FragmentVoiceRoomHostTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching even when attachToParent is true. The inflater would otherwise
     * return the parent, and bind must receive the layout's own root.
     */
    @NonNull
    public static FragmentVoiceRoomHostTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_voice_room_host_task, parent, false);
        // Requires a non-null parent when true; otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in the order of the lookups below, so the reported id is the first absent one in
     * that order. For example, if both everymouthTitle and tv_tips are missing, the exception
     * names everymouthTitle.
     */
    @NonNull
    public static FragmentVoiceRoomHostTaskBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, so a missing view can be reported by name.
        int id;
        // Every break leaves this block with id set to the lookup that just failed, which is why
        // id is assigned before each findViewById.
        missingId: {
            id = R.id.bg;
            View bg = rootView.findViewById(R.id.bg);
            if (bg == null) {
                break missingId;
            }

            id = R.id.day_desc_process_tv;
            TextView dayDescProcessTv = rootView.findViewById(R.id.day_desc_process_tv);
            if (dayDescProcessTv == null) {
                break missingId;
            }

            // This id is camelCase while most ids in this layout use underscores. The R constant
            // must match the layout's spelling exactly, as with everymonthTitleDesc,
            // everymouthLine and the other camelCase ids below.
            id = R.id.everyDayTitle;
            TextView everyDayTitle = rootView.findViewById(R.id.everyDayTitle);
            if (everyDayTitle == null) {
                break missingId;
            }

            id = R.id.everyday_desc_tv;
            TextView everydayDescTv = rootView.findViewById(R.id.everyday_desc_tv);
            if (everydayDescTv == null) {
                break missingId;
            }

            id = R.id.everyday_marke_iv;
            ImageView everydayMarkeIv = rootView.findViewById(R.id.everyday_marke_iv);
            if (everydayMarkeIv == null) {
                break missingId;
            }

            id = R.id.everyday_rv_view;
            RecyclerView everydayRvView = rootView.findViewById(R.id.everyday_rv_view);
            if (everydayRvView == null) {
                break missingId;
            }

            // Each nested ConstraintLayout is found by id like any leaf view. findViewById
            // searches the whole subtree, so nesting depth does not affect the lookup.
            id = R.id.everyday_task_container;
            ConstraintLayout everydayTaskContainer = rootView.findViewById(
                    R.id.everyday_task_container);
            if (everydayTaskContainer == null) {
                break missingId;
            }

            id = R.id.everymonthTitleDesc;
            TextView everymonthTitleDesc = rootView.findViewById(R.id.everymonthTitleDesc);
            if (everymonthTitleDesc == null) {
                break missingId;
            }

            id = R.id.everymouthLine;
            FrameLayout everymouthLine = rootView.findViewById(R.id.everymouthLine);
            if (everymouthLine == null) {
                break missingId;
            }

            id = R.id.everymouth_task_container;
            ConstraintLayout everymouthTaskContainer = rootView.findViewById(
                    R.id.everymouth_task_container);
            if (everymouthTaskContainer == null) {
                break missingId;
            }

            id = R.id.everymouthTitle;
            TextView everymouthTitle = rootView.findViewById(R.id.everymouthTitle);
            if (everymouthTitle == null) {
                break missingId;
            }

            id = R.id.line;
            FrameLayout line = rootView.findViewById(R.id.line);
            if (line == null) {
                break missingId;
            }

            id = R.id.other_reward_marke_iv;
            ImageView otherRewardMarkeIv = rootView.findViewById(R.id.other_reward_marke_iv);
            if (otherRewardMarkeIv == null) {
                break missingId;
            }

            id = R.id.other_reward_title;
            TextView otherRewardTitle = rootView.findViewById(R.id.other_reward_title);
            if (otherRewardTitle == null) {
                break missingId;
            }

            id = R.id.rewardDescTitle;
            TextView rewardDescTitle = rootView.findViewById(R.id.rewardDescTitle);
            if (rewardDescTitle == null) {
                break missingId;
            }

            // The cast needs no id and no null check. However, it throws ClassCastException here
            // if rootView is not a ConstraintLayout, before the lookups that follow run. id still
            // holds the rewardDescTitle id at this point, but nothing reads it on that path.
            ConstraintLayout root = (ConstraintLayout) rootView;

            // Lookups resume after the cast, so a null from here on reports rv_mouth_view or a
            // later id.
            id = R.id.rv_mouth_view;
            RecyclerView rvMouthView = rootView.findViewById(R.id.rv_mouth_view);
            if (rvMouthView == null) {
                break missingId;
            }

            id = R.id.score_detail_tv;
            TextView scoreDetailTv = rootView.findViewById(R.id.score_detail_tv);
            if (scoreDetailTv == null) {
                break missingId;
            }

            id = R.id.task_title;
            TextView taskTitle = rootView.findViewById(R.id.task_title);
            if (taskTitle == null) {
                break missingId;
            }

            id = R.id.task_title_dash;
            View taskTitleDash = rootView.findViewById(R.id.task_title_dash);
            if (taskTitleDash == null) {
                break missingId;
            }

            id = R.id.ticheng_container;
            ConstraintLayout tichengContainer = rootView.findViewById(R.id.ticheng_container);
            if (tichengContainer == null) {
                break missingId;
            }

            id = R.id.ticheng_line;
            FrameLayout tichengLine = rootView.findViewById(R.id.ticheng_line);
            if (tichengLine == null) {
                break missingId;
            }

            id = R.id.tvTichengNum;
            TextView tvTichengNum = rootView.findViewById(R.id.tvTichengNum);
            if (tvTichengNum == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = rootView.findViewById(R.id.tv_tips);
            if (tvTips == null) {
                break missingId;
            }

            // All twenty-three lookups have passed. The root is cast again here and root, already
            // cast above, is passed alongside it, so rootView and root refer to one object.
            return new FragmentVoiceRoomHostTaskBinding((ConstraintLayout) rootView, bg,
                    dayDescProcessTv, everyDayTitle, everydayDescTv, everydayMarkeIv,
                    everydayRvView, everydayTaskContainer, everymonthTitleDesc, everymouthLine,
                    everymouthTaskContainer, everymouthTitle, line, otherRewardMarkeIv,
                    otherRewardTitle, rewardDescTitle, root, rvMouthView, scoreDetailTv, taskTitle,
                    taskTitleDash, tichengContainer, tichengLine, tvTichengNum, tvTips);
        }
        // Converts the failing id into its full resource name for the message. This runs only
        // after a break.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a binding with null fields, so every public field of a
        // returned binding is non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
