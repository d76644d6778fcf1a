/*
 * Lists a voice channel's admins and hosts so one can be removed. readArguments keeps the room id
 * from the channel info. setupViews creates the MicPresenter, calls quitMic with that room id, and
 * builds the list, which onMemberInfo later fills from the presenter result. Removing a row asks
 * for confirmation, drops the row locally and posts Identified(31) with the member. Whoever
 * handles that event does the actual removal.
 */
package com.lannevel.poros.pro.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.event.Identified;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;
import com.lannevel.poros.pro.dialog2.ConfirmListener;
import com.lannevel.poros.pro.dialog2.DialogBuilder;
import com.lannevel.poros.pro.entity.GroupChannelInfo;
import com.lannevel.poros.pro.entity.MemberInfo;
import com.lannevel.poros.pro.entity.VoiceChannelMember;
import com.lannevel.poros.pro.entity.VoiceChannelMemberInfo;
import com.lannevel.poros.pro.interaction.MicPresenter;
import com.lannevel.poros.pro.interaction.MicView;
import com.lannevel.poros.protwo.base.glide.GlideRequestManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class DeleteChannelMemberActivity extends PorosBaseActivity implements MicView {

    @BindView(R.id.rv_admins)
    public RecyclerView rv_admins;
    /**
     * Starts empty and is handed to the adapter; onMemberInfo swaps in a new list.
     */
    private List<VoiceChannelMember> admins = new ArrayList<>();
    private BaseRecyclerAdapter<VoiceChannelMember> adapter;

    private MicPresenter presenter;
    private String roomId;

    /**
     * Member whose delete button was tapped, kept so the confirm callback can post it.
     */
    private VoiceChannelMember selectedMember;

    @Override
    public void onHostChanged(MemberInfo memberInfo) {

    }

    @Override
    public void onMemberInfo(VoiceChannelMemberInfo info) {
        // Replaces the whole list each time rather than merging into it.
        admins = info.getData().getAdmins();
        adapter.replaceItems(admins);
    }

    @Override
    protected String getPageName() {
        return "delete_channel_member";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delete_channel_member;
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        presenter = new MicPresenter();
        presenter.attach(this);
        // Uses roomId, so readArguments must have set it before setupViews runs.
        presenter.quitMic(roomId);

        rv_admins.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseRecyclerAdapter<VoiceChannelMember>(this, R.layout.delete_undo_host_item, admins) {
            @Override
            public void bindItem(ItemViewHolder holder, final VoiceChannelMember member, int position) {
                ImageView iv_head = (ImageView) holder.getView(R.id.iv_head);
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.default_avatar).error(R.mipmap.default_avatar);
                GlideRequestManager.with(DeleteChannelMemberActivity.this)
                        .load(member.getAvatar_url())
                        .apply(options)
                        .transform(new CircleCrop())
                        .into(iv_head);

                // Type 0 is labelled as channel admin; any other type as host.
                holder.setText2(R.id.tv_role, member.getType() == 0 ? "频道管理员" : "主持人");
                holder.setText2(R.id.tv_nick_name, member.getNick_name());

                holder.setOnClick(R.id.ll_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        selectedMember = member;
                        DialogBuilder builder = new DialogBuilder();
                        builder.setTitle("确定删除该用户？");
                        builder.setDesc("删除后该用户将无此权限");
                        builder.setListener(new ConfirmListener() {
                            @Override
                            public void onConfirm() {

                                // Removes by the position captured when the row was bound.
                                // notifyDataSetChanged rebinds every row, so later clicks capture
                                // current positions.
                                adapter.getItems().remove(position);
                                adapter.notifyDataSetChanged();

                                // This event is the only signal of which member was removed; the
                                // list change here is local.
                                EventBus.getDefault().post(new Identified(31, selectedMember));
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        builder.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
                    }
                });
            }


        };
        rv_admins.setAdapter(adapter);
    }

    @Override
    protected void readArguments(Bundle arguments) {
        // A missing CHANNEL_INFO leaves info null and throws on getRoom_id.
        GroupChannelInfo info = (GroupChannelInfo) arguments.getSerializable("CHANNEL_INFO");
        roomId = info.getRoom_id();
    }

    @OnClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is null if setupViews never ran.
        if (presenter != null)
            presenter.clear();
    }

}
