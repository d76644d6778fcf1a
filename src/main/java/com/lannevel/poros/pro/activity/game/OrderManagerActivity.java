/*
 * Lets the user enter a nickname and choose a zone, then start or stop taking orders through
 * OrderPresenter. The presenter reports results back through the OrderView callbacks, which set
 * orderStatus and call refreshOrderState. refreshOrderState redraws the start/stop button and
 * locks or unlocks the inputs. Three fields carry the shared state: orderStatus, hasNickname and
 * selectedZone. New users see a chain of three guide overlays, gated by a stored preference flag.
 * The presenter is created in initViews, and onResume then asks it to load the current order.
 */
package com.lannevel.poros.pro.activity.game;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevel.base.event.Identified;
import com.lannevel.base.guideview.GuideBuilder;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.live.TeamPlayActivity;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.CreateRoomErrorModel;
import com.lannevel.poros.pro.entity.OrderInfo;
import com.lannevel.poros.pro.game.OrderPresenter;
import com.lannevel.poros.pro.game.OrderView;
import com.lannevel.poros.pro.fragment.channel.ReceiveOrderSheet;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.SpUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.widgets.ImageGuideComponent;
import com.netease.nim.uikit.api.NimUIKit;

@Deprecated
public class OrderManagerActivity extends PorosBaseActivity implements OrderView {
    @BindView(R.id.et_order_room_nickname)
    EditText etOrderRoomNickname;
    @BindView(R.id.order_wxchat)
    RadioButton orderWxchat;
    @BindView(R.id.order_qq)
    RadioButton orderQq;
    @BindView(R.id.rg_group)
    RadioGroup rgGroup;
    @BindView(R.id.tv_start_rcv_order)
    TextView tvStartRcvOrder;
    @BindView(R.id.tv_order_nickname_log)
    TextView tvOrderNicknameLog;
    @BindView(R.id.tv_order_nickname_count)
    TextView tv_order_nickname_count;
    @BindView(R.id.ll_order_nick_name)
    LinearLayout ll_order_nick_name;
    @BindView(R.id.ll_order_game_zone)
    LinearLayout ll_order_game_zone;


    private OrderPresenter orderPresenter;
    /**
     * Zone passed to createOrder, either "微信" or "QQ". It starts as "微信" and changes only when the
     * radio group listener set in initViews fires.
     */
    private String selectedZone = "微信";

    /**
     * Whether the nickname field holds non-blank text; refreshOrderState enables the start/stop
     * button only while this is true.
     */
    private boolean hasNickname = false;
    //0 -- 未接单，1 -- 在接单
    private int orderStatus = 0;

    public void disableRadioGroup(RadioGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).setEnabled(false);
        }
    }

    public void enableRadioGroup(RadioGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            group.getChildAt(i).setEnabled(true);
        }
    }


    /**
     * TYPE_NULL together with a non-focusable state stops the field from taking focus or keyboard
     * input while orders are being received.
     */
    private void setEditTextEditable(boolean isEditable, EditText editText) {
        //控制EditText可编辑
        editText.setFocusable(isEditable);
        editText.setFocusableInTouchMode(isEditable);
        editText.setInputType(isEditable ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_NULL);
    }

    @Override
    public void onOrderLoaded(OrderInfo info) {
        onOrderInfoLoaded(info);
    }

    /**
     * Only a SUCCESS response updates the status and fields; on any other code the current state
     * is simply redrawn. Setting the text runs the nickname watcher, which recomputes hasNickname
     * from the loaded name. Checking a radio button goes through the group listener, so
     * selectedZone follows the loaded zone. Any zone other than "微信" selects QQ.
     */
    private void onOrderInfoLoaded(OrderInfo info) {
        if (info.getCode() == BaseBean.SUCCESS) {
            orderStatus = info.getData().getStatus();
            hasNickname = true;
            etOrderRoomNickname.setText(info.getData().getGame_nick_name());
            if ("微信".equals(info.getData().getGame_zone())) {
                orderWxchat.setChecked(true);
                orderQq.setChecked(false);
            } else {
                orderWxchat.setChecked(false);
                orderQq.setChecked(true);
            }
        }
        refreshOrderState();
    }

    /**
     * First of three chained overlays: dismissing it opens the game-zone guide, which in turn
     * opens the start-order guide.
     */
    private void showNicknameGuide() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(ll_order_nick_name);
        builder.setMaskAlpha(100);
        builder.setOffsetPx(15);
        builder.setGuideListener(new GuideBuilder.GuideListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                showGameZoneGuide();
            }
        });
        ImageGuideComponent component = new ImageGuideComponent(R.mipmap.order_manager_activity_00b3, 4, 48, 0, 10);
        builder.addComponent(component);
        builder.build().show(this);
    }

    private void showGameZoneGuide() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(ll_order_game_zone);
        builder.setMaskAlpha(100);
        builder.setOffsetPx(15);
        builder.setGuideListener(new GuideBuilder.GuideListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                showStartOrderGuide();
            }
        });
        ImageGuideComponent component = new ImageGuideComponent(R.mipmap.order_manager_activity_00b4, 4, 48, 0, 10);
        builder.addComponent(component);
        builder.build().show(this);
    }

    private void showStartOrderGuide() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(tvStartRcvOrder);
        builder.setMaskAlpha(100);
        builder.setOffsetPx(72);
        builder.setGuideListener(new GuideBuilder.GuideListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                // Clearing this flag makes the check in initViews fail, so the chain shows once;
                // it is cleared only when the last overlay is dismissed.
                SpUtils.putBoolean("leader_file_user_account_data", "leader_key_start_order_manager", false);
            }
        });
        ImageGuideComponent component = new ImageGuideComponent(R.mipmap.order_manager_activity_00b5, 2, 32, 0, -30);
        builder.addComponent(component);
        builder.build().show(this);
    }

    /**
     * Status 0 shows the start label and unlocks the inputs; any other value shows the stop label
     * and locks the zone radios and nickname field. Example: after onOrderCreated sets 1, the
     * button reads "结束接单" and the inputs are frozen. Whether the button is enabled depends only on
     * hasNickname, not on the status.
     */
    private void refreshOrderState() {
        if (this.orderStatus == 0) {
            this.tvStartRcvOrder.setText("开启接单");
            this.tvStartRcvOrder.setBackground(getDrawable(R.drawable.shape_intro_bg));
            enableRadioGroup(rgGroup);
            setEditTextEditable(true, etOrderRoomNickname);
        } else {
            this.tvStartRcvOrder.setText("结束接单");
            this.tvStartRcvOrder.setBackground(getDrawable(R.drawable.shape_button_call));
            disableRadioGroup(rgGroup);
            setEditTextEditable(false, etOrderRoomNickname);
        }
        if (hasNickname) {
            this.tvStartRcvOrder.setEnabled(true);
        } else {
            this.tvStartRcvOrder.setEnabled(false);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The literal string "null" counts as no nickname. The text watcher is not attached yet,
        // so hasNickname must be set by hand here.
        if (!TextUtils.isEmpty(UserManager.getInstance().getNickName()) && !UserManager.getInstance().getNickName().equals("null")) {
            this.etOrderRoomNickname.setText(UserManager.getInstance().getNickName());
            hasNickname = true;
        }
        // A login token equal to "QQ" preselects QQ; any other non-empty value preselects the
        // WeChat button, and an empty token leaves both unchecked.
        if (!TextUtils.isEmpty(UserManager.getInstance().getLoginToken())) {
            if ("QQ".equals(UserManager.getInstance().getLoginToken())) {
                orderQq.setChecked(true);
            } else {
                orderWxchat.setChecked(true);
            }
        }

        this.etOrderRoomNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the live length over 10, for example "4/10" for four
                // characters; nothing here caps the length.
                int gamerNameLength = etOrderRoomNickname.getText().length();
                tv_order_nickname_count.setText(String.format("%d/10", gamerNameLength));
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as no nickname, so "   " leaves the button disabled.
                if (etOrderRoomNickname.getText().length() > 0 && !TextUtils.isEmpty(s.toString().trim())) {
                    hasNickname = true;
                } else {
                    hasNickname = false;
                }
                refreshOrderState();
            }
        });

        this.rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == orderWxchat.getId()) {
                    selectedZone = "微信";
                } else if (checkedId == orderQq.getId()) {
                    selectedZone = "QQ";
                }
            }
        });
        orderPresenter = new OrderPresenter();
        orderPresenter.attachView(this);
        // The guide runs only when the stored flag is still true (it defaults to true) and the
        // user is marked new. Posting defers it until after the current layout pass, so the target
        // view has its position.
        if (SpUtils.getBoolean2("leader_file_user_account_data", "leader_key_start_order_manager", true) && UserManager.getInstance().getUserInfo().isNew_user()) {
            ll_order_nick_name.post(new Runnable() {
                @Override
                public void run() {
                    showNicknameGuide();
                }
            });
        }
    }

    @Override
    protected void onPreInit(Identified identified) {
        super.onPreInit(identified);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_manager;
    }

    @Override
    protected void readArguments(Bundle bundle) {

    }

    @OnClick
    public void onClick(View view) {
        // Repeated taps inside the fast-click window are dropped.
        if (ClickUtils.isFastClick()) return;
        if (view.getId() == R.id.tv_start_rcv_order) {
            // orderStatus is not changed here; it flips only when the presenter reports back
            // through onOrderCreated or onOrderCancelled.
            if (orderStatus == 1) {
                // Resets the shared grab counter on the order sheet before cancelling.
                ReceiveOrderSheet.grabCount = 0;
                orderPresenter.cancelOrder();
            } else {
                String orderNickname = etOrderRoomNickname.getText().toString().trim();
                // The zone and trimmed nickname are stored in UserManager before the request, so
                // they stay stored even if creation later fails.
                UserManager.getInstance().setVoiceOrderStatusText(selectedZone);
                UserManager.getInstance().setNickName(orderNickname);
                orderPresenter.createOrder(orderNickname, selectedZone);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (orderPresenter != null) {
            orderPresenter.clear();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so a status changed elsewhere is picked up. There is no null
        // check here, so this depends on initViews having created the presenter.
        orderPresenter.loadOrder();
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    public void onOrderCreated() {
        this.orderStatus = 1;
        refreshOrderState();
    }

    @Override
    public void onOrderCancelled() {
        this.orderStatus = 0;
        refreshOrderState();
    }

    @Override
    public void onCreateRoomError(CreateRoomErrorModel api) {
        // Opens the team screen only when the error carries a non-empty team id and the NIM
        // service is not running, passing the id under "TEAM_ID"; otherwise the error is ignored.
        if (api.getData() != null && !TextUtils.isEmpty(api.getData().getTeam_id()) && !NimUIKit.isServiceRunning) {
            Bundle bundle = new Bundle();
            bundle.putString("TEAM_ID", api.getData().getTeam_id());
            launchActivity(TeamPlayActivity.class, bundle);
        }
    }
}
