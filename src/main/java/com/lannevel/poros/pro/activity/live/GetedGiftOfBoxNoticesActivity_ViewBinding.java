/*
 * Assigns the activity's rv_notices field from the layout, failing at bind time if the id is
 * missing or is not a RecyclerView. unbind nulls the field again so the activity no longer holds
 * the view.
 */
package com.lannevel.poros.pro.activity.live;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.R;

/**
 * Binds rv_notices. unbind() clears it and throws if it is called a second time.
 */
public class GetedGiftOfBoxNoticesActivity_ViewBinding implements Unbinder {
  private GetedGiftOfBoxNoticesActivity target;

  public GetedGiftOfBoxNoticesActivity_ViewBinding(GetedGiftOfBoxNoticesActivity target,
      View source) {
    this.target = target;

    target.rv_notices = Utils.findRequiredViewAsType(source, R.id.rv_notices, "field 'rv_notices'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GetedGiftOfBoxNoticesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_notices = null;
  }
}
