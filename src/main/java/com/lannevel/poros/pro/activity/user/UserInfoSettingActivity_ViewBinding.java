/*
 * Wires UserInfoSettingActivity to its inflated layout. The constructor looks up twenty-seven
 * views in source and writes them into the activity's fields. It then looks up nine more views
 * that are never stored in the activity and gives each a listener that calls back into it.
 * unbind() reverses both steps. It reads the nine stored views without null checks, so it relies
 * on the constructor having finished.
 */
package com.lannevel.poros.pro.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bun.miitmdid.R;
import com.lannevel.poros.pro.widgets.FlowLayout;

/**
 * Binds the activity's view fields and sends clicks from nine views to target.onClick. unbind() undoes
 * both and may succeed only once per instance.
 */
public class UserInfoSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); a null value is how unbind() recognizes a
   * second call.
   */
  private UserInfoSettingActivity target;

  /**
   * Each of these fields keeps a view that got a click listener, so unbind() can remove that listener.
   * They are only assigned in the constructor.
   */
  private View view2131362947;

  private View view2131364823;

  private View view2131363929;

  private View view2131363931;

  private View view2131363928;

  private View view2131363933;

  private View view2131363658;

  private View view2131362749;

  private View view2131363624;

  /**
   * source is the view tree searched for every id. target is final because each anonymous listener
   * below captures it and calls it long after the constructor returns.
   */
  public UserInfoSettingActivity_ViewBinding(final UserInfoSettingActivity target, View source) {
    this.target = target;

    // Reused for all nine click-only lookups. It is overwritten before each listener is attached,
    // so each block copies it into its own field at once, or unbind() could not reach that view
    // later.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view has a different class; the quoted text names the field in that message. One failure
    // aborts the constructor, so the fields above it stay set and those below it stay unset.
    target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_age_seat = Utils.findRequiredViewAsType(source, R.id.tv_age_seat, "field 'tv_age_seat'", TextView.class);
    target.iv_age_arrow = Utils.findRequiredViewAsType(source, R.id.iv_age_arrow, "field 'iv_age_arrow'", ImageView.class);
    target.tv_age = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_sex_seat = Utils.findRequiredViewAsType(source, R.id.tv_sex_seat, "field 'tv_sex_seat'", TextView.class);
    target.iv_sex_arrow = Utils.findRequiredViewAsType(source, R.id.iv_sex_arrow, "field 'iv_sex_arrow'", ImageView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.et_cp_desc = Utils.findRequiredViewAsType(source, R.id.et_cp_desc, "field 'et_cp_desc'", EditText.class);
    target.tv_cp_desc_count = Utils.findRequiredViewAsType(source, R.id.tv_cp_desc_count, "field 'tv_cp_desc_count'", TextView.class);
    // FlowLayout is an app widget, so the layout must declare this id with that class or a
    // subclass, or the type check above throws.
    target.fl_user_tag = Utils.findRequiredViewAsType(source, R.id.fl_user_tag, "field 'fl_user_tag'", FlowLayout.class);
    target.peace_elite_iv = Utils.findRequiredViewAsType(source, R.id.peace_elite_iv, "field 'peace_elite_iv'", ImageView.class);
    target.peace_elite_platform = Utils.findRequiredViewAsType(source, R.id.peace_elite_platform, "field 'peace_elite_platform'", TextView.class);
    target.peace_elite_region = Utils.findRequiredViewAsType(source, R.id.peace_elite_region, "field 'peace_elite_region'", TextView.class);
    target.peace_elite_rank = Utils.findRequiredViewAsType(source, R.id.peace_elite_rank, "field 'peace_elite_rank'", TextView.class);
    target.peace_elite_name = Utils.findRequiredViewAsType(source, R.id.peace_elite_name, "field 'peace_elite_name'", TextView.class);
    // Group is a ConstraintLayout helper, and setting its visibility applies to every view it
    // references.
    target.peace_elite_content_gp = Utils.findRequiredViewAsType(source, R.id.peace_elite_content_gp, "field 'peace_elite_content_gp'", Group.class);
    target.honor_of_kings_iv = Utils.findRequiredViewAsType(source, R.id.honor_of_kings_iv, "field 'honor_of_kings_iv'", ImageView.class);
    target.honor_of_kings_platform = Utils.findRequiredViewAsType(source, R.id.honor_of_kings_platform, "field 'honor_of_kings_platform'", TextView.class);
    target.honor_of_kings_region = Utils.findRequiredViewAsType(source, R.id.honor_of_kings_region, "field 'honor_of_kings_region'", TextView.class);
    target.honor_of_kings_rank = Utils.findRequiredViewAsType(source, R.id.honor_of_kings_rank, "field 'honor_of_kings_rank'", TextView.class);
    target.honor_of_kings_name = Utils.findRequiredViewAsType(source, R.id.honor_of_kings_name, "field 'honor_of_kings_name'", TextView.class);
    target.honor_of_kings_content_gp = Utils.findRequiredViewAsType(source, R.id.honor_of_kings_content_gp, "field 'honor_of_kings_content_gp'", Group.class);
    target.other_game_iv = Utils.findRequiredViewAsType(source, R.id.other_game_iv, "field 'other_game_iv'", ImageView.class);
    target.other_game_platform = Utils.findRequiredViewAsType(source, R.id.other_game_platform, "field 'other_game_platform'", TextView.class);
    target.other_game_name = Utils.findRequiredViewAsType(source, R.id.other_game_name, "field 'other_game_name'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // These nine views use findRequiredView, which checks only that the id exists, because nothing
    // beyond View.setOnClickListener is called on them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131362947 = view;
    // DebouncingOnClickListener filters repeated clicks before doClick runs. The clicked view is
    // passed through, so target.onClick must branch on its id to tell the nine sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Same pattern for tv_save. The field assignment on the next line has to happen before view is
    // reassigned for the next lookup.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view2131364823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_head, "method 'onClick'");
    view2131363929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_name, "method 'onClick'");
    view2131363931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_age, "method 'onClick'");
    view2131363928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_sex, "method 'onClick'");
    view2131363933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The last three click views also go to the same target.onClick, so it must handle these ids
    // as well as those of the six views above.
    view = Utils.findRequiredView(source, R.id.peace_elite_layout, "method 'onClick'");
    view2131363658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.honor_of_kings_layout, "method 'onClick'");
    view2131362749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_game_layout, "method 'onClick'");
    view2131363624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * May succeed only once and only after the constructor has completed. Any activity code that
   * runs afterwards sees null view fields.
   */
  @Override
  public void unbind() {
    // The local copy is taken and the field is cleared before any other work. If a later step
    // throws, a repeated call still reports already cleared instead of running the teardown again.
    UserInfoSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means activity code reading a view after unbind() gets a
    // NullPointerException rather than a stale view.
    target.iv_user_head = null;
    target.tv_name = null;
    target.tv_age_seat = null;
    target.iv_age_arrow = null;
    target.tv_age = null;
    target.tv_sex_seat = null;
    target.iv_sex_arrow = null;
    target.tv_sex = null;
    target.et_cp_desc = null;
    target.tv_cp_desc_count = null;
    target.fl_user_tag = null;
    target.peace_elite_iv = null;
    target.peace_elite_platform = null;
    target.peace_elite_region = null;
    target.peace_elite_rank = null;
    target.peace_elite_name = null;
    target.peace_elite_content_gp = null;
    target.honor_of_kings_iv = null;
    target.honor_of_kings_platform = null;
    target.honor_of_kings_region = null;
    target.honor_of_kings_rank = null;
    target.honor_of_kings_name = null;
    target.honor_of_kings_content_gp = null;
    target.other_game_iv = null;
    target.other_game_platform = null;
    target.other_game_name = null;
    target.scrollView = null;

    // Clearing the listener releases the anonymous object and, with it, its captured target.
    // Nulling the field afterwards stops this binding from holding the view too.
    view2131362947.setOnClickListener(null);
    view2131362947 = null;
    view2131364823.setOnClickListener(null);
    view2131364823 = null;
    view2131363929.setOnClickListener(null);
    view2131363929 = null;
    view2131363931.setOnClickListener(null);
    view2131363931 = null;
    view2131363928.setOnClickListener(null);
    view2131363928 = null;
    view2131363933.setOnClickListener(null);
    view2131363933 = null;
    view2131363658.setOnClickListener(null);
    view2131363658 = null;
    view2131362749.setOnClickListener(null);
    view2131362749 = null;
    view2131363624.setOnClickListener(null);
    view2131363624 = null;
  }
}
