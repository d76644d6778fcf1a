/*
 * Binds the dialog_voice_match_bottom layout, whose root is a RelativeLayout holding two
 * RecyclerViews and two text views. inflate creates and optionally attaches the tree, then
 * delegates to bind. bind resolves each child by id and returns a binding only if all four exist.
 * A missing child ends the search and throws with its resource name.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

/**
 * getRoot returns the RelativeLayout, not a ConstraintLayout, so callers needing the root's
 * concrete type get RelativeLayout.
 */
public final class DialogVoiceMatchBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The two lists are separate RecyclerViews. Each needs its own adapter and layout manager set by
   * the caller, since bind only finds them.
   */
  @NonNull
  public final RecyclerView qqRv;

  @NonNull
  public final TextView saveDataTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RecyclerView wechatRv;

  private DialogVoiceMatchBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView qqRv, @NonNull TextView saveDataTv, @NonNull TextView titleTv,
      @NonNull RecyclerView wechatRv) {
    this.rootView = rootView;
    this.qqRv = qqRv;
    this.saveDataTv = saveDataTv;
    this.titleTv = titleTv;
    this.wechatRv = wechatRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceMatchBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceMatchBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root. A non-null parent still
    // supplies its layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_voice_match_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceMatchBottomBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and fail below.
    int id;
    missingId: {
      // Order of checks is qq_rv, save_data_tv, title_tv, wechat_rv. The first missing one is
      // reported, and later ones are not examined.
      id = R.id.qq_rv;
      RecyclerView qqRv = rootView.findViewById(id);
      if (qqRv == null) {
        break missingId;
      }

      id = R.id.save_data_tv;
      TextView saveDataTv = rootView.findViewById(id);
      if (saveDataTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.wechat_rv;
      RecyclerView wechatRv = rootView.findViewById(id);
      if (wechatRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is anything other than a
      // RelativeLayout.
      return new DialogVoiceMatchBottomBinding((RelativeLayout) rootView, qqRv, saveDataTv, titleTv,
          wechatRv);
    }
    // For example, a layout lacking wechat_rv passes three checks and breaks with id at
    // R.id.wechat_rv, so that name is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
