/*
 * Wraps the inflated activity_score layout and exposes 54 of its child views as final fields, so
 * callers reach them without calling findViewById themselves. Instances come only from bind, which
 * both inflate overloads call after inflating the layout. bind looks up every view by ID in a
 * fixed order and passes them all, with the root, to the private constructor. If any lookup
 * returns null, bind stops at that view and throws a NullPointerException naming its resource ID,
 * so a binding never holds a null field. The root view is exposed through getRoot and must be a
 * ConstraintLayout.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.RoundProgressBar;

@SuppressWarnings("All")
public final class ActivityScoreBinding implements ViewBinding {
    /**
     * Root of the bound layout, returned by getRoot; it is typed ConstraintLayout because bind
     * casts the view it was given to that class before construction.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Every public field is assigned once in the constructor from a view that bind has already
     * checked for null, so callers can use them without null checks; each refers to a view inside
     * the tree rooted at rootView.
     */
    @NonNull
    public final TextView allNoScore;
    /**
     * RoundProgressBar is a widget from this app's widgets package; findViewById's generic result
     * is cast to it on assignment in bind, so the layout must declare that class under this ID or
     * binding throws ClassCastException.
     */
    @NonNull
    public final RoundProgressBar allProgress;
    @NonNull
    public final TextView allProgressDes;
    @NonNull
    public final TextView allProgressStatus;
    @NonNull
    public final ConstraintLayout allProgressStatusLayout;
    @NonNull
    public final TextView allProgressStatusTv;
    @NonNull
    public final TextView allProgressTv;
    @NonNull
    public final TextView allProgressTvUnit;
    @NonNull
    public final TextView allScore;
    /**
     * Group is a ConstraintLayout helper that applies its visibility to every view it references
     * by ID, so setting the visibility of allScoreGp changes all its referenced views together.
     */
    @NonNull
    public final Group allScoreGp;
    /**
     * bg's ID constant is read from another library's R class rather than this app's R, as bind
     * shows, but the view is still looked up inside this layout's tree.
     */
    @NonNull
    public final View bg;
    @NonNull
    public final TextView chatNoScore;
    @NonNull
    public final ConstraintLayout chatScoreBg;
    @NonNull
    public final TextView chatScoreCompareStatus;
    @NonNull
    public final TextView chatScoreCompareTv;
    @NonNull
    public final Group chatScoreGp;
    @NonNull
    public final RoundProgressBar chatScoreProgress;
    @NonNull
    public final TextView chatScoreProgressTv;
    @NonNull
    public final TextView chatScoreProgressTvUnit;
    @NonNull
    public final TextView chatScoreTitle;
    @NonNull
    public final TextView chatScoreUpSuggestion;
    @NonNull
    public final View contentBg;
    @NonNull
    public final TextView cpNoScore;
    @NonNull
    public final Group cpRingGroup;
    @NonNull
    public final View cpRingTimesBg;
    @NonNull
    public final ConstraintLayout cpScoreBg;
    @NonNull
    public final TextView cpScoreCompareStatus;
    @NonNull
    public final TextView cpScoreCompareTv;
    @NonNull
    public final Group cpScoreGp;
    @NonNull
    public final RoundProgressBar cpScoreProgress;
    @NonNull
    public final TextView cpScoreProgressTv;
    @NonNull
    public final TextView cpScoreProgressTvUnit;
    @NonNull
    public final TextView cpScoreTitle;
    @NonNull
    public final TextView cpScoreUpSuggestion;
    @NonNull
    public final TextView fifteenCpRingTimes;
    @NonNull
    public final TextView fifteenCpRingTimesTv;
    @NonNull
    public final ImageView ivBack;
    /**
     * line, like bg, takes its ID from that same outside R class.
     */
    @NonNull
    public final View line;
    @NonNull
    public final TextView playNoScore;
    @NonNull
    public final ConstraintLayout playScoreBg;
    @NonNull
    public final TextView playScoreCompareStatus;
    @NonNull
    public final TextView playScoreCompareTv;
    @NonNull
    public final Group playScoreGp;
    @NonNull
    public final RoundProgressBar playScoreProgress;
    @NonNull
    public final TextView playScoreProgressTv;
    @NonNull
    public final TextView playScoreProgressTvUnit;
    @NonNull
    public final TextView playScoreTitle;
    @NonNull
    public final TextView playScoreUpSuggestion;
    @NonNull
    public final TextView timesTitle;
    @NonNull
    public final TextView tip;
    /**
     * title's ID comes from a third R class, different from both this app's and the one used for
     * bg and line; it is still a TextView found inside this layout.
     */
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView todayCpRingTimes;
    @NonNull
    public final TextView todayCpRingTimesTv;
    @NonNull
    public final View topContentBg;

    /**
     * Private, so bind is the only way to build an instance; the parameters follow the field order
     * and bind's constructor call, and adding a view to the layout means adding a field, a
     * parameter, an assignment here and a lookup in bind together.
     */
    private ActivityScoreBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull TextView allNoScore,
                                 @NonNull RoundProgressBar allProgress,
                                 @NonNull TextView allProgressDes,
                                 @NonNull TextView allProgressStatus,
                                 @NonNull ConstraintLayout allProgressStatusLayout,
                                 @NonNull TextView allProgressStatusTv,
                                 @NonNull TextView allProgressTv,
                                 @NonNull TextView allProgressTvUnit,
                                 @NonNull TextView allScore, @NonNull Group allScoreGp,
                                 @NonNull View bg, @NonNull TextView chatNoScore,
                                 @NonNull ConstraintLayout chatScoreBg,
                                 @NonNull TextView chatScoreCompareStatus,
                                 @NonNull TextView chatScoreCompareTv,
                                 @NonNull Group chatScoreGp,
                                 @NonNull RoundProgressBar chatScoreProgress,
                                 @NonNull TextView chatScoreProgressTv,
                                 @NonNull TextView chatScoreProgressTvUnit,
                                 @NonNull TextView chatScoreTitle,
                                 @NonNull TextView chatScoreUpSuggestion,
                                 @NonNull View contentBg,
                                 @NonNull TextView cpNoScore,
                                 @NonNull Group cpRingGroup,
                                 @NonNull View cpRingTimesBg,
                                 @NonNull ConstraintLayout cpScoreBg,
                                 @NonNull TextView cpScoreCompareStatus,
                                 @NonNull TextView cpScoreCompareTv, @NonNull Group cpScoreGp,
                                 @NonNull RoundProgressBar cpScoreProgress,
                                 @NonNull TextView cpScoreProgressTv,
                                 @NonNull TextView cpScoreProgressTvUnit,
                                 @NonNull TextView cpScoreTitle,
                                 @NonNull TextView cpScoreUpSuggestion,
                                 @NonNull TextView fifteenCpRingTimes,
                                 @NonNull TextView fifteenCpRingTimesTv,
                                 @NonNull ImageView ivBack,
                                 @NonNull View line,
                                 @NonNull TextView playNoScore,
                                 @NonNull ConstraintLayout playScoreBg,
                                 @NonNull TextView playScoreCompareStatus,
                                 @NonNull TextView playScoreCompareTv,
                                 @NonNull Group playScoreGp,
                                 @NonNull RoundProgressBar playScoreProgress,
                                 @NonNull TextView playScoreProgressTv,
                                 @NonNull TextView playScoreProgressTvUnit,
                                 @NonNull TextView playScoreTitle,
                                 @NonNull TextView playScoreUpSuggestion,
                                 @NonNull TextView timesTitle,
                                 @NonNull TextView tip, @NonNull TextView title,
                                 @NonNull TextView todayCpRingTimes,
                                 @NonNull TextView todayCpRingTimesTv,
                                 @NonNull View topContentBg) {
        // Plain reference assignments only; no view is configured here, so all visible state stays
        // in the views themselves and the binding can be rebuilt from the same root at any time.
        this.rootView = rootView;
        this.allNoScore = allNoScore;
        this.allProgress = allProgress;
        this.allProgressDes = allProgressDes;
        this.allProgressStatus = allProgressStatus;
        this.allProgressStatusLayout = allProgressStatusLayout;
        this.allProgressStatusTv = allProgressStatusTv;
        this.allProgressTv = allProgressTv;
        this.allProgressTvUnit = allProgressTvUnit;
        this.allScore = allScore;
        this.allScoreGp = allScoreGp;
        this.bg = bg;
        this.chatNoScore = chatNoScore;
        this.chatScoreBg = chatScoreBg;
        this.chatScoreCompareStatus = chatScoreCompareStatus;
        this.chatScoreCompareTv = chatScoreCompareTv;
        this.chatScoreGp = chatScoreGp;
        this.chatScoreProgress = chatScoreProgress;
        this.chatScoreProgressTv = chatScoreProgressTv;
        this.chatScoreProgressTvUnit = chatScoreProgressTvUnit;
        this.chatScoreTitle = chatScoreTitle;
        this.chatScoreUpSuggestion = chatScoreUpSuggestion;
        this.contentBg = contentBg;
        this.cpNoScore = cpNoScore;
        this.cpRingGroup = cpRingGroup;
        this.cpRingTimesBg = cpRingTimesBg;
        this.cpScoreBg = cpScoreBg;
        this.cpScoreCompareStatus = cpScoreCompareStatus;
        this.cpScoreCompareTv = cpScoreCompareTv;
        this.cpScoreGp = cpScoreGp;
        this.cpScoreProgress = cpScoreProgress;
        this.cpScoreProgressTv = cpScoreProgressTv;
        this.cpScoreProgressTvUnit = cpScoreProgressTvUnit;
        this.cpScoreTitle = cpScoreTitle;
        this.cpScoreUpSuggestion = cpScoreUpSuggestion;
        this.fifteenCpRingTimes = fifteenCpRingTimes;
        this.fifteenCpRingTimesTv = fifteenCpRingTimesTv;
        this.ivBack = ivBack;
        this.line = line;
        this.playNoScore = playNoScore;
        this.playScoreBg = playScoreBg;
        this.playScoreCompareStatus = playScoreCompareStatus;
        this.playScoreCompareTv = playScoreCompareTv;
        this.playScoreGp = playScoreGp;
        this.playScoreProgress = playScoreProgress;
        this.playScoreProgressTv = playScoreProgressTv;
        this.playScoreProgressTvUnit = playScoreProgressTvUnit;
        this.playScoreTitle = playScoreTitle;
        this.playScoreUpSuggestion = playScoreUpSuggestion;
        this.timesTitle = timesTitle;
        this.tip = tip;
        this.title = title;
        this.todayCpRingTimes = todayCpRingTimes;
        this.todayCpRingTimesTv = todayCpRingTimesTv;
        this.topContentBg = topContentBg;
    }

    /**
     * Returns the same ConstraintLayout passed to the constructor; the return type narrows
     * ViewBinding's View so callers can use layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent: the layout is inflated unattached, so the root's layout attributes
     * from the XML have no parent to generate LayoutParams from, and the caller must attach the
     * returned root itself.
     */
    @NonNull
    public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_score and binds it; a non-null parent only supplies layout parameters to
     * the inflater, and attachment happens separately below, so attachToParent true with a null
     * parent fails at addView with a NullPointerException and is valid only together with a
     * non-null parent.
     */
    @NonNull
    public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout's own root; with true the inflater
        // would return parent instead, and bind would then search the parent and cast it to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_score, parent, false);
        if (attachToParent) {
            // addView appends root as parent's last child; this runs before bind, so if binding
            // then throws, the view stays attached to parent.
            parent.addView(root);
        }
        // All ID checks live in bind, so they apply the same way whether the view came from this
        // method or was inflated elsewhere.
        return bind(root);
    }

    /**
     * Binds a view that is already inflated; all 54 IDs must resolve within rootView's tree and
     * rootView itself must be a ConstraintLayout, otherwise this throws instead of returning.
     */
    @NonNull
    public static ActivityScoreBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is reported by its ID.
        int id;
        // Labeled block: each failed lookup breaks out of it with id still holding the ID that
        // failed, skipping the constructor call; the end of the block always returns, so the code
        // after it runs only on a miss.
        missingId: {
            // findViewById searches rootView and all its descendants and returns a matching view
            // or null; the result is cast to the declared local type, so a view of another class
            // under this ID throws ClassCastException rather than breaking out.
            id = R.id.all_no_score;
            TextView allNoScore = rootView.findViewById(id);
            if (allNoScore == null) {
                break missingId;
            }
            id = R.id.all_progress;
            RoundProgressBar allProgress = rootView.findViewById(id);
            if (allProgress == null) {
                break missingId;
            }
            id = R.id.all_progress_des;
            TextView allProgressDes = rootView.findViewById(id);
            if (allProgressDes == null) {
                break missingId;
            }
            id = R.id.all_progress_status;
            TextView allProgressStatus = rootView.findViewById(id);
            if (allProgressStatus == null) {
                break missingId;
            }
            id = R.id.all_progress_status_layout;
            ConstraintLayout allProgressStatusLayout = rootView.findViewById(id);
            if (allProgressStatusLayout == null) {
                break missingId;
            }
            id = R.id.all_progress_status_tv;
            TextView allProgressStatusTv = rootView.findViewById(id);
            if (allProgressStatusTv == null) {
                break missingId;
            }
            id = R.id.all_progress_tv;
            TextView allProgressTv = rootView.findViewById(id);
            if (allProgressTv == null) {
                break missingId;
            }
            id = R.id.all_progress_tv_unit;
            TextView allProgressTvUnit = rootView.findViewById(id);
            if (allProgressTvUnit == null) {
                break missingId;
            }
            id = R.id.all_score;
            TextView allScore = rootView.findViewById(id);
            if (allScore == null) {
                break missingId;
            }
            id = R.id.all_score_gp;
            Group allScoreGp = rootView.findViewById(id);
            if (allScoreGp == null) {
                break missingId;
            }
            // The ID constant comes from another library's R class, not this app's; the search
            // still covers only this layout's tree, and a miss is reported like any other.
            id = com.netease.nim.uikit.R.id.bg;
            View bg = rootView.findViewById(id);
            if (bg == null) {
                break missingId;
            }
            id = R.id.chat_no_score;
            TextView chatNoScore = rootView.findViewById(id);
            if (chatNoScore == null) {
                break missingId;
            }
            id = R.id.chat_score_bg;
            ConstraintLayout chatScoreBg = rootView.findViewById(id);
            if (chatScoreBg == null) {
                break missingId;
            }
            id = R.id.chat_score_compare_status;
            TextView chatScoreCompareStatus = rootView.findViewById(id);
            if (chatScoreCompareStatus == null) {
                break missingId;
            }
            id = R.id.chat_score_compare_tv;
            TextView chatScoreCompareTv = rootView.findViewById(id);
            if (chatScoreCompareTv == null) {
                break missingId;
            }
            id = R.id.chat_score_gp;
            Group chatScoreGp = rootView.findViewById(id);
            if (chatScoreGp == null) {
                break missingId;
            }
            id = R.id.chat_score_progress;
            RoundProgressBar chatScoreProgress = rootView.findViewById(id);
            if (chatScoreProgress == null) {
                break missingId;
            }
            id = R.id.chat_score_progress_tv;
            TextView chatScoreProgressTv = rootView.findViewById(id);
            if (chatScoreProgressTv == null) {
                break missingId;
            }
            id = R.id.chat_score_progress_tv_unit;
            TextView chatScoreProgressTvUnit = rootView.findViewById(id);
            if (chatScoreProgressTvUnit == null) {
                break missingId;
            }
            id = R.id.chat_score_title;
            TextView chatScoreTitle = rootView.findViewById(id);
            if (chatScoreTitle == null) {
                break missingId;
            }
            id = R.id.chat_score_up_suggestion;
            TextView chatScoreUpSuggestion = rootView.findViewById(id);
            if (chatScoreUpSuggestion == null) {
                break missingId;
            }
            id = R.id.content_bg;
            View contentBg = rootView.findViewById(id);
            if (contentBg == null) {
                break missingId;
            }
            id = R.id.cp_no_score;
            TextView cpNoScore = rootView.findViewById(id);
            if (cpNoScore == null) {
                break missingId;
            }
            // cpRingGroup is found like any other view; the IDs it references are handled by the
            // Group and ConstraintLayout, not checked by this binding.
            id = R.id.cp_ring_group;
            Group cpRingGroup = rootView.findViewById(id);
            if (cpRingGroup == null) {
                break missingId;
            }
            id = R.id.cp_ring_times_bg;
            View cpRingTimesBg = rootView.findViewById(id);
            if (cpRingTimesBg == null) {
                break missingId;
            }
            id = R.id.cp_score_bg;
            ConstraintLayout cpScoreBg = rootView.findViewById(id);
            if (cpScoreBg == null) {
                break missingId;
            }
            id = R.id.cp_score_compare_status;
            TextView cpScoreCompareStatus = rootView.findViewById(id);
            if (cpScoreCompareStatus == null) {
                break missingId;
            }
            id = R.id.cp_score_compare_tv;
            TextView cpScoreCompareTv = rootView.findViewById(id);
            if (cpScoreCompareTv == null) {
                break missingId;
            }
            id = R.id.cp_score_gp;
            Group cpScoreGp = rootView.findViewById(id);
            if (cpScoreGp == null) {
                break missingId;
            }
            id = R.id.cp_score_progress;
            RoundProgressBar cpScoreProgress = rootView.findViewById(id);
            if (cpScoreProgress == null) {
                break missingId;
            }
            id = R.id.cp_score_progress_tv;
            TextView cpScoreProgressTv = rootView.findViewById(id);
            if (cpScoreProgressTv == null) {
                break missingId;
            }
            id = R.id.cp_score_progress_tv_unit;
            TextView cpScoreProgressTvUnit = rootView.findViewById(id);
            if (cpScoreProgressTvUnit == null) {
                break missingId;
            }
            id = R.id.cp_score_title;
            TextView cpScoreTitle = rootView.findViewById(id);
            if (cpScoreTitle == null) {
                break missingId;
            }
            id = R.id.cp_score_up_suggestion;
            TextView cpScoreUpSuggestion = rootView.findViewById(id);
            if (cpScoreUpSuggestion == null) {
                break missingId;
            }
            id = R.id.fifteen_cp_ring_times;
            TextView fifteenCpRingTimes = rootView.findViewById(id);
            if (fifteenCpRingTimes == null) {
                break missingId;
            }
            id = R.id.fifteen_cp_ring_times_tv;
            TextView fifteenCpRingTimesTv = rootView.findViewById(id);
            if (fifteenCpRingTimesTv == null) {
                break missingId;
            }
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }
            // Uses the same outside R class as bg.
            id = com.netease.nim.uikit.R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }
            id = R.id.play_no_score;
            TextView playNoScore = rootView.findViewById(id);
            if (playNoScore == null) {
                break missingId;
            }
            id = R.id.play_score_bg;
            ConstraintLayout playScoreBg = rootView.findViewById(id);
            if (playScoreBg == null) {
                break missingId;
            }
            id = R.id.play_score_compare_status;
            TextView playScoreCompareStatus = rootView.findViewById(id);
            if (playScoreCompareStatus == null) {
                break missingId;
            }
            id = R.id.play_score_compare_tv;
            TextView playScoreCompareTv = rootView.findViewById(id);
            if (playScoreCompareTv == null) {
                break missingId;
            }
            id = R.id.play_score_gp;
            Group playScoreGp = rootView.findViewById(id);
            if (playScoreGp == null) {
                break missingId;
            }
            id = R.id.play_score_progress;
            RoundProgressBar playScoreProgress = rootView.findViewById(id);
            if (playScoreProgress == null) {
                break missingId;
            }
            id = R.id.play_score_progress_tv;
            TextView playScoreProgressTv = rootView.findViewById(id);
            if (playScoreProgressTv == null) {
                break missingId;
            }
            id = R.id.play_score_progress_tv_unit;
            TextView playScoreProgressTvUnit = rootView.findViewById(id);
            if (playScoreProgressTvUnit == null) {
                break missingId;
            }
            id = R.id.play_score_title;
            TextView playScoreTitle = rootView.findViewById(id);
            if (playScoreTitle == null) {
                break missingId;
            }
            id = R.id.play_score_up_suggestion;
            TextView playScoreUpSuggestion = rootView.findViewById(id);
            if (playScoreUpSuggestion == null) {
                break missingId;
            }
            id = R.id.times_title;
            TextView timesTitle = rootView.findViewById(id);
            if (timesTitle == null) {
                break missingId;
            }
            id = R.id.tip;
            TextView tip = rootView.findViewById(id);
            if (tip == null) {
                break missingId;
            }
            // A third R class supplies this ID; the found view must be a TextView for the
            // assignment cast to succeed.
            id = com.huawei.hms.R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.today_cp_ring_times;
            TextView todayCpRingTimes = rootView.findViewById(id);
            if (todayCpRingTimes == null) {
                break missingId;
            }
            id = R.id.today_cp_ring_times_tv;
            TextView todayCpRingTimesTv = rootView.findViewById(id);
            if (todayCpRingTimesTv == null) {
                break missingId;
            }
            // Last lookup; once topContentBg is found, no further checks run before construction.
            id = R.id.top_content_bg;
            View topContentBg = rootView.findViewById(id);
            if (topContentBg == null) {
                break missingId;
            }

            // Reached only when all 54 lookups succeeded; the cast throws ClassCastException if
            // the bound root is not a ConstraintLayout, and the arguments must stay in the
            // constructor's parameter order because many share the TextView type, so a swap would
            // still compile but bind the wrong views.
            return new ActivityScoreBinding((ConstraintLayout) rootView, allNoScore, allProgress,
                    allProgressDes, allProgressStatus, allProgressStatusLayout, allProgressStatusTv,
                    allProgressTv, allProgressTvUnit, allScore, allScoreGp, bg, chatNoScore,
                    chatScoreBg, chatScoreCompareStatus, chatScoreCompareTv, chatScoreGp,
                    chatScoreProgress, chatScoreProgressTv, chatScoreProgressTvUnit, chatScoreTitle,
                    chatScoreUpSuggestion, contentBg, cpNoScore, cpRingGroup, cpRingTimesBg,
                    cpScoreBg, cpScoreCompareStatus, cpScoreCompareTv, cpScoreGp, cpScoreProgress,
                    cpScoreProgressTv, cpScoreProgressTvUnit, cpScoreTitle, cpScoreUpSuggestion,
                    fifteenCpRingTimes, fifteenCpRingTimesTv, ivBack, line, playNoScore, playScoreBg,
                    playScoreCompareStatus, playScoreCompareTv, playScoreGp, playScoreProgress,
                    playScoreProgressTv, playScoreProgressTvUnit, playScoreTitle,
                    playScoreUpSuggestion, timesTitle, tip, title, todayCpRingTimes,
                    todayCpRingTimesTv, topContentBg);
        }
        // Runs only after a break, so id is the one lookup that came back null; for example, if
        // every view through chat_score_up_suggestion is found but content_bg is absent, id equals
        // R.id.content_bg here and getResourceName turns it into its full name of the form
        // package:id/content_bg.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps bind's NonNull return, since no binding is ever returned with a
        // missing view; concat joins the fixed prefix and the resource name into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
