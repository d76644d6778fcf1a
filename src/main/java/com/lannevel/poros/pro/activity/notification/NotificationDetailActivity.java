/*
 * Shows one notification. The sender avatar, target names and the delete flag come from the launch
 * arguments and are drawn in initView. Title, nick, time and content come from the presenter's
 * detail load. Once a detail with data arrives, dismissNotification is requested for the same id.
 * The delete button, visible only when SEND_NOTIFICATION was true, calls markRead with the id and
 * group, and onMarkReadSuccess shows a toast and closes the screen.
 */
package com.lannevel.poros.pro.activity.notification;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.NotificationDetail;
import com.lannevel.poros.pro.manage.notice.NotificationDetailPresenter;
import com.lannevel.poros.pro.manage.notice.NotificationDetailView;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.widgets.FlowLayout;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

import java.util.List;

public class NotificationDetailActivity extends PorosBaseActivity implements NotificationDetailView {
    private NotificationDetailPresenter presenter;
    private String                      notificationId;
    private String                      anchorAvatar;
    private boolean                     sendNotification = false;
    private String                      groupId;
    /**
     * Passed in from the list screen rather than taken from the detail response; showTags iterates
     * over it directly.
     */
    private List<String>                targetNames;
    @BindView(R.id.iv_anchor_head)
    public  ImageView                   iv_anchor_head;

    @BindView(R.id.tv_from_nick)
    public  TextView         tv_from_nick;
    @BindView(R.id.tv_notification_detail_title)
    public  TextView                    tv_title;
    @BindView(R.id.tv_time)
    public  TextView                    tv_time;
    @BindView(R.id.tv_content)
    public  TextView                    tv_content;
    @BindView(R.id.tv_delete)
    TextView                  tv_delete;
    @BindView(R.id.fl_notification_tag)
    FlowLayout fl_notification_tag;

    private void showTags(List<String> targetNames) {
        // Tags are wrap-content wide and 22dp tall. Margins and padding are raw pixels, not dp.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtil.dip2px(22));
        params.setMargins(20, 5, 20, 5);
        // Tags are appended without clearing the layout first, and each is drawn in the
        // highlighted style.
        for (String targetName : targetNames) {
            TextView tag = new TextView(NotificationDetailActivity.this);
            tag.setPadding(10, 5, 10, 5);
            tag.setGravity(Gravity.CENTER);
            tag.setText("@" + targetName);
            tag.setMaxEms(10);
            tag.setTextSize(12);
            tag.setTextColor(getResources().getColor(R.color.white));
            tag.setBackground(getResources().getDrawable(R.drawable.tag_dr_0161));
            tag.setSingleLine();
            tag.setLayoutParams(params);
            fl_notification_tag.addView(tag);
        }
    }

    @Override
    public void showNotificationDetail(NotificationDetail notificationDetail) {
        // Without data or notification info, the text views stay as laid out and
        // dismissNotification is not requested.
        if (notificationDetail.getData() != null && notificationDetail.getData().getNotification_info() != null) {
            tv_title.setText(notificationDetail.getData().getNotification_info().getTitle());
            tv_from_nick.setText(notificationDetail.getData().getNotification_info().getFrom_user_nick());
            tv_time.setText(TimeUtil.getTimeShowString(notificationDetail.getData().getNotification_info().getSend_time(), false));
            tv_content.setText(notificationDetail.getData().getNotification_info().getAttach());
            // Requested only after a detail with data is shown, using the id from the arguments.
            presenter.dismissNotification(notificationId);
        }
    }

    @Override
    public void onMarkReadSuccess() {
        ToastCompat.show2(this, "删除成功", Toast.LENGTH_SHORT);
        finish();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        presenter = new NotificationDetailPresenter();
        presenter.attachView(this);
        // The detail result is delivered through showNotificationDetail. The avatar and tags below
        // use only the arguments.
        presenter.loadNotificationDetail(notificationId);
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.img_default_avatar)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .override(ScreenUtil.dip2px(20), ScreenUtil.dip2px(20)).error(R.mipmap.img_default_avatar);
        Glide.with(this).load(anchorAvatar).apply(requestOptions).into(iv_anchor_head);
        showTags(targetNames);
        // Delete is offered only when the list screen passed SEND_NOTIFICATION as true.
        tv_delete.setVisibility(sendNotification ? View.VISIBLE : View.GONE);
    }

    /**
     * 读取参数
     */
    @Override
    protected void readArguments(Bundle args) {
        notificationId = args.getString("NOTIFICATION_ID");
        anchorAvatar = args.getString("notification_anchor");
        groupId = args.getString("group_id");
        sendNotification = args.getBoolean("SEND_NOTIFICATION", false);
        targetNames = args.getStringArrayList("notification_target_name");
    }


    @OnClick
    public void onClick(View view) {
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.tv_delete:
                // Success is reported through onMarkReadSuccess, which shows the toast and closes
                // this screen.
                presenter.markRead(notificationId, groupId);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification_detail;
    }

    @Override
    protected String getPageName() {
        return "notification_detail";
    }
}
