/*
 * Binds the activity_data_count layout to typed view references that are never null. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up all forty
 * required ids beneath that root, one by one in a fixed order. Only when every one is found does
 * it pass them to the private constructor; the first absent id instead ends in a
 * NullPointerException that names it. Callers then read the public final fields, or getRoot, and
 * the class itself never changes any view.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.lijiankun24.shadowlayout.ShadowLayout;
import com.lannevel.poros.pro.R;

/**
 * The constructor is private and bind calls it only after every lookup has succeeded. So every
 * public field of an instance is non-null and keeps the same view for the instance's whole life.
 */
public final class ActivityDataCountBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the view it receives to that class. It stays
     * private and is handed out only through getRoot.
     */
    private final LinearLayout rootView;

    public final LinearLayout anchorAppraiseLl;

    /**
     * A ShadowLayout from the shadowlayout library. The layout must declare that class, or a
     * subclass, under anchor_appraise_sl, or the typed lookup in bind fails with a
     * ClassCastException.
     */
    public final ShadowLayout anchorAppraiseSl;

    public final TextView baishiTimeTv;

    public final TextView baishiTimeUnitTv;

    /**
     * A ConstraintLayout Group draws nothing and holds no children. Setting its visibility sets
     * the visibility of each view it references, so one call on chatGp can show or hide several
     * views at once.
     */
    public final Group chatGp;

    public final TextView chushiTimeTv;

    public final TextView chushiTimeUnitTv;

    /**
     * Same Group rule as chatGp: visibility set here reaches every view the group references in
     * the layout.
     */
    public final Group durationGp;

    public final LinearLayout masterTitleLl;

    public final ShadowLayout masterTitleShadow;

    /**
     * The negetive spelling is tied to the R.id constants used in bind. Renaming the ids in the
     * layout without changing bind leaves those constants undefined, and the code no longer
     * compiles.
     */
    public final TextView negetiveNumTv;

    public final LinearLayout negetiveTodayLl;

    public final LinearLayout negetiveTotalLl;

    public final TextView positiveNumTv;

    public final LinearLayout positiveTodayLl;

    public final LinearLayout positiveTotalLl;

    /**
     * The today fields come in pairs that differ only by a Num infix, five pairs in all, plus
     * todayScoreTitleTv. bind requires both halves of every pair.
     */
    public final TextView todayBasicWorkDurationNumTv;

    public final TextView todayBasicWorkDurationTv;

    public final TextView todayChatIntegralNumTv;

    public final TextView todayChatIntegralTv;

    public final TextView todayDurationNumTv;

    public final TextView todayDurationTv;

    public final TextView todayIntegralNumTv;

    public final TextView todayIntegralTv;

    public final TextView todayScoreTitleTv;

    public final TextView todayVoiceRoomNumTv;

    public final TextView todayVoiceRoomTv;

    /**
     * A TextView like its neighbours even though it has no Tv suffix; bind finds it under
     * total_positive_percent.
     */
    public final TextView totalPositivePercent;

    public final TextView totalScoreTitleTv;

    public final TextView totalScoreTv;

    /**
     * The week fields mirror the five today pairs one for one. There is no week counterpart to
     * todayScoreTitleTv.
     */
    public final TextView weekBasicWorkDurationNumTv;

    public final TextView weekBasicWorkDurationTv;

    public final TextView weekChatIntegralNumTv;

    public final TextView weekChatIntegralTv;

    public final TextView weekDurationNumTv;

    public final TextView weekDurationTv;

    public final TextView weekIntegralNumTv;

    public final TextView weekIntegralTv;

    public final TextView weekVoiceRoomNumTv;

    public final TextView weekVoiceRoomTv;

    /**
     * Only stores references. Its forty-one parameters must line up exactly with the argument list
     * in bind. Most of them are TextView, so swapping two would still compile but would bind views
     * to the wrong fields.
     */
    private ActivityDataCountBinding(LinearLayout rootView, LinearLayout anchorAppraiseLl,
            ShadowLayout anchorAppraiseSl, TextView baishiTimeTv, TextView baishiTimeUnitTv,
            Group chatGp, TextView chushiTimeTv, TextView chushiTimeUnitTv, Group durationGp,
            LinearLayout masterTitleLl, ShadowLayout masterTitleShadow, TextView negetiveNumTv,
            LinearLayout negetiveTodayLl, LinearLayout negetiveTotalLl, TextView positiveNumTv,
            LinearLayout positiveTodayLl, LinearLayout positiveTotalLl,
            TextView todayBasicWorkDurationNumTv, TextView todayBasicWorkDurationTv,
            TextView todayChatIntegralNumTv, TextView todayChatIntegralTv,
            TextView todayDurationNumTv, TextView todayDurationTv, TextView todayIntegralNumTv,
            TextView todayIntegralTv, TextView todayScoreTitleTv, TextView todayVoiceRoomNumTv,
            TextView todayVoiceRoomTv, TextView totalPositivePercent, TextView totalScoreTitleTv,
            TextView totalScoreTv, TextView weekBasicWorkDurationNumTv,
            TextView weekBasicWorkDurationTv, TextView weekChatIntegralNumTv,
            TextView weekChatIntegralTv, TextView weekDurationNumTv, TextView weekDurationTv,
            TextView weekIntegralNumTv, TextView weekIntegralTv, TextView weekVoiceRoomNumTv,
            TextView weekVoiceRoomTv) {
        this.rootView = rootView;
        this.anchorAppraiseLl = anchorAppraiseLl;
        this.anchorAppraiseSl = anchorAppraiseSl;
        this.baishiTimeTv = baishiTimeTv;
        this.baishiTimeUnitTv = baishiTimeUnitTv;
        this.chatGp = chatGp;
        this.chushiTimeTv = chushiTimeTv;
        this.chushiTimeUnitTv = chushiTimeUnitTv;
        this.durationGp = durationGp;
        this.masterTitleLl = masterTitleLl;
        this.masterTitleShadow = masterTitleShadow;
        this.negetiveNumTv = negetiveNumTv;
        this.negetiveTodayLl = negetiveTodayLl;
        this.negetiveTotalLl = negetiveTotalLl;
        this.positiveNumTv = positiveNumTv;
        this.positiveTodayLl = positiveTodayLl;
        this.positiveTotalLl = positiveTotalLl;
        this.todayBasicWorkDurationNumTv = todayBasicWorkDurationNumTv;
        this.todayBasicWorkDurationTv = todayBasicWorkDurationTv;
        this.todayChatIntegralNumTv = todayChatIntegralNumTv;
        this.todayChatIntegralTv = todayChatIntegralTv;
        this.todayDurationNumTv = todayDurationNumTv;
        this.todayDurationTv = todayDurationTv;
        this.todayIntegralNumTv = todayIntegralNumTv;
        this.todayIntegralTv = todayIntegralTv;
        this.todayScoreTitleTv = todayScoreTitleTv;
        this.todayVoiceRoomNumTv = todayVoiceRoomNumTv;
        this.todayVoiceRoomTv = todayVoiceRoomTv;
        this.totalPositivePercent = totalPositivePercent;
        this.totalScoreTitleTv = totalScoreTitleTv;
        this.totalScoreTv = totalScoreTv;
        this.weekBasicWorkDurationNumTv = weekBasicWorkDurationNumTv;
        this.weekBasicWorkDurationTv = weekBasicWorkDurationTv;
        this.weekChatIntegralNumTv = weekChatIntegralNumTv;
        this.weekChatIntegralTv = weekChatIntegralTv;
        this.weekDurationNumTv = weekDurationNumTv;
        this.weekDurationTv = weekDurationTv;
        this.weekIntegralNumTv = weekIntegralNumTv;
        this.weekIntegralTv = weekIntegralTv;
        this.weekVoiceRoomNumTv = weekVoiceRoomNumTv;
        this.weekVoiceRoomTv = weekVoiceRoomTv;
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the very view bind received. On the inflate paths that is the freshly inflated
        // tree, whether or not it was attached.
        return rootView;
    }

    public static ActivityDataCountBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes have no parent to build LayoutParams
        // from. Passing false keeps addView from ever being called on that null parent.
        return inflate(inflater, null, false);
    }

    public static ActivityDataCountBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, because with true LayoutInflater returns the parent
        // rather than the inflated root, and bind needs the root. Passing parent still lets the
        // root's layout params be generated from it; attaching is then done by hand.
        View root = inflater.inflate(R.layout.activity_data_count, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach. So if an id is missing, the tree has already been added to
        // parent by the time the exception is thrown.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds all forty ids. The view itself must also be a
     * LinearLayout, but that cast only happens once every lookup has passed.
     */
    public static ActivityDataCountBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Leaving the block with break skips the return, so only a failed lookup can reach the
        // exception code below. id is set before each findViewById, so at that point it still
        // holds the constant that failed.
        missingId: {
            id = R.id.anchor_appraise_ll;
            // findViewById checks the view itself and then its descendants, and casts the match to
            // the declared type. A view under this id of a different class throws
            // ClassCastException here, not the missing-id exception.
            LinearLayout anchorAppraiseLl = rootView.findViewById(id);
            if (anchorAppraiseLl == null) {
                break missingId;
            }

            id = R.id.anchor_appraise_sl;
            ShadowLayout anchorAppraiseSl = rootView.findViewById(id);
            if (anchorAppraiseSl == null) {
                break missingId;
            }

            id = R.id.baishi_time_tv;
            TextView baishiTimeTv = rootView.findViewById(id);
            if (baishiTimeTv == null) {
                break missingId;
            }

            id = R.id.baishi_time_unit_tv;
            TextView baishiTimeUnitTv = rootView.findViewById(id);
            if (baishiTimeUnitTv == null) {
                break missingId;
            }

            // The checks run in field order and stop at the first failure. If both chat_gp and
            // week_integral_tv are absent, id stops at R.id.chat_gp and only chat_gp is reported.
            id = R.id.chat_gp;
            Group chatGp = rootView.findViewById(id);
            if (chatGp == null) {
                break missingId;
            }

            id = R.id.chushi_time_tv;
            TextView chushiTimeTv = rootView.findViewById(id);
            if (chushiTimeTv == null) {
                break missingId;
            }

            id = R.id.chushi_time_unit_tv;
            TextView chushiTimeUnitTv = rootView.findViewById(id);
            if (chushiTimeUnitTv == null) {
                break missingId;
            }

            id = R.id.duration_gp;
            Group durationGp = rootView.findViewById(id);
            if (durationGp == null) {
                break missingId;
            }

            id = R.id.master_title_ll;
            LinearLayout masterTitleLl = rootView.findViewById(id);
            if (masterTitleLl == null) {
                break missingId;
            }

            id = R.id.master_title_shadow;
            ShadowLayout masterTitleShadow = rootView.findViewById(id);
            if (masterTitleShadow == null) {
                break missingId;
            }

            // From here the positive and negetive views are checked, each group starting with its
            // number TextView and then its two LinearLayouts.
            id = R.id.negetive_num_tv;
            TextView negetiveNumTv = rootView.findViewById(id);
            if (negetiveNumTv == null) {
                break missingId;
            }

            id = R.id.negetive_today_ll;
            LinearLayout negetiveTodayLl = rootView.findViewById(id);
            if (negetiveTodayLl == null) {
                break missingId;
            }

            id = R.id.negetive_total_ll;
            LinearLayout negetiveTotalLl = rootView.findViewById(id);
            if (negetiveTotalLl == null) {
                break missingId;
            }

            id = R.id.positive_num_tv;
            TextView positiveNumTv = rootView.findViewById(id);
            if (positiveNumTv == null) {
                break missingId;
            }

            id = R.id.positive_today_ll;
            LinearLayout positiveTodayLl = rootView.findViewById(id);
            if (positiveTodayLl == null) {
                break missingId;
            }

            id = R.id.positive_total_ll;
            LinearLayout positiveTotalLl = rootView.findViewById(id);
            if (positiveTotalLl == null) {
                break missingId;
            }

            // The eleven today lookups come next, then the three total lookups, then the ten week
            // lookups.
            id = R.id.today_basic_work_duration_num_tv;
            TextView todayBasicWorkDurationNumTv = rootView.findViewById(id);
            if (todayBasicWorkDurationNumTv == null) {
                break missingId;
            }

            id = R.id.today_basic_work_duration_tv;
            TextView todayBasicWorkDurationTv = rootView.findViewById(id);
            if (todayBasicWorkDurationTv == null) {
                break missingId;
            }

            id = R.id.today_chat_integral_num_tv;
            TextView todayChatIntegralNumTv = rootView.findViewById(id);
            if (todayChatIntegralNumTv == null) {
                break missingId;
            }

            id = R.id.today_chat_integral_tv;
            TextView todayChatIntegralTv = rootView.findViewById(id);
            if (todayChatIntegralTv == null) {
                break missingId;
            }

            id = R.id.today_duration_num_tv;
            TextView todayDurationNumTv = rootView.findViewById(id);
            if (todayDurationNumTv == null) {
                break missingId;
            }

            id = R.id.today_duration_tv;
            TextView todayDurationTv = rootView.findViewById(id);
            if (todayDurationTv == null) {
                break missingId;
            }

            id = R.id.today_integral_num_tv;
            TextView todayIntegralNumTv = rootView.findViewById(id);
            if (todayIntegralNumTv == null) {
                break missingId;
            }

            id = R.id.today_integral_tv;
            TextView todayIntegralTv = rootView.findViewById(id);
            if (todayIntegralTv == null) {
                break missingId;
            }

            id = R.id.today_score_title_tv;
            TextView todayScoreTitleTv = rootView.findViewById(id);
            if (todayScoreTitleTv == null) {
                break missingId;
            }

            id = R.id.today_voice_room_num_tv;
            TextView todayVoiceRoomNumTv = rootView.findViewById(id);
            if (todayVoiceRoomNumTv == null) {
                break missingId;
            }

            id = R.id.today_voice_room_tv;
            TextView todayVoiceRoomTv = rootView.findViewById(id);
            if (todayVoiceRoomTv == null) {
                break missingId;
            }

            id = R.id.total_positive_percent;
            TextView totalPositivePercent = rootView.findViewById(id);
            if (totalPositivePercent == null) {
                break missingId;
            }

            id = R.id.total_score_title_tv;
            TextView totalScoreTitleTv = rootView.findViewById(id);
            if (totalScoreTitleTv == null) {
                break missingId;
            }

            id = R.id.total_score_tv;
            TextView totalScoreTv = rootView.findViewById(id);
            if (totalScoreTv == null) {
                break missingId;
            }

            // The week lookups follow the same pair order as the today ones, Num variant first.
            id = R.id.week_basic_work_duration_num_tv;
            TextView weekBasicWorkDurationNumTv = rootView.findViewById(id);
            if (weekBasicWorkDurationNumTv == null) {
                break missingId;
            }

            id = R.id.week_basic_work_duration_tv;
            TextView weekBasicWorkDurationTv = rootView.findViewById(id);
            if (weekBasicWorkDurationTv == null) {
                break missingId;
            }

            id = R.id.week_chat_integral_num_tv;
            TextView weekChatIntegralNumTv = rootView.findViewById(id);
            if (weekChatIntegralNumTv == null) {
                break missingId;
            }

            id = R.id.week_chat_integral_tv;
            TextView weekChatIntegralTv = rootView.findViewById(id);
            if (weekChatIntegralTv == null) {
                break missingId;
            }

            id = R.id.week_duration_num_tv;
            TextView weekDurationNumTv = rootView.findViewById(id);
            if (weekDurationNumTv == null) {
                break missingId;
            }

            id = R.id.week_duration_tv;
            TextView weekDurationTv = rootView.findViewById(id);
            if (weekDurationTv == null) {
                break missingId;
            }

            id = R.id.week_integral_num_tv;
            TextView weekIntegralNumTv = rootView.findViewById(id);
            if (weekIntegralNumTv == null) {
                break missingId;
            }

            id = R.id.week_integral_tv;
            TextView weekIntegralTv = rootView.findViewById(id);
            if (weekIntegralTv == null) {
                break missingId;
            }

            id = R.id.week_voice_room_num_tv;
            TextView weekVoiceRoomNumTv = rootView.findViewById(id);
            if (weekVoiceRoomNumTv == null) {
                break missingId;
            }

            id = R.id.week_voice_room_tv;
            TextView weekVoiceRoomTv = rootView.findViewById(id);
            if (weekVoiceRoomTv == null) {
                break missingId;
            }

            // Reached only when all forty locals are non-null. A root that is not a LinearLayout
            // throws ClassCastException here, and only for an otherwise complete tree.
            return new ActivityDataCountBinding((LinearLayout) rootView, anchorAppraiseLl,
                    anchorAppraiseSl, baishiTimeTv, baishiTimeUnitTv, chatGp, chushiTimeTv,
                    chushiTimeUnitTv, durationGp, masterTitleLl, masterTitleShadow, negetiveNumTv,
                    negetiveTodayLl, negetiveTotalLl, positiveNumTv, positiveTodayLl,
                    positiveTotalLl, todayBasicWorkDurationNumTv, todayBasicWorkDurationTv,
                    todayChatIntegralNumTv, todayChatIntegralTv, todayDurationNumTv,
                    todayDurationTv, todayIntegralNumTv, todayIntegralTv, todayScoreTitleTv,
                    todayVoiceRoomNumTv, todayVoiceRoomTv, totalPositivePercent, totalScoreTitleTv,
                    totalScoreTv, weekBasicWorkDurationNumTv, weekBasicWorkDurationTv,
                    weekChatIntegralNumTv, weekChatIntegralTv, weekDurationNumTv, weekDurationTv,
                    weekIntegralNumTv, weekIntegralTv, weekVoiceRoomNumTv, weekVoiceRoomTv);
        }
        // getResourceName turns the failing constant into a name in package:type/entry form. A
        // missing chat_gp gives a message ending in id/chat_gp.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller gets either a fully bound instance or
        // an exception, never a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
