/*
 * Shows a two-column grid of live channels loaded through LivePresenter, with full-width tag rows
 * setting a new-user section apart from a common section. Each onResume and each pull-to-refresh
 * calls loadLiveChannels, and the presenter answers through showLiveChannels. That method flattens
 * the response with buildChannelList into the one channels list that the adapter, span lookup and
 * item decoration all index by position. buildChannelList also records newUserChannelCount, which
 * the decoration uses to keep the outer margins on the outer edges after the first section. The
 * presenter is made in initView and cleared in onDestroy.
 */
package com.lannevel.poros.pro.activity.live;

import static com.lannevel.poros.pro.channel.ChannelType.TAG_CHANNEL;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.adapter.MultiTypeAdapter;
import com.lannevel.base.adapter.ViewTypeProvider;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.GroupChannelInfo;
import com.lannevel.poros.pro.entity.LiveChannelListInfo;
import com.lannevel.poros.pro.presenter.group.LiveView;
import com.lannevel.poros.pro.presenter.group.LivePresenter;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.widgets.WrapContentGridLayoutManager;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.lannevel.poros.pro.widgets.pulltorefresh.RefreshListener;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class ManageVideoActivity extends PorosBaseActivity implements LiveView, RefreshListener {

  @BindView(R.id.rv_group) public  RecyclerView rv_group;
  @BindView(R.id.container) public PullToRefreshLayout container;

  /**
   * Backing list handed to the adapter and read by position in the span lookup and the decoration,
   * so it is refilled in place rather than replaced.
   */
  private List<GroupChannelInfo> channels = new ArrayList<>();
  private boolean                hasNewUserChannel;
  /**
   * Number of entries in the new-user section including its header row, or 0 when the section is
   * absent; set by buildChannelList.
   */
  private int                    newUserChannelCount;
  private BaseRecyclerAdapter<GroupChannelInfo> adapter;
  private LivePresenter presenter;

  @Override protected String getPageName() {
    return "manage_video";
  }

  @Override protected int getLayoutId() {
    return R.layout.manage_video_activity;
  }

  @Override protected void initView(Bundle savedInstanceState) {
    container.setBackgroundColor(getResources().getColor(R.color.white));
    rv_group.setLayoutManager(
        new WrapContentGridLayoutManager(ManageVideoActivity.this, 2));
    adapter = new MultiTypeAdapter<GroupChannelInfo>(this, channels,
        new ViewTypeProvider<GroupChannelInfo>() {
          // Tag rows whose head image is -1 get view type 2 and the other layout; other tag rows
          // get type 1; all channel entries get type 0.
          @Override public int getViewType(int pos, GroupChannelInfo channelInfo) {
            if (channelInfo.getRoom_type() == TAG_CHANNEL) {
              if(channelInfo.getRoom_head_img() == -1) {
                return 2;
              }
              return 1;
            }
            return 0;
          }

          @Override public int getLayoutId(int viewType) {
            if (viewType == 0)
              return R.layout.group_live_item;
            else if (viewType == 1)
              return R.layout.group_tag_title_layout;
            else
              return R.layout.group_tag_title_layout_other;

          }
        }) {
      @Override public void bindItem(ItemViewHolder holder, GroupChannelInfo channel, int position) {
        // Reads the row from channels by position rather than from the channel argument; tag rows
        // with head image -1 are left unbound.
        if(position < channels.size() && channels.get(position).getRoom_type() == TAG_CHANNEL) {
          if(channels.get(position).getRoom_head_img() != -1) {
            holder.setImageRes(R.id.ic_tag, channel.getRoom_head_img());
            holder.setText2(R.id.tv_tag, channel.getRoom_master());
          }
        }else {
          holder.setText2(R.id.tv_room_title, channel.getRoom_title());
          holder.setVisibility2(R.id.tv_room_type,
              TextUtils.isEmpty(channel.getGame_zone()) ? View.GONE : View.VISIBLE);
          holder.setText2(R.id.tv_room_type, channel.getGame_zone());
          // Compares against a fixed string literal to choose between two text colours and two
          // background drawables for the zone label.
          if ("\u5fae\u4fe1".equals(channel.getGame_zone())) {
            holder.setTextColorRes(R.id.tv_room_type, Color.parseColor("#08C161"));
            holder.setBackgroundRes(R.id.tv_room_type, R.drawable.from_wechat_bg);
          } else {
            holder.setTextColorRes(R.id.tv_room_type, Color.parseColor("#10BCFF"));
            holder.setBackgroundRes(R.id.tv_room_type, R.drawable.from_qq_bg);
          }
          // The mic indicator's background depends on whether getMatching is 0.
          holder.getView(R.id.tv_mic_online_desc).setBackgroundResource((channel.getMatching() == 0 ? R.drawable.play_gif : R.drawable.play_video_gif));
          // Marks the channel model itself on every bind.
          channel.setEnter_channel(true);
          holder.setText2(R.id.tv_anchor_nickname, channel.getAnchor_nick_name());
          if (!TextUtils.isEmpty(channel.getMic_online_desc())) {
            holder.setVisibility2(R.id.tv_mic_online_desc, View.VISIBLE);
            holder.setText2(R.id.tv_mic_online_desc, channel.getMic_online_desc());
          } else {
            holder.setVisibility2(R.id.tv_mic_online_desc, View.GONE);
          }
          ImageView iv_anchor_head = (ImageView) holder.getView(R.id.iv_anchor_head);
          Glide.with(ManageVideoActivity.this)
              .load(channel.getAnchor_nick_avatar())
              .override(ScreenUtil.dip2px(18))
              .transform(new CircleCrop())
              .into(iv_anchor_head);
          ImageView iv_background = (ImageView) holder.getView(R.id.iv_background);
          Glide.with(ManageVideoActivity.this).load(channel.getRoom_cover())
              .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
              .into(iv_background);
          // Cover height is 0.568 of one column's width, taking 30dp off the display width before
          // halving. If the display is 1080px and dip2px(30) returns 90, (1080 - 90) / 2 = 495 and
          // 495 * 0.568 gives 281px.
          final int imgHeight = (int) ((ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(30)) / 2 * 0.568);
          RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) holder.getView(R.id.rl_wood).getLayoutParams();
          // Changes the existing layout params object in place rather than setting new params.
          linearParams.height = imgHeight;
          holder.setOnClick(R.id.ll_content, new View.OnClickListener() {
            @Override public void onClick(View v) {

              if (ClickUtils.isFastDoubleClick()) {
                return;
              }
              Bundle bundle = new Bundle();
              bundle.putSerializable("CHANNEL_INFO", channel);
              UserManager.getInstance().getUserId().equals(channel.getAnchor());
            }
          });
        }
      }
    };
    rv_group.setAdapter(adapter);
    // Splits the 10dp gutter between the two grid columns; the column parity
    // shifts after the new-user section when it has an odd number of rows.
    rv_group.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        // Only when the list starts with a tag row does the new-user section shift the column
        // parity. For example, newUserChannelCount 4 means a header at 0 and channels at 1 to 3,
        // so odd positions sit in the left column and take 10dp on the left and 5dp on the right.
        if (channels.size() > 0 && channels.get(0).getRoom_type() == TAG_CHANNEL) {
          if (itemPosition < newUserChannelCount) {
            if (itemPosition % 2 != 0) {
              outRect.left = ScreenUtil.dip2px(10);
              outRect.right = ScreenUtil.dip2px(10) / 2;
            } else {
              outRect.right = ScreenUtil.dip2px(10);
              outRect.left = ScreenUtil.dip2px(10) / 2;
            }
          } else {
            // An even count keeps channels in the later section on even positions in the left
            // column. An odd count, such as 3, puts the first common channel at 5 after two tag
            // rows at 3 and 4, so odd positions are left there.
            if (newUserChannelCount % 2 == 0) {
              if (itemPosition % 2 == 0) {
                outRect.left = ScreenUtil.dip2px(10);
                outRect.right = ScreenUtil.dip2px(10) / 2;
              } else {
                outRect.right = ScreenUtil.dip2px(10);
                outRect.left = ScreenUtil.dip2px(10) / 2;
              }
            } else {
              if (itemPosition % 2 == 0) {
                outRect.right = ScreenUtil.dip2px(10);
                outRect.left = ScreenUtil.dip2px(10) / 2;
              } else {
                outRect.left = ScreenUtil.dip2px(10);
                outRect.right = ScreenUtil.dip2px(10) / 2;
              }
            }
          }
        } else {
          // With no leading tag row, even positions are the left column.
          if (itemPosition % 2 == 0) {
            outRect.left = ScreenUtil.dip2px(10);
            outRect.right = ScreenUtil.dip2px(10) / 2;
          } else {
            outRect.right = ScreenUtil.dip2px(10);
            outRect.left = ScreenUtil.dip2px(10) / 2;
          }
        }
      }
    });

    // Tag rows span the full width, channel items take one column each.
    ((GridLayoutManager) rv_group.getLayoutManager()).setSpanSizeLookup(
        new GridLayoutManager.SpanSizeLookup() {
          @Override public int getSpanSize(int position) {
            // Assumes position is within channels, which holds because the adapter was built on
            // the same list.
            return channels.get(position).getRoom_type() == TAG_CHANNEL ? 2 : 1;
          }
        });
    presenter = new LivePresenter();
    // onResume calls the presenter, so it relies on initView having already set this field.
    presenter.attachView(this);
    container.setRefreshListener(this);
    container.setCanRefresh(true);
    container.setCanLoadMore(false);
  }

  @Override protected void initData(Bundle savedInstanceState) {

  }

  @Override protected void onDestroy() {
    super.onDestroy();
    if(presenter != null) {
      presenter.clear();
    }
  }

  @Override protected void onResume() {
    super.onResume();
    // Reloads the list each time the activity returns to the foreground, as well as on
    // pull-to-refresh.
    presenter.loadLiveChannels();
  }

  // Returns null when the response failed or carried no data.
  private List<GroupChannelInfo> buildChannelList(LiveChannelListInfo info) {
    List<GroupChannelInfo> notReferredChannelList = new ArrayList<>();
    // On failure the counters below keep their earlier values, and the caller leaves the shown
    // list unchanged.
    if (info.getCode() != BaseBean.SUCCESS || info.getData() == null) {
      return null;
    }
    hasNewUserChannel = false;
    newUserChannelCount = 0;
    if (info.getData().getNew_user_channel() != null
        && info.getData().getNew_user_channel().size() > 0) {
      GroupChannelInfo groupChannelInfo =
          new GroupChannelInfo("\u840c\u65b0\u63a8\u8350",
              -1,R.drawable.ic_new_user_channel_small);
      notReferredChannelList.add(groupChannelInfo);
      notReferredChannelList.addAll(info.getData().getNew_user_channel());
      // The count includes the header row, so 3 new-user channels give 4.
      newUserChannelCount = notReferredChannelList.size();
      hasNewUserChannel = true;
    }

    if (info.getData().getCommon_channel() != null
        && info.getData().getCommon_channel().size() > 0) {
      // When both sections exist, two tag entries precede the common channels: one with head image
      // -1 and one with an icon. So 3 new-user and 5 common channels give 1 + 3 + 2 + 5 = 11
      // entries.
      if (hasNewUserChannel) {
        GroupChannelInfo tag = new GroupChannelInfo("\u666e\u901a\u63a8\u8350",
            -1, -1);
        notReferredChannelList.add(tag);
        GroupChannelInfo groupChannelInfo =
            new GroupChannelInfo("\u666e\u901a\u63a8\u8350",
                -1, R.drawable.ic_common_recommend_small);
        notReferredChannelList.add(groupChannelInfo);
      }
      notReferredChannelList.addAll(info.getData().getCommon_channel());
    }

    return notReferredChannelList;
  }

  @Override public void showLiveChannels(LiveChannelListInfo v) {
    container.stopRefresh();
    container.stopLoadMore();
    List<GroupChannelInfo> channelInfoList = buildChannelList(v);
    // An empty or failed response shows result state 2 but leaves the previous channels in place.
    if (channelInfoList == null || channelInfoList.size() == 0) {
      container.setCanLoadMore(false);
      container.setResultState(2);
    } else {
      container.setCanLoadMore(true);
      // Clears and refills the shared list so that the adapter, span lookup and decoration keep
      // pointing at the same object.
      channels.clear();
      channels.addAll(channelInfoList);
      container.setResultState(0);
      adapter.replaceItems(channels);
    }
  }

  @Override public void finishRefresh() {
    container.stopRefresh();
    container.stopLoadMore();
  }

  @Override public void refresh() {
    presenter.loadLiveChannels();
  }
}
