/*
 * Lists unions as cards with a visit button and a join button, and above them shows either the
 * user's own union or an empty view. initData attaches a GroupPresenter and a RecyclerView adapter
 * over guildList. onResume asks the presenter for union groups, and showUnionGroup fills the list
 * and the own-union card. A join tap requests group detail, and showGroupDetail, the GroupView
 * callback for group detail, reports the outcome in a UnionJoinResultDialog. The presenter is
 * created in initData and cleared in onDestroy.
 */
package com.lannevel.poros.pro.fragment.index;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.poros.pro.activity.game.VisitUnionActivity;
import com.lannevel.poros.pro.activity.group.UnionManagerActivity;
import com.lannevel.poros.pro.base.TrackedCompatFragment;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.GroupDetailInfo;
import com.lannevel.poros.pro.entity.GroupInfo;
import com.lannevel.poros.pro.entity.UnionGroupInfo;
import com.lannevel.poros.pro.feature.social.GroupPresenter;
import com.lannevel.poros.pro.feature.social.GroupView;
import com.lannevel.poros.pro.fragment.channel.UnionJoinResultDialog;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.ArrayList;
import java.util.List;
import com.lannevel.poros.pro.R;

public class UnionListFragment extends TrackedCompatFragment implements GroupView {

    private GroupPresenter presenter;
    @BindView(R.id.rv_guild)
    RecyclerView rv_guild;

    @BindView(R.id.ll_my_union)
    View ll_my_union;

    @BindView(R.id.ll_empty)
    View ll_empty;
    private BaseRecyclerAdapter<GroupInfo> guildAdapter;
    /**
     * Backing list handed to the adapter; within this class its rows change only through
     * guildAdapter.replaceItems.
     */
    private List<GroupInfo> guildList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_union_list;
    }

    public static UnionListFragment newInstance() {
        return new UnionListFragment();
    }

    @Override
    protected String getPageName() {
        return "home_discover";
    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void onInvisible() {

    }

    @Override
    protected void onFirstVisible() {

    }

    @Override
    public void showCachedGroupDetail(GroupDetailInfo info) {

    }

    /**
     * On SUCCESS the list is reloaded and the dialog gets both the group id and the code as its
     * mode. On any other code the dialog gets only the code, so it is shown without a group id.
     */
    @Override
    public void showGroupDetail(GroupDetailInfo info) {
        if(info.getCode() == BaseBean.SUCCESS){
            presenter.loadUnionGroups();
            UnionJoinResultDialog unionJoinResultDialog = UnionJoinResultDialog.newInstance();
            // Requires getData() and its group info to be present whenever the code is SUCCESS, or
            // this line throws.
            unionJoinResultDialog.setGroupId(info.getData().getGroup_info().getGroup_id());
            unionJoinResultDialog.setMode(info.getCode());
            unionJoinResultDialog.showDialog(this.fragmentManager(), UnionJoinResultDialog.class.getSimpleName());
        }else{
            UnionJoinResultDialog unionJoinResultDialog = UnionJoinResultDialog.newInstance();
            unionJoinResultDialog.setMode(info.getCode());
            unionJoinResultDialog.showDialog(this.fragmentManager(), UnionJoinResultDialog.class.getSimpleName());
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // onResume calls presenter without a null check, so it relies on this having run first.
        presenter = new GroupPresenter();
        presenter.attachView(this);
        rv_guild.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each row is bound from one GroupInfo: icon, name, member count, description, and two
        // buttons whose handlers capture that row's bean.
        guildAdapter = new BaseRecyclerAdapter<GroupInfo>(getActivity(), R.layout.item_union_list_fragment_01f0, guildList) {
            @Override
            public void bindItem(ItemViewHolder holder, GroupInfo bean, int position) {

                ImageView iv_guild_header = holder.getView(R.id.iv_group_union);

                // The icon is decoded at 48dp by 48dp with 38px rounded corners. The default
                // avatar shows while loading and when the load fails.
                RequestOptions ro = new RequestOptions()
                        .placeholder(R.mipmap.img_default_avatar)
                        .override(ScreenUtil.dip2px(48), ScreenUtil.dip2px(48))
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(38)))
                        .error(R.mipmap.img_default_avatar);
                Glide.with(getActivity()).load(bean.getGroup_icon())
                        .apply(ro)
                        .into(iv_guild_header);

                holder.setText2(R.id.tv_group_name, bean.getGroup_name());
                holder.setText2(R.id.tv_group_number, String.valueOf(bean.getMember_count()));
                // The description is inserted into a string-resource format. Characters 0 to 3 of
                // the result are coloured #10BCFF and set to normal weight. The formatted text
                // must therefore be at least three characters long, or setSpan throws.
                SpannableStringBuilder style = new SpannableStringBuilder(String.format(getString(R.string.search_group_activity_text_00c7),bean.getGroup_desc()));
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#10BCFF")), 0,
                        3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(new StyleSpan(Typeface.NORMAL),0,3,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setStyledText(R.id.tv_desc, style);

                holder.setOnClick(R.id.tv_visit_union,new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Returns early when ClickUtils reports a fast double click, so one tap
                        // starts at most one activity.
                        if(ClickUtils.isFastDoubleClick()) {
                            return;
                        }
                        startActivity(new Intent(getActivity(), VisitUnionActivity.class)
                                .putExtra("group_id", bean.getGroup_id())
                                .putExtra("GROUP_NAME", bean.getGroup_name())
                                .putExtra("GROUP_HEAD",bean.getGroup_icon()));
                    }
                });

                holder.setOnClick(R.id.tv_join_guild, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(ClickUtils.isFastDoubleClick()) {
                            return;
                        }

                        // The join flow continues in showGroupDetail, not here.
                        presenter.loadGroupDetail(bean.getGroup_id());
                    }
                });
            }
        };
        rv_guild.setAdapter(guildAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before initData created the presenter.
        if (presenter != null) {
            presenter.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list and the own-union card refresh when returning from
        // the visit or manager screens.
        presenter.loadUnionGroups();
    }

    /**
     * A non-success code returns early and leaves the previous list and card on screen. A null
     * group list keeps the old rows, while a non-null list is passed to replaceItems.
     */
    @Override
    public void showUnionGroup(UnionGroupInfo info) {
        if (info.getCode() != BaseBean.SUCCESS) {
            return;
        }

        if (info.getData().getGroup_list() != null) {
            guildAdapter.replaceItems(info.getData().getGroup_list());
        }

        // A present guild_info shows the own-union card and hides the empty view; when it is
        // absent, the reverse happens.
        if (info.getData().getGuild_info() != null) {
            GroupInfo guild = info.getData().getGuild_info();
            ll_empty.setVisibility(View.GONE);
            ll_my_union.setVisibility(View.VISIBLE);
            ImageView iv_guild_header = ll_my_union.findViewById(R.id.iv_group_union);
            RequestOptions ro = new RequestOptions()
                    .placeholder(R.mipmap.img_default_avatar)
                    .error(R.mipmap.img_default_avatar);
            // The own-union icon uses 33px corners and no fixed size, unlike the 48dp rows.
            Glide.with(getActivity()).load(guild.getGroup_icon())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(33)))
                    .apply(ro).into(iv_guild_header);

            ((TextView) ll_my_union.findViewById(R.id.tv_group_name)).setText(guild.getGroup_name());
            ((TextView) ll_my_union.findViewById(R.id.tv_group_number)).setText(String.valueOf(guild.getMember_count()));

            TextView desc = ll_my_union.findViewById(R.id.tv_desc);

            // Uses the same format and three-character colour span as the rows, but without the
            // normal-weight span.
            SpannableStringBuilder style = new SpannableStringBuilder(String.format(getString(R.string.search_group_activity_text_00c7), guild.getGroup_desc()));
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#10BCFF")), 0,
                    3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            desc.setText(style);

            // Replaces any listener set by an earlier call, so the button opens the latest guild's
            // id. This button opens UnionManagerActivity rather than joining.
            ll_my_union.findViewById(R.id.tv_join_guild).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("group_id", guild.getGroup_id());
                    openActivityWithBundle(UnionManagerActivity.class, bundle);
                }
            });
        } else {
            ll_empty.setVisibility(View.VISIBLE);
            ll_my_union.setVisibility(View.GONE);
        }
    }
}
