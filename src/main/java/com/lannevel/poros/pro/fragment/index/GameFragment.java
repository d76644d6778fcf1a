/*
 * Shows a two-column staggered grid of leader cards that a presenter pages in from the server, and
 * caches each leader's cover video in external storage. The presenter calls back into
 * onLeaderListLoaded. That method merges the page into the static leaderList, starts any missing
 * video downloads and hands the list to the adapter. Page 0 requests come from onResume,
 * pull-to-refresh and two event ids, and they replace the list; loadMore increments page and
 * appends to it. Download results are stored in key-value storage keyed by the URL's MD5, so later
 * loads skip files that finished and still exist.
 */
package com.lannevel.poros.pro.fragment.index;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.event.Identified;
import com.lannevel.poros.pro.activity.live.TeamPlayActivity;
import com.lannevel.poros.pro.activity.video.VideoActivity;
import com.lannevel.poros.pro.base.TrackedCompatFragment;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;
import com.lannevel.poros.pro.dialog2.DialogBuilder;
import com.lannevel.poros.pro.entity.GameListInfo;
import com.lannevel.poros.pro.entity.LeaderListInfo;
import com.lannevel.poros.pro.entity.TeamPlayInfo;
import com.lannevel.poros.pro.game.GameListPresenter;
import com.lannevel.poros.pro.game.GameListView;
import com.lannevel.poros.pro.utils.SpUtils;
import com.lannevel.poros.pro.widgets.FlowLayout;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.lannevel.poros.pro.widgets.pulltorefresh.RefreshListener;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.string.MD5;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GameFragment extends TrackedCompatFragment implements GameListView, RefreshListener {
    @BindView(R.id.rv_group)
    public RecyclerView rvGroup;
    @BindView(R.id.container)
    public PullToRefreshLayout container;
    private GameListPresenter presenter;
    private BaseRecyclerAdapter<LeaderListInfo.LeaderInfo> adapter;
    /**
     * Static, so the merged list is shared by every instance and outlives the fragment; the
     * adapter is built over this same list object.
     */
    public static List<LeaderListInfo.LeaderInfo> leaderList = new ArrayList<>();
    /**
     * Zero-based page of the last request; a response while this is 0 replaces leaderList, and
     * higher values append.
     */
    private int page = 0;

    /**
     * Each stored value is a file path once a download finished, "temp" once a download was
     * started, or empty if the URL was never seen. An entry still at "temp" (a download that
     * failed or is still running) starts a new download on every call.
     */
    private void cacheLeaderVideos() {
        for (LeaderListInfo.LeaderInfo leaderInfo : leaderList) {
            String url = leaderInfo.getCover_video();
            String md5 = MD5.getStringMD5(url);
            String path = SpUtils.getString3("leader_file_user_account_data" ,md5, "");
            // 已缓存且文件存在则跳过，否则下载并先标记为 temp
            if (!TextUtils.isEmpty(path) && !"temp".equals(path) && new File(path).exists()){
                continue;
            }else {
                downloadVideo(url);
                // Marked after the task is queued; completed() later overwrites the same key with
                // the saved path.
                SpUtils.putString("leader_file_user_account_data", md5, "temp");
            }
        }
    }

    /**
     * The file name is the MD5 of the URL followed by its last "/" segment, so each URL gets its
     * own file under the cache's "video" folder.
     */
    private void downloadVideo(String url){
        String path = getActivity().getExternalCacheDir().getPath();
        String[] strings = url.split("/");
        // Example: a URL ending in "/clip.mp4" is saved as video/<MD5 of the URL>_clip.mp4 under
        // the external cache directory.
        File videoFile = new File(path, "video" + File.separator + MD5.getStringMD5(url) + "_" + strings[strings.length - 1]);

        BaseDownloadTask task = FileDownloader.getImpl().create(url);
        task.setPath(videoFile.getAbsolutePath());
        // Only completed() acts; the other callbacks are empty, so an error or pause leaves the
        // key at "temp".
        task.setListener(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void completed(BaseDownloadTask task) {
                // Recomputes the same MD5 key as cacheLeaderVideos and stores the path the task
                // actually wrote to.
                SpUtils.putString("leader_file_user_account_data", MD5.getStringMD5(url), task.getPath());
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {

            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }
        });
        task.start();
    }

    @Override
    public void onGameListLoaded(GameListInfo gameListInfo) {

    }

    @Override
    public void onLeaderListLoaded(LeaderListInfo leaderListInfo) {
        // Both spinners are stopped first, so every outcome, including the early returns, ends the
        // refresh or load-more animation.
        container.finishRefresh();
        container.finishLoadMore();
        // An empty or failed response counts as "nothing to show" only on page 0. On a later page
        // an empty one falls through, adds nothing and keeps load-more enabled.
        if (page == 0 && (leaderListInfo == null || leaderListInfo.getCode() != 0 || leaderListInfo.getData() == null || leaderListInfo.getData().size() == 0)) {
            container.setCanLoadMore(false);
            container.showView(5);
            return;
        }
        // For later pages only null data stops the merge; the code field is not checked again
        // here.
        if (leaderListInfo == null || leaderListInfo.getData() == null) {
            return;
        }
        container.setCanLoadMore(true);
        container.showView(0);
        if (adapter == null) {
            leaderList.addAll(leaderListInfo.getData());
        } else {
            // Page 0 replaces the list; later pages append to it.
            if (page == 0) {
                leaderList.clear();
            }
            leaderList.addAll(leaderListInfo.getData());
        }
        // Runs after the new data is merged, so it walks the list including this response.
        cacheLeaderVideos();
        // Passes the static list itself, the same object the adapter was built with.
        adapter.replaceItems(leaderList);
    }

    @Override
    public void loadMore() {
        // Incremented before the request, so page already matches the page the response belongs
        // to.
        ++page;
        presenter.loadLeaderList(page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game;
    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void onInvisible() {

    }

    @Override
    protected void onFirstVisible() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Two vertical columns; GAP_HANDLING_NONE stops the manager from moving items on its own
        // to close gaps left by the cards' differing heights.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvGroup.setLayoutManager(staggeredGridLayoutManager);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // Because gaps are not closed automatically, the data is rebound and span assignments are
        // dropped whenever the scroll state changes while position 0 is first in the first column.
        // This lays out the top of the grid afresh.
        rvGroup.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                int[] into = layoutManager.findFirstVisibleItemPositions(null);
                if (into != null) {
                    if (into[0] == 0) {
                        adapter.notifyDataSetChanged();
                        layoutManager.invalidateSpanAssignments();
                    }
                }
            }
        });
        rvGroup.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
                StaggeredGridLayoutManager.LayoutParams params =
                        (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                // Column index 0 or 1 decides which side gets the wide margin.
                int position = params.getSpanIndex();//所在列
                rect.top = ScreenUtil.dip2px(7);
                // Outer edges get 12dp and each column's inner edge a quarter of that, so the
                // gutter is 6dp; at 3x density that is 36 px outside and 9 px on each inner side.
                if (position == 0) {
                    rect.left = ScreenUtil.dip2px(12);
                    rect.right = ScreenUtil.dip2px(12) / 4;
                } else {
                    rect.right = ScreenUtil.dip2px(12);
                    rect.left = ScreenUtil.dip2px(12) / 4;
                }
            }
        });
        adapter = new BaseRecyclerAdapter<LeaderListInfo.LeaderInfo>(getActivity(), R.layout.item_leader, leaderList) {
            @Override
            public int getItemViewType(int position) {
                // Truncates ratio times 100, so a ratio of 0.75 gives type 75; RecyclerView reuses
                // holders only within a type, so only cards with the same ratio share holders.
                return (int) (leaderList.get(position).getCover_video_ratio() * 100);
            }

            @Override
            public void bindItem(ItemViewHolder holder, final LeaderListInfo.LeaderInfo leaderInfo, int position) {

                ImageView iv_cover = (ImageView) holder.getView(R.id.iv_cover);
                // Column width is half the screen after 30dp of margins; on a 1080 px screen at 3x
                // density that is (1080 - 90) / 2 = 495 px, and a ratio of 0.75 gives a 660 px
                // tall cover.
                int width = (ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(30))/2 ;
                int height = (int) (width / leaderInfo.getCover_video_ratio());
                // Loaded as a GIF at the computed size, with the source data cached on disk and
                // 8dp rounded corners.
                Glide.with(GameFragment.this.getContext().getApplicationContext())
                        .asGif()
                        .override(width, height)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .load(leaderInfo.getCover_gif())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtil.dip2px(8))))
                        .centerInside()
                        .into(iv_cover);

                FrameLayout.LayoutParams linearParams = (FrameLayout.LayoutParams) iv_cover.getLayoutParams(); //取封面当前的布局参数
                // Sets the height on the cover's existing params so the card takes its height from
                // the ratio rather than from the loaded image.
                linearParams.height = height;
                holder.setText2(R.id.tv_name, leaderInfo.getNick_name());
                Drawable drawable = null;
                TextView tv_leader_status = (TextView) holder.getView(R.id.tv_leader_status);
                // Status 0, 1 and 2 pick the offline, idle and busy text, colour, background and
                // icon. Any other value leaves a recycled view's previous text and styling in
                // place and clears the icon, since drawable stays null.
                switch (leaderInfo.getStatus()) {
                    case 0:
                        tv_leader_status.setText("离线");
                        tv_leader_status.setTextColor(Color.parseColor("#9EA4B0"));
                        tv_leader_status.setBackgroundResource(R.drawable.bg_leader_status_offline);
                        drawable = context.getResources().getDrawable(R.drawable.icon_leader_status_offline);
                        break;
                    case 1:
                        tv_leader_status.setText("空闲");
                        tv_leader_status.setBackgroundResource(R.drawable.bg_leader_status_idle);
                        tv_leader_status.setTextColor(Color.parseColor("#ff10bcff"));
                        drawable = context.getResources().getDrawable(R.drawable.icon_leader_status_idle);
                        break;
                    case 2:
                        tv_leader_status.setText("忙碌");
                        tv_leader_status.setBackgroundResource(R.drawable.bg_leader_status_busy);
                        tv_leader_status.setTextColor(Color.parseColor("#F94F52"));
                        drawable = context.getResources().getDrawable(R.drawable.icon_leader_status_busy);
                        break;
                }
                tv_leader_status.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                tv_leader_status.setCompoundDrawablePadding(4);
                ImageView ll_avatar = (ImageView) holder.getView(R.id.iv_avatar);
                Glide.with(GameFragment.this.getActivity())
                        .load(leaderInfo.getAvatar_url())
                        .placeholder(R.drawable.ic_default_icon)
                        .error(R.drawable.ic_default_icon)
                        .circleCrop()
                        .into(ll_avatar);
                FlowLayout fl_tag = (FlowLayout) holder.getView(R.id.fl_tag);
                if (leaderInfo.getTags() != null && leaderInfo.getTags().size() > 0) {
                    // One params object with raw-pixel margins is shared by every tag view.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(10, 5, 10, 5);
                    // Holders are recycled, so tags from a previous item are cleared before this
                    // item's are added.
                    fl_tag.removeAllViews();
                    for (String label : leaderInfo.getTags()) {
                        TextView textView = new TextView(GameFragment.this.getContext());
                        textView.setPadding(18, 5, 18, 5);
                        textView.setText(label);
                        textView.setMaxEms(10);
                        textView.setTextSize(9);
                        textView.setTextColor(GameFragment.this.getResources().getColor(R.color.color_gray_a9adc0));
                        textView.setBackground(GameFragment.this.getResources().getDrawable(R.drawable.bg_label));
                        textView.setSingleLine();
                        textView.setLayoutParams(params);
                        fl_tag.addView(textView, params);
                    }
                    fl_tag.setVisibility(View.VISIBLE);
                } else {
                    fl_tag.setVisibility(View.GONE);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // Passes the adapter position captured at bind time, which indexes the
                        // static leaderList.
                        bundle.putSerializable("PARAMS_POSITION", position);
                        GameFragment.this.startActivity(new Intent(GameFragment.this.getActivity(), VideoActivity.class).putExtras(bundle));
                    }
                });
            }
        };
        rvGroup.setAdapter(adapter);
        // The presenter is created after the adapter, so a response finds the adapter in place;
        // the first request comes from onResume, not from here.
        presenter = new GameListPresenter();
        presenter.attachView(this);
        container.setRefreshListener(this);
        container.setCanRefresh(true);
    }

    @Override
    protected void handleEvent(Identified event) {
        // Both event ids reload the list from page 0.
        if (event.getId() == 36 || event.getId() == 66) {
            page = 0;
            presenter.loadLeaderList(page);
        }
    }

    @Override
    protected String getPageName() {
        return "home_game";
    }

    @Override
    public void onTeamPlayLoaded(TeamPlayInfo teamPlayInfo) {

        // A non-zero code reloads the list from page 0 and shows the server message in a dialog
        // with only a confirm button.
        if (teamPlayInfo.getCode() == 0) {
            Bundle bundle = new Bundle();
            // Success carries the team id into TeamPlayActivity.
            bundle.putString("TEAM_ID", teamPlayInfo.getData().getTeam_info().get_id());
            openActivityWithBundle(TeamPlayActivity.class, bundle);
        } else {
            page = 0;
            presenter.loadLeaderList(page);
            DialogBuilder dialogBuilder = new DialogBuilder();
            dialogBuilder.setTitle(teamPlayInfo.getMsg());
            dialogBuilder.setConfirmText("知道了");
            dialogBuilder.setWithCancel(false);
            dialogBuilder.build().show(requireFragmentManager(), CommonDialogFragment.class.getSimpleName());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because presenter is assigned only in initData.
        if (presenter != null) {
            presenter.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list from page 0, which replaces it.
        page = 0;
        presenter.loadLeaderList(page);
    }

    @Override
    public void refresh() {
        page = 0;
        // Same page-0 reload as in onResume and handleEvent.
        presenter.loadLeaderList(0);
    }
}
