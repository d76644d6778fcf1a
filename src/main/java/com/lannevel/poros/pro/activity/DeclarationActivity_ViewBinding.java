/*
 * Binds DeclarationActivity's views and routes clicks on the change, back and next views to its
 * onClick. The three clickable views are kept in fields so unbind can remove their listeners.
 * change_declaration_ll is also stored in the activity field after a checked cast. Clicks pass
 * through ButterKnife's DebouncingOnClickListener before reaching onClick, which adds its own
 * fast-click check.
 */
package com.lannevel.poros.pro.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lannevel.poros.pro.R;

public class DeclarationActivity_ViewBinding implements Unbinder {
    private DeclarationActivity target;

    private View changeDeclarationView;
    private View closeView;
    private View submitView;

    public DeclarationActivity_ViewBinding(DeclarationActivity target, View source) {
        this.target = target;

        target.et_count_tv = Utils.findRequiredViewAsType(source,R.id.et_count_tv,"field 'et_count_tv'", TextView.class);
        target.cp_declaration_et = Utils.findRequiredViewAsType(source,R.id.cp_declaration_et,"field 'cp_declaration_et'", EditText.class);
        View view;
        // The description names both the field and the method, so an error for a missing view
        // reports both uses.
        view = Utils.findRequiredView(source,R.id.change_declaration_ll,"field 'change_declaration_ll' and method 'onClick'");
        target.change_declaration_ll = Utils.castView(view,R.id.change_declaration_ll,"field 'change_declaration_ll'", LinearLayout.class);
        changeDeclarationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Back and next are bound for clicks only; the activity keeps no field for them.
        view = Utils.findRequiredView(source,R.id.iv_back,"method 'onClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source,R.id.declaration_next,"method 'onClick'");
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
        DeclarationActivity target = this.target;
        // A second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_count_tv = null;
        target.cp_declaration_et = null;
        target.change_declaration_ll = null;

        // Listeners are removed before the references are dropped, so the detached views no longer
        // call into the activity.
        changeDeclarationView.setOnClickListener(null);
        changeDeclarationView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
