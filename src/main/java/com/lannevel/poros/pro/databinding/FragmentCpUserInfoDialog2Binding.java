/*
 * Binds the CP user info dialog layout to typed fields: a RelativeLayout root holding head image,
 * name, id, age, sex and charm level views, plus a TabLayout and a ViewPager. inflate creates the
 * tree and passes it to bind. bind resolves the ten children in order and throws, naming the first
 * one missing. bind does not connect the TabLayout to the ViewPager; if that link is needed, it
 * has to be made after binding.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.uikit.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class FragmentCpUserInfoDialog2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ageTv;

  /**
   * A ViewPager under the id container. The same id name is cast to other view types in other
   * bindings here, which works because each bind searches only its own tree.
   */
  @NonNull
  public final ViewPager container;

  @NonNull
  public final LinearLayout sexLl;

  /**
   * Typed as ImageView, so the view under sex_tv must be an ImageView or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageView sexTv;

  /**
   * Looked up by the id tabLayout. Its tabs are not set up during binding.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCharmValueLevel;

  @NonNull
  public final TextView userCpTv;

  /**
   * An ImageView; nothing in this binding loads an image into it.
   */
  @NonNull
  public final ImageView userHeadIv;

  @NonNull
  public final TextView userIdTv;

  @NonNull
  public final TextView userNameTv;

  private FragmentCpUserInfoDialog2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView ageTv, @NonNull ViewPager container, @NonNull LinearLayout sexLl,
      @NonNull ImageView sexTv, @NonNull TabLayout tabLayout, @NonNull TextView tvCharmValueLevel,
      @NonNull TextView userCpTv, @NonNull ImageView userHeadIv, @NonNull TextView userIdTv,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.ageTv = ageTv;
    this.container = container;
    this.sexLl = sexLl;
    this.sexTv = sexTv;
    this.tabLayout = tabLayout;
    this.tvCharmValueLevel = tvCharmValueLevel;
    this.userCpTv = userCpTv;
    this.userHeadIv = userHeadIv;
    this.userIdTv = userIdTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCpUserInfoDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCpUserInfoDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own RelativeLayout root, which bind then casts.
    View root = inflater.inflate(R.layout.fragment_cp_user_info_dialog2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCpUserInfoDialog2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and reaches the throw, with id holding the
    // failed lookup.
    missingId: {
      id = R.id.age_tv;
      TextView ageTv = rootView.findViewById(id);
      if (ageTv == null) {
        break missingId;
      }

      // This lookup and the later ones are typed differently; a view of the wrong class under any
      // of these ids fails at its assignment with ClassCastException rather than taking the
      // missing-view path.
      id = R.id.container;
      ViewPager container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.sex_ll;
      LinearLayout sexLl = rootView.findViewById(id);
      if (sexLl == null) {
        break missingId;
      }

      id = R.id.sex_tv;
      ImageView sexTv = rootView.findViewById(id);
      if (sexTv == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_charm_value_level;
      TextView tvCharmValueLevel = rootView.findViewById(id);
      if (tvCharmValueLevel == null) {
        break missingId;
      }

      id = R.id.user_cp_tv;
      TextView userCpTv = rootView.findViewById(id);
      if (userCpTv == null) {
        break missingId;
      }

      id = R.id.user_head_iv;
      ImageView userHeadIv = rootView.findViewById(id);
      if (userHeadIv == null) {
        break missingId;
      }

      id = R.id.user_id_tv;
      TextView userIdTv = rootView.findViewById(id);
      if (userIdTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null. The root cast requires a
      // RelativeLayout.
      return new FragmentCpUserInfoDialog2Binding((RelativeLayout) rootView, ageTv, container,
          sexLl, sexTv, tabLayout, tvCharmValueLevel, userCpTv, userHeadIv, userIdTv, userNameTv);
    }
    // For example, if the first seven views exist but user_head_iv is absent, the message ends in
    // id/user_head_iv and user_id_tv and user_name_tv are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
