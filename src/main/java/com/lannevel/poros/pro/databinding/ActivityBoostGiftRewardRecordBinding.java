/*
 * Binds the header, indicator and pager views of the activity_boost_gift_reward_record layout,
 * whose root must be a ConstraintLayout. inflate builds the tree from that layout and passes it to
 * bind. bind resolves each child by ID in declaration order and throws a NullPointerException
 * naming the first ID it cannot find, so an instance never holds a null field.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.CustomHeader;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityBoostGiftRewardRecordBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CustomHeader chHeader;

  public final MagicIndicator magicIndicatorBoostRecord;

  public final ViewPager vpBoostRecord;

  private ActivityBoostGiftRewardRecordBinding(ConstraintLayout rootView, CustomHeader chHeader,
      MagicIndicator magicIndicatorBoostRecord, ViewPager vpBoostRecord) {
    this.rootView = rootView;
    this.chHeader = chHeader;
    this.magicIndicatorBoostRecord = magicIndicatorBoostRecord;
    this.vpBoostRecord = vpBoostRecord;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, typed as ConstraintLayout so callers can use it
    // without a cast.
    return rootView;
  }

  public static ActivityBoostGiftRewardRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBoostGiftRewardRecordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_boost_gift_reward_record, parent, false);
    if (attachToParent) {
      // Adding after inflation, rather than through the inflater, means the root joins the parent
      // before bind runs, so a missing-view failure leaves it already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBoostGiftRewardRecordBinding bind(View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.ch_header;
      // findViewById searches rootView and all its descendants, so a match may lie at any depth
      // below the root.
      CustomHeader chHeader = rootView.findViewById(id);
      if (chHeader == null) {
        break missingId;
      }

      id = R.id.magic_indicator_boost_record;
      MagicIndicator magicIndicatorBoostRecord = rootView.findViewById(id);
      if (magicIndicatorBoostRecord == null) {
        break missingId;
      }

      id = R.id.vp_boost_record;
      ViewPager vpBoostRecord = rootView.findViewById(id);
      if (vpBoostRecord == null) {
        break missingId;
      }

      return new ActivityBoostGiftRewardRecordBinding((ConstraintLayout) rootView, chHeader,
          magicIndicatorBoostRecord, vpBoostRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
