/*
 * Binds the web view screen's layout to typed fields: two text buttons, a custom header, an action
 * container, a progress bar and a web view. inflate creates the tree and hands its root to bind.
 * bind finds the six children by id in a fixed order, then either builds the binding or throws
 * with the name of the first missing id.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.CustomHeader;
import com.tencent.smtt.sdk.WebView;

public final class ActivityWebViewBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so the layout's top element must be one.
   */
  private final RelativeLayout rootView;

  public final TextView actHomeMianShareBtn;

  public final TextView actHomeMianShareBtn2;

  public final CustomHeader chHeader;

  public final LinearLayout llActionContainer;

  public final ProgressBar progressBar;

  /**
   * The type is the imported SDK WebView, not the platform one. If the view at this id is of
   * another class, the assignment in bind throws a ClassCastException rather than reaching the
   * null check.
   */
  public final WebView webview;

  private ActivityWebViewBinding(RelativeLayout rootView, TextView actHomeMianShareBtn,
      TextView actHomeMianShareBtn2, CustomHeader chHeader, LinearLayout llActionContainer,
      ProgressBar progressBar, WebView webview) {
    this.rootView = rootView;
    this.actHomeMianShareBtn = actHomeMianShareBtn;
    this.actHomeMianShareBtn2 = actHomeMianShareBtn2;
    this.chHeader = chHeader;
    this.llActionContainer = llActionContainer;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done by hand after inflating, so the method returns the inflated root itself.
    // When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWebViewBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The checks run in field order, so when several views are missing, the first one listed
    // decides the reported id. For example, if ch_header and webview are both absent, the error
    // names ch_header.
    missingId: {
      id = R.id.act_home_mian_share_btn;
      TextView actHomeMianShareBtn = rootView.findViewById(id);
      if (actHomeMianShareBtn == null) {
        break missingId;
      }

      id = R.id.act_home_mian_share_btn_2;
      TextView actHomeMianShareBtn2 = rootView.findViewById(id);
      if (actHomeMianShareBtn2 == null) {
        break missingId;
      }

      id = R.id.ch_header;
      CustomHeader chHeader = rootView.findViewById(id);
      if (chHeader == null) {
        break missingId;
      }

      id = R.id.ll_action_container;
      LinearLayout llActionContainer = rootView.findViewById(id);
      if (llActionContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((RelativeLayout) rootView, actHomeMianShareBtn,
          actHomeMianShareBtn2, chHeader, llActionContainer, progressBar, webview);
    }
    // Only reached through a break. At that point id is the missing view's id, and getResourceName
    // gives its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
