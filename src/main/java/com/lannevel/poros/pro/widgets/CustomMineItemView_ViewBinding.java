/*
 * Fills CustomMineItemView's tv_mine_title from the given view at construction and clears it in
 * unbind, which throws if it is called a second time.
 */
package com.lannevel.poros.pro.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;

public class CustomMineItemView_ViewBinding implements Unbinder {
    private CustomMineItemView target;

    public CustomMineItemView_ViewBinding(CustomMineItemView customMineItemView, View view) {
        this.target = customMineItemView;
        // The lookup fails with an exception if no TextView with this id is inside the view.
        customMineItemView.tv_mine_title = Utils.findRequiredViewAsType(view, R.id.tv_mine_title, "field 'tv_mine_title'", TextView.class);
    }

    @Override
    public void unbind() {
        CustomMineItemView customMineItemView = this.target;
        if (customMineItemView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        customMineItemView.tv_mine_title = null;
    }
}
