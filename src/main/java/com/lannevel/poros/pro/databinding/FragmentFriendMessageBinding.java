/*
 * Binds the fragment_friend_message layout, whose root is a StatusBarHeightLinearLayout, to ten
 * public fields. These cover a SmartRefreshLayout, two RecyclerViews, several TextViews, a
 * constraint Group, two plain Views and a nested binding for an included empty-state layout. bind
 * resolves each id in order and stops at the first missing one, reporting it by resource name; the
 * constructor runs only when all are found. The included layout is bound by handing its root to
 * EmptyFriendMessageBinding.bind, so the outer binding carries that binding object rather than the
 * raw View.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.widgets.StatusBarHeightLinearLayout;
import com.netease.nim.uikit.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentFriendMessageBinding implements ViewBinding {
  @NonNull
  private final StatusBarHeightLinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout container;

  /**
   * Holds the result of EmptyFriendMessageBinding.bind on the view with id empty_view, not that
   * view itself.
   */
  @NonNull
  public final EmptyFriendMessageBinding emptyView;

  @NonNull
  public final TextView lightLoveButton;

  /**
   * Group is a helper View from ConstraintLayout; it is found by id and stored like the other
   * children.
   */
  @NonNull
  public final Group lightLoveGp;

  @NonNull
  public final RecyclerView rvFriendMessageList;

  @NonNull
  public final RecyclerView rvStamina;

  @NonNull
  public final TextView staminaTv;

  @NonNull
  public final View top;

  @NonNull
  public final View topBg;

  @NonNull
  public final TextView tvHead;

  private FragmentFriendMessageBinding(@NonNull StatusBarHeightLinearLayout rootView,
      @NonNull SmartRefreshLayout container, @NonNull EmptyFriendMessageBinding emptyView,
      @NonNull TextView lightLoveButton, @NonNull Group lightLoveGp,
      @NonNull RecyclerView rvFriendMessageList, @NonNull RecyclerView rvStamina,
      @NonNull TextView staminaTv, @NonNull View top, @NonNull View topBg,
      @NonNull TextView tvHead) {
    this.rootView = rootView;
    this.container = container;
    this.emptyView = emptyView;
    this.lightLoveButton = lightLoveButton;
    this.lightLoveGp = lightLoveGp;
    this.rvFriendMessageList = rvFriendMessageList;
    this.rvStamina = rvStamina;
    this.staminaTv = staminaTv;
    this.top = top;
    this.topBg = topBg;
    this.tvHead = tvHead;
  }

  @Override
  @NonNull
  public StatusBarHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so the inflated root, not the parent, comes back for bind to
    // cast.
    View root = inflater.inflate(R.layout.fragment_friend_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      SmartRefreshLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // The included root is checked for null here, so EmptyFriendMessageBinding.bind never
      // receives null from this path.
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      EmptyFriendMessageBinding binding_emptyView = EmptyFriendMessageBinding.bind(emptyView);

      id = R.id.light_love_button;
      TextView lightLoveButton = rootView.findViewById(id);
      if (lightLoveButton == null) {
        break missingId;
      }

      id = R.id.light_love_gp;
      Group lightLoveGp = rootView.findViewById(id);
      if (lightLoveGp == null) {
        break missingId;
      }

      id = R.id.rv_friend_message_list;
      RecyclerView rvFriendMessageList = rootView.findViewById(id);
      if (rvFriendMessageList == null) {
        break missingId;
      }

      id = R.id.rv_stamina;
      RecyclerView rvStamina = rootView.findViewById(id);
      if (rvStamina == null) {
        break missingId;
      }

      id = R.id.stamina_tv;
      TextView staminaTv = rootView.findViewById(id);
      if (staminaTv == null) {
        break missingId;
      }

      // This id comes from com.bun.miitmdid.R rather than the uikit R used elsewhere, so the top
      // view is matched against that class's id value.
      id = com.bun.miitmdid.R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top_bg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      // Cast fails with ClassCastException unless the layout root is a
      // StatusBarHeightLinearLayout.
      return new FragmentFriendMessageBinding((StatusBarHeightLinearLayout) rootView, container,
          binding_emptyView, lightLoveButton, lightLoveGp, rvFriendMessageList, rvStamina,
          staminaTv, top, topBg, tvHead);
    }
    // id still holds whichever lookup failed, for example top_bg if all views before it were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
