/*
 * Binds the red packet detail layout to typed references for ten children: a sender image, two
 * LinearLayout rows, a RecyclerView and six text views. Both inflate overloads finish in bind,
 * which checks each id in a fixed sequence and gives up at the first absent view. When all are
 * found, the private constructor stores them with the LinearLayout root. The public final fields
 * are therefore all non-null for any binding that bind returns.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;

public final class ActivityRedPacketDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSendHead;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llRedDetail;

  @NonNull
  public final RecyclerView rvRcvs;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRedDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * A separate view from tvTitle, found by its own tv_title1 id; the two must not be swapped when
   * editing the layout.
   */
  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvYuan;

  private ActivityRedPacketDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSendHead, @NonNull LinearLayout llMoney,
      @NonNull LinearLayout llRedDetail, @NonNull RecyclerView rvRcvs, @NonNull TextView tvDesc,
      @NonNull TextView tvMoney, @NonNull TextView tvRedDesc, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1, @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.ivSendHead = ivSendHead;
    this.llMoney = llMoney;
    this.llRedDetail = llRedDetail;
    this.rvRcvs = rvRcvs;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
    this.tvRedDesc = tvRedDesc;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPacketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPacketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView after inflation, not through the inflater, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_red_packet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPacketDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Order matters only for the error message: the earliest missing id in this sequence is the
      // one reported.
      id = R.id.iv_send_head;
      ImageView ivSendHead = rootView.findViewById(id);
      if (ivSendHead == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_red_detail;
      LinearLayout llRedDetail = rootView.findViewById(id);
      if (llRedDetail == null) {
        break missingId;
      }

      id = R.id.rv_rcvs;
      RecyclerView rvRcvs = rootView.findViewById(id);
      if (rvRcvs == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_red_desc;
      TextView tvRedDesc = rootView.findViewById(id);
      if (tvRedDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = rootView.findViewById(id);
      if (tvYuan == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another type makes bind throw
      // ClassCastException.
      return new ActivityRedPacketDetailBinding((LinearLayout) rootView, ivSendHead, llMoney,
          llRedDetail, rvRcvs, tvDesc, tvMoney, tvRedDesc, tvTitle, tvTitle1, tvYuan);
    }
    // For example, if tv_money is the first view missing, the exception names tv_money and the
    // four lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
