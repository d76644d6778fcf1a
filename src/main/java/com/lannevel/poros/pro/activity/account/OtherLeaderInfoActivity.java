/*
 * Shows another leader's profile for the id passed as "USER_ID": avatar, name, level badge, game
 * area, rating, tags, description and a three-column picture grid. initView sets up the grid and
 * the scroll listener, then asks LeaderDetailPresenterImpl for the profile. showLeaderDetail fills
 * each section, swapping an empty one for its placeholder view, and stores the user in userInfo.
 * userInfo is shared state that the click and scroll handlers check before they act on it.
 * Scrolling fades a white title bar in over titleFadeDistance pixels, and the chat and add-friend
 * buttons act on the loaded user.
 */
package com.lannevel.poros.pro.activity.account;

import com.lannevel.poros.pro.R;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.activity.user.P2PMessageActivity;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.entity.LeaderInfo;
import com.lannevel.poros.pro.presenter.LeaderDetailView;
import com.lannevel.poros.pro.presenter.LeaderDetailPresenterImpl;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.widgets.FlowLayout;
import com.lannevel.poros.pro.widgets.ObservableScrollView;
import com.lannevel.poros.pro.widgets.WrapContentGridLayoutManager;
import com.lannevel.preview.AlbumPreviewActivity;
import com.lannevel.poros.protwo.base.glide.GlideRequestManager;
import app.ui.click.CircleBorderTransformation;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;

import java.util.ArrayList;
import java.util.List;

public class OtherLeaderInfoActivity extends PorosBaseActivity implements LeaderDetailView, ObservableScrollView.ScrollListener {
    @BindView(R.id.iv_interaction_head)
    ImageView iv_interaction_head;
    @BindView(R.id.iv_leader_header_bg)
    ImageView iv_leader_header_bg;
    @BindView(R.id.iv_leader_level)
    ImageView iv_leader_level;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_leader_title)
    TextView tv_leader_title;
    @BindView(R.id.rv_pics)
    RecyclerView rv_pics;
    @BindView(R.id.fl_leader_tag)
    FlowLayout fl_leader_tag;
    @BindView(R.id.tv_leader_name)
    TextView tv_leader_name;
    @BindView(R.id.iv_newbie_leader)
    ImageView iv_newbie_leader;
    @BindView(R.id.tv_leader_id)
    TextView tv_leader_id;
    @BindView(R.id.tv_leader_game_region)
    TextView tv_leader_game_region;
    @BindView(R.id.rb_leader_evaluate_top)
    RatingBar rb_leader_evaluate_top;
    @BindView(R.id.tv_leader_eval_num)
    TextView tv_leader_eval_num;
    @BindView(R.id.tv_leader_desc)
    TextView tv_leader_desc;
    @BindView(R.id.ll_title_layout)
    LinearLayout ll_title_layout;
    @BindView(R.id.ll_leader_game)
    LinearLayout ll_leader_game;
    @BindView(R.id.tv_union_name)
    TextView tv_union_name;
    @BindView(R.id.ll_leader_chat)
    LinearLayout ll_leader_chat;
    @BindView(R.id.ll_leader_add_friend)
    LinearLayout ll_leader_add_friend;
    @BindView(R.id.tv_leader_tag_seat)
    TextView tv_leader_tag_seat;
    @BindView(R.id.tv_leader_game_seat)
    TextView tv_leader_game_seat;
    @BindView(R.id.tv_leader_desc_seat)
    TextView tv_leader_desc_seat;
    @BindView(R.id.tv_leader_pics_seat)
    TextView tv_leader_pics_seat;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.osv_scroll_view)
    ObservableScrollView osv_scroll_view;

    private String userId;
    private LeaderDetailPresenterImpl presenter;
    private BaseRecyclerAdapter<String> picAdapter;

    /**
     * Handed to picAdapter at construction; showLeaderDetail may point this field at the loaded
     * img_list, and bindItem and the preview click read this field directly.
     */
    private ArrayList<String> picUrls = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Null until the first showLeaderDetail; the click and scroll handlers check it before use.
     */
    private LeaderInfo.User_info userInfo;

    // 渐变色高度
    private int titleFadeDistance = 800;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_leader_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Three columns; the decoration below and itemSize both rely on this count.
        WrapContentGridLayoutManager gridLayoutManager = new WrapContentGridLayoutManager(this, 3);
        rv_pics.setLayoutManager(gridLayoutManager);
        rv_pics.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Offsets depend only on the column of the adapter position. Column 0 gets no left
                // gap, column 1 gets 4dp on each side, and column 2 gets 4dp on the left
                // and none on the right.
                int position = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
                // Every cell, including those in the first row, gets an 8dp gap above it.
                outRect.top = ScreenUtil.dip2px(8.0F);
                // The column is position % 3; e.g. position 4 gives 1, the middle column.
                if (position % 3 == 0) {
                    outRect.left = 0;
                    outRect.right = ScreenUtil.dip2px(4.0F);
                } else if (position % 3 == 1) {
                    outRect.left = ScreenUtil.dip2px(4.0F);
                    outRect.right = ScreenUtil.dip2px(4.0F);
                } else {
                    outRect.left = ScreenUtil.dip2px(4.0F);
                    outRect.right = 0;
                }
            }
        });
        // One cell's side: screen width minus 46dp, split three ways. On a 1080px screen at
        // density 3, 46dp is 138px, so each cell is (1080 - 138) / 3 = 314px. Within a row the
        // decoration adds 4 + 8 + 4 = 16dp of gaps.
        int itemSize = (ScreenUtil.getDisplayWidth() - ScreenUtil.dip2px(46.0F)) / 3;
        picAdapter = new BaseRecyclerAdapter<String>(this, R.layout.item_other_leader_img_content, picUrls) {
            @Override
            public void bindItem(ItemViewHolder holder, String data, int position) {
                // Fixing the height to itemSize, together with the square override below, keeps
                // each cell square whatever the image size.
                holder.itemView.getLayoutParams().height = itemSize;
                ImageView iv_pic_item = (ImageView) holder.getView(R.id.iv_content);
                RequestOptions options = new RequestOptions().placeholder(R.mipmap.other_leader_info_activity_01e8);

                // Images are scaled to itemSize, center-cropped and given 25px rounded corners;
                // the placeholder also serves as the error image.
                options = options.override(itemSize, itemSize).error(R.mipmap.other_leader_info_activity_01e8).transform(new CenterCrop(), new RoundedCorners(25));
                Glide.with(OtherLeaderInfoActivity.this).load(picUrls.get(position)).apply(options).into(iv_pic_item);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The whole list goes with the tapped index so the preview opens on that
                        // picture.
                        AlbumPreviewActivity.startMultiple(OtherLeaderInfoActivity.this, picUrls, position);
                    }
                });
            }
        };
        osv_scroll_view.setScrollViewListener(this);
        osv_scroll_view.setNestedScrollingEnabled(false);
        rv_pics.setNestedScrollingEnabled(false);
        rv_pics.setHasFixedSize(true);
        rv_pics.setAdapter(picAdapter);
        presenter = new LeaderDetailPresenterImpl();
        presenter.attachView(this);
        // The profile arrives later through showLeaderDetail; until then userInfo stays null.
        presenter.loadLeaderDetail(userId);
    }

    @Override
    protected void readIntent(Bundle intent) {
        userId = intent.getString("USER_ID");
    }

    @OnClick
    public void onClick(View view) {
        // Taps repeated inside ClickUtils' window are dropped for every button handled here.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_interaction_head:
                // The avatar preview opens only once a user with a non-empty avatar URL has
                // loaded.
                if (userInfo != null && !TextUtils.isEmpty(userInfo.getAvatar_url()))
                    AlbumPreviewActivity.startSingle(OtherLeaderInfoActivity.this, userInfo.getAvatar_url(), 0);
                break;
            case R.id.ll_leader_chat:
                // Before the profile loads, chat and add-friend taps do nothing.
                if (userInfo != null)
                    P2PMessageActivity.startWithCustomization(OtherLeaderInfoActivity.this,
                            userInfo.getUser_id(), new DefaultP2PSessionCustomization(), null, "other");
                break;
            case R.id.ll_leader_add_friend:
                if (userInfo != null)
                    presenter.addFriend(userInfo.getUser_id());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void showLeaderDetail(LeaderInfo leaderInfo) {
        // Keeps the loaded user so the click and scroll handlers can act on it.
        userInfo = leaderInfo.getData().getUser_info();
        if (!TextUtils.isEmpty(userInfo.getAvatar_url())) {
            // The avatar gets a 2dp ring in #10bcff plus a circle crop; with an empty URL the view
            // keeps its current image.
            GlideRequestManager.with(this).load(userInfo.getAvatar_url())
                    .transform(new CircleBorderTransformation(com.blankj.utilcode.util.SizeUtils.dp2px(2.0F), Color.parseColor("#10bcff")),
                            new CircleCrop())
                    .into(iv_interaction_head);
        }
        // role_tags is loaded as an image URL into iv_newbie_leader.
        Glide.with(context).load(userInfo.getRole_tags()).into(iv_newbie_leader);
        tv_union_name.setVisibility(TextUtils.isEmpty(userInfo.getGuild_name()) ? View.GONE : View.VISIBLE);
        tv_union_name.setText(userInfo.getGuild_name());
        tv_leader_name.setText(userInfo.getNick_name());
        tv_leader_id.setText("ID " + userInfo.getUser_id());
        // The level is compared as text: empty or "0" hides the badge, "1" to "8" each choose a
        // badge, and any other value shows the view with whatever image it already had.
        String level = String.valueOf(userInfo.getGame_level());
        if (TextUtils.isEmpty(level) || "0".equals(level)) {
            iv_leader_level.setVisibility(View.GONE);
        } else {
            iv_leader_level.setVisibility(View.VISIBLE);
            switch (level) {
                case "1":
                    iv_leader_level.setImageResource(R.mipmap.iv_hpjy_label_mi_01ff);
                    break;
                case "2":
                    iv_leader_level.setImageResource(R.mipmap.iv_hpjy_label_mi_0200);
                    break;
                case "3":
                    iv_leader_level.setImageResource(R.mipmap.iv_hpjy_label_mi_0201);
                    break;
                case "4":
                    iv_leader_level.setImageResource(R.mipmap.iv_hpjy_label_mi_0202);
                    break;
                case "5":
                    iv_leader_level.setImageResource(R.mipmap.iv_hpjy_label_mi_0203);
                    break;
                case "6":
                    iv_leader_level.setImageResource(R.mipmap.iv_hpjy_label_mi_0204);
                    break;
                case "7":
                    iv_leader_level.setImageResource(R.mipmap.iv_hpjy_label_mi_0205);
                    break;
                case "8":
                    iv_leader_level.setImageResource(R.mipmap.iv_hpjy_label_mi_0206);
                    break;
            }
        }
        if (!TextUtils.isEmpty(userInfo.getHpjy_game_area())) {
            // The literal area "微信" gets green text and one background; any other non-empty area
            // gets #10BCFF text and a different background.
            if (userInfo.getHpjy_game_area().equals("微信")) {
                tv_leader_game_region.setTextColor(Color.parseColor("#08C161"));
                tv_leader_game_region.setBackgroundResource(R.drawable.tv_leader_game_region_dr_015c);
            } else {
                tv_leader_game_region.setTextColor(Color.parseColor("#10BCFF"));
                tv_leader_game_region.setBackgroundResource(R.drawable.tv_leader_game_region_dr_0234);
            }
            tv_leader_game_region.setText(userInfo.getHpjy_game_area());
        }
        // An empty area hides the label, and the styling above is skipped for it.
        tv_leader_game_region.setVisibility(TextUtils.isEmpty(userInfo.getHpjy_game_area()) ? View.GONE : View.VISIBLE);
        int score = userInfo.getScore();
        // Star count and rating both equal score, so a score of 4 draws four full stars and a
        // score of 0 draws none.
        rb_leader_evaluate_top.setNumStars(score);
        rb_leader_evaluate_top.setRating(score);
        tv_leader_eval_num.setText("(评论" + userInfo.getScore_count() + ")");
        // The game block is swapped for its placeholder only when all four parts are empty: no
        // level, no area, score at most 0 and no reviews. Example: level "0", an empty area and
        // score 0 but 3 reviews keeps the block visible.
        if ((TextUtils.isEmpty(level) || "0".equals(level)) && TextUtils.isEmpty(userInfo.getHpjy_game_area()) && score <= 0 && userInfo.getScore_count() <= 0) {
            ll_leader_game.setVisibility(View.GONE);
            tv_leader_game_seat.setVisibility(View.VISIBLE);
        }
        if (userInfo.getTags() != null && userInfo.getTags().size() > 0) {
            addTagViews(userInfo.getTags());
        } else {
            fl_leader_tag.setVisibility(View.GONE);
            tv_leader_tag_seat.setVisibility(View.VISIBLE);
        }
        // Sections hidden in these branches are not turned back on by any branch here.
        if (!TextUtils.isEmpty(userInfo.getDesc())) {
            tv_leader_desc.setText(userInfo.getDesc());
        } else {
            tv_leader_desc.setVisibility(View.GONE);
            tv_leader_desc_seat.setVisibility(View.VISIBLE);
        }
        if (userInfo.getImg_list() != null && userInfo.getImg_list().size() > 0) {
            // The field now points at the response's list; without images it keeps its earlier
            // contents, which start empty.
            picUrls = userInfo.getImg_list();
        } else {
            rv_pics.setVisibility(View.GONE);
            tv_leader_pics_seat.setVisibility(View.VISIBLE);
        }
        // Runs in both branches, so the adapter always gets the current picUrls.
        picAdapter.replaceItems(picUrls);
        // Friends never see the add-friend button.
        ll_leader_add_friend.setVisibility(userInfo.isIs_friend() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onUnfollowSuccess() {
        // Hides the add-friend button once the addFriend call reports success.
        ll_leader_add_friend.setVisibility(View.GONE);
        ToastCompat.show2(this, "添加成功", Toast.LENGTH_SHORT);
    }

    @Override
    public void onScrolled(ObservableScrollView observableScrollView, int x, int y, int oldx, int oldy) {
        if (userInfo == null) {
            return;
        }
        // At or above the top, the bar is fully transparent, the title is blank and the first back
        // icon is restored.
        if (y <= 0) {
            tv_leader_title.setText("");
            iv_back.setImageResource(R.mipmap.iv_back_mi_0226);
            applyStatusBarColor(Color.argb(0, 0, 0, 0));
            ll_title_layout.setBackgroundColor(Color.argb(0, 255, 255, 255));
        } else if (y > 0 && y <= titleFadeDistance) {
            // Inside the fade band alpha grows linearly with y; with titleFadeDistance at 800, y =
            // 400 gives scale 0.5 and alpha 127.5, so the bar, title and status bar use 127, and y
            // = 200 gives 63.
            float scale = (float) y / titleFadeDistance;
            float alpha = 255 * scale;
            ll_title_layout.setBackgroundColor(Color.argb(((int) alpha), 255, 255, 255));
            tv_leader_title.setText(userInfo.getNick_name());
            iv_back.setAlpha(alpha);
            tv_leader_title.setTextColor(Color.argb((int) alpha, 0, 0, 0));
            applyStatusBarColor(Color.argb(((int) alpha), 255, 255, 255));
        } else {
            // Past the fade distance the bar, title text and status bar are fully opaque.
            iv_back.setImageResource(R.mipmap.iv_back_mi_0160);
            ll_title_layout.setBackgroundColor(Color.argb(255, 255, 255, 255));
            tv_leader_title.setText(userInfo.getNick_name());
            tv_leader_title.setTextColor(Color.argb(255, 0, 0, 0));
            applyStatusBarColor(Color.argb(255, 255, 255, 255));
        }
    }

    private void addTagViews(List<String> tags) {
        // Each tag is a fixed 60 × 22dp box; the margins 10, 5, 10, 5 are raw pixels, not dp. One
        // params object is shared by all tags.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtil.dip2px(60.0F), ScreenUtil.dip2px(22.0F));
        params.setMargins(10, 5, 10, 5);
        // Clearing first means a repeated call replaces the tags instead of adding to them.
        fl_leader_tag.removeAllViews();
        for (String tag : tags) {
            TextView textView = new TextView(this);
            textView.setGravity(Gravity.CENTER);
            textView.setText(tag);
            // setMaxEms(10) and setSingleLine keep a long tag to one line inside the fixed box.
            textView.setMaxEms(10);
            textView.setTextSize(12.0F);
            textView.setTextColor(getResources().getColor(R.color.tag_co_0276));
            textView.setBackground(getResources().getDrawable(R.drawable.tv_dr_0343));
            textView.setSingleLine();
            textView.setLayoutParams(params);
            fl_leader_tag.addView(textView);
        }
    }

    @Override
    protected String getPageName() {
        return "other_leader_info";
    }
}
