/*
 * Shows one red packet: the amount the current user received, the sender's avatar, titles,
 * description and the list of receivers. initView attaches a RedPacketPresenter, asks it to load
 * the packet named by packetId (filled from the "packet_id" extra in getBundleExtras), and sets up
 * the receiver list. The presenter answers through showRedPacketDetail, which fills the header and
 * then swaps either the empty placeholder or the list into view. An event with id 85 triggers a
 * reload of the same packet, and onDestroy clears the presenter.
 */
package com.lannevel.poros.pro.activity.account;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.event.Identified;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.base.WeakRefHolder;
import com.lannevel.poros.pro.entity.RedPacketDetailInfo;
import com.lannevel.poros.pro.presenter.RedPacketPresenter;
import com.lannevel.poros.pro.presenter.RedPacketView;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class RedPacketDetailActivity extends PorosBaseActivity implements RedPacketView {
    @BindView(R.id.iv_send_head)
    ImageView iv_send_head;
    @BindView(R.id.ll_empty_open_packet)
    View ll_empty_open_packet;
    /**
     * Built once in initView around rcvList; later results are pushed in through replaceItems
     * instead of creating a new adapter.
     */
    private BaseRecyclerAdapter<RedPacketDetailInfo.RcvInfo> rcvAdapter;
    private List<RedPacketDetailInfo.RcvInfo> rcvList = new ArrayList<>();
    @BindView(R.id.rv_rcvs)
    RecyclerView rv_rcvs;
    private RedPacketPresenter presenter;
    private String packetId;
    /**
     * tv_money's layout text size in pixels, captured in initView. It is restored whenever an
     * amount is shown, because the no-amount branch switches the view to 22sp.
     */
    private float moneyTextSizePx;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_red_desc)
    TextView tv_red_desc;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv_yuan)
    TextView tv_yuan;

    @Override
    protected int getStatusBarColor() {
        return Color.parseColor("#FB4961");
    }

    @Override
    public void showRedPacketDetail(RedPacketDetailInfo result) {
        // A result with a non-zero code or no data is ignored, and the views keep whatever they
        // showed before.
        if (result.getCode() == 0 && result.getData() != null) {
            // A positive amount such as 1.5 is shown as "1.50" at the layout size, with the
            // currency label visible. Zero or less shows the server's tip text at 22sp and hides
            // the label.
            if (result.getData().getHas_rcv_coin() > 0.0d) {
                this.tv_money.setText(String.format("%.2f", Double.valueOf(result.getData().getHas_rcv_coin())));
                this.tv_money.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.moneyTextSizePx);
                this.tv_yuan.setVisibility(View.VISIBLE);
            } else {
                this.tv_money.setText(result.getData().getTip());
                this.tv_money.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22.0f);
                this.tv_yuan.setVisibility(View.GONE);
            }
            this.tv_desc.setText(result.getData().getDesc());
            // Loads the sender avatar at 62dp square, cropped to a circle, with the default avatar
            // shown while loading and on error.
            Glide.with(this).load(result.getData().getSend_avatar()).apply(new RequestOptions().placeholder(R.mipmap.img_default_avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).override(ScreenUtil.dip2px(62.0f), ScreenUtil.dip2px(62.0f)).error(R.mipmap.img_default_avatar)).into(this.iv_send_head);
            this.tv_title.setText(result.getData().getTitle());
            this.tv_title1.setText(result.getData().getTitle());
            this.tv_red_desc.setText(result.getData().getPacket_desc());
            // A missing or empty receiver list shows the placeholder and returns before the
            // adapter is touched, so the adapter keeps its earlier items.
            if (result.getData().getRcv_list() == null || result.getData().getRcv_list().size() == 0) {
                this.ll_empty_open_packet.setVisibility(View.VISIBLE);
                this.rv_rcvs.setVisibility(View.GONE);
                return;
            }
            this.ll_empty_open_packet.setVisibility(View.GONE);
            this.rv_rcvs.setVisibility(View.VISIBLE);
            this.rcvAdapter.replaceItems(result.getData().getRcv_list());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_packet_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        RedPacketPresenter redPacketPresenter = new RedPacketPresenter();
        this.presenter = redPacketPresenter;
        redPacketPresenter.attachView(this);
        // Requests the detail for packetId; the reply comes back through showRedPacketDetail.
        this.presenter.loadRedPacketDetail(this.packetId);
        this.rv_rcvs.setLayoutManager(new LinearLayoutManager(this));
        // Read here from the layout value, before any result has changed the text size.
        this.moneyTextSizePx = this.tv_money.getTextSize();
        BaseRecyclerAdapter<RedPacketDetailInfo.RcvInfo> adapter = new BaseRecyclerAdapter<RedPacketDetailInfo.RcvInfo>(this, R.layout.item_red_packet, this.rcvList) {
            @Override
            public void bindItem(ItemViewHolder holder, RedPacketDetailInfo.RcvInfo item, int position) {
                // Each receiver's avatar is decoded at 44dp and circle-cropped, with the same
                // placeholder and error image as the header.
                Glide.with(RedPacketDetailActivity.this).load(item.getAvatar_url()).apply(new RequestOptions().placeholder(R.mipmap.img_default_avatar).apply(RequestOptions.bitmapTransform(new CircleCrop())).override(ScreenUtil.dip2px(44.0f), ScreenUtil.dip2px(44.0f)).error(R.mipmap.img_default_avatar)).into((ImageView) holder.getView(R.id.iv_head));
                holder.setText2(R.id.tv_name, item.getNick_name());
                holder.setText2(R.id.tv_time, item.getRcv_time());
                // Formats the amount with two decimals, so 3 becomes "3.00".
                holder.setText2(R.id.tv_money, String.format("%.2f", Double.valueOf(item.getRcv_coin())));
            }
        };
        this.rcvAdapter = adapter;
        this.rv_rcvs.setAdapter(adapter);
    }

    @Override
    protected void onEvent(Identified message) {
        // Refetches the same packet only for event id 85; other ids are ignored.
        if (message.getId() == 85) {
            this.presenter.loadRedPacketDetail(this.packetId);
        }
    }

    @Override
    protected void getBundleExtras(Bundle savedInstanceState) {
        // Bundle.getString gives null when "packet_id" is absent, and that null is then passed to
        // the presenter's load.
        this.packetId = savedInstanceState.getString("packet_id");
    }

    @Override
    protected String getPageName() {
        return "red_packet_detail";
    }

    /**
     * No ids are given here; the binding class wires tv_title1 to this method, so tapping it
     * closes the screen.
     */
    @OnClick
    public void onClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is null only if initView never ran, because that is the only place it is
        // assigned.
        WeakRefHolder redPacketPresenter = this.presenter;
        if (redPacketPresenter != null) {
            redPacketPresenter.clear();
        }
    }
}
