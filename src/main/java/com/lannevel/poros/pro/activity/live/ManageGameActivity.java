/*
 * Lists teams in a pull-to-refresh RecyclerView and lets the user join one. GameListPresenter
 * loads the list on start, on refresh and on events 36 and 66. onGameListLoaded flattens the
 * response into one list with optional section headers, which the adapter draws with one of two
 * layouts chosen by game type. Tapping a team asks the presenter for it; onTeamPlayLoaded then
 * either opens TeamPlayActivity or reloads the list and shows the server message.
 */
package com.lannevel.poros.pro.activity.live;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.adapter.MultiTypeAdapter;
import com.lannevel.base.adapter.ViewTypeProvider;
import com.lannevel.base.event.Identified;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.channel.ChannelType;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;
import com.lannevel.poros.pro.dialog2.ConfirmListener;
import com.lannevel.poros.pro.dialog2.DialogBuilder;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.GameInfo;
import com.lannevel.poros.pro.entity.GameListInfo;
import com.lannevel.poros.pro.entity.LeaderListInfo;
import com.lannevel.poros.pro.entity.TeamPlayInfo;
import com.lannevel.poros.pro.game.GameListPresenter;
import com.lannevel.poros.pro.game.GameListView;
import com.lannevel.poros.pro.service.teamplay.TeamPlayHelper;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.lannevel.poros.pro.widgets.pulltorefresh.RefreshListener;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class ManageGameActivity extends PorosBaseActivity implements GameListView, RefreshListener {

	@BindView(R.id.container)
	public PullToRefreshLayout container;
	@BindView(R.id.rv_group)
	public RecyclerView rvGroup;

	private GameListPresenter presenter;
	/**
	 * Scratch flag that bindItem writes for the item being bound and reads later in the same call
	 * to pick the level icon.
	 */
	private boolean fullTeam;
	private BaseRecyclerAdapter<GameInfo> adapter;
	/**
	 * The list given to the adapter; it is refilled in place on each successful load, and bindItem
	 * reads it by position.
	 */
	private List<GameInfo> teams = new ArrayList<>();
	/**
	 * Set by buildGameList when the newbie section is present, so the second header appears only
	 * between two sections.
	 */
	private boolean hasNewbieSection = false;

	/**
	 * Returns null on a non-success code or missing data. For example, 2 newbie teams and 3 normal
	 * teams give 7 entries: a header, the 2 teams, a header, the 3 teams. Only normal teams give
	 * just those 3 entries with no header.
	 */
	private List<GameInfo> buildGameList(GameListInfo listInfo) {
		List<GameInfo> teams = new ArrayList<>();
		if (listInfo.getCode() != BaseBean.SUCCESS || listInfo.getData() == null) {
			return null;
		}
		hasNewbieSection = false;
		if (listInfo.getData().getNewbie_team_list() != null && listInfo.getData().getNewbie_team_list().size() > 0) {
			teams.add(new GameInfo("萌新推荐", -1, R.drawable.new_tag_tuijian));
			teams.addAll(listInfo.getData().getNewbie_team_list());
			hasNewbieSection = true;
		}
		if (listInfo.getData().getTeam_list() != null && listInfo.getData().getTeam_list().size() > 0) {
			if (hasNewbieSection) {
				teams.add(new GameInfo("普通推荐", -1, R.drawable.new_tag_putong));
			}
			teams.addAll(listInfo.getData().getTeam_list());
		}
		return teams;
	}

	@Override
	public void onLoadFinished() {
		// Stops both indicators without touching the items.
		container.stopRefresh();
		container.stopLoadMore();
	}

	@Override
	public void onGameListLoaded(GameListInfo gameList) {
		container.stopRefresh();
		container.stopLoadMore();
		List<GameInfo> teams = buildGameList(gameList);
		// An empty or failed result stops load-more and sets result state 5 but leaves the current
		// items in place.
		if (teams == null || teams.size() == 0) {
			container.setCanLoadMore(false);
			container.setResultState(5);
			return;
		}
		container.setCanLoadMore(true);
		this.teams.clear();
		this.teams.addAll(teams);
		container.setResultState(0);
		adapter.replaceItems(this.teams);
	}

	@Override
	public void onLeaderListLoaded(LeaderListInfo leaderList) {

	}

	@Override
	public void onTeamPlayLoaded(TeamPlayInfo teamPlay) {
		// Code 0 opens the team screen with the id from the response. Any other code reloads the
		// list and shows the server message in a dialog with a single button.
		if (teamPlay.getCode() == 0) {
			Bundle bundle = new Bundle();
			bundle.putString("TEAM_ID", teamPlay.getData().getTeam_info().get_id());
			launchActivity(TeamPlayActivity.class, bundle);
			return;
		}
		presenter.loadGameList();
		DialogBuilder builder = new DialogBuilder();
		builder.setTitle(teamPlay.getMsg());
		builder.setConfirmText("知道了");
		builder.setWithCancel(false);
		builder.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		rvGroup.setLayoutManager(new LinearLayoutManager(this));
		adapter = new MultiTypeAdapter<GameInfo>(this, teams, new ViewTypeProvider<GameInfo>() {
			@Override
			public int getViewType(int index, GameInfo data) {
				// Type 1, using item_game_hub_list, for entries whose game type is
				// ChannelType.TAG_CHANNEL; all others use item_game_list.
				int outType = 0;
				if (data.getGame_type() == ChannelType.TAG_CHANNEL) {
					outType = 1;
				}
				return outType;
			}

			@Override
			public int getLayoutId(int viewType) {
				return viewType == 0 ? R.layout.item_game_list : R.layout.item_game_hub_list;
			}
		}) {
			@Override
			public void bindItem(ItemViewHolder holder, final GameInfo item, int position) {
				// Tag-channel rows set only an image and a text, then return; the position check
				// bounds the read from the field list.
				if (position < teams.size() && teams.get(position).getGame_type() == ChannelType.TAG_CHANNEL) {
					holder.setImageRes(R.id.iv_channel, item.getGame_img_type());
					holder.setText2(R.id.tv_channel_confirm, teams.get(position).getGame_master());
					return;
				}

				holder.setText2(R.id.tv_anchor, item.getLeader_nick_name());
				holder.setText2(R.id.tv_group_name, item.getTeam_name());
				boolean isHideGameZoneTag = TextUtils.isEmpty(item.getGame_zone());
				holder.setVisibility2(R.id.tv_region, isHideGameZoneTag ? View.GONE : View.VISIBLE);
				holder.setText2(R.id.tv_region, item.getGame_zone());
				holder.setText2(R.id.tv_person_count, item.getMembers_join() + "/" + item.getMembers_total());
				ImageView ivAnchorHead = (ImageView) holder.getView(R.id.iv_anchor_head);
				ImageView ivAnchorFrame = (ImageView) holder.getView(R.id.iv_anchor_frame);
				// A team is full when joined equals total, as in 5/5. Full cards are greyed,
				// dimmed to 60% alpha and marked full. Open cards reset every one of these styles,
				// so recycled holders lose the grey look.
				if (item.getMembers_join() == item.getMembers_total()) {
					fullTeam = true;
					holder.itemView.setBackgroundResource(R.drawable.shape_group_limit_bg);
					ivAnchorHead.setAlpha(0.6f);
					ivAnchorFrame.setAlpha(0.6f);
					holder.setTextColorRes(R.id.tv_anchor, Color.parseColor("#B8BDC7"));
					holder.setTextColorRes(R.id.tv_group_name, Color.parseColor("#B8BDC7"));
					holder.setText2(R.id.tv_mark, "已满员");
					holder.setBackgroundRes(R.id.tv_person_count, R.drawable.mark_already_full);
					holder.setTextColorRes(R.id.tv_region, Color.parseColor("#B8BDC7"));
					holder.setBackgroundRes(R.id.tv_mark, R.drawable.already_full);
					holder.setBackgroundRes(R.id.iv_complete_team2, R.drawable.shape_group_already_full);
					holder.setBackgroundRes(R.id.tv_region, R.drawable.manage_game_activity_0235);
				} else {
					fullTeam = false;
					holder.itemView.setBackgroundResource(R.drawable.shape_group_tag_bg);
					ivAnchorHead.setAlpha(1.0f);
					ivAnchorFrame.setAlpha(1.0f);
					holder.setTextColorRes(R.id.tv_anchor, Color.parseColor("#000000"));
					holder.setBackgroundRes(R.id.tv_person_count, R.drawable.mark_not_full);
					holder.setTextColorRes(R.id.tv_group_name, Color.parseColor("#89919C"));
					holder.setText2(R.id.tv_mark, "组队中");
					// Open teams colour the zone tag green with its own background for the one
					// zone value compared here, and blue otherwise.
					if ("微信".equals(item.getGame_zone())) {
						holder.setTextColorRes(R.id.tv_region, Color.parseColor("#08C161"));
						holder.setBackgroundRes(R.id.tv_region, R.drawable.banben_weixin);
					} else {
						holder.setTextColorRes(R.id.tv_region, Color.parseColor("#10BCFF"));
						holder.setBackgroundRes(R.id.tv_region, R.drawable.banben_shiji);
					}

					holder.setBackgroundRes(R.id.tv_mark, R.drawable.dot_group);
					holder.setBackgroundRes(R.id.iv_complete_team2, R.drawable.shape_group_board);
				}
				String level = item.getGame_level();
				ImageView ivLevel = (ImageView) holder.getView(R.id.iv_level);
				// A missing or "0" level hides the icon; levels 1 to 8 pick an icon, using the
				// mark_ variant for full teams.
				if (!(TextUtils.isEmpty(level) || "0".equals(level))) {
					ivLevel.setVisibility(View.VISIBLE);
					switch (level) {
						case "8":
							ivLevel.setImageResource(fullTeam ? R.drawable.mark_huodou8 : R.drawable.huodou8);
							break;
						case "7":
							ivLevel.setImageResource(fullTeam ? R.drawable.mark_huodou7 : R.drawable.huodou7);
							break;
						case "6":
							ivLevel.setImageResource(fullTeam ? R.drawable.mark_huodou6 : R.drawable.huodou6);
							break;
						case "5":
							ivLevel.setImageResource(fullTeam ? R.drawable.mark_huodou5 : R.drawable.huodou5);
							break;
						case "4":
							ivLevel.setImageResource(fullTeam ? R.drawable.mark_huodou4 : R.drawable.huodou4);
							break;
						case "3":
							ivLevel.setImageResource(fullTeam ? R.drawable.mark_huodou3 : R.drawable.huodou3);
							break;
						case "2":
							ivLevel.setImageResource(fullTeam ? R.drawable.mark_huodou2 : R.drawable.huodou2);
							break;
						case "1":
							ivLevel.setImageResource(fullTeam ? R.drawable.mark_huodou1 : R.drawable.huodou1);
							break;
					}
				} else {
					ivLevel.setVisibility(View.GONE);
				}

				// The avatar is loaded at 58 dp and circle-cropped, with the same image for
				// placeholder and failure.
				RequestOptions options = new RequestOptions()
						.placeholder(R.drawable.ic_avatar_tip)
						.error(R.drawable.ic_avatar_tip);
				Glide.with(ManageGameActivity.this).load(item.getLeader_avatar())
						.override(ScreenUtil.dip2px(58))
						.transform(new CircleCrop()).apply(options).into(ivAnchorHead);
				holder.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// ClickUtils drops taps that come in quick succession.
						if (ClickUtils.isFastClick()) {
							return;
						}
						final String teamId = item.get_id();
						// Tapping the team already held in TeamPlayHelper.teamId reopens it
						// without a server call.
						if (item.get_id().equals(TeamPlayHelper.teamId)) {
							Bundle bundle = new Bundle();
							bundle.putString("TEAM_ID", teamId);
							launchActivity(TeamPlayActivity.class, bundle);
							return;
						}
						// While NimUIKit reports its service running, the user must confirm
						// leaving the current room before the team is requested; cancel does
						// nothing.
						if (NimUIKit.isServiceRunning) {
							DialogBuilder builder = new DialogBuilder();
							builder.setTitle("是否退出当前房间，继续加入");
							builder.setListener(new ConfirmListener() {
								@Override
								public void onConfirm() {
									presenter.loadTeamPlay(teamId);
								}

								@Override
								public void onCancel() {
								}
							});
							builder.build().show(getSupportFragmentManager(), DialogBuilder.class.getSimpleName());
							return;
						}
						presenter.loadTeamPlay(teamId);
					}
				});
			}
		};
		rvGroup.setAdapter(adapter);
		// The presenter is attached after the adapter exists, because its list callback fills the
		// adapter.
		presenter = new GameListPresenter();
		presenter.attachView(this);
		container.setRefreshListener(this);
		container.setCanRefresh(true);
		presenter.loadGameList();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_manage_game;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {

	}

	@Override
	protected String getPageName() {
		return "manage_game";
	}

	@Override
	protected void onEvent(Identified identify) {
		// Events 36 and 66 both trigger a reload; any other id is ignored.
		switch (identify.getId()) {
			case 36:
			case 66:
				presenter.loadGameList();
				break;
			default:
				break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// presenter is null only if initView never ran.
		if (presenter != null) {
			presenter.clear();
		}
	}

	@Override
	public void refresh() {
		// Pull-to-refresh reloads the same list; onGameListLoaded or onLoadFinished stops the
		// spinner.
		presenter.loadGameList();
	}
}
