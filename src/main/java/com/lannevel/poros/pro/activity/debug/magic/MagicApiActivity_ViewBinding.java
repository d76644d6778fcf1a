/*
 * Connects MagicApiActivity's annotated fields and its click handler to views found in the given
 * source layout. The constructor looks up each required view by id and casts it to the field's
 * type. Clicks on the add button and the debug view go to onViewClicked through debouncing
 * listeners. unbind clears those fields and listeners, and throws if it is called a second time.
 */
package com.lannevel.poros.pro.activity.debug.magic;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lannevel.poros.pro.R;

public class MagicApiActivity_ViewBinding implements Unbinder {
  private MagicApiActivity target;

  /**
   * Kept only so unbind can detach the click listener; the same holds for tvDebugView.
   */
  private View btnAddView;

  private View tvDebugView;

  public MagicApiActivity_ViewBinding(final MagicApiActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.mEtUrl = Utils.findRequiredViewAsType(source, R.id.et_url, "field 'mEtUrl'", EditText.class);
    // One lookup serves both as the mBtnAdd field and as a click source, and the description names
    // both for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd' and method 'onViewClicked'");
    target.mBtnAdd = Utils.castView(view, R.id.btn_add, "field 'mBtnAdd'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_debug, "method 'onViewClicked'");
    tvDebugView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MagicApiActivity target = this.target;
    // A second unbind fails at once instead of working on references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mEtUrl = null;
    target.mBtnAdd = null;
    target.mRecyclerView = null;
    target.tv_save = null;

    btnAddView.setOnClickListener(null);
    btnAddView = null;
    tvDebugView.setOnClickListener(null);
    tvDebugView = null;
  }
}
