/*
 * Wires GrantAwardActivity's views to the inflated layout and routes taps on three of them to the
 * activity's single onClick(View) handler. The constructor looks each view up by id in source and
 * stores it in the activity's fields. It also keeps the three clickable views in this object's own
 * fields so that unbind() can later detach their listeners. unbind() may run only once after the
 * constructor; a second call throws because target is already null.
 */
package com.lannevel.poros.pro.activity.family;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lannevel.poros.pro.R;

public class GrantAwardActivity_ViewBinding implements Unbinder {
    private GrantAwardActivity target;

    private View addMemberView;
    private View countView;
    private View submitView;

    /**
     * Each findRequiredView call throws when its id is absent from source, and the quoted
     * description names the field or method in that error.
     */
    public GrantAwardActivity_ViewBinding(final GrantAwardActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_add_member, "field 'iv_add_member' and method 'onClick'");
        target.iv_add_member = view;
        addMemberView = view;
        // The listener captures the final target, so the view keeps a reference to the activity
        // until unbind() clears it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_count, "field 'tv_count' and method 'onClick'");
        target.tv_count = Utils.castView(view, R.id.tv_count, "field 'tv_count'", TextView.class);
        countView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.et_award_reason = Utils.findRequiredViewAsType(source, R.id.et_award_reason, "field 'et_award_reason'", EditText.class);
        target.et_award_number = Utils.findRequiredViewAsType(source, R.id.et_award_number, "field 'et_award_number'", EditText.class);
        target.rv_members = Utils.findRequiredViewAsType(source, R.id.rv_members, "field 'rv_members'", RecyclerView.class);
        target.tv_desc_count = Utils.findRequiredViewAsType(source, R.id.tv_desc_count, "field 'tv_desc_count'", TextView.class);
        // tv_grant is looked up only to attach the click handler, so the activity gets no field
        // for it and only submitView keeps the reference.
        view = Utils.findRequiredView(source, R.id.tv_grant, "method 'onClick'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        GrantAwardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_add_member = null;
        target.tv_count = null;
        target.et_award_reason = null;
        target.et_award_number = null;
        target.rv_members = null;
        target.tv_desc_count = null;

        // Removing the listeners stops these views from holding on to the captured activity after
        // unbind.
        addMemberView.setOnClickListener(null);
        addMemberView = null;
        countView.setOnClickListener(null);
        countView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
