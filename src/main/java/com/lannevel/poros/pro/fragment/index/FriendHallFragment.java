package com.lannevel.poros.pro.fragment.index;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.event.Identified;
import com.lannevel.poros.pro.activity.account.ContactsActivity;
import com.lannevel.poros.pro.activity.user.P2PMessageActivity;
import com.lannevel.poros.pro.base.TrackedCompatFragment;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.FriendMessageInfo;
import com.lannevel.poros.pro.entity.FriendMessageListInfo;
import com.lannevel.poros.pro.entity.LightLoveStamina;
import com.lannevel.poros.pro.friend.message.FriendMessageView;
import com.lannevel.poros.pro.friend.message.FriendMessagePresenter;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.lannevel.poros.pro.widgets.pulltorefresh.RefreshListener;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;

import java.util.ArrayList;
import java.util.List;

/**
 * Friend list with pull-to-refresh. Tapping a row opens a one-to-one chat with that user.
 */
public class FriendHallFragment extends TrackedCompatFragment
    implements FriendMessageView, RefreshListener{

  @BindView(R.id.rv_friend_message_list)
  RecyclerView rv_friend_message_list;

  @BindView(R.id.container)
  PullToRefreshLayout container;

  private BaseRecyclerAdapter<FriendMessageInfo> adapter;

  private FriendMessagePresenter presenter;
  private List<FriendMessageInfo> messages = new ArrayList<>();

  /**
   * Only ic_translation is bound to this handler. It opens the contacts screen.
   */
  @OnClick({ R.id.ic_translation})
  public void onClick(View view) {
    if (view.getId() == R.id.ic_translation){
      Intent intent = new Intent(getActivity(), ContactsActivity.class);
      startActivity(intent);
    }

  }
  public static FriendHallFragment newInstance(boolean is_friend) {
    FriendHallFragment fragment = new FriendHallFragment();
    Bundle args = new Bundle();
    // Stored in the fragment arguments under "is_friend" so it survives re-creation.
    args.putBoolean("is_friend", is_friend);
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected int getLayoutId() {
    return R.layout.friend_messsage_fragment;
  }

  @Override protected void initData(Bundle savedInstanceState) {
    rv_friend_message_list.setLayoutManager(new LinearLayoutManager(getActivity()));
    adapter = new BaseRecyclerAdapter<FriendMessageInfo>(getActivity(), R.layout.item_friend_message, messages) {
      // Every optional view below is set to VISIBLE or GONE in both branches, so a recycled row
      // never shows another friend's tags.
      @Override public void bindItem(ItemViewHolder holder, FriendMessageInfo item, int position) {
        holder.setText2(R.id.tv_name, item.getNick_name());
        ImageView im_head_photo = (ImageView) holder.getView(R.id.im_head_photo);
        // The avatar is sized to 50dp square, converted to pixels.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.default_userhead_icon)
            .override(ScreenUtil.dip2px(50), ScreenUtil.dip2px(50))
            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
            .error(R.drawable.default_userhead_icon);

        Glide.with(context).load(item.getAvatar_url()).apply(options).into(im_head_photo);

        ImageView im_labor_union_icon = (ImageView) holder.getView(R.id.im_labor_union_icon);
        if (!TextUtils.isEmpty(item.getRelation_tags())) {
          Glide.with(context).load(item.getRelation_tags()).into(im_labor_union_icon);
          im_labor_union_icon.setVisibility(View.VISIBLE);
        } else {
          im_labor_union_icon.setVisibility(View.GONE);
        }
        ImageView role_icon = (ImageView) holder.getView(R.id.role_icon);
        if (!TextUtils.isEmpty(item.getRole_tags())) {
          Glide.with(context).load(item.getRole_tags()).into(role_icon);
          role_icon.setVisibility(View.VISIBLE);
        } else {
          role_icon.setVisibility(View.GONE);
        }
        TextView labor_union_title = (TextView) holder.getView(R.id.labor_union_title);

        if (!TextUtils.isEmpty(item.getGuild_name())) {
          labor_union_title.setText(item.getGuild_name());
          labor_union_title.setVisibility(View.VISIBLE);
        } else {
          labor_union_title.setVisibility(View.GONE);
        }
        TextView tv_channel_icon = (TextView) holder.getView(R.id.tv_channel_icon);
        if (!TextUtils.isEmpty(item.getGame_zone())) {
          tv_channel_icon.setVisibility(View.VISIBLE);
          // Only the exact value "微信" gets the green text and its logo. Any other non-empty zone
          // gets blue text and the QQ icon.
          if ("微信".equals(item.getGame_zone())) {
            tv_channel_icon.setTextColor(Color.parseColor("#08C161"));
            Drawable drawable = getResources().getDrawable(R.drawable.wechat_logo);
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, 15, 15);
            tv_channel_icon.setCompoundDrawables(drawable, null, null, null);
          } else {
            tv_channel_icon.setTextColor(Color.parseColor("#10BCFF"));
            Drawable drawable = getResources().getDrawable(R.drawable.qq_icon);
            /// 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, 15, 15);
            tv_channel_icon.setCompoundDrawables(drawable, null, null, null);
          }
          tv_channel_icon.setText(item.getGame_zone());
        } else {
          tv_channel_icon.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getOther_tags())) {
          holder.setText2(R.id.im_attr_icon, item.getOther_tags());
          holder.setVisibility2(R.id.im_attr_icon, View.VISIBLE);
        } else {
          holder.setVisibility2(R.id.im_attr_icon, View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View view) {
            P2PMessageActivity.start(context, item.getUser_id(),
                new DefaultP2PSessionCustomization(), null, "other");
          }
        });
      }
    };
    // The adapter is set before the first load starts, so showFriendMessageList always has one to
    // fill.
    rv_friend_message_list.setAdapter(adapter);
    presenter = new FriendMessagePresenter();
    presenter.attachView(this);
    container.setRefreshListener(this);
    container.setCanLoadMore(false);
    container.setCanRefresh(true);
    presenter.loadFriendMessageList(false);
  }

  @Override public void showLightLoveStamina(LightLoveStamina lightLoveStamina) {

  }

  @Override public void showFriendMessageList(FriendMessageListInfo list) {
    messages.clear();
    container.refreshFinish();
    // Rows are added only for code 0. On failure the cleared list stays empty and load state 6 is
    // shown.
    if (list.getCode() == 0) {
      messages.addAll(list.getData().getSession_list());
    }
    if (messages.size() > 0) {
      adapter.replaceItems(messages);
      container.setLoadState(0);
    } else {
      container.setLoadState(6);
    }
  }

  @Override protected String getPageName() {
    return "female_message_friend";
  }

  @Override protected void onFirstVisible() {

  }

  @Override protected void onVisible() {

  }

  @Override protected void onInvisible() {

  }

  @Override public void onListChanged() {

  }

  @Override public void onItemRemoved(int position) {

  }

  @Override public void onEmpty() {

  }

  @Override public void onLightLoveStarted(BaseModel model) {

  }

  @Override public void onLightLoveEnded() {

  }


  @Override public void onDestroy() {
    super.onDestroy();
    if (presenter != null) {
      presenter.clear();
    }
  }

  @Override public void onPause() {
    super.onPause();
  }

  @Override public void onResume() {
    super.onResume();
  }

  /**
   * Reloads with the same false flag as the first load.
   */
  @Override public void refresh() {
    presenter.loadFriendMessageList(false);
  }

  @Override protected void onPresenterReady(Identified what) {

  }
}
