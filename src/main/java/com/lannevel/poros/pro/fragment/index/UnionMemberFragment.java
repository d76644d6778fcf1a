/*
 * Lists the members of the logged-in user's joined guild in a pull-to-refresh RecyclerView.
 * GroupMemberPresenter loads the members and delivers them back through showGroupMembers. The
 * memberType set before initData chooses between two row layouts and binding paths. One shows
 * avatar, status badge and apprentice count, with links to a detail screen and a private chat. The
 * other shows name and avatar, opens a chat on tap and opens a MessagePopupWindow on long press,
 * and choosing from that popup kicks the remembered member. Pull-to-refresh and the empty-state
 * action both repeat the same load with the same guild id and member type.
 */
package com.lannevel.poros.pro.fragment.index;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.poros.pro.activity.account.MasterDetailActivity;
import com.lannevel.poros.pro.activity.user.P2PMessageActivity;
import com.lannevel.poros.pro.base.TrackedCompatFragment;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.GroupMembersInfo;
import com.lannevel.poros.pro.entity.MemberInfo;
import com.lannevel.poros.pro.presenter.GroupMemberPresenter;
import com.lannevel.poros.pro.presenter.GroupMembersView;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.lannevel.poros.pro.widgets.pulltorefresh.RefreshListener;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;

import java.util.ArrayList;
import java.util.List;
import com.lannevel.poros.pro.R;

public class UnionMemberFragment extends TrackedCompatFragment implements GroupMembersView, MessagePopupWindow.OnMessageMenuListener, RefreshListener {


    public static UnionMemberFragment newInstance() {
        return new UnionMemberFragment();
    }

    /**
     * Created and attached in initData and cleared in onDestroy. The null check there covers a
     * fragment destroyed before initData ran.
     */
    private GroupMemberPresenter presenter;
    @BindView(R.id.rv_members)
    RecyclerView rv_members;
    @BindView(com.netease.nim.uikit.R.id.container)
    PullToRefreshLayout container;
    /**
     * Written on a long press in the plain rows and read when the popup reports a choice. It keeps
     * the last pressed member until another long press replaces it.
     */
    private String selectedUserId;

    private BaseRecyclerAdapter<MemberInfo> adapter;
    /**
     * Backing list passed to the adapter when it is built. Later responses go through
     * adapter.replaceItems rather than through this field.
     */
    private List<MemberInfo> members = new ArrayList<>();
    /**
     * Must be set with setMemberType before initData, which reads it for both the load request and
     * the row layout. Left unset it is 0, which selects the plain row layout.
     */
    private int memberType;

    @Override
    public void showGroupMembers(GroupMembersInfo groupMembersInfo) {
        // Ends the refresh spinner on every response. Rows are replaced only for a success code
        // with a non-empty user list. A failure code, null list or empty list sets result state 2
        // and leaves the current rows untouched.
        container.finishRefresh();
        if (groupMembersInfo.getCode() == BaseBean.SUCCESS && groupMembersInfo.getData().getUser_list() != null && groupMembersInfo.getData().getUser_list().size() > 0) {
            adapter.replaceItems(groupMembersInfo.getData().getUser_list());
            container.setResultState(0);
        } else {
            container.setResultState(2);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_union_member;
    }

    @Override
    protected String getPageName() {
        return "unioin_umember";
    }

    @Override
    protected void initData(Bundle extra) {
        presenter = new GroupMemberPresenter();
        presenter.attachView(this);
        // Requests the members of the guild the logged-in user joined, passing memberType along
        // with the guild id.
        presenter.loadGroupMembers(UserManager.getInstance().getUserInfo().getJoin_guild_id(), memberType);

        rv_members.setLayoutManager(new LinearLayoutManager(getActivity()));

        // member type 300 uses the master item layout
        int layout;
        if (memberType == 300) {
            layout = R.layout.item_union_member_fragment_01f1;
        } else {
            layout = R.layout.item_union_member;
        }
        // Load-more is off, so each refresh reloads the whole list through refresh().
        container.setCanLoadMore(false);
        container.setRefreshListener(this);
        adapter = new BaseRecyclerAdapter<MemberInfo>(getActivity(), layout, members) {
            @Override
            public void bindItem(ItemViewHolder holder, MemberInfo item, int position) {
                // Repeats the same memberType test as the layout choice above, so each binding
                // path always matches the inflated layout.
                if (memberType == 300) {
                    ImageView imageView = (ImageView) holder.getView(R.id.iv_head);
                    RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.img_default_avatar).transform(new CircleCrop()).error(R.mipmap.img_default_avatar);
                    // The avatar is requested at 48 dp square with a circular crop, and the
                    // default avatar is shown while loading and on error.
                    Glide.with(getActivity()).load(item.getAvatar_url()).override(ScreenUtil.dip2px(48), ScreenUtil.dip2px(48)).apply(requestOptions).into(imageView);

                    holder.setText2(R.id.tv_name, item.getNick_name());
                    holder.setText2(R.id.tv_status, item.getStatus_str());
                    // Status 1 and status 2 each get their own badge background and text color;
                    // any other value, including 0, takes the default style.
                    switch (item.getStatus()) {
                        case 1:
                            holder.setBackgroundRes(R.id.tv_status, R.drawable.union_member_fragment_0135);
                            holder.setTextColorRes(R.id.tv_status, Color.parseColor("#10BCFF"));
                            break;
                        case 2:
                            holder.setBackgroundRes(R.id.tv_status, R.drawable.union_member_fragment_0134);
                            holder.setTextColorRes(R.id.tv_status, Color.parseColor("#F94F52"));

                            break;
                        default:
                            holder.setBackgroundRes(R.id.tv_status, R.drawable.union_member_fragment_0136);
                            holder.setTextColorRes(R.id.tv_status, Color.parseColor("#F9B721"));

                            break;
                    }
                    // The status badge shows only for online members. The online icon below
                    // switches between two images on the same flag.
                    holder.setVisibility2(R.id.tv_status, item.isIs_online() ? View.VISIBLE : View.GONE);
                    // The count is formatted with %d into the label, e.g. a count of 3 yields
                    // "本期已出师徒弟：3个".
                    holder.setText2(R.id.tv_apprentice_count, String.format("本期已出师徒弟：%d个", item.getPeriod_apprentice_cnt()));
                    //网络状态
                    holder.setImageRes(R.id.iv_online_status, item.isIs_online() ? R.mipmap.union_member_fragment_02aa : R.mipmap.union_member_fragment_02a9);

                    TextView tv_apply_info = (TextView) holder.getView(R.id.tv_apply_info);
                    // setFlags replaces every paint flag, which also clears anti-aliasing, so the
                    // next call must follow it to turn anti-aliasing back on.
                    tv_apply_info.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                    tv_apply_info.getPaint().setAntiAlias(true);//抗锯齿
                    holder.setOnClick(R.id.tv_apply_info, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickUtils.isFastClick()) {
                                return;
                            }
                            // Opens the detail screen for this row's member, passing the user id
                            // as target_user_id.
                            getActivity().startActivity(new Intent(getActivity(), MasterDetailActivity.class).putExtra("target_user_id", item.getUser_id()));
                        }
                    });

                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (ClickUtils.isFastClick()) {
                                return;
                            }
                            // The whole row opens a private chat with the member, guarded by the
                            // same fast-click check as the link above.
                            P2PMessageActivity.startWithCustomization(getActivity(), item.getUser_id(), new DefaultP2PSessionCustomization(), null, "other");
                        }
                    });

                } else {

                    holder.setText2(R.id.contact_name , item.getNick_name());
                    ImageView imageView = (ImageView)holder.getView(R.id.contact_head);
                    // This path sizes the avatar at a fixed 100x100 pixels instead of the dp-based
                    // size used above.
                    RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.img_default_avatar).override(100,100).transform(new CircleCrop()).error(R.mipmap.img_default_avatar);
                    Glide.with(context).load(item.getAvatar_url()).apply(requestOptions).into(imageView);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            P2PMessageActivity.startWithCustomization(context, item.getUser_id(), new DefaultP2PSessionCustomization(), null, "other");
                        }
                    });
                    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            // The id is stored before the popup opens so that onItemSelected acts
                            // on this member. Returning true consumes the long press, so the row's
                            // click does not also fire.
                            selectedUserId = item.getUser_id();
                            MessagePopupWindow popupWindow = new MessagePopupWindow(context);
                            popupWindow.setListener(UnionMemberFragment.this);
                            popupWindow.show(view, true, true, true);
                            return true;
                        }
                    });
                }
            }
        };

        rv_members.setAdapter(adapter);

    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public void onEmpty() {
        // The empty-state action repeats the initial load with the same guild id and member type.
        presenter.loadGroupMembers(UserManager.getInstance().getUserInfo().getJoin_guild_id(), memberType);
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onItemSelected(String value) {
        // Kicks the remembered member from the joined guild. If no row has been long-pressed yet,
        // selectedUserId is null and no request is made.
        if (!TextUtils.isEmpty(selectedUserId)) {
            presenter.kickGroupMember(UserManager.getInstance().getUserInfo().getJoin_guild_id(), selectedUserId);
        }
    }

    public UnionMemberFragment withTitle(String title) {
        return this;
    }

    /**
     * Returns this for chaining after newInstance; call it before the fragment reaches initData.
     */
    public UnionMemberFragment setMemberType(int type) {
        this.memberType = type;
        return this;
    }

    @Override
    protected void onFirstVisible() {

    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is cleared when the fragment is destroyed, after the superclass teardown.
        if (presenter != null) {
            presenter.clear();
        }
    }

    @Override
    public void refresh() {
        // Pull-to-refresh repeats the same load as initData, with the same guild id and member
        // type.
        presenter.loadGroupMembers(UserManager.getInstance().getUserInfo().getJoin_guild_id(), memberType);
    }
}
