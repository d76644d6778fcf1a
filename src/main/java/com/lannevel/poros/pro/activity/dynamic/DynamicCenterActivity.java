/*
 * Shows the items the presenter loads for the current user id in a pull-to-refresh list, and lets
 * the user like an item or delete one. The activity is the presenter's view. It requests a load on
 * resume, on pull-down, on event id 110 and after a like. The presenter answers through
 * showGuestComments, onLoadFailed, onLikeSuccess or onDeleteSuccess. Deleting goes through a
 * bottom sheet and then a confirmation dialog, and the picked feed id and position are held in
 * fields between them.
 */
package com.lannevel.poros.pro.activity.dynamic;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.lannevel.base.event.Identified;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.adapter.CommentAdapter2;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;
import com.lannevel.poros.pro.dialog2.ConfirmListener;
import com.lannevel.poros.pro.dialog2.DialogBuilder;
import com.lannevel.poros.pro.entity.FemaleGuestCommentBean;
import com.lannevel.poros.pro.feed.profile.GuestCommentPresenter;
import com.lannevel.poros.pro.feed.profile.GuestCommentPresenterImpl;
import com.lannevel.poros.pro.feed.profile.GuestCommentView;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.StatusBarUtils2;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.widgets.BottomSheetActionDialog;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.lannevel.poros.pro.widgets.pulltorefresh.RefreshListener;
import com.netease.nim.uikit.common.ToastHelper;

public class DynamicCenterActivity extends PorosBaseActivity implements GuestCommentView, RefreshListener {
    private RecyclerView recyclerView;
    private GuestCommentPresenter presenter;
    private PullToRefreshLayout refreshLayout;
    private CommentAdapter2 commentAdapter;
    private LinearLayout emptyView;
    private BottomSheetActionDialog deleteDialog;
    /**
     * Feed id picked from the list for deletion. It is read only when the second dialog is
     * confirmed.
     */
    private String pendingDynamicId;
    /**
     * Adapter position of that item, checked after a delete succeeds.
     */
    private int deletePosition;

    @Override
    protected int getLayoutId() {
        return R.layout.poros_dynamic_center_activity_layout;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }


    @Override
    protected String getPageName() {
        return "p_dynamic_center";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        StatusBarUtils2.setLightStatusBar(this);
        presenter = new GuestCommentPresenterImpl();
        presenter.attachView(this);
        recyclerView = findViewById(R.id.recyclerview);
        refreshLayout = findViewById(R.id.refreshlayout);
        emptyView = findViewById(R.id.empty_view);
        refreshLayout.setRefreshListener(this);
        refreshLayout.setCanLoadMore(false);
        refreshLayout.setCanRefresh(true);
        deleteDialog = new BottomSheetActionDialog();
        // The bottom sheet only opens a second, explicit confirmation. The delete request is sent
        // only when that confirmation is accepted, using whatever id pendingDynamicId holds at
        // that moment.
        deleteDialog.setConfirmListener(new BottomSheetActionDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                DialogBuilder builder = new DialogBuilder();
                builder.setCancelText("取消");
                builder.setConfirmText("确定");
                builder.setDesc("您确定要删除动态吗?");
                builder.setListener(new ConfirmListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        if (presenter != null) {
                            presenter.deleteFeed(pendingDynamicId);
                        }
                    }
                });
                builder.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
            }
        });
        commentAdapter = new CommentAdapter2(this);
        commentAdapter.setListener(new CommentAdapter2.CommentActionListener() {
            @Override
            public void onCommentClick(String feedId, int position) {
                // show popup dialog to delete
                deletePosition = position;
                pendingDynamicId = feedId;
                deleteDialog.show(getSupportFragmentManager(),
                        BottomSheetActionDialog.class.getName());
            }

            @Override
            public void onLikeChanged(String feedId, boolean liked) {
                // The new liked state is sent as 1 or 0, and onLikeSuccess then reloads the whole
                // list.
                presenter.likeFeed(feedId, liked ? 1 : 0);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(commentAdapter);
        // The loading indicator stays until a presenter callback for the load started in onResume
        // hides it.
        showLoading();
    }

    @OnClick({R.id.iv_back, R.id.tv_create})
    public void onClick(View view) {
        // Returns early when ClickUtils.isFastClick reports a rapid repeat, on top of the
        // debouncing in the binding class.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_create:
                openActivity(SendDynamicActivity.class);
                break;
            default:
                break;
        }
    }


    @Override
    public void onLoadMore() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the list is fetched again after returning from
        // SendDynamicActivity.
        presenter.loadComments(UserManager.getInstance().getUserId(), null);
    }

    @Override
    public void refresh() {
        if (presenter != null) {
            presenter.loadComments(UserManager.getInstance().getUserId(), null);
        }
    }

    @Override
    public void showGuestComments(FemaleGuestCommentBean dynamicList) {
        // Results can arrive after the user has left, so the views are not touched once the
        // activity is finishing or destroyed.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        hideLoading();
        refreshLayout.finishRefresh();
        // A null adapter, a null result, a null feed_list or zero items all lead to the empty
        // view.
        if (commentAdapter == null || dynamicList == null || dynamicList.feed_list == null || dynamicList.feed_list.size() == 0) {
            refreshLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            commentAdapter.setComments(dynamicList.feed_list);
        }

    }


    @Override
    protected void onEventReceived(Identified identified) {
        super.onEventReceived(identified);
        // Event id 110 triggers the same reload as a pull-down.
        if (identified.getId() == 110) {
            if (presenter != null) {
                presenter.loadComments(UserManager.getInstance().getUserId(), null);
            }
        }
    }


    @Override
    public void onLikeSuccess() {
        presenter.loadComments(UserManager.getInstance().getUserId(), null);
    }

    @Override
    public void onDeleteSuccess() {
        ToastHelper.showToast(this, "删除成功");
        if (commentAdapter != null) {
            // The adapter is updated through removeComment instead of a new load from the
            // presenter.
            commentAdapter.removeComment();
        }
        if (deletePosition == 1) {
            refreshLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadFailed() {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // Any load failure leaves only the empty view visible.
        hideLoading();
        refreshLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }
}
