/*
 * Loads a profile through LeaderPresenterImpl, lets the user edit it, and saves it back: tags, a
 * rank, a game area and nickname, a description and up to nine pictures. initViews attaches the
 * presenter, requests the data and builds the picture grid, and showLeaderInfo then fills the
 * views and the state fields. On save, the data is submitted at once when no new pictures are
 * queued; otherwise the queued paths are uploaded first, and showUploadedImages submits with the
 * returned URLs. picList backs the grid and may end with a null entry that shows the add cell.
 * onLeaderUpdated handles the save result.
 */
package com.lannevel.poros.pro.activity.account;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.adapter.MultiTypeAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.adapter.ViewTypeProvider;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.activity.WebViewActivity;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.LeaderInfo;
import com.lannevel.poros.pro.presenter.LeaderPresenterImpl;
import com.lannevel.poros.pro.presenter.LeaderView;
import com.lannevel.poros.pro.utils.ApkInstallUtils;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.ImageUtils;
import com.lannevel.poros.pro.utils.StringUtils2;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.widgets.BottomButtonDialog;
import com.lannevel.poros.pro.widgets.FlowLayout;
import app.ui.click.CircleBorderTransformation;
import com.lannevel.poros.pro.entity.BaseBean;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.support.permission.MPermission;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted;
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class LeaderInfoActivity extends PorosBaseActivity implements LeaderView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_save)
    TextView tvSave;// 保存

    /**
     * 基本信息
     */
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;// 昵称
    @BindView(R.id.iv_newbie_leader)
    ImageView ivNewbieLeader;

    @BindView(R.id.iv_header)
    ImageView ivHeader;// 头像

    @BindView(R.id.wxchat)
    RadioButton gameWxchat;
    @BindView(R.id.qq)
    RadioButton gameQq;
    @BindView(R.id.rg_group)
    RadioGroup rgGroup;

    @BindView(R.id.et_game_room_nickname)
    EditText etGameRoomNickname;
    @BindView(R.id.fl_duanwei)
    FlowLayout fl_duanwei;
    /**
     * Set from the radio group, first in showLeaderInfo and then by its listener. It is one of the
     * two area strings used there and is sent on save.
     */
    private String gameArea;
    private String gameNickname;
    /**
     * Rank number, counted from 1 as an index into rankList plus one. Zero or a value above the
     * list size highlights no rank in initRank.
     */
    private int level;
    /**
     * Filled in initPics, and the order of the labels fixes the level numbers. For example, the
     * third label is level 3.
     */
    private List<String> rankList = new ArrayList<>();


    /**
     * 技能信息Tags
     */
    @BindView(R.id.tv_tag_num)
    TextView tvTagNum;
    @BindView(R.id.fl_tag_1)
    FlowLayout flTag1;
    /**
     * Stays null until initTags runs, which is why refreshCounts checks for null before using it.
     */
    private List<String> selectedTags;

    /**
     * 简介描述
     */
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.tv_desc_count)
    TextView tvDescCount;

    /**
     * 技能图片
     */
    @BindView(R.id.tv_pics_num)
    TextView tvPicsNum;
    @BindView(R.id.rv_pics)
    RecyclerView rvPics;
    /**
     * Adapter data for the grid: local crop paths, server URLs and at most one null entry for the
     * "+" cell.
     */
    private List<String> picList = new ArrayList<>();  // 部分带有路径只有url
    private List<String> newPicPaths = new ArrayList<>(); // 存放要上传图片路径
    /**
     * Server URLs submitted as the picture list. Removal matches entries in it by URL.
     */
    private List<String> uploadedPics = new ArrayList<>(); // 存放已经上传的url
    private MultiTypeAdapter<String> picsAdapter;
    /**
     * Set when the camera is launched and read back when request code 100 returns.
     */
    private Uri photoUri;
    private LeaderPresenterImpl presenter;
    private BottomButtonDialog photoDialog;
    /**
     * Rule page address from the model, opened in WebViewActivity when tv_reward_tips is clicked.
     */
    private String prizeRuleUrl;
    @BindView(R.id.tv_union_name)
    TextView tv_union_name;
    @BindView(R.id.tv_reward_tips)
    TextView tv_reward_tips;

    /**
     * Fills rankList and sets up the picture grid with three columns, a spacing decoration and the
     * adapter. Because rankList is appended to, this relies on initViews calling it only once.
     */
    private void initPics() {
        rankList.add("热血青铜");
        rankList.add("不屈白银");
        rankList.add("英勇黄金");
        rankList.add("坚韧铂金");
        rankList.add("不朽星钻");
        rankList.add("荣耀皇冠");
        rankList.add("超级王牌");
        rankList.add("无敌战神");
        // 设置网格布局分割线
        rvPics.setLayoutManager(new GridLayoutManager(this, 3));
        // Spacing is keyed on the column of the adapter position. Column 0 gets only a right gap,
        // column 1 gets gaps on both sides, and column 2 gets only a left gap. All items get 8dp
        // above.
        rvPics.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The adapter position, not the layout position, decides the column. For example,
                // position 4 gives 4 % 3 = 1, the middle column.
                int position = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
                outRect.top = ScreenUtil.dip2px(8);
                if (position % 3 == 0) {
                    outRect.left = 0;
                    outRect.right = ScreenUtil.dip2px(4);
                } else if (position % 3 == 1) {
                    outRect.left = ScreenUtil.dip2px(4);
                    outRect.right = ScreenUtil.dip2px(4);
                } else {
                    outRect.left = ScreenUtil.dip2px(4);
                    outRect.right = 0;
                }

            }
        });
        // Side length of each square cell in pixels. For example, a 1080px display at density 3
        // gives (1080 - 138) / 3 = 314.
        int itemSize = (ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(46)) / 3;
        picsAdapter = new MultiTypeAdapter<String>(this, picList, new ViewTypeProvider<String>() {
            @Override
            public int getViewType(int position, String data) {
                // Null or empty entries use view type 0, which is the "+" cell layout.
                if (TextUtils.isEmpty(picList.get(position)))
                    return 0;
                return 1;
            }

            @Override
            public int getLayoutId(int viewType) {
                return viewType == 0 ? R.layout.item_add_picture : R.layout.item_pictures;
            }
        }) {
            @Override
            public void bindItem(ItemViewHolder holder, String model, final int position) {
                // Forces the cell height to itemSize so that each cell is square in its column.
                holder.itemView.getLayoutParams().height = itemSize;
                if (getItemViewType(position) == 0) {   // 是“+”按钮
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickUtils.isFastClick())
                                return;

                            // The permission result comes back through onRequestPermissionsResult,
                            // which MPermission routes to the methods annotated with 256. On a
                            // grant, the photo dialog is built there.
                            if (picList.size() <= 9) {
                                String[] perms = {"android.permission.WRITE_EXTERNAL_STORAGE",
                                        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};
                                requestBasicPermission(perms);
                            }
                        }
                    });
                } else {
                    ImageView ivPic = (ImageView) holder.getView(R.id.iv_pic);
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.bg_loading_default)
                            .error(R.drawable.bg_loading_default)
                            .transform(new CenterCrop(), new RoundedCorners(25));
                    // Decodes each picture at a third of the screen width and crops it to fill the
                    // cell with rounded corners.
                    Glide.with(LeaderInfoActivity.this).load(picList.get(position)).override(ScreenUtil.screenWidth / 3, ScreenUtil.screenWidth / 3).apply(options).into(ivPic);
                    holder.setOnClick(R.id.iv_remove, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickUtils.isFastClick())
                                return;

                            // position was captured at bind time. The picture at that index is
                            // dropped from the upload queue or the submitted URLs, removed from
                            // picList when in range, and the grid is then rebuilt from picList.
                            if (position < picList.size()) {
                                String pic = picList.get(position);
                                // A path still in the upload queue was never sent, so only the
                                // queue needs it removed. Any other entry is a server URL and
                                // comes out of uploadedPics.
                                if (newPicPaths.contains(pic))
                                    newPicPaths.remove(pic);
                                else
                                    uploadedPics.remove(pic);
                                picList.remove(position);
                            }
                            // Re-binding the whole list refreshes the positions that the remove
                            // listeners captured, so later removals hit the right index.
                            picsAdapter.replaceItems(picList);
                        }
                    });
                }
            }
        };
        rvPics.setAdapter(picsAdapter);
    }

    /**
     * Needs at least four groups in tagChoices. Groups 1–3 are appended in place to group 0, so
     * the list from the model is changed. selectedTags is the model's own tags list, not a copy,
     * or a new list when the model has none.
     */
    private void initTags(List<List<String>> tagChoices, List<String> tags) {
        selectedTags = tags != null ? tags : new ArrayList<>();
        // Each tag is a quarter of the screen width minus 48dp, and 36dp high. setMargins takes
        // pixels, so the 4 is not scaled by density.
        int itemW = (ScreenUtil.screenWidth - ScreenUtil.dip2px(48)) / 4;
        int itemH = ScreenUtil.dip2px(36);
        final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemW, itemH);
        lp.setMargins(4, 4, 4, 4);
        // 所有分组合并到第一组
        List<String> choiceTags = tagChoices.get(0);
        List<String> tags2 = tagChoices.get(1);
        List<String> tags3 = tagChoices.get(2);
        List<String> tags4 = tagChoices.get(3);
        choiceTags.addAll(tags2);
        choiceTags.addAll(tags3);
        choiceTags.addAll(tags4);
        flTag1.removeAllViews();
        for (String tag : choiceTags) {
            final TextView tagView = new TextView(this);
            tagView.setGravity(Gravity.CENTER);
            tagView.setText(tag);
            tagView.setMaxEms(10);
            tagView.setTextSize(14);
            // The first highlight uses the tags argument. When it is non-null, selectedTags is
            // that same list, so clicks and the highlight stay in step.
            if (tags != null && tags.contains(tag)) {
                tagView.setTextColor(getResources().getColor(R.color.white));
                tagView.setBackground(getResources().getDrawable(R.drawable.bg_tag_selected));
            } else {
                tagView.setTextColor(getResources().getColor(R.color.color_565d6f));
                tagView.setBackground(getResources().getDrawable(R.drawable.bg_tag_normal));
            }
            tagView.setSingleLine();
            tagView.setLayoutParams(lp);
            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the tag. Once nine are selected, clicking an unselected tag returns
                    // before recolouring and before refreshCounts, so nothing changes.
                    if (selectedTags.contains(tag)) {
                        tagView.setTextColor(getResources().getColor(R.color.color_565d6f));
                        tagView.setBackground(getResources().getDrawable(R.drawable.bg_tag_normal));
                        selectedTags.remove(tag);
                    } else {
                        if (selectedTags.size() < 9) {
                            tagView.setTextColor(getResources().getColor(R.color.white));
                            tagView.setBackground(getResources().getDrawable(R.drawable.bg_tag_selected));
                            selectedTags.add(tag);
                        } else {
                            return;
                        }
                    }
                    refreshCounts();
                }
            });

            flTag1.addView(tagView);
        }
    }

    /**
     * Rebuilds every rank view on each call. A click stores the new level and calls this again,
     * which moves the highlight to the clicked label.
     */
    private void initRank(int level) {
        int itemW = (ScreenUtil.screenWidth - ScreenUtil.dip2px(48)) / 4;
        int itemH = ScreenUtil.dip2px(36);
        final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(itemW, itemH);
        lp.setMargins(4, 4, 4, 4);
        fl_duanwei.removeAllViews();
        for (final String rank : rankList) {
            final TextView tagView = new TextView(this);
            tagView.setGravity(Gravity.CENTER);
            tagView.setText(rank);
            tagView.setMaxEms(10);
            tagView.setTextSize(14);
            // Highlights the label whose index equals level - 1. For example, level 3 highlights
            // the third label.
            if (rankList.indexOf(rank) == level - 1) {
                tagView.setTextColor(getResources().getColor(R.color.white));
                tagView.setBackground(getResources().getDrawable(R.drawable.bg_tag_selected));
            } else {
                tagView.setTextColor(getResources().getColor(R.color.color_565d6f));
                tagView.setBackground(getResources().getDrawable(R.drawable.bg_tag_normal));
            }
            tagView.setSingleLine();
            tagView.setLayoutParams(lp);
            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LeaderInfoActivity.this.level = rankList.indexOf(rank) + 1;
                    initRank(LeaderInfoActivity.this.level);
                }
            });

            fl_duanwei.addView(tagView);
        }
    }

    @Override
    protected String getPageName() {
        return "leader_info";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leader_info;
    }

    @Override
    protected int getStatusBarColor() {
        // The colour is parsed as ARGB, so the leading ff makes it fully opaque.
        return Color.parseColor("#fff8f9fa");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        presenter = new LeaderPresenterImpl();
        presenter.attachView(this);
        presenter.loadLeaderInfo();
        // Rewrites the counter on every edit, formatting the current length into the string
        // resource.
        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int len = etDesc.getText().length();
                tvDescCount.setText(String.format(getString(R.string.tigasi_count_limit), len));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Adds an underline to the tips text and smooths its edges.
        tv_reward_tips.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_reward_tips.getPaint().setAntiAlias(true);

        initPics();
    }

    @Override
    public void showLeaderInfo(LeaderInfo info) {
        LeaderInfo.User_info user_info = info.getData().getUser_info();
        tv_union_name.setText(user_info.getGuild_name());

        tv_union_name.setVisibility(TextUtils.isEmpty(user_info.getGuild_name()) ? View.GONE : View.VISIBLE);
        prizeRuleUrl = user_info.getPrize_rule_url();
        // When the model has images, picList becomes the model's own list, and later adds and
        // removes change it. uploadedPics starts from copyList of that list.
        if (user_info.getImg_list() != null) {
            picList = user_info.getImg_list();
            uploadedPics = ApkInstallUtils.copyList(picList);
        }
        // The "+" entry is added only below nine pictures. For example, four images become five
        // entries, and the counter shows 4/9.
        if (picList.size() < 9) {
            picList.add(picList.size(), null);
        }
        picsAdapter.replaceItems(picList);
        // tag_choices must be non-null here, and initTags needs at least four groups in it.
        if (user_info.getTag_choices().size() > 0)
            initTags(user_info.getTag_choices(), user_info.getTags());
        if (!TextUtils.isEmpty(user_info.getDesc()))
            etDesc.setText(user_info.getDesc());
        Glide.with(this)
                .load(user_info.getAvatar_url())
                .transform(new CircleBorderTransformation(ConvertUtils.dp2px(2.0F), R.color.color_10bcff))
                .into(ivHeader);
        tvNickName.setText(user_info.getNick_name());
        if (!TextUtils.isEmpty(user_info.getRole_tags())) {
            Glide.with(context).load(user_info.getRole_tags()).into(ivNewbieLeader);
            ivNewbieLeader.setVisibility(View.VISIBLE);
        } else {
            ivNewbieLeader.setVisibility(View.GONE);
        }
        // The second button is checked, and its string used, unless the stored area equals
        // gameQq's string. An empty value gives the same default.
        if (!TextUtils.isEmpty(info.getData().getUser_info().getHpjy_game_area())) {
            if ("QQ".equals(info.getData().getUser_info().getHpjy_game_area())) {
                gameQq.setChecked(true);
                gameArea = "QQ";
            } else {
                gameWxchat.setChecked(true);
                gameArea = "微信";
            }
        } else {
            gameWxchat.setChecked(true);
            gameArea = "微信";
        }
        // The listener is attached after the first setChecked, so that initial check does not
        // trigger it. gameArea is already set at that point.
        rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == gameWxchat.getId()) {
                    gameArea = "微信";
                } else if (checkedId == gameQq.getId()) {
                    gameArea = "QQ";
                }
            }
        });
        gameNickname = user_info.getHpjy_game_nick();
        if (!TextUtils.isEmpty(gameNickname)) {
            etGameRoomNickname.setText(gameNickname);
            // Places the cursor at the trimmed length. With trailing spaces, it lands before them.
            etGameRoomNickname.setSelection(etGameRoomNickname.getText().toString().trim().length());
        }
        // Stores the level first, so that save sends it even if the user never touches the ranks.
        level = user_info.getHpjy_game_level();
        refreshCounts();
        initRank(user_info.getHpjy_game_level());
    }

    @Override
    public void showUploadedImages(List<String> uploadedImages) {
        if (uploadedImages.size() > 0)
            uploadedPics.addAll(uploadedImages);
        newPicPaths.clear();
        String desc = etDesc.getText().toString();
        try {
            presenter.updateLeaderInfo(gameNickname, gameArea, String.valueOf(level), toJsonArray(selectedTags), desc, toJsonArray(uploadedPics));
        } catch (Exception e) {
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100: // 拍照
                    if (null != photoUri) {
                        ImageUtils.cropImage(this, photoUri.getPath(), 102);
                    } else {
                        ToastCompat.show2(getApplicationContext(), "没有获取到图片，请重试！", Toast.LENGTH_SHORT);
                    }
                    break;
                case 101: // 相册
                    String path = ImageUtils.getImagePath(data, this);
                    ImageUtils.cropImage(this, path, 102);
                    break;
                case 102: // 裁剪
                    if (data != null) {
                        String pathCrop = data.getStringExtra("PARAMS_PATH");
                        if (StringUtils2.isNotBlank(pathCrop)) {
                            if (picList.size() <= 9) {
                                refreshCounts();
                                newPicPaths.add(pathCrop);  // 添加要上传图片
                                // Inserting at index 0 keeps the null "+" entry last in the list.
                                picList.add(0, pathCrop);
                            } else {
                                // When the list is already over nine, the "+" entry is removed
                                // instead and the crop is not added.
                                picList.remove(null);
                            }
                            refreshCounts();
                            picsAdapter.replaceItems(picList);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Both limits are 9. The picture count subtracts one for the "+" placeholder when present.
     */
    private void refreshCounts() {
        if (selectedTags != null)
            tvTagNum.setText(selectedTags.size() + "/" + 9);
        if (picList != null)
            tvPicsNum.setText(picList.size() - (picList.contains(null) ? 1 : 0) + "/" + 9);
    }

    /**
     * The 256 in these annotations ties these callbacks to the permission request made from the
     * grid's "+" cell.
     */
    @Override
    @OnMPermissionDenied(256)
    @OnMPermissionNeverAskAgain(256)
    public void onBasicPermissionFailed() {
        ToastCompat.show2(this, "所需权限未正常打开，部分功能可能无法正常运行！", Toast.LENGTH_SHORT);
    }

    @Override
    @OnMPermissionGranted(256)
    public void onBasicPermissionSuccess() {
        showPhotoDialog();
    }

    /**
     * Builds a bottom dialog with camera and gallery buttons. The camera button stores photoUri
     * under code 100, and the gallery button starts ACTION_PICK under code 101. The dialog is kept
     * in photoDialog so that each listener can dismiss it.
     */
    private void showPhotoDialog() {
        BottomButtonDialog.Builder builder = new BottomButtonDialog.Builder(this);
        builder.setCancelText("取消").setCancelColor(Color.parseColor("#9EA4B0"))
                .setButtonColor(Color.parseColor("#1D1E20"));
        builder.addButton("拍照", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoUri = ImageUtils.takePhoto(LeaderInfoActivity.this, 100);
                photoDialog.dismiss();
            }
        });
        builder.addButton("从照片中选取", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 101);
                photoDialog.dismiss();
            }
        });
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoDialog.dismiss();
            }
        });
        photoDialog = builder.create();
    }

    @OnClick({R.id.iv_left, R.id.tv_save, R.id.tv_reward_tips})
    public void onClick(View v) {
        if (ClickUtils.isFastClick())
            return;

        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_save:
                onNavigate();
                // The nickname is read from the field at save time, and onLeaderUpdated stores
                // this value on success.
                gameNickname = etGameRoomNickname.getText().toString();
                // With nothing queued, the submit happens here. Otherwise the upload goes first,
                // and showUploadedImages submits when it completes.
                if (newPicPaths.size() == 0) {
                    String desc = etDesc.getText().toString();
                    try {
                        presenter.updateLeaderInfo(gameNickname, gameArea, String.valueOf(level), toJsonArray(selectedTags), desc, toJsonArray(uploadedPics));
                    } catch (Exception e) {
                    }
                } else {
                    presenter.uploadLeaderImages(newPicPaths);
                }
                break;

            case R.id.tv_reward_tips:
                // Does nothing when the model gave no rule address.
                if (TextUtils.isEmpty(prizeRuleUrl)) return;
                Bundle bundle = new Bundle();
                bundle.putString("TARGET_PATH", prizeRuleUrl);
                launchActivity(WebViewActivity.class, bundle);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.clear();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to MPermission, which calls the annotated success or failure method.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onLeaderUpdated(BaseModel baseModel) {
        refreshCounts();
        onFinish();
        if (baseModel.getCode() == BaseBean.SUCCESS) {
            ToastCompat.show2(this, "修改成功", Toast.LENGTH_SHORT);
            UserManager.getInstance().setNickName(gameNickname);
            UserManager.getInstance().setLoginToken(gameArea);
            finish();
        } else {
            ToastCompat.show2(this, baseModel.getMsg(), Toast.LENGTH_SHORT);
        }
    }
}
