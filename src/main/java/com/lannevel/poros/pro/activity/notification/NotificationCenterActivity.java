/*
 * Lists a group's notifications in a pull-to-refresh container. The presenter reloads the list on
 * every onResume and on each pull, and showNotifications refills the shared notifications list and
 * switches between the list and the empty state. Tapping a row opens NotificationDetailActivity
 * with the notification id, sender avatar, target names, group id and the SEND_NOTIFICATION flag.
 * The same flag decides whether the create button is shown. The presenter is cleared in onDestroy.
 */
package com.lannevel.poros.pro.activity.notification;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.NotificationInfo;
import com.lannevel.poros.pro.manage.notice.NotificationListPresenter;
import com.lannevel.poros.pro.manage.notice.NotificationView;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.lannevel.poros.pro.widgets.pulltorefresh.RefreshListener;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class NotificationCenterActivity extends PorosBaseActivity implements NotificationView, RefreshListener {
    NotificationListPresenter presenter;
    private BaseRecyclerAdapter                adapter;
    /**
     * Read from SEND_NOTIFICATION. It shows the create button here and is forwarded to the detail
     * screen, where it shows the delete button.
     */
    private boolean sendNotification = false;
    private String groupId;
    @BindView(R.id.rv_notification)
    public RecyclerView         rv_notification;
    @BindView(R.id.container)
    PullToRefreshLayout               container;
    @BindView(R.id.tv_create_notification)
    public View                       tv_create_notification;
    /**
     * Backing list handed to the adapter at construction. showNotifications clears and refills it
     * in place.
     */
    private List<NotificationInfo.Notifications> notifications = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        rv_notification.setLayoutManager(new LinearLayoutManager(this));
        // Visibility is set once, from the flag read in readArguments.
        tv_create_notification.setVisibility(sendNotification ? View.VISIBLE : View.GONE);
        adapter = new BaseRecyclerAdapter<NotificationInfo.Notifications>(this, R.layout.item_notification_center_activity_01d1, notifications) {
            @Override
            public void bindItem(final ItemViewHolder holder, final NotificationInfo.Notifications notification, int position) {
                holder.setText2(R.id.tv_from_nick, notification.getFrom_user_nick());
                holder.setText2(R.id.tv_title, notification.getTitle());
                holder.setText2(R.id.tv_time, TimeUtil.getTimeShowString(notification.getSend_time(), false));
                holder.setText2(R.id.tv_content, notification.getAttach());
                // The unread dot shows only while isRead is false.
                holder.getView(R.id.iv_unread).setVisibility(notification.isRead() ? View.GONE : View.VISIBLE);
                ImageView ivAnchorHead = (ImageView) holder.getView(R.id.iv_anchor_head);
                // The avatar is drawn as a 20dp circle, with the default avatar used as both
                // placeholder and error image.
                RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.img_default_avatar)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .override(ScreenUtil.dip2px(20), ScreenUtil.dip2px(20)).error(R.mipmap.img_default_avatar);
                Glide.with(NotificationCenterActivity.this).load(notification.getFrom_user_avatar()).apply(requestOptions).into(ivAnchorHead);
                holder.setOnClick(R.id.fl_notification_main, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick()) return;
                        Bundle args = new Bundle();
                        args.putString("NOTIFICATION_ID", notification.getNotification_id());
                        args.putString("notification_anchor", notification.getFrom_user_avatar());
                        args.putBoolean("SEND_NOTIFICATION", sendNotification);
                        args.putString("group_id", groupId);
                        // Target names travel as a string list, so the detail screen can draw them
                        // as tags without loading them again.
                        args.putStringArrayList("notification_target_name", (ArrayList<String>) notification.getTarget_names());
                        openActivity(NotificationDetailActivity.class, args);
                    }
                });
            }
        };
        rv_notification.setAdapter(adapter);
        presenter = new NotificationListPresenter();
        presenter.attachView(this);
        // Only pull-down refresh is enabled. Load-more is off, so the whole list comes from a
        // single loadNotifications request.
        container.setCanRefresh(true);
        container.setCanLoadMore(false);
        container.setRefreshListener(this);
    }

    @Override
    protected void readArguments(Bundle args) {
        sendNotification = args.getBoolean("SEND_NOTIFICATION", false);
        groupId = args.getString("group_id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification_center;
    }

    @Override
    protected String getPageName() {
        return "notification_center";
    }


    @OnClick
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.tv_create_notification:
                Bundle args = new Bundle();
                args.putString("group_id", groupId);
                openActivity(CreateNotificationActivity.class, args);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.clear();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on every resume also refreshes the list after returning from the create or
        // detail screen.
        presenter.loadNotifications(groupId);
    }

    @Override
    public void refresh() {
        presenter.loadNotifications(groupId);
    }

    @Override
    public void showNotifications(NotificationInfo notificationInfo) {
        // The list is cleared before the response is checked, so a response without data or
        // notifications ends in the empty state. stopRefresh ends the pull indicator in both
        // cases.
        notifications.clear();
        container.stopRefresh();
        if (notificationInfo.getData() != null && notificationInfo.getData().getNotifications() != null) {
            notifications.addAll(notificationInfo.getData().getNotifications());
        }
        // A non-empty list is pushed to the adapter with container state 0. An empty one gets
        // state 2 and hides the RecyclerView.
        if (notifications != null && notifications.size() > 0) {
            adapter.replaceItems(notifications);
            container.showResultState(0);
            rv_notification.setVisibility(View.VISIBLE);
        } else {
            container.showResultState(2);
            rv_notification.setVisibility(View.GONE);
        }
    }

    /**
     * Left empty, because the refresh indicator is stopped in showNotifications.
     */
    @Override
    public void onRefreshDone() {
    }
}
