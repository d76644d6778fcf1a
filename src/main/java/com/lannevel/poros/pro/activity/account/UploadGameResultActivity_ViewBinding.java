/*
 * Binds UploadGameResultActivity's game-result image and upload-image text to their layout views
 * and sends clicks on both to the activity's onClick. unbind undoes this once. The constructor
 * fills the activity's fields and keeps its own references to the clicked views, and unbind clears
 * both sides.
 */
package com.lannevel.poros.pro.activity.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lannevel.poros.pro.R;

public class UploadGameResultActivity_ViewBinding implements Unbinder {
  private UploadGameResultActivity target;

  /**
   * Held apart from the activity field so that unbind can still detach the listener after that
   * field is nulled.
   */
  private View gameResultView;

  private View uploadImageView;

  public UploadGameResultActivity_ViewBinding(UploadGameResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so a missing view fails at bind time
    // and not at first use.
    view = Utils.findRequiredView(source, R.id.iv_game_result, "field 'ivGameResult' and method 'onClick'");
    target.ivGameResult = Utils.castView(view, R.id.iv_game_result, "field 'ivGameResult'", ImageView.class);
    gameResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_image, "field 'tvUploadImage' and method 'onClick'");
    target.tvUploadImage = Utils.castView(view, R.id.tv_upload_image, "field 'tvUploadImage'", TextView.class);
    uploadImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    UploadGameResultActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivGameResult = null;
    target.tvUploadImage = null;

    gameResultView.setOnClickListener(null);
    gameResultView = null;
    uploadImageView.setOnClickListener(null);
    uploadImageView = null;
  }
}
