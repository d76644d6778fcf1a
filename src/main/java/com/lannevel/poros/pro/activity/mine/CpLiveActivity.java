/*
 * Lets the signed-in user set up and open their own room. It shows their avatar and nickname and
 * asks the presenter for the room's preset cover, title and type list. The user can replace the
 * cover by camera or gallery, followed by a crop and an upload, and the start button checks the
 * form before creating the room. Results come back through the RoomView callbacks or the
 * VoiceRoomViewModel LiveData, and each success path ends in startRoom, which stores the session
 * id, opens the matching room screen and finishes. roomCoverUrl and roomType are the shared state
 * that those callbacks fill and the start button reads.
 */
package com.lannevel.poros.pro.activity.mine;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.utils.AppContextHolder;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.game.ActivityLauncher;
import com.lannevel.poros.pro.activity.game.v3.VoiceRoomViewModel;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.channel.RoomConfig;
import com.lannevel.poros.pro.channel.RoomKind;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.OpenCpRoomInfo;
import com.lannevel.poros.pro.entity.OpenVoiceRoomFiveInfo;
import com.lannevel.poros.pro.entity.PorosUserInfo;
import com.lannevel.poros.pro.floatball.FloatBallManager;
import com.lannevel.poros.pro.interaction.RoomPresenter;
import com.lannevel.poros.pro.interaction.RoomView;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.ImageUtils;
import com.lannevel.poros.pro.utils.SpUtils;
import com.lannevel.base.util.StringUtils2;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.widgets.BottomButtonDialog;
import com.lannevel.poros.protwo.base.glide.GlideRequestManager;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CpLiveActivity extends PorosBaseActivity implements RoomView {


    @BindView(R.id.iv_cp_live_cover)
    public ImageView iv_cp_live_cover;

    @BindView(R.id.et_cp_live_desc)
    public EditText et_cp_live_desc;

    @BindView(R.id.tv_start_cp_live)
    public TextView tv_start_cp_live;

    @BindView(R.id.tv_cp_live_desc_count)
    public TextView tv_cp_live_desc_count;

    @BindView(R.id.tv_room_description)
    public TextView tv_room_description;

    /**
     * The visibility of this container also acts as a flag: onClick only demands a chosen type
     * while it is VISIBLE, and forces the normal room kind while it is GONE.
     */
    @BindView(R.id.ll_room_type)
    LinearLayout ll_room_type;
    @BindView(R.id.rv_room_type)
    RecyclerView rv_room_type;
    @BindView(R.id.iv_user_head)
    ImageView iv_user_head;
    @BindView(R.id.tv_user_nickname)
    TextView tv_user_nickname;

    private RoomPresenter presenter;
    /**
     * Path of the cropped image returned by request 102; it is handed to uploadRoomCover.
     */
    private String picturePath;
    private BottomButtonDialog pickerDialog;
    /**
     * Returned by ImageUtils.takePhoto and read back when request 100 completes; if it is null
     * there, a toast is shown and no crop starts.
     */
    private Uri cameraUri;

    /**
     * -1 means no type is chosen. A list tap sets it, onRoomInfo sets it when the server's
     * room_type matches an entry, and onClick may overwrite it before creating the room.
     */
    private int roomType = -1;
    /**
     * Remote cover URL, from the server preset or from a finished upload; the start button refuses
     * to go on while it is empty.
     */
    private String roomCoverUrl;

    private BaseRecyclerAdapter<OpenCpRoomInfo.RoomTypeListInfo> roomTypeAdapter;
    /**
     * Backing list shared with the adapter and its click handler; onRoomInfo refills this same
     * instance, and each entry's select flag picks its icon.
     */
    private List<OpenCpRoomInfo.RoomTypeListInfo> roomTypes = new ArrayList<>();

    /**
     * Set in initData for sign role 2 and the three and five voice room roles; startRoom uses it
     * to choose the voice chat screen over the live screen.
     */
    private boolean isHostRole = false;
    private VoiceRoomViewModel viewModel;

    @Override
    protected String getPageName() {
        return "cp_live";
    }

    @Override
    protected int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cp_live;
    }

    @Override
    protected void initWidgets(Bundle savedInstanceState) {}

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Observers are registered here, before any view-model create call can be made from the
        // start button.
        bindViewModel();
        roomTypeAdapter = new BaseRecyclerAdapter<OpenCpRoomInfo.RoomTypeListInfo>(this, R.layout.room_type_list_item, roomTypes) {
            @Override
            public void bindItem(ItemViewHolder holder, OpenCpRoomInfo.RoomTypeListInfo model, int position) {
                ImageView imageView = (ImageView) holder.getView(R.id.iv_room_type);
                holder.setText2(R.id.tv_room_type, model.getName());
                imageView.setBackgroundResource(model.select ? R.mipmap.ic_room_type_selected : R.mipmap.ic_room_type_unselected);

                holder.itemView.setOnClickListener(v -> {
                    // 在这里处理点击事件
                    onItemClick(position, v);
                });
            }

            // Keeps a single selection. For example, tapping position 2 of three entries sets
            // select only on index 2 and copies its type into roomType; notifyDataSetChanged then
            // redraws every icon.
            private void onItemClick(int position, View v) {
                // 处理点击事件
                for (int i = 0; i < roomTypes.size(); i++) {
                    if (position == i) {
                        roomType = roomTypes.get(i).getType();
                        roomTypes.get(i).select = true;
                    } else {
                        roomTypes.get(i).select = false;
                    }
                }
                notifyDataSetChanged();
            }
        };
        et_cp_live_desc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the whole editor text, untrimmed, whereas onRoomInfo shows the trimmed
                // length.
                int length = CpLiveActivity.this.et_cp_live_desc.getText().length();
                tv_cp_live_desc_count.setText(String.format(getString(R.string.poros_live_cp_tip), length));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Created after the adapter, so onRoomInfo can refill roomTypeAdapter when the fetch
        // returns.
        presenter = new RoomPresenter();
        presenter.attachView(this);
        // 装载用户信息
        PorosUserInfo userInfo = UserManager.getInstance().getUserInfo();
        // Without user info, no fetch is made, so cover and types stay unset and the start button
        // stops at the cover toast.
        if (userInfo != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.ic_default_avatar)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .override(ScreenUtil.dip2px(28), ScreenUtil.dip2px(28))
                    .error(R.mipmap.ic_default_avatar);
            GlideRequestManager.with(CpLiveActivity.this).load(userInfo.getAvatar_url()).apply(options).into(iv_user_head);
            tv_user_nickname.setText(userInfo.getNick_name());
            // 加载创建直播房间页面信息
            presenter.fetchRoomInfo(UserManager.getInstance().getChannelId());
            int signRole = userInfo.getSign_role();
            // The sign role sets the button label and isHostRole; any other role keeps the default
            // label and later takes the live screen path in startRoom.
            switch (signRole) {
                case 1:
                    // 视频招募房
                    tv_room_description.setVisibility(View.VISIBLE);
                    tv_start_cp_live.setText("创建视频招募房");
                    break;
                case 2:
                    // voice招募房
                    tv_room_description.setVisibility(View.VISIBLE);
                    tv_start_cp_live.setText("创建开黑招募房间");
                    isHostRole = true;
                    break;
                case PorosUserInfo.VOICE_ROOM_TYPE_THREE:
                case PorosUserInfo.VOICE_ROOM_TYPE_FIVE:
                    tv_room_description.setVisibility(View.VISIBLE);
                    tv_start_cp_live.setText("开启开黑房");
                    isHostRole = true;
                    break;
                default:
                    break;
            }
        }
        rv_room_type.setLayoutManager(new LinearLayoutManager(CpLiveActivity.this, LinearLayoutManager.HORIZONTAL, false));
        rv_room_type.setAdapter(roomTypeAdapter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter.clear is called on teardown so that later presenter work does not reach this
        // finished screen.
        if (presenter != null) {
            presenter.clear();
        }
    }


    /**
     * Wraps two analytics events, each sent with a map of two string parameters.
     */
    static class RoomTracker {
        static void trackRecruitRoom(String recruitRoomId, String recruitRoomType) {
            HashMap<String, String> map = new HashMap<>();
            map.put("recruit_room_id", recruitRoomId);
            map.put("recruit_room_type", recruitRoomType);
            StatisticsReporter.logEventWithParams("pro_b_create_recruit_room_button_click", map);
        }

        static void trackVoiceRoom(String voiceRoomType, String result) {
            HashMap<String, String> map = new HashMap<>();
            map.put("voice_room_type", voiceRoomType);
            map.put("result", result);
            StatisticsReporter.logEventWithParams("pro_b_create_voice_room_button_click", map);
        }

    }


    @Override
    public void onRoomError() {
        // A failed presenter create is always reported under the "three" type.
        RoomTracker.trackVoiceRoom("three", "fail");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. Flow: 100 (camera) and 101 (gallery) both lead
        // to a crop with request 102, and 102 uploads the crop, whose URL returns in
        // onImageUploaded.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (cameraUri != null) {
                        ImageUtils.startCrop(CpLiveActivity.this, cameraUri.getPath(), 102);
                    } else {
                        ToastCompat.show2(AppContextHolder.getContext(), "没有获取到图片，请重试！", Toast.LENGTH_SHORT);
                    }
                    break;
                case 101:
                    // Resolves the picked gallery image into a file path for the crop step.
                    String stringPath = ImageUtils.getImagePath(data, this);
                    ImageUtils.startCrop(CpLiveActivity.this, stringPath, 102);
                    break;
                case 102: {
                    // A missing result intent or an empty PARAMS_PATH ends the flow without
                    // uploading.
                    if (data != null) {
                        picturePath = data.getStringExtra("PARAMS_PATH");
                        if (StringUtils2.isNotEmpty(picturePath)) {
                            presenter.uploadRoomCover(picturePath);

                        }
                    }
                }
            }
        }
    }

    /**
     * Denial and never-ask-again for request 256 both show the same toast, and the photo picker is
     * not shown.
     */
    @Override
    @OnMPermissionNeverAskAgain(256)
    @OnMPermissionDenied(256)
    public void onBasicPermissionFailed() {
        ToastCompat.show2(AppContextHolder.getContext(), "所需权限未正常打开，部分功能可能无法正常运行！", Toast.LENGTH_SHORT);
    }

    @Override
    @OnMPermissionGranted(256)
    public void onBasicPermissionSuccess() {
        // The picker only opens once MPermission reports request 256 as granted.
        showPhotoPicker();
    }

    @OnClick
    public void onClick(View view) {
        // Rapid repeat taps are dropped here, in addition to the debouncing listeners that forward
        // clicks to this method.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_cp_live_cover:
                // The outcome is sent to onBasicPermissionSuccess or onBasicPermissionFailed
                // through MPermission.
                requestBasicPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA});
                break;
            case R.id.tv_start_cp_live:
                // Checks run in order: cover, type (only while the list is visible), title, then
                // overlay permission; each failure returns before any create call.
                if (TextUtils.isEmpty(roomCoverUrl)) {
                    ToastCompat.show2(AppContextHolder.getContext(), "请设置房间封面", Toast.LENGTH_SHORT);
                    return;
                }
                if (ll_room_type != null && ll_room_type.getVisibility() == View.VISIBLE) {
                    if (roomType == -1) {
                        ToastCompat.show2(AppContextHolder.getContext(), "请选择房间类型", Toast.LENGTH_SHORT);
                        return;
                    }
                }
                String roomTitle = et_cp_live_desc.getText().toString().trim();
                if (TextUtils.isEmpty(roomTitle)) {
                    ToastCompat.show2(AppContextHolder.getContext(), "请设置房间标题", Toast.LENGTH_SHORT);
                    return;
                }
                // When this returns false, nothing is created and the click ends here.
                if (!FloatBallManager.getInstance().checkOverlayPermissionOrPrompt(this)) {
                    return;
                }
                // roomType may be overridden: a hidden list gives the normal kind, and both
                // recruit roles give the recruit kind, replacing any list choice.
                if (ll_room_type != null && ll_room_type.getVisibility() == View.GONE) {
                    roomType = RoomKind.ROOM_NORMAL.getCode();
                }
                int signRole = UserManager.getInstance().getUserInfo().getSign_role();
                if (signRole == RoomConfig.ROLE_VIDEO_RECRUIT || signRole == RoomConfig.ROLE_VOICE_RECRUIT) {
                    roomType = RoomKind.ROOM_RECRUIT.getCode();
                }
                // Sign role 8 creates through the view model with a fixed type of 6, and its
                // result comes back through the LiveData observers; all other roles go through the
                // presenter, ending in onSessionId or onRoomError.
                if (8 == UserManager.getInstance().getUserInfo().getSign_role()) {
                    viewModel.createVoiceRoom(UserManager.getInstance().getChannelId(), roomTitle, roomCoverUrl, 6);
                } else {
                    presenter.createRoom(UserManager.getInstance().getChannelId(), roomTitle, roomCoverUrl, roomType);
                }

                //招募房埋点
                if (roomType == RoomKind.ROOM_RECRUIT.getCode()) {
                    //视频招募
                    if (signRole == RoomConfig.ROLE_VIDEO_RECRUIT) {
                        RoomTracker.trackRecruitRoom(UserManager.getInstance().getChannelId(), "video");
                    }

                    //voice招募

                    if (signRole == RoomConfig.ROLE_VOICE_RECRUIT) {
                        RoomTracker.trackRecruitRoom(UserManager.getInstance().getChannelId(), "voice");
                    }

                } else {
                    //选择房间类型埋点
                    HashMap<String, String> map = new HashMap<>();
                    if (roomType == RoomKind.ROOM_PK.getCode()) {
                        map.put("room_type", "pk_room");
                    }

                    StatisticsReporter.logEventWithParams("pro_b_select_pk_room_click", map);
                }


                break;
        }
    }

    @Override
    public void onRoomInfo(OpenCpRoomInfo roomInfo) {
        // With no data, cover and types stay unset and the form keeps its defaults.
        if (roomInfo == null || roomInfo.getData() == null) {
            return;
        }
        OpenCpRoomInfo.Data data = roomInfo.getData();
        // A preset cover counts as set, so the user can start without uploading a new one.
        roomCoverUrl = data.getRoom_cover();
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.im_widget_image_default)
                .error(R.mipmap.im_widget_image_default);
        Glide.with(CpLiveActivity.this)
                .load(data.getRoom_cover())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(25)))
                .apply(options)
                .into(iv_cp_live_cover);
        // 加载预设标题内容
        if (!TextUtils.isEmpty(data.getRoom_desc()) && !"null".equals(data.getRoom_desc())) {
            et_cp_live_desc.setText(data.getRoom_desc());
            int length = et_cp_live_desc.getText().toString().trim().length();
            tv_cp_live_desc_count.setText(String.format(getString(R.string.poros_live_cp_tip), length));
            // Places the cursor at the trimmed length and updates the counter to match.
            et_cp_live_desc.setSelection(length);
        }

        //加载直播房间类型
        if (data.getRoom_types() != null && data.getRoom_types().size() != 0) {
            // The type list is shown here, but voice room anchors have it hidden, which makes
            // onClick fall back to the normal room kind.
            ll_room_type.setVisibility(data.getRoom_types().size() == 0 ? View.GONE : View.VISIBLE);
            if (data.is_voice_room_anchor()) {
                ll_room_type.setVisibility(View.GONE);
            }

            // Preselects the entry whose type equals the server's room_type; if none matches,
            // roomType keeps its earlier value, which is -1 on first load.
            for (int i = 0; i < data.getRoom_types().size(); i++) {
                if (data.getRoom_type() == data.getRoom_types().get(i).getType()) {
                    roomType = data.getRoom_type();
                    data.getRoom_types().get(i).select = true;
                } else {
                    data.getRoom_types().get(i).select = false;
                }
            }

            // Clearing and refilling keeps the same list instance that the click handler reads.
            roomTypes.clear();
            roomTypes.addAll(data.getRoom_types());
            roomTypeAdapter.replaceItems(roomTypes);

        }
    }

    @Override
    public void onImageUploaded(String localPath, String imageUrl) {
        // The uploaded URL replaces any preset cover that the start button would otherwise send.
        roomCoverUrl = imageUrl;
        onFinish();
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.im_widget_image_default)
                .error(R.mipmap.im_widget_image_default);
        Glide.with(CpLiveActivity.this)
                .load(imageUrl)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(25)))
                .apply(options)
                .into(iv_cp_live_cover);
    }

    @Override
    public void onSessionId(String sessionId) {
        // 此处获取直播Session Id
        startRoom(sessionId);
    }

    private void startRoom(String sessionId) {
        // The session id is stored through SpUtils before the room screen opens.
        SpUtils.putString("leader_file_user_account_data", "key_room_session_id", sessionId);
        Bundle bundle = new Bundle();
        bundle.putString("room_id", UserManager.getInstance().getChannelId());
        bundle.putBoolean("IS_HOST", true);
        bundle.putString("audience_from", "self_into");

        bundle.putString("my_session_id", sessionId);
        // 此处跳转直播观看页
        if (UserManager.getInstance().getUserInfo().getSign_role() == PorosUserInfo.VOICE_ROOM_TYPE_FIVE) {
            ActivityLauncher.startRoomVoiceChatFive(this, bundle);
            RoomTracker.trackVoiceRoom("five", "success");
        } else if (isHostRole) {
            ActivityLauncher.startRoomVoiceChat(this, bundle);
            RoomTracker.trackVoiceRoom("three", "success");
        } else {
            ActivityLauncher.startRoomLive(this, bundle);
        }
        // Finishing means going back from the room screen does not return to this form.
        finish();
    }

    private void bindViewModel() {
        viewModel = getViewModel(VoiceRoomViewModel.class);

        viewModel.getOpenVoiceRoomFiveLiveData().observe(this, new Observer<OpenVoiceRoomFiveInfo>() {
            @Override
            public void onChanged(OpenVoiceRoomFiveInfo voiceRoomFiveInfo) {

                // A successful view-model create starts the room with the returned session id,
                // just as the presenter path does.
                startRoom(voiceRoomFiveInfo.getSession_id());
            }
        });
        viewModel.getBaseBeanLiveData().observe(this, new Observer<BaseBean>() {
            @Override
            public void onChanged(BaseBean baseBean) {
                // Any BaseBean emission is counted as a failed five-seat create.
                RoomTracker.trackVoiceRoom("five", "fail");
            }
        });


        viewModel.getRoomMsgLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Messages from the view model are shown as short toasts.
                ToastUtils.showShort(s);
            }
        });
    }


    /**
     * 选择房间封面图片的来源
     */
    private void showPhotoPicker() {
        // Builds the picker dialog: the camera option uses request 100 and the gallery option uses
        // request 101, both handled in onActivityResult.
        BottomButtonDialog.Builder builder = new BottomButtonDialog.Builder(this);
        builder.setCancelText("取消");
        builder.setCancelColor(Color.parseColor("#9EA4B0"));
        builder.setButtonColor(Color.parseColor("#1D1E20"));
        builder.addButton("拍照", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URI is kept so onActivityResult can crop the photo once the camera returns.
                cameraUri = ImageUtils.takePhoto(CpLiveActivity.this, 100);
                pickerDialog.dismiss();
            }
        });
        builder.addButton("从照片中选取", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent innerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(innerIntent, 101);
                pickerDialog.dismiss();
            }
        });
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerDialog.dismiss();
            }
        });
        // The button handlers dismiss the dialog through this field, so they depend on it being
        // assigned here.
        pickerDialog = builder.show();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to MPermission is what dispatches the result to the methods annotated with
        // request 256.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
