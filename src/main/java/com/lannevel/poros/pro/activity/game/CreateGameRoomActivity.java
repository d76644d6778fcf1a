/*
 * Drives a form that creates a new game room or edits an existing one's nickname, platform, party
 * size and visibility, with an extra receive-order option for leaders. readArguments chooses
 * create or edit mode and supplies earlier values. initListeners wires the widgets, then
 * refreshView fills the form from the saved profile and those arguments. A click on the button
 * calls the presenter's create or update request. The activity registers itself as the presenter's
 * view, and the callbacks below handle a created room, an updated room and a creation error. The
 * shared canCreate flag decides whether the button is enabled.
 */
package com.lannevel.poros.pro.activity.game;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevel.base.event.Identified;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.live.TeamPlayActivity;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.channel.UserRole2;
import com.lannevel.poros.pro.entity.CreateRoomErrorModel;
import com.lannevel.poros.pro.fragment.channel.ReceiveOrderSheet;
import com.lannevel.poros.pro.game.CreateRoomPresenter;
import com.lannevel.poros.pro.game.CreateRoomView;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.NimSdkHelper;
import com.lannevel.poros.pro.utils.SpUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.netease.nim.uikit.api.NimUIKit;

public class CreateGameRoomActivity extends PorosBaseActivity implements CreateRoomView {

    @BindView(R.id.et_game_room_nickname)
    EditText etGameRoomNickname;

    @BindView(R.id.tv_game_room_nicknam_count)
    TextView tvGameRoomNicknamCount;

    @BindView(R.id.game_wxchat)
    RadioButton gameWxchat;

    @BindView(R.id.game_qq)
    RadioButton gameQq;

    @BindView(R.id.rg_group)
    RadioGroup rgGroup;

    @BindView(R.id.game_person_four)
    RadioButton gamePersonFour;

    @BindView(R.id.game_person_two)
    RadioButton gamePersonTwo;

    @BindView(R.id.rg_group_person_num)
    RadioGroup rgGroupPersonNum;

    @BindView(R.id.cb_edit_game)
    CheckBox cbEditGame;

    @BindView(R.id.tv_game_status)
    TextView tvGameStatus;

    @BindView(R.id.rl_rcv_order)
    RelativeLayout rlRcvOrder;

    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;

    @BindView(R.id.cb_edit_order)
    CheckBox cbEditOrder;

    @BindView(R.id.tv_create_game_room)
    TextView tvCreateGameRoom;

    @BindView(R.id.ll_room_person)
    LinearLayout ll_room_person;

    /**
     * Default platform label, which matches the string refreshView compares gameZone against, and
     * the value the platform listener stores for the WeChat button.
     */
    private String selectedPlatform = "微信";
    /**
     * Party size sent to the presenter; 4 matches the four-person button's default.
     */
    private int personNum = 4;
    private boolean isCreate;
    private String teamId;
    private String gameNickName;
    private String gameZone;
    private String groupId;
    /**
     * Filled by getInt with a default of 0, so a missing argument counts as "not 4" and selects
     * the two-person button in edit mode.
     */
    private int  membersTotal;
    /**
     * A checked cbEditGame stands for isPublic == false; refreshView sets the box to !isPublic and
     * the click handler passes !cbEditGame.isChecked() back.
     */
    private boolean isPublic;
    private CreateRoomPresenter presenter;

    /**
     * Written by refreshView and the nickname watcher; only updateCreateButton copies it onto the
     * button.
     */
    private boolean canCreate = false;
    private void updateCreateButton(){
        if (canCreate){
            tvCreateGameRoom.setEnabled(true);
        } else {
            tvCreateGameRoom.setEnabled(false);
        }
    }


    /**
     * refreshView reads the fields set by readArguments, so those must be filled before
     * initListeners runs. Edit mode overwrites the profile values applied first.
     */
    private void refreshView(){

        tvCreateGameRoom.setText(isCreate?"创建房间":"保存");
        // A stored nickname that is empty or the literal text "null" is skipped, leaving the field
        // empty and canCreate false.
        if (!TextUtils.isEmpty(UserManager.getInstance().getGameNick()) && !UserManager.getInstance().getGameNick().equals("null")){
            etGameRoomNickname.setText(UserManager.getInstance().getGameNick());
            etGameRoomNickname.setSelection(etGameRoomNickname.getText().toString().trim().length());
            canCreate = true;
        }
        // A saved area of exactly "QQ" selects QQ, and any other non-empty value selects WeChat.
        // Because the radio listener is already attached, this also updates selectedPlatform.
        if (!TextUtils.isEmpty(UserManager.getInstance().getGameArea())){
            if ("QQ".equals(UserManager.getInstance().getGameArea())){
                gameQq.setChecked(true);
            } else {
                gameWxchat.setChecked(true);
            }
        }

        // The receive-order row is shown only to users with the USER_LEADER_NEW role.
        if (UserManager.getInstance().getUserInfo().getUser_role() == UserRole2.USER_LEADER_NEW){
            rlRcvOrder.setVisibility(View.VISIBLE);
        } else {
            rlRcvOrder.setVisibility(View.GONE);
        }

        if (!isCreate){
            etGameRoomNickname.setText(TextUtils.isEmpty(gameNickName)?"":gameNickName);
            etGameRoomNickname.setSelection(etGameRoomNickname.getText().toString().trim().length());

            if (!TextUtils.isEmpty(gameZone)){
                if (gameZone.equals("微信")){
                    gameWxchat.setChecked(true);
                    gameQq.setChecked(false);
                } else {
                    gameWxchat.setChecked(false);
                    gameQq.setChecked(true);
                }
            }

            // membersTotal == 4 selects four people; any other value, 0 included, selects two. The
            // radio listener turns that into personNum for the update request.
            if (!TextUtils.isEmpty(String.valueOf(membersTotal))){
                if (membersTotal == 4){
                    gamePersonFour.setChecked(true);
                    gamePersonTwo.setChecked(false);
                } else {
                    gamePersonFour.setChecked(false);
                    gamePersonTwo.setChecked(true);
                }
            }

            cbEditGame.setChecked(!isPublic);
            tvGameStatus.setText(isPublic?"关":"开");
            canCreate = true;
            // In edit mode the party-size and order rows are hidden and visibility is locked. The
            // request still carries the personNum and visibility taken from the arguments.
            ll_room_person.setVisibility(View.GONE);
            rlRcvOrder.setVisibility(View.GONE);
            cbEditGame.setEnabled(false);
            updateCreateButton();
        }
    }

    @Override
    public void onRoomCreated(String roomId, String leaderId) {
        Bundle bundle = new Bundle();
        bundle.putString("TEAM_ID", roomId);
        bundle.putString("game_leader_id", leaderId);
        openActivity(TeamPlayActivity.class, bundle);

        finish();
    }

    @Override
    public void onTeamRoomCreated(String roomId) {
        String token = SpUtils.getString3("leader_file_user_account_data","leader_key_user_account_token","");
        if (token.length()>0){
            UserManager.getInstance().autoLogin(token, new UserManager.LoginCallback(){
                @Override
                public void onSuccess() {
                    NimSdkHelper.loginNim();
                }

                @Override
                public void onFailure() {
                }
            });
        }
        showToast("房间信息更新成功");
        finish();
    }


    @Override
    protected void initListeners(Bundle savedInstanceState) {

        etGameRoomNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the raw length, spaces included, while afterTextChanged judges the
                // trimmed text.
                int length = etGameRoomNickname.getText().length();
                tvGameRoomNicknamCount.setText(String.format(getString(R.string.tv_notification_count_text_015a),length));
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input such as "  " has length 2 but trims to empty, so it
                // disables the button.
                if (etGameRoomNickname.getText().length() > 0 && !TextUtils.isEmpty(s.toString().trim())){
                    canCreate = true;
                } else {
                    canCreate = false;
                }
                updateCreateButton();
            }
        });

        // 选择平台：微信/QQ
        rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == gameWxchat.getId()) {
                    selectedPlatform = "微信";
                } else if (checkedId == gameQq.getId()) {
                    selectedPlatform = "QQ";
                }
            }
        });

        // 选择房间主人数：
        rgGroupPersonNum.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == gamePersonFour.getId()){
                    personNum = 4;
                } else if (checkedId == gamePersonTwo.getId()){
                    personNum = 2;
                }
            }
        });

        // Checking "receive order" hides the party size, forces personNum to 2, and forces the
        // room private with the box locked. Unchecking restores the row, unlocks and unchecks
        // visibility, and sets personNum to 2 if the two-person button is selected, otherwise 4.
        cbEditOrder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ll_room_person.setVisibility(isChecked?View.GONE:View.VISIBLE);
                personNum = (isChecked || gamePersonTwo.isChecked())?2:4;
                cbEditGame.setChecked(isChecked);
                cbEditGame.setEnabled(!isChecked);
            }
        });

        // Runs after every listener is attached, so its setText and setChecked calls flow into
        // canCreate, selectedPlatform and personNum.
        refreshView();
        // The presenter exists only after refreshView, so nothing in refreshView may use it.
        presenter = new CreateRoomPresenter();
        presenter.attachView(this);
    }


    @Override
    protected void onPreCreate(Identified mEvent) {
        super.onPreCreate(mEvent);
    }





    @Override
    public void onCreateRoomError(CreateRoomErrorModel createRoomErrorModel) {

        // The form reacts only when the error carries a team id. Then, if the NIM UI service is
        // not running, it opens that team's play screen and stays open underneath. Every other
        // error is ignored here.
        if (createRoomErrorModel.getData() !=null && !TextUtils.isEmpty(createRoomErrorModel.getData().getTeam_id())){
            if (!NimUIKit.isServiceRunning ){
                Bundle bundle = new Bundle();
                bundle.putString("TEAM_ID", createRoomErrorModel.getData().getTeam_id());
                openActivity(TeamPlayActivity.class, bundle);
            }
        }
    }

    @Override
    protected void readArguments(Bundle arguments) {
        // With no flag in the arguments, the screen opens in create mode.
        isCreate = arguments.getBoolean("game_is_create", true);
        groupId = arguments.getString("group_id");
        teamId = arguments.getString("TEAM_ID");
        arguments.getString("game_name");
        gameNickName = arguments.getString("game_nick_name");
        gameZone = arguments.getString("game_zone");
        membersTotal = arguments.getInt("game_members_total");
        isPublic = arguments.getBoolean("game_is_public",false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_game_room;
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @OnClick(R.id.tv_create_game_room)
    public void onClick(View view) {
        // The binding's debouncing listener already filters repeats, and this adds a time-based
        // guard on top.
        if (ClickUtils.isFastClick()) return;
        switch (view.getId()){

            // 请求创建房间
            case R.id.tv_create_game_room:
                // Sends the trimmed nickname, the same text the watcher required to be non-blank.
                String gameNickName = etGameRoomNickname.getText().toString().trim();
                if (isCreate){
                    if (cbEditOrder.isChecked()){
                        // Increments the shared counter before the request is sent, whatever its
                        // result turns out to be.
                        ReceiveOrderSheet.grabCount = ReceiveOrderSheet.grabCount +1;
                    }
                    // Create mode targets groupId and sends the order flag. Edit mode below
                    // targets teamId and sends no order flag.
                    presenter.createRoom(groupId,gameNickName,selectedPlatform,personNum,!cbEditGame.isChecked(),cbEditOrder.isChecked());
                } else {
                    // 更新房间信息
                    presenter.createTeamRoom(teamId,gameNickName,selectedPlatform,personNum,!cbEditGame.isChecked());
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is assigned only at the end of initListeners, so it can still be null if the
        // activity is destroyed first.
        if (presenter != null) presenter.clear();
    }
}
