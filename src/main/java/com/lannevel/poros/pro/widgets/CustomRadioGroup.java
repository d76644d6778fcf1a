/*
 * Finds RadioButtons by walking each child added to the group, down through nested ViewGroups.
 * Each button found gets the shared childListener. When one turns on, the group unchecks every
 * other RadioButton it can reach and then tells its listener. The updating flag marks the
 * stretches where the group itself is changing buttons.
 */
package com.lannevel.poros.pro.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose RadioButtons may sit at any depth below it (for example in rows of nested
 * layouts): checking one unchecks the others and reports the checked button's id.
 */
public class CustomRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CustomRadioGroup group, int checkedId);
    }

    private int checkedId = View.NO_ID;
    /**
     * True while the group unchecks buttons itself, so the changes it causes are not taken as user
     * choices.
     */
    private boolean updating;
    private OnCheckedChangeListener onCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener childListener = (button, isChecked) -> {
        // Only a button turning on counts; turning off, and anything during the group's own
        // unchecking, is ignored.
        if (updating || !isChecked) {
            return;
        }
        setCheckedId(button.getId());
    };

    public CustomRadioGroup(Context context) {
        super(context);
    }

    public CustomRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        track(child);
    }

    private void track(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            // Selection works by id, so a button without one gets a generated id; buttons sharing
            // an id are kept checked together by uncheckIn.
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            // A button that is already checked when it is added wins over earlier ones: the others
            // are unchecked and checkedId is set, with no listener call.
            if (button.isChecked()) {
                updating = true;
                uncheckAllBut(button.getId());
                updating = false;
                checkedId = button.getId();
            }
            button.setOnCheckedChangeListener(childListener);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                track(group.getChildAt(i));
            }
        }
    }

    private void setCheckedId(int id) {
        updating = true;
        uncheckAllBut(id);
        updating = false;
        // The unchecks finish before the listener runs, so it sees only the new button checked.
        checkedId = id;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, id);
        }
    }

    private void uncheckAllBut(int id) {
        uncheckIn(this, id);
    }

    private void uncheckIn(ViewGroup group, int keepId) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                if (child.getId() != keepId) {
                    ((RadioButton) child).setChecked(false);
                }
            } else if (child instanceof ViewGroup) {
                uncheckIn((ViewGroup) child, keepId);
            }
        }
    }
}
