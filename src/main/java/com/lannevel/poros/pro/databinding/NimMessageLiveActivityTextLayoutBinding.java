/*
 * Holds typed references to the RelativeLayout root of the nim_message_live_activity_text_layout
 * resource and to five required children. One of those ids comes from the com.netease.nim.uikit R
 * class instead of the app's R. The inflate overloads inflate that resource and delegate to bind.
 * bind checks each id in order and throws on the first view that is not found.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class NimMessageLiveActivityTextLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. rlInput refers to the same object.
   */
  private final RelativeLayout rootView;

  public final TextView buttonSendMessage;

  public final ImageView closeInput;

  /**
   * Typed as EditText, so the view with id edit_text_message must be an EditText. The implicit
   * cast of findViewById's result in bind throws ClassCastException otherwise.
   */
  public final EditText editTextMessage;

  public final ImageView emojiButton;

  /**
   * Set to the root view itself, not looked up.
   */
  public final RelativeLayout rlInput;

  public final LinearLayout sendLayout;

  private NimMessageLiveActivityTextLayoutBinding(RelativeLayout rootView,
      TextView buttonSendMessage, ImageView closeInput, EditText editTextMessage,
      ImageView emojiButton, RelativeLayout rlInput, LinearLayout sendLayout) {
    this.rootView = rootView;
    this.buttonSendMessage = buttonSendMessage;
    this.closeInput = closeInput;
    this.editTextMessage = editTextMessage;
    this.emojiButton = emojiButton;
    this.rlInput = rlInput;
    this.sendLayout = sendLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null lookup breaks out with id holding the id that failed. The root cast below runs only
   * after the first four lookups succeed.
   */
  public static NimMessageLiveActivityTextLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button_send_message;
      TextView buttonSendMessage = rootView.findViewById(id);
      if (buttonSendMessage == null) {
        break missingId;
      }

      id = R.id.close_input;
      ImageView closeInput = rootView.findViewById(id);
      if (closeInput == null) {
        break missingId;
      }

      id = R.id.edit_text_message;
      EditText editTextMessage = rootView.findViewById(id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.emoji_button;
      ImageView emojiButton = rootView.findViewById(id);
      if (emojiButton == null) {
        break missingId;
      }

      RelativeLayout rlInput = (RelativeLayout) rootView;

      // This id is taken from the com.netease.nim.uikit R class, so the layout must give the view
      // that library's sendLayout id.
      id = com.netease.nim.uikit.R.id.sendLayout;
      LinearLayout sendLayout = rootView.findViewById(id);
      if (sendLayout == null) {
        break missingId;
      }

      return new NimMessageLiveActivityTextLayoutBinding((RelativeLayout) rootView,
          buttonSendMessage, closeInput, editTextMessage, emojiButton, rlInput, sendLayout);
    }
    // On failure the message carries the full resource name, such as
    // "com.lannevel.poros.pro:id/close_input".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static NimMessageLiveActivityTextLayoutBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent or attachment. The root's layout_ attributes then get no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  public static NimMessageLiveActivityTextLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds to parent if asked, so bind receives the layout root itself.
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.nim_message_live_activity_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
