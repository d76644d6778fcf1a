/*
 * Wraps the LinearLayout root of the note_string_layout resource together with its one required
 * TextView, note_tv. The inflate overloads inflate the resource and delegate to bind, and bind can
 * also be called directly on an existing view.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class NoteStringLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView noteTv;

  private NoteStringLayoutBinding(LinearLayout rootView, TextView noteTv) {
    this.rootView = rootView;
    this.noteTv = noteTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * If note_tv is missing, bind throws NullPointerException naming that id. A root that is not a
   * LinearLayout fails the cast at the constructor call with ClassCastException, which happens
   * only after note_tv is found.
   */
  public static NoteStringLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.note_tv;
      TextView noteTv = rootView.findViewById(id);
      if (noteTv == null) {
        break missingId;
      }

      return new NoteStringLayoutBinding((LinearLayout) rootView, noteTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static NoteStringLayoutBinding inflate(LayoutInflater inflater) {
    // Uses no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static NoteStringLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and attaches afterwards if asked, so bind gets the layout root. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.note_string_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
