/*
 * Binds MasterTaskFragment's annotated view fields from an inflated layout and routes clicks on
 * the graduate row to the fragment's onClick. The constructor fills all the fields at bind time.
 * unbind reverses this by nulling the fields and detaching the listener, and it can succeed only
 * once per binding.
 */
package com.lannevel.poros.pro.fragment.task;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.TaskInfoItemView;

public class MasterTaskFragment_ViewBinding implements Unbinder {
    private MasterTaskFragment target;

    private View graduateLayoutView;

    public MasterTaskFragment_ViewBinding(MasterTaskFragment target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from the layout and uses the quoted
        // description in the error. findRequiredViewAsType also checks the view's class.
        target.master_task_layout = Utils.findRequiredView(source, R.id.master_task_layout, "field 'master_task_layout'");
        target.graduate_today = Utils.findRequiredViewAsType(source, R.id.graduate_today, "field 'graduate_today'", TaskInfoItemView.class);
        target.graduate_month = Utils.findRequiredViewAsType(source, R.id.graduate_month, "field 'graduate_month'", TaskInfoItemView.class);
        target.play_month = Utils.findRequiredViewAsType(source, R.id.play_month, "field 'play_month'", TaskInfoItemView.class);
        target.play_today = Utils.findRequiredViewAsType(source, R.id.play_today, "field 'play_today'", TaskInfoItemView.class);
        target.play_game_today = Utils.findRequiredViewAsType(source, R.id.play_game_today, "field 'play_game_today'", TaskInfoItemView.class);
        target.play_game_month = Utils.findRequiredViewAsType(source, R.id.play_game_month, "field 'play_game_month'", TaskInfoItemView.class);
        target.graduate_title_tip = Utils.findRequiredViewAsType(source, R.id.graduate_title_tip, "field 'graduate_title_tip'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.graduate_layout, "field 'graduate_layout' and method 'onClick'");
        target.graduate_layout = view;
        // A separate reference is kept so unbind() can remove the listener after the target's field has
        // been nulled.
        graduateLayoutView = view;
        // DebouncingOnClickListener drops clicks that follow each other too quickly before calling
        // doClick, which passes the view to the fragment's onClick switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClickAction) {
                target.onClick(doClickAction);
            }
        });
    }

    @Override
    public void unbind() {
        MasterTaskFragment target = this.target;
        // A second unbind finds target already null and throws rather than clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the reference first is what marks this binding as cleared for the check above.
        this.target = null;

        target.master_task_layout = null;
        target.graduate_today = null;
        target.graduate_month = null;
        target.play_month = null;
        target.play_today = null;
        target.play_game_today = null;
        target.play_game_month = null;
        target.graduate_title_tip = null;
        target.graduate_layout = null;

        // Removes the listener so the view no longer holds the anonymous listener that refers to
        // the fragment.
        graduateLayoutView.setOnClickListener(null);
        graduateLayoutView = null;
    }
}
