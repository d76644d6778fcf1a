/*
 * Holds typed, final references to the views of the activity_user_info_setting layout so screen
 * code can use them without its own id lookups. Instances come only from bind, either called
 * directly on an inflated tree or reached through the two inflate overloads, which inflate the
 * layout and pass the new root on. bind looks up every required id in a fixed order. It either
 * passes all results to the private constructor or throws naming the first id it could not find,
 * so a returned object has no null field. getRoot hands back the top LinearLayout within which
 * every other field was found.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.widgets.FlowLayout;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot alone; the public
 * fields serve callers that know this concrete type.
 */
public final class ActivityUserInfoSettingBinding implements ViewBinding {
  /**
   * This is the view passed to bind rather than one looked up by id; it is kept private and
   * exposed only via getRoot, whose return type narrows View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCpDesc;

  @NonNull
  public final FlowLayout flUserTag;

  /**
   * A ConstraintLayout Group: changing its visibility applies the same visibility to every view it
   * references, so one call shows or hides that whole set.
   */
  @NonNull
  public final Group honorOfKingsContentGp;

  @NonNull
  public final ImageView honorOfKingsIv;

  @NonNull
  public final ConstraintLayout honorOfKingsLayout;

  @NonNull
  public final TextView honorOfKingsName;

  @NonNull
  public final TextView honorOfKingsPlatform;

  @NonNull
  public final TextView honorOfKingsRank;

  @NonNull
  public final TextView honorOfKingsRegion;

  @NonNull
  public final ImageView honorOfKingsRightArrow;

  @NonNull
  public final ImageView ivAgeArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSexArrow;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final ImageView otherGameIv;

  @NonNull
  public final ConstraintLayout otherGameLayout;

  @NonNull
  public final TextView otherGameName;

  @NonNull
  public final TextView otherGamePlatform;

  @NonNull
  public final ImageView otherGameRightArrow;

  /**
   * Same kind of Group as honorOfKingsContentGp, bound to the id peace_elite_content_gp.
   */
  @NonNull
  public final Group peaceEliteContentGp;

  @NonNull
  public final ImageView peaceEliteIv;

  @NonNull
  public final ConstraintLayout peaceEliteLayout;

  @NonNull
  public final TextView peaceEliteName;

  @NonNull
  public final TextView peaceElitePlatform;

  @NonNull
  public final TextView peaceEliteRank;

  @NonNull
  public final TextView peaceEliteRegion;

  @NonNull
  public final ImageView peaceEliteRightArrow;

  @NonNull
  public final RelativeLayout rlUserAge;

  @NonNull
  public final RelativeLayout rlUserHead;

  @NonNull
  public final RelativeLayout rlUserName;

  @NonNull
  public final RelativeLayout rlUserSex;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeSeat;

  @NonNull
  public final TextView tvCpDescCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexSeat;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the constructor itself only stores references.
   */
  private ActivityUserInfoSettingBinding(@NonNull LinearLayout rootView, @NonNull EditText etCpDesc,
      @NonNull FlowLayout flUserTag, @NonNull Group honorOfKingsContentGp,
      @NonNull ImageView honorOfKingsIv, @NonNull ConstraintLayout honorOfKingsLayout,
      @NonNull TextView honorOfKingsName, @NonNull TextView honorOfKingsPlatform,
      @NonNull TextView honorOfKingsRank, @NonNull TextView honorOfKingsRegion,
      @NonNull ImageView honorOfKingsRightArrow, @NonNull ImageView ivAgeArrow,
      @NonNull ImageView ivBack, @NonNull ImageView ivSexArrow, @NonNull ImageView ivUserHead,
      @NonNull ImageView otherGameIv, @NonNull ConstraintLayout otherGameLayout,
      @NonNull TextView otherGameName, @NonNull TextView otherGamePlatform,
      @NonNull ImageView otherGameRightArrow, @NonNull Group peaceEliteContentGp,
      @NonNull ImageView peaceEliteIv, @NonNull ConstraintLayout peaceEliteLayout,
      @NonNull TextView peaceEliteName, @NonNull TextView peaceElitePlatform,
      @NonNull TextView peaceEliteRank, @NonNull TextView peaceEliteRegion,
      @NonNull ImageView peaceEliteRightArrow, @NonNull RelativeLayout rlUserAge,
      @NonNull RelativeLayout rlUserHead, @NonNull RelativeLayout rlUserName,
      @NonNull RelativeLayout rlUserSex, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAge, @NonNull TextView tvAgeSeat, @NonNull TextView tvCpDescCount,
      @NonNull TextView tvName, @NonNull TextView tvSave, @NonNull TextView tvSex,
      @NonNull TextView tvSexSeat) {
    // Parameters follow the alphabetical order of the field names, and many neighbours share a
    // type (for example the run of TextViews from tvAge to tvSexSeat). An argument swapped in bind
    // would still compile but wire the wrong view, so keep bind's call in this same order.
    this.rootView = rootView;
    this.etCpDesc = etCpDesc;
    this.flUserTag = flUserTag;
    this.honorOfKingsContentGp = honorOfKingsContentGp;
    this.honorOfKingsIv = honorOfKingsIv;
    this.honorOfKingsLayout = honorOfKingsLayout;
    this.honorOfKingsName = honorOfKingsName;
    this.honorOfKingsPlatform = honorOfKingsPlatform;
    this.honorOfKingsRank = honorOfKingsRank;
    this.honorOfKingsRegion = honorOfKingsRegion;
    this.honorOfKingsRightArrow = honorOfKingsRightArrow;
    this.ivAgeArrow = ivAgeArrow;
    this.ivBack = ivBack;
    this.ivSexArrow = ivSexArrow;
    this.ivUserHead = ivUserHead;
    this.otherGameIv = otherGameIv;
    this.otherGameLayout = otherGameLayout;
    this.otherGameName = otherGameName;
    this.otherGamePlatform = otherGamePlatform;
    this.otherGameRightArrow = otherGameRightArrow;
    this.peaceEliteContentGp = peaceEliteContentGp;
    this.peaceEliteIv = peaceEliteIv;
    this.peaceEliteLayout = peaceEliteLayout;
    this.peaceEliteName = peaceEliteName;
    this.peaceElitePlatform = peaceElitePlatform;
    this.peaceEliteRank = peaceEliteRank;
    this.peaceEliteRegion = peaceEliteRegion;
    this.peaceEliteRightArrow = peaceEliteRightArrow;
    this.rlUserAge = rlUserAge;
    this.rlUserHead = rlUserHead;
    this.rlUserName = rlUserName;
    this.rlUserSex = rlUserSex;
    this.scrollView = scrollView;
    this.tvAge = tvAge;
    this.tvAgeSeat = tvAgeSeat;
    this.tvCpDescCount = tvCpDescCount;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvSex = tvSex;
    this.tvSexSeat = tvSexSeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout params from a
   * container and is returned detached.
   */
  @NonNull
  public static ActivityUserInfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets the caller supply a container for the root's layout params and choose whether the root is
   * added to it.
   */
  @NonNull
  public static ActivityUserInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the call returns the new layout root rather than
    // parent, which is what bind needs, while a non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_user_info_setting, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Expects the root of this layout: lookups search rootView and its descendants, and the
   * constructor call casts rootView to LinearLayout. A root of another type fails with
   * ClassCastException even when all ids are found.
   */
  @NonNull
  public static ActivityUserInfoSettingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: a break skips the return and falls to the throw after the block, where id
    // still holds the lookup that failed. Lookups stop at the first gap, so only one missing view
    // is reported per call even if several are absent.
    missingId: {
      id = R.id.et_cp_desc;
      // findViewById is generic and its result is cast to the declared type on assignment. A view
      // with this id but a different class therefore fails here with ClassCastException instead of
      // reaching the null check.
      EditText etCpDesc = rootView.findViewById(id);
      if (etCpDesc == null) {
        break missingId;
      }

      id = R.id.fl_user_tag;
      // The view with id fl_user_tag must be the project's FlowLayout class, or this assignment
      // throws ClassCastException.
      FlowLayout flUserTag = rootView.findViewById(id);
      if (flUserTag == null) {
        break missingId;
      }

      id = R.id.honor_of_kings_content_gp;
      Group honorOfKingsContentGp = rootView.findViewById(id);
      if (honorOfKingsContentGp == null) {
        break missingId;
      }

      id = R.id.honor_of_kings_iv;
      ImageView honorOfKingsIv = rootView.findViewById(id);
      if (honorOfKingsIv == null) {
        break missingId;
      }

      id = R.id.honor_of_kings_layout;
      ConstraintLayout honorOfKingsLayout = rootView.findViewById(id);
      if (honorOfKingsLayout == null) {
        break missingId;
      }

      id = R.id.honor_of_kings_name;
      TextView honorOfKingsName = rootView.findViewById(id);
      if (honorOfKingsName == null) {
        break missingId;
      }

      id = R.id.honor_of_kings_platform;
      TextView honorOfKingsPlatform = rootView.findViewById(id);
      if (honorOfKingsPlatform == null) {
        break missingId;
      }

      id = R.id.honor_of_kings_rank;
      TextView honorOfKingsRank = rootView.findViewById(id);
      if (honorOfKingsRank == null) {
        break missingId;
      }

      id = R.id.honor_of_kings_region;
      TextView honorOfKingsRegion = rootView.findViewById(id);
      if (honorOfKingsRegion == null) {
        break missingId;
      }

      id = R.id.honor_of_kings_right_arrow;
      ImageView honorOfKingsRightArrow = rootView.findViewById(id);
      if (honorOfKingsRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_age_arrow;
      ImageView ivAgeArrow = rootView.findViewById(id);
      if (ivAgeArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_sex_arrow;
      ImageView ivSexArrow = rootView.findViewById(id);
      if (ivSexArrow == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      ImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.other_game_iv;
      ImageView otherGameIv = rootView.findViewById(id);
      if (otherGameIv == null) {
        break missingId;
      }

      id = R.id.other_game_layout;
      ConstraintLayout otherGameLayout = rootView.findViewById(id);
      if (otherGameLayout == null) {
        break missingId;
      }

      id = R.id.other_game_name;
      TextView otherGameName = rootView.findViewById(id);
      if (otherGameName == null) {
        break missingId;
      }

      id = R.id.other_game_platform;
      TextView otherGamePlatform = rootView.findViewById(id);
      if (otherGamePlatform == null) {
        break missingId;
      }

      id = R.id.other_game_right_arrow;
      ImageView otherGameRightArrow = rootView.findViewById(id);
      if (otherGameRightArrow == null) {
        break missingId;
      }

      id = R.id.peace_elite_content_gp;
      Group peaceEliteContentGp = rootView.findViewById(id);
      if (peaceEliteContentGp == null) {
        break missingId;
      }

      id = R.id.peace_elite_iv;
      ImageView peaceEliteIv = rootView.findViewById(id);
      if (peaceEliteIv == null) {
        break missingId;
      }

      id = R.id.peace_elite_layout;
      ConstraintLayout peaceEliteLayout = rootView.findViewById(id);
      if (peaceEliteLayout == null) {
        break missingId;
      }

      id = R.id.peace_elite_name;
      TextView peaceEliteName = rootView.findViewById(id);
      if (peaceEliteName == null) {
        break missingId;
      }

      id = R.id.peace_elite_platform;
      TextView peaceElitePlatform = rootView.findViewById(id);
      if (peaceElitePlatform == null) {
        break missingId;
      }

      id = R.id.peace_elite_rank;
      TextView peaceEliteRank = rootView.findViewById(id);
      if (peaceEliteRank == null) {
        break missingId;
      }

      id = R.id.peace_elite_region;
      TextView peaceEliteRegion = rootView.findViewById(id);
      if (peaceEliteRegion == null) {
        break missingId;
      }

      id = R.id.peace_elite_right_arrow;
      ImageView peaceEliteRightArrow = rootView.findViewById(id);
      if (peaceEliteRightArrow == null) {
        break missingId;
      }

      id = R.id.rl_user_age;
      RelativeLayout rlUserAge = rootView.findViewById(id);
      if (rlUserAge == null) {
        break missingId;
      }

      id = R.id.rl_user_head;
      RelativeLayout rlUserHead = rootView.findViewById(id);
      if (rlUserHead == null) {
        break missingId;
      }

      // Worked case: if the layout lacks rl_user_name, the 29 lookups before it succeed and the
      // break leaves id equal to R.id.rl_user_name, so the message names that id; rl_user_sex and
      // the lookups after it never run.
      id = R.id.rl_user_name;
      RelativeLayout rlUserName = rootView.findViewById(id);
      if (rlUserName == null) {
        break missingId;
      }

      id = R.id.rl_user_sex;
      RelativeLayout rlUserSex = rootView.findViewById(id);
      if (rlUserSex == null) {
        break missingId;
      }

      // This id is R.id.scrollView in camel case, unlike the snake_case ids around it, so the
      // layout must declare exactly that name.
      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_age_seat;
      TextView tvAgeSeat = rootView.findViewById(id);
      if (tvAgeSeat == null) {
        break missingId;
      }

      id = R.id.tv_cp_desc_count;
      TextView tvCpDescCount = rootView.findViewById(id);
      if (tvCpDescCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sex_seat;
      TextView tvSexSeat = rootView.findViewById(id);
      if (tvSexSeat == null) {
        break missingId;
      }

      // Reached only when all 39 lookups returned non-null; the argument order must match the
      // constructor's parameter order.
      return new ActivityUserInfoSettingBinding((LinearLayout) rootView, etCpDesc, flUserTag,
          honorOfKingsContentGp, honorOfKingsIv, honorOfKingsLayout, honorOfKingsName,
          honorOfKingsPlatform, honorOfKingsRank, honorOfKingsRegion, honorOfKingsRightArrow,
          ivAgeArrow, ivBack, ivSexArrow, ivUserHead, otherGameIv, otherGameLayout, otherGameName,
          otherGamePlatform, otherGameRightArrow, peaceEliteContentGp, peaceEliteIv,
          peaceEliteLayout, peaceEliteName, peaceElitePlatform, peaceEliteRank, peaceEliteRegion,
          peaceEliteRightArrow, rlUserAge, rlUserHead, rlUserName, rlUserSex, scrollView, tvAge,
          tvAgeSeat, tvCpDescCount, tvName, tvSave, tvSex, tvSexSeat);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // shows a readable id. It throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers either get a fully populated binding or
    // none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
