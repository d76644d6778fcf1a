/*
 * A row view that shows a title, a content text and an icon, taken from the taskTitle, taskContent
 * and taskIcon XML attributes. The three-argument constructor reads the attributes before it
 * inflates the layout, so the child views are filled with the parsed values as they are created.
 * After that, only the content text can be changed, through setText.
 */
package com.lannevel.poros.pro.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannevel.poros.pro.R;

import java.util.ArrayList;

public class TaskInfoItemView extends FrameLayout {

    private TextView titleView;
    private TextView contentView;
    /**
     * Falls back to a bundled mipmap when taskIcon is absent, and stays 0 when no attributes are
     * passed.
     */
    private int iconResId;

    private String title = "";
    private String content = "";

    public TaskInfoItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void inflateViews() {
        View rootView = View.inflate(getContext(), R.layout.view_task_info_item, this);
        titleView = rootView.findViewById(R.id.title);
        titleView.setText(title);
        contentView = rootView.findViewById(R.id.content);
        contentView.setText(content);
        ImageView iconView = rootView.findViewById(com.huawei.hms.R.id.icon);
        iconView.setImageResource(iconResId);
    }

    /**
     * Needs the views that the constructor creates through inflateViews. It changes only the
     * displayed text, not the stored content field.
     */
    public void setText(String content) {
        contentView.setText(content);
    }

    public TaskInfoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new ArrayList<>();
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TaskInfoItemView);
            // getString returns null for a missing attribute, which replaces the empty default;
            // TextView shows null as empty text.
            title = ta.getString(R.styleable.TaskInfoItemView_taskTitle);
            content = ta.getString(R.styleable.TaskInfoItemView_taskContent);
            iconResId = ta.getResourceId(R.styleable.TaskInfoItemView_taskIcon, R.mipmap.task_info_item_view_0319);
            ta.recycle();
        }
        inflateViews();
    }
}
