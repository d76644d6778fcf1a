/*
 * Fills every view field on ScoreActivity by looking its id up in the source view and casting it
 * to the declared type. It also gives four views debouncing click listeners that pass the tapped
 * view to ScoreActivity.onClick. References to those four views are kept only so unbind can detach
 * their listeners. unbind may run once: it clears target first, then every bound field, then the
 * listeners. The R class is imported from a package other than the activity's own, so the ids used
 * here come from that resource class.
 */
package com.lannevel.poros.pro.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

/**
 * Binds every ScoreActivity field and sends four clickable views to onClick. The four ids here
 * must match the cases in onClick's switch. R.id.all_progress_status must stay bound to all_progress_status,
 * because setChangeStatus skips the background for that id.
 */
public class ScoreActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; it also marks whether the binding is still
     * live.
     */
    private ScoreActivity target;

    /**
     * These four fields hold the chat, play, cp and back views, in that order, only so unbind can
     * remove their listeners.
     */
    private View upgradeButton2;

    private View upgradeButton3;

    private View upgradeButton4;

    private View Button5;

    public ScoreActivity_ViewBinding(ScoreActivity target, View source) {
        this.target = target;
        // bg is a plain View field, so findRequiredView is used without a type cast.
        View view = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
        target.bg = view;
        // findRequiredViewAsType throws when the id is absent from the layout or the view is not
        // the requested class. Changing a widget type in the layout therefore needs the matching
        // change in the field and here.
        target.all_progress=Utils.findRequiredViewAsType(source,R.id.all_progress,"field 'all_progress'",com.lannevel.poros.pro.widgets.RoundProgressBar.class);
        target.chat_score_progress=Utils.findRequiredViewAsType(source,R.id.chat_score_progress,"field 'chat_score_progress'",com.lannevel.poros.pro.widgets.RoundProgressBar.class);
        target.play_score_progress=Utils.findRequiredViewAsType(source,R.id.play_score_progress,"field 'play_score_progress'",com.lannevel.poros.pro.widgets.RoundProgressBar.class);
        target.cp_score_progress=Utils.findRequiredViewAsType(source,R.id.cp_score_progress,"field 'cp_score_progress'",com.lannevel.poros.pro.widgets.RoundProgressBar.class);
        // These are ConstraintLayout Group widgets, and showScore toggles them to show or hide
        // their referenced views together.
        target.cp_ring_group=Utils.findRequiredViewAsType(source,R.id.cp_ring_group,"field 'cp_ring_group'",androidx.constraintlayout.widget.Group.class);
        target.all_progress_tv=Utils.findRequiredViewAsType(source,R.id.all_progress_tv,"field 'all_progress_tv'",android.widget.TextView.class);
        target.chat_score_progress_tv=Utils.findRequiredViewAsType(source,R.id.chat_score_progress_tv,"field 'chat_score_progress_tv'",android.widget.TextView.class);
        target.play_score_progress_tv=Utils.findRequiredViewAsType(source,R.id.play_score_progress_tv,"field 'play_score_progress_tv'",android.widget.TextView.class);
        target.cp_score_progress_tv=Utils.findRequiredViewAsType(source,R.id.cp_score_progress_tv,"field 'cp_score_progress_tv'",android.widget.TextView.class);
        target.all_progress_des=Utils.findRequiredViewAsType(source,R.id.all_progress_des,"field 'all_progress_des'",android.widget.TextView.class);
        target.all_progress_status=Utils.findRequiredViewAsType(source,R.id.all_progress_status,"field 'all_progress_status'",android.widget.TextView.class);
        target.chat_score_compare_status=Utils.findRequiredViewAsType(source,R.id.chat_score_compare_status,"field 'chat_score_compare_status'",android.widget.TextView.class);
        target.play_score_compare_status=Utils.findRequiredViewAsType(source,R.id.play_score_compare_status,"field 'play_score_compare_status'",android.widget.TextView.class);
        target.cp_score_compare_status=Utils.findRequiredViewAsType(source,R.id.cp_score_compare_status,"field 'cp_score_compare_status'",android.widget.TextView.class);
        target.today_cp_ring_times=Utils.findRequiredViewAsType(source,R.id.today_cp_ring_times,"field 'today_cp_ring_times'",android.widget.TextView.class);
        target.fifteen_cp_ring_times=Utils.findRequiredViewAsType(source,R.id.fifteen_cp_ring_times,"field 'fifteen_cp_ring_times'",android.widget.TextView.class);
        target.all_no_score=Utils.findRequiredViewAsType(source,R.id.all_no_score,"field 'all_no_score'",android.widget.TextView.class);
        target.chat_no_score=Utils.findRequiredViewAsType(source,R.id.chat_no_score,"field 'chat_no_score'",android.widget.TextView.class);
        target.play_no_score=Utils.findRequiredViewAsType(source,R.id.play_no_score,"field 'play_no_score'",android.widget.TextView.class);
        target.cp_no_score=Utils.findRequiredViewAsType(source,R.id.cp_no_score,"field 'cp_no_score'",android.widget.TextView.class);
        target.all_score_gp=Utils.findRequiredViewAsType(source,R.id.all_score_gp,"field 'all_score_gp'",androidx.constraintlayout.widget.Group.class);
        target.chat_score_gp=Utils.findRequiredViewAsType(source,R.id.chat_score_gp,"field 'chat_score_gp'",androidx.constraintlayout.widget.Group.class);
        target.play_score_gp=Utils.findRequiredViewAsType(source,R.id.play_score_gp,"field 'play_score_gp'",androidx.constraintlayout.widget.Group.class);
        target.cp_score_gp=Utils.findRequiredViewAsType(source,R.id.cp_score_gp,"field 'cp_score_gp'",androidx.constraintlayout.widget.Group.class);
        // The clickable views are not activity fields; they are looked up only to attach
        // listeners. The description names the method, so a missing view reports which binding
        // failed.
        View view1 = Utils.findRequiredView(source,R.id.chat_upgrade_button,"method 'onClick'");
        upgradeButton2=view1;
        // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main
        // thread runs. ScoreActivity.onClick still adds its own double-click check on top of this.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final android.view.View p0) {
                target.onClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source,R.id.play_upgrade_button,"method 'onClick'");
        upgradeButton3=view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final android.view.View p0) {
                target.onClick(p0);
            }
        });
        View view3 = Utils.findRequiredView(source,R.id.cp_upgrade_button,"method 'onClick'");
        upgradeButton4=view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final android.view.View p0) {
                target.onClick(p0);
            }
        });
        // The back view goes to the same onClick, whose iv_back case calls finish.
        View view4 = Utils.findRequiredView(source,R.id.iv_back,"method 'onClick'");
        Button5=view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final android.view.View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        ScoreActivity ta = this.target;
        // A second call to unbind throws here rather than nulling fields that are already cleared.
        if (ta == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a failure partway through still leaves the
        // binding marked as cleared.
        target = null;
        ta.bg=null;
        ta.all_progress=null; ta.chat_score_progress=null; ta.play_score_progress=null; ta.cp_score_progress=null; ta.cp_ring_group=null;
        ta.all_progress_tv=null; ta.chat_score_progress_tv=null; ta.play_score_progress_tv=null; ta.cp_score_progress_tv=null;
        ta.all_progress_des=null; ta.all_progress_status=null; ta.chat_score_compare_status=null; ta.play_score_compare_status=null; ta.cp_score_compare_status=null;
        ta.today_cp_ring_times=null; ta.fifteen_cp_ring_times=null; ta.all_no_score=null; ta.chat_no_score=null; ta.play_no_score=null; ta.cp_no_score=null;
        ta.all_score_gp=null; ta.chat_score_gp=null; ta.play_score_gp=null; ta.cp_score_gp=null;
        // Each anonymous listener captured the constructor's target parameter, not the field. Each
        // one keeps the activity reachable until it is removed here, so nulling the field alone
        // would not release it.
        upgradeButton2.setOnClickListener(null); upgradeButton2=null;
        upgradeButton3.setOnClickListener(null); upgradeButton3=null;
        upgradeButton4.setOnClickListener(null); upgradeButton4=null;
        Button5.setOnClickListener(null); Button5=null;

    }
}
