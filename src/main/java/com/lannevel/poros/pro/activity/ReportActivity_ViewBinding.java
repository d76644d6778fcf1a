/*
 * Butter Knife-style binder that finds the report screen's views in the source view, assigns them
 * to the activity's fields and routes clicks on tv_report to ReportActivity.onClick. unbind
 * reverses this once, clearing the fields and the click listener; a second call throws.
 */
package com.lannevel.poros.pro.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lannevel.poros.pro.R;

public class ReportActivity_ViewBinding implements Unbinder {
    private ReportActivity target;

    private View reportView;

    public ReportActivity_ViewBinding(ReportActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view is of another type, so
        // the layout and the field types must agree.
        target.et_content=Utils.findRequiredViewAsType(source,R.id.et_content,"field 'et_content'",android.widget.EditText.class);
        target.tv_desc_count=Utils.findRequiredViewAsType(source,R.id.tv_desc_count,"field 'tv_desc_count'",android.widget.TextView.class);
        View view = Utils.findRequiredView(source,R.id.tv_report,"field 'tv_report' and method 'onClick'");
        target.tv_report=Utils.castView(view,R.id.tv_report,"field 'tv_report'",android.widget.TextView.class);
        reportView=view;
        // The listener captures the constructor parameter target, not the field, so it keeps the
        // activity reachable until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final android.view.View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReportActivity ta = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (ta == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        ta.et_content=null;
        ta.tv_desc_count=null;
        ta.tv_report=null;
        // reportView was kept only so the listener can be detached from the same view here.
        reportView.setOnClickListener(null);
        reportView=null;
    }
}
