/*
 * Lets the user enter an amount and a receiver count, shows the resulting total, creates a red
 * packet on the server and then delivers it as a chat message. Two text watchers keep
 * receiverCount and singleAmount in step with the inputs, and both end in updateAmount, which
 * recomputes totalAmount and enables or disables the send button. packetType decides how the
 * amount is read: 1 for the single-receiver packet of sessionType 2, 2 for a per-packet amount
 * times the count, and 3 for a total split over the count. A send click runs submitPacket, whose
 * success path calls sendPacketMessage, and a failed peer-to-peer delivery calls revokePacket with
 * the new packet id.
 */
package com.lannevel.poros.pro.activity.account;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevel.base.event.Identified;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.AppContextHolder;
import com.lannevel.base.utils.NetworkUtils;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.CreatePacketModel;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.netease.nim.uikit.business.chatroom.custom.GroupPacketAttachment;
import com.netease.nim.uikit.business.session.custom.P2pPacketAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;

import okhttp3.RequestBody;

import org.json.JSONObject;

public class CreateRedPacketActivity extends PorosBaseActivity {

    @BindView(R.id.tv_share_packet)
    TextView tv_share_packet;
    @BindView(R.id.tv_luck_packet)
    TextView tv_luck_packet;
    @BindView(R.id.et_number)
    EditText et_number;
    @BindView(R.id.ed_value)
    EditText ed_value;
    @BindView(R.id.et_word)
    EditText et_word;
    @BindView(R.id.tv_money_count)
    TextView tv_money_count;

    @BindView(R.id.tv_value_title)
    TextView tv_value_title;
    @BindView(R.id.tv_count_title)
    TextView tv_count_title;

    @BindView(R.id.ll_red_type)
    View ll_red_type;

    @BindView(R.id.ll_count)
    View ll_count;

    /**
     * Read from the TYPE extra. Value 1 gets the group layout, mode switching and chat-room
     * delivery, and 2 hides the type and count rows. Any other value gets the group layout but
     * peer-to-peer delivery.
     */
    private int sessionType;
    /**
     * From the SESSION_ID extra; sent as both target_user_id and target_room_id, and used as the
     * peer-to-peer recipient.
     */
    private String sessionId;
    /**
     * From the IMID extra; used only as the chat-room id of the group message.
     */
    private String roomId;

    /**
     * Parsed from et_number, and 0 when the field is empty. It is the divisor in
     * belowMinPerPacket, so it must be above zero before that is called.
     */
    private int receiverCount = 0;
    /**
     * Last parsed value of ed_value: a per-packet amount in mode 2 and a total otherwise. It keeps
     * its old value when the text fails to parse.
     */
    private BigDecimal singleAmount = new BigDecimal(0);
    /**
     * Set in initViewsAndEvents and onClick, sent as packet_type, and picks the formula used in
     * updateAmount.
     */
    private int packetType = 1;
    /**
     * Rounded to two decimals by updateAmount, shown in tv_money_count and sent as total_coin.
     */
    private BigDecimal totalAmount = new BigDecimal(0);
    private BigDecimal minSingleAmount = new BigDecimal("0.01");

    /**
     * Set in submitPacket and read again by sendPacketMessage for the attachment, so it is only
     * filled once a submit has run.
     */
    private String packetDesc;

    @BindView(R.id.tv_send_packet)
    View tv_send_packet;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_red_packet;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // Reads sessionType, which getBundleExtras sets; while it still holds its default 0, the
        // else branch runs. With the count row hidden, the count is fixed at 1.
        if (sessionType == 2) {
            ll_red_type.setVisibility(View.GONE);
            ll_count.setVisibility(View.GONE);
            receiverCount = 1;
            packetType = 1;
        } else {
            tv_value_title.setText("总金额");
            tv_count_title.setText("红包数量");
            // Every session other than type 2 starts in total-amount mode, and only sessionType 1
            // can leave it in onClick.
            packetType = 3;
        }

        et_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field resets the count to 0. That skips the per-packet check below, and
                // in updateAmount it disables sending.
                if (!TextUtils.isEmpty(et_number.getText().toString())) {
                    receiverCount = Integer.parseInt(et_number.getText().toString());
                } else {
                    receiverCount = 0;
                }
                // Removing the last digit through s.delete fires this watcher again with the
                // shorter count, and that nested pass runs updateAmount, so the outer pass returns
                // without it. Example: a total of 0.10 with the count typed as 11 gives 0.009,
                // which rounds down to 0.00. The second 1 is removed, and 0.10 over 1 packet
                // passes.
                if (packetType == 3) {
                    //总金额红包
                    if (receiverCount > 0 && singleAmount != null) {
                        // In this mode ed_value holds the total, so this is the per-packet share.
                        // Example: 0.05 over 11 packets is 0.0045, which rounds to 0.00 and is
                        // rejected, and 6 packets give 0.0083, which rounds down to 0.00 and is rejected too.
                        if (belowMinPerPacket(singleAmount)) {
                            //每个红包最小为0.01
                            s.delete(s.length() - 1, s.length());
                            ToastCompat.show2(AppContextHolder.getContext(), "单个红包最少一分钱", Toast.LENGTH_SHORT);
                            return;
                        }
                    }
                }

                updateAmount();
            }
        });

        ed_value.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString().trim();
                int posDot = temp.indexOf(".");

                // More than two digits after the dot removes the third one. That edit fires this
                // watcher again, and the new pass parses the shortened text. Example: 1.234 has
                // posDot 1 and three decimals, so index 4 is cut, leaving 1.23.
                if (posDot >= 0 && temp.length() - posDot - 1 > 2) {
                    //表示最多小数点后两位
                    s.delete(posDot + 3, posDot + 4);
                } else {
                    // Text that BigDecimal cannot parse, such as a lone dot, is caught without
                    // notice. singleAmount keeps its previous value and updateAmount is not run.
                    try {
                        if (!TextUtils.isEmpty(ed_value.getText().toString())) {
                            singleAmount = new BigDecimal(ed_value.getText().toString());
                        } else {
                            singleAmount = new BigDecimal(0);
                        }
                        updateAmount();
                    } catch (Exception e) {

                    }
                }
            }
        });
    }

    private void updateAmount() {
        if (packetType == 2) {
            // Mode 2 multiplies the per-packet amount by the count, for example 0.25 x 3 = 0.75.
            // With a count of 0 the total is 0, so sending stays disabled.
            totalAmount = singleAmount.multiply(new BigDecimal(receiverCount)).setScale(2, BigDecimal.ROUND_HALF_UP);
        } else {
            // Modes 1 and 3 take the input itself as the total. The ed_value watcher already
            // limits it to two decimals, so this only normalizes the scale.
            totalAmount = singleAmount.setScale(2, BigDecimal.ROUND_HALF_UP);
        }

        tv_money_count.setText(String.format("%.2f", totalAmount));
        // Sending needs a positive total, at least one receiver and, for a total-amount packet,
        // at least 0.01 per packet.
        boolean enoughPerPacket = packetType != 3 || receiverCount <= 0 || !belowMinPerPacket(totalAmount);
        // receiverCount <= 0 short-circuits before belowMinPerPacket, so no division by zero
        // happens here. compareTo(...) == 1 means strictly positive.
        tv_send_packet.setEnabled(totalAmount.compareTo(new BigDecimal(0)) == 1 && receiverCount > 0
                && enoughPerPacket);
    }

    /** Whether total split over receiverCount packets, rounded down to the cent, is below 0.01 each. */
    private boolean belowMinPerPacket(BigDecimal total) {
        // ROUND_DOWN truncates to cents, so 0.05 over 6 packets gives 0.00 instead of rounding up
        // to 0.01. Each caller checks receiverCount > 0 first, because dividing by zero would
        // throw ArithmeticException.
        return total.divide(new BigDecimal(receiverCount), 2, BigDecimal.ROUND_DOWN).compareTo(minSingleAmount) < 0;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // A missing TYPE gives 0, and the two string extras come back null when absent.
        sessionType = extras.getInt("TYPE");
        sessionId = extras.getString("SESSION_ID");
        roomId = extras.getString("IMID");
    }

    @Override
    protected int getStatusBarColor() {
        return Color.parseColor("#FB4961");
    }

    @Override
    protected String getPageName() {
        return "create_redpacket";
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_luck_packet:
                tv_luck_packet.setBackgroundResource(R.drawable.tv_luck_packet_dr_02f8);
                tv_share_packet.setBackground(null);
                tv_luck_packet.setTextColor(Color.parseColor("#F94F52"));
                tv_share_packet.setTextColor(Color.WHITE);
                tv_luck_packet.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tv_share_packet.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

                tv_value_title.setText("总金额");
                tv_count_title.setText("红包数量");

                // Only sessionType 1 changes the mode here. Leaving mode 2 with a count whose
                // shares would fall under 0.01 clears et_number. Its watcher runs at once while
                // packetType is still 2, so receiverCount drops to 0 before packetType becomes 3.
                // Example: 0.05 and 6 give 0.0083 per share, rounded down to 0.00, so the count is
                // cleared.
                if (sessionType == 1) {
                    if (packetType == 2) {
                        if (receiverCount > 0 && belowMinPerPacket(singleAmount)) {
                            et_number.setText("");
                            ToastCompat.show2(AppContextHolder.getContext(), "单个红包最少一分钱", Toast.LENGTH_SHORT);
                        }
                    }
                    packetType = 3;
                }
                // For other session types the mode stays as it was, and only the labels and styles
                // change before the recompute.
                updateAmount();
                break;
            case R.id.tv_send_packet:
                if (ClickUtils.isFastClick()) {
                    return;
                }

                // Without a network the button stays enabled and only a toast is shown.
                if (NetworkUtils.INSTANCE.isNetworkAvailable(CreateRedPacketActivity.this)) {
                    // Disabled before the request to block repeat sends. It is enabled again only
                    // on a non-zero server code, a failed request or a failed one-to-one message send.
                    tv_send_packet.setEnabled(false);
                    submitPacket();
                } else {
                    ToastCompat.show2(AppContextHolder.getContext(), "网络无连接", Toast.LENGTH_SHORT);
                }
                break;
            case R.id.backBtn:
                if (ClickUtils.isFastClick()) {
                    return;
                }
                finish();
                break;
            case R.id.ll_share_packet:
                tv_share_packet.setBackgroundResource(R.drawable.tv_luck_packet_dr_02f8);
                tv_luck_packet.setBackground(null);
                tv_share_packet.setTextColor(Color.parseColor("#F94F52"));
                tv_luck_packet.setTextColor(Color.WHITE);
                tv_share_packet.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tv_luck_packet.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tv_value_title.setText("单个金额");
                tv_count_title.setText("红包数量");
                if (sessionType == 1) {
                    // In mode 2 the typed amount becomes a per-packet value, which updateAmount
                    // then multiplies by the count.
                    packetType = 2;
                }
                updateAmount();
                break;
        }
    }

    /**
     * Builds the JSON body from the current fields and posts it. It also sets packetDesc, which
     * the later sendPacketMessage call reads. Any exception while building the body is only
     * printed.
     */
    public void submitPacket() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", UserManager.getInstance().getToken());
            jsonObject.put("packet_type", packetType);
            // Both amounts are scaled by 100000 and truncated by longValue. Example: 1.23 becomes
            // 123000.
            long total = totalAmount.multiply(new BigDecimal(100000)).longValue();
            long single = singleAmount.multiply(new BigDecimal(100000)).longValue();
            jsonObject.put("total_coin", total);
            jsonObject.put("single_coin", single);
            jsonObject.put("rcv_user_count", receiverCount);

            packetDesc = et_word.getText().toString();
            if (TextUtils.isEmpty(packetDesc)) {
                // An empty message falls back to a fixed text, which is both sent as desc and
                // placed in the chat attachment.
                packetDesc = "大吉大利，今晚吃鸡";
            }
            jsonObject.put("desc", packetDesc);
            // The same sessionId fills both target fields; roomId is not part of the request.
            jsonObject.put("target_user_id", sessionId);
            jsonObject.put("target_room_id", sessionId);

            RequestBody requestBody = okhttp3.RequestBody
                    .create(okhttp3.MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.createRedPacket(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    // The reply can arrive after the activity has closed, in which case it is
                    // dropped without touching any views.
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }

                    CreatePacketModel result = JsonUtils.fromJson(response, CreatePacketModel.class);
                    // Code 0 means the packet was created, and data.packet_id is the id the chat
                    // message carries.
                    if (result.getCode() == 0) {
                        hideKeyboard();
                        sendPacketMessage(result.getData().getPacket_id());
                    } else {
                        tv_send_packet.setEnabled(true);
                        ToastCompat.show2(AppContextHolder.getContext(), result.getMsg(), Toast.LENGTH_SHORT);
                    }
                }

                @Override
                public void onError(int error, String errMsg) {
                    if (isDestroyed() || isFinishing()) {
                        return;
                    }
                    tv_send_packet.setEnabled(true);
                    ToastCompat.show2(AppContextHolder.getContext(), errMsg, Toast.LENGTH_SHORT);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server to revoke a packet whose chat message failed to send. Both callbacks ignore
     * the outcome, so the user is not told whether the revoke worked.
     */
    public void revokePacket(String packetId) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", UserManager.getInstance().getToken());
            jsonObject.put("packet_id", packetId);
            RequestBody requestBody = okhttp3.RequestBody
                    .create(okhttp3.MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.revokeRedPacket(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    if (isDestroyed()) {
                        return;
                    }

                    if (isFinishing()) {
                        return;
                    }

                }

                @Override
                public void onError(int error, String errMsg) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Session type 1 wraps the packet in a chat-room message and posts it on the EventBus with 84,
     * then finishes without sending it here. Other sessions send a P2P message first and finish
     * only when that send succeeds.
     */
    private void sendPacketMessage(String packetId) {
        if (sessionType == 1) {
            GroupPacketAttachment attachment =
                    new GroupPacketAttachment(packetId, "未领取", "未领取完", packetDesc, 1);
            ChatRoomMessage chatRoomMessage =
                    ChatRoomMessageBuilder.createChatRoomCustomMessage(roomId, attachment);
            EventBus.getDefault().post(new Identified<ChatRoomMessage>(84, chatRoomMessage));
            finish();
        } else {
            P2pPacketAttachment attachment =
                    new P2pPacketAttachment(packetId, "未领取", "待领取", packetDesc, 1);
            IMMessage imMessage = MessageBuilder
                    .createCustomMessage(sessionId, SessionTypeEnum.P2P, "进圈红包，快来领取", attachment);
            NIMClient.getService(MsgService.class).sendMessage(imMessage, false)
                    .setCallback(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void param) {
                            // On success the sent message is posted with id 83 on the EventBus
                            // before closing. Unlike the failure paths, this one has no
                            // isFinishing check.
                            EventBus.getDefault().post(new Identified<IMMessage>(83, imMessage));
                            finish();
                        }

                        @Override
                        public void onFailed(int code) {
                            // The packet already exists on the server at this point, so it is
                            // revoked and the button is enabled for another try.
                            if (isFinishing() || isDestroyed()) {
                                return;
                            }
                            tv_send_packet.setEnabled(true);
                            revokePacket(packetId);
                        }

                        @Override
                        public void onException(Throwable exception) {
                            if (isFinishing() || isDestroyed()) {
                                return;
                            }
                            tv_send_packet.setEnabled(true);
                            revokePacket(packetId);
                        }
                    });
        }
    }
}
