/*
 * Builds the lower part of a floating panel from view_mic_panel: a chat message list, a mic-seat
 * area driven by MicSeatPanel, an anchor row with an avatar and QQ/WeChat zone buttons, and a
 * toggle that expands or collapses the panel. Expanding flips the static panelExpanded flag, lays
 * the views out again through updateLayout and fetches mic data through loadMicUsers. That
 * response fills the anchor row via showAnchor and the seats via MicSeatPanel.refreshTeam. Picking
 * a zone posts it through saveGameZone, which then reloads the mic data, and the host learns of
 * footer and toggle taps through PanelActionListener codes 0 and 4.
 */
package com.lannevel.poros.pro.floatball.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.event.Identified;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.live.interaction.MicSeatPanel;
import com.lannevel.poros.pro.adapter.ChatMessageAdapter;
import com.lannevel.poros.pro.channel.MessageAction;
import com.lannevel.poros.pro.entity.AnchorInfo;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.InteractionMember;
import com.lannevel.poros.pro.entity.TipItem;
import com.lannevel.poros.pro.utils.StringUtils2;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.lannevel.poros.pro.widgets.MessageMenuPopup;
import app.ui.click.CircleBorderTransformation;
import com.lannevel.poros.pro.entity.BaseBean;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 浮窗底部UI
 */
public class MicPanelView extends LinearLayout implements View.OnClickListener {

    /**
     * Inflated layout that holds every child view; setBackgroundResource is forwarded to it.
     */
    private final View root;
    private RecyclerView recyclerView;
    private ImageView avatarView;
    private TextView nickView;
    private View anchorPanel;
    private View controlBar;

    private RadioGroup tabGroup;
    private RadioButton qqButton;
    private RadioButton wechatButton;

    private View bottomBar;
    private View alternatePanel; // 切换的内容
    private final TextView chatTab;

    private final TextView micTab;
    private TextView toggleButton;
    private ChatMessageAdapter adapter;

    public int rowHeight = ScreenUtil.dip2px(32);
    /**
     * Same list instance handed to ChatMessageAdapter, so removeMessage edits exactly what the
     * adapter shows.
     */
    private List<ChatRoomMessage> messages = new ArrayList<>();

    /**
     * Last value given to setCount; updateLayout writes it into the toggle text only while
     * collapsed.
     */
    private int count;

    private View footer;

    private String roomId;

    /**
     * Id of the radio button last recorded as checked; the tab listener compares against it to
     * skip checks that change nothing.
     */
    private int checkedId;

    /**
     * Static, so the expanded state is shared by every instance and carries over into the next
     * panel built; the constructor lays out and loads according to it.
     */
    public static boolean panelExpanded;

    /**
     * Set to "QQ" or "微信" by the tab listener, and overwritten by game_zone from each successful
     * mic-info response.
     */
    private String gameZone;

    private View openMicRow;

    /**
     * Action value from anchor_info of the last response; 215 selects the open-mic popup item and
     * shows openMicRow.
     */
    private int action;


    private View micContainer;

    private MicSeatPanel micController;

    /**
     * When true, showAnchor disables both zone buttons.
     */
    private boolean canGrabMic;

    /**
     * Views are looked up before listeners are set, and roomId is stored only after updateLayout,
     * just before the first loadMicUsers call; that call sends nothing unless panelExpanded is
     * already true.
     */
    public MicPanelView(final Context context, String roomId, String appId, String imRoomId, boolean isHost, final PanelActionListener listener) {
        super(context);
        root = inflate(context, R.layout.view_mic_panel, null);
        addView(root);
        final ViewGroup container = root.findViewById(R.id.container);
        recyclerView = root.findViewById(R.id.message_list);
        avatarView = root.findViewById(R.id.avatar);
        nickView = root.findViewById(R.id.nick);
        anchorPanel = root.findViewById(R.id.anchor_panel);
        controlBar = root.findViewById(R.id.control_bar);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        tabGroup = root.findViewById(R.id.tab_group);
        openMicRow = root.findViewById(R.id.open_mic_row);
        qqButton = root.findViewById(R.id.qq_rb);
        wechatButton = root.findViewById(R.id.wechat_rb);

        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<TipItem> tipItems = new ArrayList<>();
                // With action 215 the popup offers OPEN_MIC, with any other value CLOSE_MIC; only
                // one item is ever shown.
                if (action == 215) {
                    tipItems.add(new TipItem(MessageAction.OPEN_MIC.getText(), Color.parseColor("#363949"), MessageAction.OPEN_MIC));
                } else
                    tipItems.add(new TipItem(MessageAction.CLOSE_MIC.getText(), Color.parseColor("#363949"), MessageAction.CLOSE_MIC));
                int[] pos = new int[2];
                v.getLocationOnScreen(pos);
                // The popup x is 14dp plus half the avatar's measured width, and y is the avatar's
                // screen top plus 40dp, or 70dp in landscape; e.g. with a 108px width and 14dp
                // coming to 42px, x is 42 + 54 = 96px.
                int marginRight = ScreenUtil.dip2px(14);
                int marginBottom = ScreenUtil.dip2px(40);
                if(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
                    marginBottom += ScreenUtil.dip2px(30);

                MessageMenuPopup.Builder builder = new MessageMenuPopup.Builder(context, container,
                        marginRight + v.getMeasuredWidth() / 2, pos[1] + marginBottom, v.getMeasuredHeight());
                builder.setItems(tipItems);
                builder.setShowDirection(1);
                builder.setListener(new MessageMenuPopup.Listener() {

                    @Override
                    public void onItemClick(String data, MessageAction action) {
                        // Either item posts the same Identified event with 44; the chosen action
                        // is not passed on.
                        de.greenrobot.event.EventBus.getDefault().post(new Identified<>(44));
                    }

                    @Override
                    public void dismiss() {

                    }
                });
                builder.show();

            }
        });

        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int id) {
                if(checkedId == group.getCheckedRadioButtonId())
                    return;
                // An id matching neither button leaves gameZone at its previous value, which is
                // still saved below.
                if(id == qqButton.getId()){
                    gameZone = "QQ";
                }else if(id == wechatButton.getId()){
                    gameZone = "微信";
                }
                Log.e("SSSSSS","getCheckedRadioButtonId = " + group.getCheckedRadioButtonId());
                // Recorded before the request so a later check of the same button returns early.
                checkedId = group.getCheckedRadioButtonId();
                saveGameZone();
            }
        });

        bottomBar = root.findViewById(R.id.bottom_bar);

        alternatePanel = root.findViewById(R.id.alternate_panel);
        chatTab = root.findViewById(R.id.chat_tab);
        micTab = root.findViewById(R.id.mic_tab);
        footer = root.findViewById(R.id.footer);
        footer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Operation code 0 tells the host the footer was tapped.
                listener.onAction(0);
            }
        });
        micContainer = root.findViewById(R.id.mic_container);
        micController = new MicSeatPanel(micContainer, context, roomId, appId, imRoomId);
        adapter = new ChatMessageAdapter(messages, micController, getContext(), container, appId, roomId, imRoomId);
        recyclerView.setAdapter(adapter);
        toggleButton = root.findViewById(R.id.toggle_button);
        toggleButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the tap does nothing, not even toggling the flag.
                if(listener != null) {
                    panelExpanded = !panelExpanded;

                    // Only expanding switches views and reloads here; collapsing changes no view
                    // in this method, and the listener gets code 4 in both directions.
                    if (panelExpanded) {
                        recyclerView.setVisibility(View.GONE);
                        // Made visible before updateLayout so that its expanded branch keeps the
                        // alternate panel instead of the message list and styles the chat tab as
                        // selected.
                        alternatePanel.setVisibility(View.VISIBLE);

                        updateLayout();
                        reloadMicUsers();
                    }

                    listener.onAction(4);
                }
            }
        });
        // Applies the current static panelExpanded state to the fresh views.
        updateLayout();

        micTab.setOnClickListener(this);
        chatTab.setOnClickListener(this);

        this.roomId = roomId;
        loadMicUsers(roomId);
    }

    /**
     * Time of the last sent mic-info request; saveGameZone resets it to 0 after an error so the
     * next reload is not throttled.
     */
    private long lastRequestTime;
    private void loadMicUsers(String roomId) {
        // Does nothing while collapsed, so reloads triggered by a zone save are dropped then.
        if(!panelExpanded)
            return;
        // at most one request every two seconds
        if(System.currentTimeMillis() - lastRequestTime < 2000)
            return;
        // Stamped before sending, so even a request that fails blocks further ones for two
        // seconds; e.g. calls at 1000ms and 2500ms differ by 1500ms and only the first is sent.
        lastRequestTime = System.currentTimeMillis();
        JSONObject map  = new JSONObject();
        try {
            map.put("token", UserManager.getInstance().getAccountToken());
            map.put("room_id", roomId);
        RequestBody body= RequestBody.create(MediaType.parse("application/json;charset=utf-8"), map.toString());
        ApiClient.getInstance().apiService.getMicInfo(body).enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                List<InteractionMember> data1 = new ArrayList<>();
                List<InteractionMember> leaderList = new ArrayList<>();
                try {
                    JSONObject object = new JSONObject(data);
                    int code = object.optInt("code");
                    // Any code other than 0 leaves the views untouched.
                    if (code == 0) {
                        JSONObject waitObject = object.optJSONObject("data");
                        // A missing data object, array or info object throws inside this try, and
                        // every step after it is skipped, so the anchor row or seats keep their
                        // old content.
                        JSONArray jsonArray = waitObject.optJSONArray("mic_users");
                        for(int i = 0; i < jsonArray.length(); i++) {
                            JSONObject user = jsonArray.optJSONObject(i);
                            InteractionMember member = new InteractionMember(
                                    user.optString("user_id")
                                    , user.optString("nick_name")
                                    , user.optString("avatar_url")
                                    , user.optInt("action")
                                    ,user.optBoolean("is_lock")
                                    );
                            data1.add(member);
                        }
                        String gameZone  = waitObject.optString("game_zone");
                        // Written to the field before showAnchor runs, which reads it to pick the
                        // checked zone button.
                        MicPanelView.this.gameZone = gameZone;
                        JSONArray jsonArray1 = waitObject.optJSONArray("wait_leaders");
                        for(int i = 0; i < jsonArray1.length(); i++) {
                            JSONObject user = jsonArray1.optJSONObject(i);
                            InteractionMember member = new InteractionMember(
                                    user.optString("user_id")
                                    , user.optString("nick_name")
                                    , user.optString("avatar_url"));
                            leaderList.add(member);
                        }
                        JSONObject leaderJson = waitObject.optJSONObject("leader_info");
                        // leader_info goes only to refreshTeam, while anchor_info below fills this
                        // view's own anchor row.
                        AnchorInfo anchorInfo1 = new AnchorInfo(leaderJson.optString("user_id")
                                , leaderJson.optString("nick_name")
                                , leaderJson.optString("avatar_url")
                                , leaderJson.optString("hpjy_game_nick"));
                        anchorInfo1.setAction(leaderJson.optInt("action"));
                        // Also set before showAnchor, which uses it to enable or disable the zone
                        // buttons.
                        canGrabMic =  waitObject.optBoolean("can_grab_mic");
                        JSONObject userJson = waitObject.optJSONObject("anchor_info");
                        AnchorInfo anchorInfo = new AnchorInfo(userJson.optString("user_id")
                                                        , userJson.optString("nick_name")
                                                        , userJson.optString("avatar_url")
                                                        , userJson.optString("hpjy_game_nick"));
                        anchorInfo.setAction(userJson.optInt("action"));
                        showAnchor(anchorInfo);
                        // Seats are refreshed last, after the anchor row has been filled.
                        micController.refreshTeam(canGrabMic, data1, leaderList, anchorInfo1);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String message) {

            }
        });
        } catch (Exception ex) {
            // Catches the JSONException that building the request body can throw.
            ex.printStackTrace();
        }
    }

    /**
     * This stores action, which the avatar popup and openMicRow depend on. The id of the radio button
     * checked here is recorded first, so the tab listener does not call saveGameZone.
     */
    private void showAnchor(AnchorInfo data) {

        // Placeholder and error image come from these options; the later transform call adds a 1dp
        // orange border after the circle crop, and the image is sized to a 36dp square.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.icon_room_host_default)
                .transform(new CircleCrop())
                .error(R.drawable.icon_room_host_default);
        action = data.getAction();

            com.bumptech.glide.Glide.with(MicPanelView.this).load(data.getAvatar_url()).apply(options)
                    .transform(new CircleCrop(), new CircleBorderTransformation(ConvertUtils.dp2px(1), Color.parseColor("#F47C19")))
                    .override(ScreenUtil.dip2px(36), ScreenUtil.dip2px(36))
                    .into(avatarView);

        nickView.setText(data.getNick_name());
        anchorPanel.setVisibility(View.VISIBLE);
        // Only an exact "QQ" checks the QQ button; any other zone, including an empty one, checks
        // the WeChat button.
        if(StringUtils2.isEqual("QQ", gameZone)){
            checkedId = qqButton.getId();
            qqButton.setChecked(true);
        } else {
            checkedId = wechatButton.getId();
            wechatButton.setChecked(true);
        }
        // Both zone buttons are enabled only when can_grab_mic was false.
        qqButton.setEnabled(!canGrabMic);
        wechatButton.setEnabled(!canGrabMic);
        openMicRow.setVisibility(action != 215 ? View.GONE : View.VISIBLE);
    }

    private void updateTabStyle() {
        // The chat tab pairs with alternatePanel (see onClick), so a visible alternate panel marks
        // chat as selected and mic as not.
        if (alternatePanel.getVisibility() == View.VISIBLE) {
            chatTab.setBackgroundResource(R.drawable.chat_tab_dr_0269); // 根据选中状态设置背景
            micTab.setBackgroundResource(R.drawable.mic_tab_dr_026b);
            chatTab.setTextColor(Color.parseColor("#ffffff")); // 设置选中文字颜色
            micTab.setTextColor(Color.parseColor("#ffb8bdc7")); // 设置未选中文字颜色
            chatTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            micTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            chatTab.setBackgroundResource(R.drawable.bg_transparent_left_selected); // 根据选中状态设置背景
            micTab.setBackgroundResource(R.drawable.bg_transparent_right_no_selected);
            micTab.setTextColor(Color.parseColor("#ffffff")); // 设置选中文字颜色
            chatTab.setTextColor(Color.parseColor("#ffb8bdc7")); // 设置未选中文字颜色
            micTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            chatTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }


    }

    private void saveGameZone() {
        JSONObject map  = new JSONObject();
        try {
            map.put("token", UserManager.getInstance().getAccountToken());
            // Uses the roomId stored by the constructor.
            map.put("room_id", roomId);
            map.put("game_zone", gameZone);
            RequestBody body= RequestBody.create(MediaType.parse("application/json;charset=utf-8"), map.toString());
            ApiClient.getInstance().apiService.updateGameZone(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String data) {

                    BaseModel baseModel = JsonUtils.fromJson(data, BaseModel.class);
                    // A non-success code is shown as a toast, but the mic data is reloaded either
                    // way.
                    if (baseModel.getCode() != BaseBean.SUCCESS) {
                        ToastCompat.show2(getContext(), baseModel.getMsg(), Toast.LENGTH_SHORT);
                    }
                    // This reload is still subject to the two-second throttle and to
                    // panelExpanded.
                    reloadMicUsers();
                }

                @Override
                public void onError(int code, String message) {
                    ToastCompat.show2(getContext(), message, Toast.LENGTH_SHORT);
                    // Clearing the timestamp lets the reload below pass the throttle, so a fresh
                    // response can reset gameZone and the checked button.
                    lastRequestTime = 0;
                    reloadMicUsers();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Tab taps swap between alternatePanel (chat) and the message list (mic) and restyle the
        // tabs; panelExpanded is not changed.
        switch (v.getId()) {
            case R.id.chat_tab:
                recyclerView.setVisibility(View.GONE);
                alternatePanel.setVisibility(View.VISIBLE);
                updateTabStyle();
                break;
            case R.id.mic_tab:
                recyclerView.setVisibility(View.VISIBLE);
                alternatePanel.setVisibility(View.GONE);
                updateTabStyle();
                break;
        }
    }

    /**
     * uuid must be non-null since equals is called on it.
     */
    public void removeMessage(String uuid) {
        int index = -1;
        // Scans the whole list and keeps the last matching index, so with duplicates only the last
        // copy is removed.
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i) == null)
                continue;
            if (uuid.equals(messages.get(i).getUuid())) {
                index = i;
            }
        }
        if (index >= 0) {
            messages.remove(index);
        }
        // Refreshes the adapter even when nothing was removed.
        adapter.notifyDataSetChanged();
    }

    /**
     * Reads only the static panelExpanded flag and the current view visibility, so callers must
     * set the flag before calling it.
     */
    public void updateLayout() {

        Drawable drawable = getResources().getDrawable(panelExpanded ? R.drawable.float_control_expand : R.drawable.float_control_collapse);
        Drawable leftDrawable = getResources().getDrawable(R.drawable.bottom_msg);
        // Expanded shows just the expand icon on the left and leaves the text as is; collapsed
        // shows the message count with bottom_msg on the left and the collapse icon on the right.
        if (panelExpanded) {
            toggleButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            toggleButton.setText(String.format("%d", count));
            toggleButton.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, drawable, null);
        }
        toggleButton.setCompoundDrawablePadding(ScreenUtil.dip2px(5));

        if (panelExpanded) {
            // Expanded keeps whichever of the alternate panel and the message list is visible now
            // and hides the other.
            if (alternatePanel.getVisibility() == View.VISIBLE) {
                alternatePanel.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                alternatePanel.setVisibility(View.GONE);
            }
            bottomBar.setVisibility(View.VISIBLE);
            controlBar.setVisibility(View.VISIBLE);
            footer.setVisibility(View.VISIBLE);
            updateTabStyle();
        } else {
            // Collapsed always shows only the message list, with both bars and the footer hidden.
            controlBar.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.GONE);
            alternatePanel.setVisibility(View.GONE);
            footer.setVisibility(View.GONE);
        }

    }

    @Override
    public void setBackgroundResource(int resid) {
        // The background goes on the inflated root, not on this wrapper layout.
        root.setBackgroundResource(resid);
    }

    /**
     * Loads mic data for the roomId stored in the constructor; used after a zone save and when the
     * panel expands.
     */
    public void reloadMicUsers() {
        loadMicUsers(roomId);
    }

    public void setCount(int count) {
        this.count = count;
        // The text updates at once in either state; updateLayout rewrites it from count only when
        // collapsed.
        toggleButton.setText(String.format("%d", count));
    }
}
