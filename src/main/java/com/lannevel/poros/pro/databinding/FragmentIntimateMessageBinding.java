/*
 * Binds the fragment_intimate_message layout to typed fields, so callers reach its child views
 * without looking them up again. inflate builds the view tree and hands its root to bind. bind
 * finds each required child by ID and stops with an exception at the first one it cannot find.
 * getRoot returns the root that bind was given. The view under empty_view is wrapped in its own
 * EmptyIntimateMessageBinding, so callers reach its contents through that object rather than
 * through a plain View.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.CustomHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentIntimateMessageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is LinearLayout because bind casts the
   * root it receives to that class.
   */
  private final LinearLayout rootView;

  public final SmartRefreshLayout container;

  /**
   * Holds a nested binding rather than a View. The child found under empty_view is passed to
   * EmptyIntimateMessageBinding.bind, and only the result is stored.
   */
  public final EmptyIntimateMessageBinding emptyView;

  public final CustomHeader headTitle;

  public final TextView lightLoveButton;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to every view the Group references
   * in the layout.
   */
  public final Group lightLoveGp;

  public final RecyclerView rvFriendMessageList;

  public final RecyclerView rvStamina;

  public final TextView staminaTv;

  public final View top;

  public final View topBg;

  private FragmentIntimateMessageBinding(LinearLayout rootView, SmartRefreshLayout container,
      EmptyIntimateMessageBinding emptyView, CustomHeader headTitle, TextView lightLoveButton,
      Group lightLoveGp, RecyclerView rvFriendMessageList, RecyclerView rvStamina,
      TextView staminaTv, View top, View topBg) {
    this.rootView = rootView;
    this.container = container;
    this.emptyView = emptyView;
    this.headTitle = headTitle;
    this.lightLoveButton = lightLoveButton;
    this.lightLoveGp = lightLoveGp;
    this.rvFriendMessageList = rvFriendMessageList;
    this.rvStamina = rvStamina;
    this.staminaTv = staminaTv;
    this.top = top;
    this.topBg = topBg;
  }

  public static FragmentIntimateMessageBinding bind(View rootView) {
    // id always holds the resource ID of the lookup in progress. When a lookup returns null,
    // control leaves the labeled block with id still naming that view. For example, if top is
    // null, id is R.id.top and the exception reports its name.
    int id;
    missingId: {
      id = R.id.container;
      SmartRefreshLayout container = rootView.findViewById(R.id.container);
      if (container != null) {
        id = R.id.empty_view;
        View emptyView = rootView.findViewById(R.id.empty_view);
        if (emptyView != null) {
          // This runs only after the empty_view child is confirmed non-null, so the nested bind
          // never receives null from this path.
          EmptyIntimateMessageBinding binding_emptyView = EmptyIntimateMessageBinding.bind(emptyView);
          id = R.id.head_title;
          CustomHeader headTitle = rootView.findViewById(R.id.head_title);
          if (headTitle != null) {
            id = R.id.light_love_button;
            TextView lightLoveButton = rootView.findViewById(R.id.light_love_button);
            if (lightLoveButton != null) {
              id = R.id.light_love_gp;
              Group lightLoveGp = rootView.findViewById(R.id.light_love_gp);
              if (lightLoveGp != null) {
                id = R.id.rv_friend_message_list;
                RecyclerView rvFriendMessageList = rootView.findViewById(R.id.rv_friend_message_list);
                if (rvFriendMessageList != null) {
                  id = R.id.rv_stamina;
                  RecyclerView rvStamina = rootView.findViewById(R.id.rv_stamina);
                  if (rvStamina != null) {
                    id = R.id.stamina_tv;
                    TextView staminaTv = rootView.findViewById(R.id.stamina_tv);
                    if (staminaTv != null) {
                      id = R.id.top;
                      View top = rootView.findViewById(R.id.top);
                      if (top != null) {
                        id = R.id.top_bg;
                        View topBg = rootView.findViewById(R.id.top_bg);
                        if (topBg != null) {
                          // The cast runs only after all ten lookups pass. A root that is not a
                          // LinearLayout throws ClassCastException here, not the
                          // NullPointerException below.
                          return new FragmentIntimateMessageBinding((LinearLayout) rootView,
                              container, binding_emptyView, headTitle, lightLoveButton, lightLoveGp,
                              rvFriendMessageList, rvStamina, staminaTv, top, topBg);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only by falling out of the labeled block after a null lookup. getResourceName turns
    // the numeric id into its readable package:type/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  public static FragmentIntimateMessageBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-based layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static FragmentIntimateMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // suited to that parent. The root is added by addView only when attachToParent is true, and
    // that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_intimate_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup throws while the root is already attached to
    // the parent.
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
