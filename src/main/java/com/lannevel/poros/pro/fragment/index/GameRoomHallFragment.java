/*
 * Shows a pull-to-refresh list of contacts loaded through ContactPresenter, and each row opens a
 * one-to-one chat with its contact. initData builds the adapter over the shared contacts list,
 * attaches the presenter and starts the first load. refresh repeats that load. showContactList
 * takes each result, refills the list in place and sets the container status. mode must be set
 * with setMode before initData runs, because it is read only there to decide whether the header
 * view shows.
 */
package com.lannevel.poros.pro.fragment.index;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.lannevel.poros.pro.activity.user.P2PMessageActivity;
import com.lannevel.poros.pro.base.TrackedCompatFragment;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.Contact;
import com.lannevel.poros.pro.entity.ContactListInfo;
import com.lannevel.poros.pro.room.lobby.ContactPresenter;
import com.lannevel.poros.pro.room.lobby.ContactView;
import com.lannevel.poros.pro.widgets.pulltorefresh.PullToRefreshLayout;
import com.lannevel.poros.pro.widgets.pulltorefresh.RefreshListener;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;

import java.util.ArrayList;
import java.util.List;
import com.lannevel.poros.pro.R;

public class GameRoomHallFragment extends TrackedCompatFragment implements ContactView, RefreshListener {

    @BindView(R.id.rv_online_members)
    RecyclerView rv_online_members;

    @BindView(R.id.tv_head)
    View tv_head;

    @BindView(com.netease.nim.uikit.R.id.container)
    PullToRefreshLayout container;

    private BaseRecyclerAdapter<Contact> adapter;

    /**
     * This is the same list object that is handed to the adapter constructor, and showContactList
     * clears and refills it in place.
     */
    private List<Contact> contacts = new ArrayList<>();

    private ContactPresenter presenter;

    /**
     * A value of 1 hides tv_head and any other value shows it. It is read only in initData, so
     * changing it later has no effect on the header.
     */
    private int mode = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game_hall_room;
    }

    public static GameRoomHallFragment newInstance() {
        return new GameRoomHallFragment();
    }

    @Override
    public void showContactList(ContactListInfo contactListInfo) {
        // The list is cleared before the code is checked, so a failed response leaves contacts
        // empty. That case takes the status-8 branch; it does not keep the previous rows.
        contacts.clear();
        // The refresh indicator is stopped whether or not the load succeeded.
        container.finishRefresh();
        if (contactListInfo.getCode() == BaseBean.SUCCESS) {
            contacts.addAll(contactListInfo.getData());
        }
        // With one or more contacts, the adapter gets the list and status 0. With none, only the
        // status changes, to 8.
        if (contacts.size() > 0) {
            adapter.replaceItems(contacts);
            container.setStatus(0);
        } else {
            container.setStatus(8);
        }
    }

    /**
     * Returns this so the call can be chained, as in newInstance().setMode(1).
     */
    public GameRoomHallFragment setMode(int mode) {
        this.mode = mode;
        return this;
    }

    @Override
    protected void onVisible() {
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    protected String getPageName() {
        return "female_message_friend";
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tv_head.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
        rv_online_members.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is created before loadContacts is called, because showContactList uses
        // adapter when a result arrives.
        adapter = new BaseRecyclerAdapter<Contact>(getActivity(), R.layout.item_game_room_hall_fragment_01b3, contacts) {
            @Override
            public void bindItem(ItemViewHolder holder, Contact contact, int pos) {
                holder.setText2(R.id.contact_name, contact.getNick_name());
                ImageView iv_avatar = holder.getView(R.id.contact_head);
                // Each avatar is requested at 50dp by 50dp and cropped to a circle. The default
                // avatar is shown while it loads and if it fails.
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.mipmap.img_default_avatar)
                        .override(ScreenUtil.dip2px(50), ScreenUtil.dip2px(50))
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .error(R.mipmap.img_default_avatar);
                Glide.with(context).load(contact.getAvatar_url())
                        .apply(requestOptions)
                        .into(iv_avatar);

                ImageView iv_relation = holder.getView(R.id.iv_relation_tag);
                // The relation tag and the role tag hold image addresses that Glide loads. Each
                // view's visibility is set in both branches, so a recycled row never keeps a tag
                // from an earlier contact.
                if (!TextUtils.isEmpty(contact.getRelation_tags())) {
                    Glide.with(context).load(contact.getRelation_tags()).into(iv_relation);
                    iv_relation.setVisibility(View.VISIBLE);
                } else {
                    iv_relation.setVisibility(View.GONE);
                }

                ImageView iv_role = holder.getView(R.id.iv_role);
                if (!TextUtils.isEmpty(contact.getRole_tags())) {
                    Glide.with(context).load(contact.getRole_tags()).into(iv_role);
                    iv_role.setVisibility(View.VISIBLE);
                } else {
                    iv_role.setVisibility(View.GONE);
                }

                TextView tv_label = holder.getView(R.id.tv_union_name);
                if (!TextUtils.isEmpty(contact.getGuild_name())) {
                    tv_label.setText(contact.getGuild_name());
                    tv_label.setVisibility(View.VISIBLE);
                } else {
                    tv_label.setVisibility(View.GONE);
                }

                TextView tv_vx_status = holder.getView(R.id.tv_vx_status);
                if (!TextUtils.isEmpty(contact.getGame_zone())) {
                    tv_vx_status.setVisibility(View.VISIBLE);
                    // A game zone equal to this literal string gets green text and the first icon.
                    // Any other non-empty zone gets blue text and the second icon.
                    if ("微信".equals(contact.getGame_zone())) {
                        tv_vx_status.setTextColor(Color.parseColor("#08C161"));
                        Drawable icon = GameRoomHallFragment.this.getResources().getDrawable(R.drawable.game_room_hall_fragment_02d0);
                        // setCompoundDrawables draws a drawable at its own bounds, so the bounds
                        // must be set first. Here they are 15 by 15 pixels, not dp.
                        icon.setBounds(0, 0, 15, 15);
                        tv_vx_status.setCompoundDrawables(icon, null, null, null);
                    } else {
                        tv_vx_status.setTextColor(Color.parseColor("#10BCFF"));
                        Drawable icon = GameRoomHallFragment.this.getResources().getDrawable(R.drawable.game_room_hall_fragment_02d1);
                        icon.setBounds(0, 0, 15, 15);
                        tv_vx_status.setCompoundDrawables(icon, null, null, null);
                    }
                    tv_vx_status.setText(contact.getGame_zone());
                } else {
                    tv_vx_status.setVisibility(View.GONE);
                }

                // Tapping a row opens the chat screen for that contact's user_id with a default
                // session customization.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        P2PMessageActivity.startWithCustomization(
                                context,
                                contact.getUser_id(),
                                new DefaultP2PSessionCustomization(),
                                null,
                                "other");
                    }
                });

                // The other_tags text is always set, but it is shown only when it is non-empty.
                holder.setText2(R.id.tv_order_type, contact.getOther_tags());
                holder.setVisibility2(R.id.tv_order_type, !TextUtils.isEmpty(contact.getOther_tags()) ? View.VISIBLE : View.GONE);
            }
        };

        // The view is attached before the first load so that the result can reach showContactList.
        presenter = new ContactPresenter();
        presenter.attachView(this);
        container.setCanRefresh(true);
        // Load-more is turned off, so onLoadMore is never needed here and stays empty.
        container.setCanLoadMore(false);
        container.setRefreshListener(this);
        presenter.loadContacts();

        rv_online_members.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is still null if the fragment is destroyed before initData has run.
        if (presenter != null) {
            presenter.clear();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void refresh() {
        // A pull reloads the whole list. showContactList clears it first, so rows are not
        // duplicated.
        presenter.loadContacts();
    }

    @Override
    protected void onFirstVisible() {

    }
}
