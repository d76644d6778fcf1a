/*
 * Connects TaskHistoryActivity's fields to views in the inflated layout and sends taps on the
 * next-day and previous-day views to its onClick(View). Both clickable views are kept in this
 * object's fields so that unbind() can remove their listeners. unbind() also nulls the activity's
 * fields and throws if it is called again.
 */
package com.lannevel.poros.pro.activity.family;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lannevel.poros.pro.R;

public class TaskHistoryActivity_ViewBinding implements Unbinder {
    private TaskHistoryActivity target;

    private View nextView;
    private View previousView;

    /**
     * target is final because the anonymous listeners capture it. Each required lookup throws if
     * its id is missing from source.
     */
    public TaskHistoryActivity_ViewBinding(final TaskHistoryActivity target, View source) {
        this.target = target;

        target.rv_history = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rv_history'", RecyclerView.class);
        target.tv_today_profit = Utils.findRequiredViewAsType(source, R.id.tv_today_profit, "field 'tv_today_profit'", TextView.class);
        target.tv_task_date = Utils.findRequiredViewAsType(source, R.id.tv_task_date, "field 'tv_task_date'", TextView.class);
        // empty_view is bound as a plain View with no cast, matching the field's type.
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        View view;
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
        target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The previous-day view gets only a click handler and no field in the activity, so onClick
        // tells it apart by id.
        view = Utils.findRequiredView(source, R.id.tv_previous_day, "method 'onClick'");
        previousView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        TaskHistoryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_history = null;
        target.tv_today_profit = null;
        target.tv_task_date = null;
        target.empty_view = null;
        target.tv_next = null;

        // Removing the listeners drops their reference to the captured target.
        nextView.setOnClickListener(null);
        nextView = null;
        previousView.setOnClickListener(null);
        previousView = null;
    }
}
