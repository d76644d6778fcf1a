/*
 * Binds the activity_auto_messge layout: a RelativeLayout root holding a CheckBox, a CustomHeader,
 * an EditText, a RelativeLayout and three text views. Inflation follows a fixed path: inflate the
 * app's layout, optionally add it to a parent, then let bind find seven IDs in order. bind then
 * constructs the object, or throws naming the first ID that is absent. After construction every
 * public field is non-null and never reassigned.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.CustomHeader;

import androidx.viewbinding.ViewBinding;

public final class ActivityAutoMessgeBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final CheckBox cbEditAutoMsg;

  public final CustomHeader chHeader;

  public final EditText etAutoMsg;

  public final RelativeLayout rlAutoMsg;

  public final TextView tvAutoLog;

  public final TextView tvAutoMsgCount;

  public final TextView tvSaveAutoMsg;

  private ActivityAutoMessgeBinding(RelativeLayout rootView, CheckBox cbEditAutoMsg,
      CustomHeader chHeader, EditText etAutoMsg, RelativeLayout rlAutoMsg, TextView tvAutoLog,
      TextView tvAutoMsgCount, TextView tvSaveAutoMsg) {
    this.rootView = rootView;
    this.cbEditAutoMsg = cbEditAutoMsg;
    this.chHeader = chHeader;
    this.etAutoMsg = etAutoMsg;
    this.rlAutoMsg = rlAutoMsg;
    this.tvAutoLog = tvAutoLog;
    this.tvAutoMsgCount = tvAutoMsgCount;
    this.tvSaveAutoMsg = tvSaveAutoMsg;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityAutoMessgeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAutoMessgeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is given to the inflater only for layout params; attachToRoot is false so the root
    // returned here is the one bind inspects.
    View root = inflater.inflate(R.layout.activity_auto_messge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each result is implicitly cast to its declared type. For example, an EditText found under
   * cb_edit_auto_msg throws ClassCastException rather than reaching the missing-ID message.
   */
  public static ActivityAutoMessgeBinding bind(View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.cb_edit_auto_msg;
      CheckBox cbEditAutoMsg = rootView.findViewById(id);
      if (cbEditAutoMsg == null) {
        break missingId;
      }

      id = R.id.chHeader;
      CustomHeader chHeader = rootView.findViewById(id);
      if (chHeader == null) {
        break missingId;
      }

      id = R.id.et_auto_msg;
      EditText etAutoMsg = rootView.findViewById(id);
      if (etAutoMsg == null) {
        break missingId;
      }

      id = R.id.rl_auto_msg;
      RelativeLayout rlAutoMsg = rootView.findViewById(id);
      if (rlAutoMsg == null) {
        break missingId;
      }

      id = R.id.tv_auto_log;
      TextView tvAutoLog = rootView.findViewById(id);
      if (tvAutoLog == null) {
        break missingId;
      }

      id = R.id.tv_auto_msg_count;
      TextView tvAutoMsgCount = rootView.findViewById(id);
      if (tvAutoMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_save_auto_msg;
      TextView tvSaveAutoMsg = rootView.findViewById(id);
      if (tvSaveAutoMsg == null) {
        break missingId;
      }

      // All seven lookups returned non-null. The cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityAutoMessgeBinding((RelativeLayout) rootView, cbEditAutoMsg, chHeader,
          etAutoMsg, rlAutoMsg, tvAutoLog, tvAutoMsgCount, tvSaveAutoMsg);
    }
    // id holds the constant of the lookup that failed, so the message names exactly one view, the
    // first one missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
