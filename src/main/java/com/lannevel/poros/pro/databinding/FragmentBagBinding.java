/*
 * Wraps the view tree inflated from the fragment_bag layout and holds typed references to its
 * pager, indicator list, number picker, constraint groups and text views. Callers get an instance
 * from an inflate overload, which inflates the layout and hands its root to bind, or they call
 * bind directly on a tree that already exists. bind looks up each required id in a fixed order. It
 * either builds the object once every view is found, or throws naming the first id it could not
 * find. Every field is final, so a binding stays tied to the one tree it was built from.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lannevel.poros.pro.widgets.SelectGiftNumView;
import com.lannevel.poros.pro.R;

public final class FragmentBagBinding implements ViewBinding {

  /**
   * Root of the inflated layout, returned by getRoot; the public root field holds this same
   * object.
   */
  private final ConstraintLayout rootView;

  public final ViewPager2 bagVp2;

  public final Group contentGp;

  public final TextView emptyIv;

  public final RecyclerView indicatorRv;

  public final TextView leftTv;

  public final FrameLayout llErrorContainer;

  public final View numBg;

  public final Group numGp;

  public final SelectGiftNumView numView;

  public final TextView rightTv;

  /**
   * Not a looked-up child: bind assigns the root view itself here, so this field and getRoot()
   * return the same ConstraintLayout.
   */
  public final ConstraintLayout root;

  public final Group sendBtn;

  private FragmentBagBinding(
      ConstraintLayout rootView,
      ViewPager2 bagVp2,
      Group contentGp,
      TextView emptyIv,
      RecyclerView indicatorRv,
      TextView leftTv,
      FrameLayout llErrorContainer,
      View numBg,
      Group numGp,
      SelectGiftNumView numView,
      TextView rightTv,
      ConstraintLayout root,
      Group sendBtn) {
    this.rootView = rootView;
    this.bagVp2 = bagVp2;
    this.contentGp = contentGp;
    this.emptyIv = emptyIv;
    this.indicatorRv = indicatorRv;
    this.leftTv = leftTv;
    this.llErrorContainer = llErrorContainer;
    this.numBg = numBg;
    this.numGp = numGp;
    this.numView = numView;
    this.rightTv = rightTv;
    this.root = root;
    this.sendBtn = sendBtn;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static FragmentBagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBagBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The flag is not passed to the inflater, because inflating with attachToRoot true returns the
    // parent rather than the layout root; attaching by hand below means bind always receives the
    // layout's own root. A true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if the root is not a ConstraintLayout, and NullPointerException
   * naming the id if any required child is absent.
   */
  public static FragmentBagBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bag_vp2;
      ViewPager2 bagVp2 = rootView.findViewById(id);
      if (bagVp2 == null) {
        break missingId;
      }

      id = R.id.content_gp;
      Group contentGp = rootView.findViewById(id);
      if (contentGp == null) {
        break missingId;
      }

      id = R.id.empty_iv;
      TextView emptyIv = rootView.findViewById(id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.indicator_rv;
      RecyclerView indicatorRv = rootView.findViewById(id);
      if (indicatorRv == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = rootView.findViewById(id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.ll_error_container;
      FrameLayout llErrorContainer = rootView.findViewById(id);
      if (llErrorContainer == null) {
        break missingId;
      }

      id = R.id.num_bg;
      View numBg = rootView.findViewById(id);
      if (numBg == null) {
        break missingId;
      }

      id = R.id.num_gp;
      Group numGp = rootView.findViewById(id);
      if (numGp == null) {
        break missingId;
      }

      id = R.id.num_view;
      SelectGiftNumView numView = rootView.findViewById(id);
      if (numView == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      // The cast needs no lookup; a root of another type fails here with ClassCastException before
      // send_btn is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.send_btn;
      Group sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      return new FragmentBagBinding((ConstraintLayout) rootView, bagVp2, contentGp, emptyIv,
          indicatorRv, leftTv, llErrorContainer, numBg, numGp, numView, rightTv, root, sendBtn);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing send_btn
    // is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
