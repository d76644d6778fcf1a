/*
 * Binds LeaderInfoActivity's views by id for ButterKnife, and unbind releases them again.
 * findRequiredView and findRequiredViewAsType throw when a view is missing or has the wrong type,
 * using the description string in the error. The three clickable views get
 * DebouncingOnClickListener, which forwards clicks to target.onClick, and they are kept in fields
 * so unbind can remove those listeners.
 */
package com.lannevel.poros.pro.activity.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevel.poros.pro.widgets.FlowLayout;
import com.netease.nim.uikit.R;

public class LeaderInfoActivity_ViewBinding implements Unbinder {
    private LeaderInfoActivity target;
    /**
     * Views kept only so that unbind can detach their click listeners.
     */
    private View ivLeftView;
    private View tvSaveView;
    private View tvRewardTipsView;

    public LeaderInfoActivity_ViewBinding(LeaderInfoActivity target, View source) {
        this.target = target;
        View leftButton = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(leftButton, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        this.ivLeftView = leftButton;
        // DebouncingOnClickListener filters repeat clicks before calling doClick, which forwards
        // to the activity's onClick switch.
        leftButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View saveButton = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
        target.tvSave = Utils.castView(saveButton, R.id.tv_save, "field 'tvSave'", TextView.class);
        this.tvSaveView = saveButton;
        saveButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Fields without click handlers are found and cast in one call.
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
        target.ivNewbieLeader = Utils.findRequiredViewAsType(source, R.id.iv_newbie_leader, "field 'ivNewbieLeader'", ImageView.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
        target.gameWxchat = Utils.findRequiredViewAsType(source, R.id.wxchat, "field 'gameWxchat'", RadioButton.class);
        target.gameQq = Utils.findRequiredViewAsType(source, R.id.qq, "field 'gameQq'", RadioButton.class);
        target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
        target.etGameRoomNickname = Utils.findRequiredViewAsType(source, R.id.et_game_room_nickname, "field 'etGameRoomNickname'", EditText.class);
        target.fl_duanwei = Utils.findRequiredViewAsType(source, R.id.fl_duanwei, "field 'fl_duanwei'", FlowLayout.class);
        target.tvTagNum = Utils.findRequiredViewAsType(source, R.id.tv_tag_num, "field 'tvTagNum'", TextView.class);
        target.flTag1 = Utils.findRequiredViewAsType(source, R.id.fl_tag_1, "field 'flTag1'", FlowLayout.class);
        target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
        target.tvDescCount = Utils.findRequiredViewAsType(source, R.id.tv_desc_count, "field 'tvDescCount'", TextView.class);
        target.tvPicsNum = Utils.findRequiredViewAsType(source, R.id.tv_pics_num, "field 'tvPicsNum'", TextView.class);
        target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
        target.tv_union_name = Utils.findRequiredViewAsType(source, R.id.tv_union_name, "field 'tv_union_name'", TextView.class);
        View rewardTips = Utils.findRequiredView(source, R.id.tv_reward_tips, "field 'tv_reward_tips' and method 'onClick'");
        target.tv_reward_tips = Utils.castView(rewardTips, R.id.tv_reward_tips, "field 'tv_reward_tips'", TextView.class);
        this.tvRewardTipsView = rewardTips;
        rewardTips.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        LeaderInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ivLeft = null;
        target.tvSave = null;
        target.tvNickName = null;
        target.ivNewbieLeader = null;
        target.ivHeader = null;
        target.gameWxchat = null;
        target.gameQq = null;
        target.rgGroup = null;
        target.etGameRoomNickname = null;
        target.fl_duanwei = null;
        target.tvTagNum = null;
        target.flTag1 = null;
        target.etDesc = null;
        target.tvDescCount = null;
        target.tvPicsNum = null;
        target.rvPics = null;
        target.tv_union_name = null;
        target.tv_reward_tips = null;
        this.ivLeftView.setOnClickListener(null);
        this.ivLeftView = null;
        this.tvSaveView.setOnClickListener(null);
        this.tvSaveView = null;
        this.tvRewardTipsView.setOnClickListener(null);
        this.tvRewardTipsView = null;
    }
}
