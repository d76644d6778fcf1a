/*
 * Builds a coin reward for chosen family members and submits it. Tapping an add view opens
 * ChooseMemberActivity with the current picks; that screen posts the picked ids and avatar urls
 * back as events 16 and 17. onEventReceived stores them and shows a grid of up to five heads. The
 * grant button checks the amount and opens ConfirmRewardDialog with the total; confirming calls
 * onConfirm, which rechecks the input and sends a JSON body through FeedbackPresenter. On
 * onFeedbackSuccess a single-button dialog appears and event 2 is posted.
 */
package com.lannevel.poros.pro.activity.family;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.event.Identified;
import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.base.PorosBaseActivity;
import com.lannevel.poros.pro.dialog2.CommonDialogFragment;
import com.lannevel.poros.pro.dialog2.DialogBuilder;
import com.lannevel.poros.pro.fragment.family.ConfirmRewardDialog;
import com.lannevel.poros.pro.family.FeedbackPresenter;
import com.lannevel.poros.pro.family.FeedbackView;
import com.lannevel.poros.pro.utils.UserManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GrantAwardActivity extends PorosBaseActivity implements ConfirmRewardDialog.ConfirmListener, FeedbackView {
    @BindView(R.id.et_award_number)
    public EditText et_award_number;
    @BindView(R.id.et_award_reason)
    public EditText et_award_reason;

    @BindView(R.id.iv_add_member)
    public View iv_add_member;
    @BindView(R.id.rv_members)
    public RecyclerView rv_members;
    @BindView(R.id.tv_count)
    public TextView tv_count;
    @BindView(R.id.tv_desc_count)
    public TextView tv_desc_count;
    private String familyId;
    private ArrayList<String> selectedUserIds = new ArrayList<>();
    /**
     * Declared as List because it can hold a subList view of the received urls.
     */
    private List<String> selectedUserHeads = new ArrayList<>();
    private BaseRecyclerAdapter<String> headAdapter;
    private String groupId;
    private FeedbackPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grant_award;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        presenter = new FeedbackPresenter();
        presenter.attachView(this);
        et_award_reason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter updates on every edit with the current length of the reason text,
                // formatted through a string resource.
                int descLen = et_award_reason.getText().length();
                tv_desc_count.setText(String.format(getString(R.string.tv_desc_count_text_016b), descLen));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onEventReceived(Identified event) {
        if (event.getId() == 16) {
            // The id list from the chooser replaces the current one wholesale.
            selectedUserIds = (ArrayList<String>) event.getValue();
        } else if (event.getId() == 17) {
            selectedUserHeads = (List<String>) event.getValue();
            if (selectedUserHeads.size() > 0) {
                // The count comes from the full list before it is trimmed below, so 7 picks show
                // （7） while the grid shows 5 heads.
                tv_count.setText("（" + selectedUserHeads.size() + "）");
                iv_add_member.setVisibility(View.GONE);
                rv_members.setVisibility(View.VISIBLE);
                tv_count.setVisibility(View.VISIBLE);
                // A 5-column grid, so after the trim the heads fill at most one row.
                rv_members.setLayoutManager(new GridLayoutManager(this, 5));
                if (selectedUserHeads.size() > 5) {
                    selectedUserHeads = selectedUserHeads.subList(0, 5);
                }
                // The adapter is made once; later events only swap its items.
                if (headAdapter == null) {
                    headAdapter = new BaseRecyclerAdapter<String>(this, R.layout.item_choose_member_head, selectedUserHeads) {
                        @Override
                        public void bindItem(ItemViewHolder holder, String item, int position) {
                            ImageView iv_head = (ImageView) holder.getView(R.id.iv_selected_head);
                            Glide.with(GrantAwardActivity.this).load(item).circleCrop().placeholder(R.mipmap.img_default_avatar)
                                    .error(R.mipmap.img_default_avatar).
                                    into(iv_head);
                        }
                    };
                    rv_members.setAdapter(headAdapter);
                } else {
                    headAdapter.replaceItems(selectedUserHeads);
                }
            } else {
                // An empty pick list restores the add view and hides the grid and the count.
                iv_add_member.setVisibility(View.VISIBLE);
                rv_members.setVisibility(View.GONE);
                tv_count.setVisibility(View.GONE);
            }

        }
    }

    @Override
    protected void readArguments(Bundle extras) {
        // familyId goes into the request body, while groupId is only passed on to the chooser.
        familyId = extras.getString("FAMIL_ID");
        groupId = extras.getString("group_id");
    }

    @OnClick({R.id.iv_add_member, R.id.iv_add, R.id.tv_grant})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add_member:
            case R.id.iv_add:
                Bundle bundle = new Bundle();
                bundle.putString("group_id", groupId);
                bundle.putStringArrayList("TARGET_USER_IDS", selectedUserIds);
                // The urls are copied into a new ArrayList because putStringArrayList needs one
                // and the field may be a subList view.
                bundle.putStringArrayList("TARGET_USER_HEAD", new ArrayList<>(selectedUserHeads));
                launchActivity(ChooseMemberActivity.class, bundle);
                break;
            case R.id.tv_grant:
                String coinNumber = et_award_number.getText().toString();
                if (TextUtils.isEmpty(coinNumber)) {
                    ToastCompat.show2(this, "奖励金额不能为空", Toast.LENGTH_SHORT);
                    return;
                }
                // Nine or more characters are refused, so the largest accepted amount is 99999999.
                if (coinNumber.length() >= 9) {
                    ToastCompat.show2(this, "单次奖励金额不能超过一亿", Toast.LENGTH_SHORT);
                    return;
                }
                // The total shown is the amount times the number of picked ids, so 100 coins for 3
                // members gives "300". With no picks it reads "0", and the empty selection is
                // rejected only in onConfirm.
                ConfirmRewardDialog.newInstance(1, String.valueOf(Long.parseLong(coinNumber) * selectedUserIds.size()))
                        .show(getSupportFragmentManager(), "ConfirmWagePayment");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.clear();
        }
    }

    /**
     * The type argument is not read. Amount, reason and selection are checked again here, and each
     * failure shows a toast and stops before any request.
     */
    @Override
    public void onConfirm(int type) {
        String awardNum = et_award_number.getText().toString();
        String reason = et_award_reason.getText().toString();
        if (TextUtils.isEmpty(awardNum)) {
            ToastCompat.show2(this, "奖励金额不能为空", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(reason)) {
            ToastCompat.show2(this, "请输入奖励描述", Toast.LENGTH_SHORT);
            return;
        }
        if (selectedUserIds.size() == 0) {
            ToastCompat.show2(this, "请选择奖励用户", Toast.LENGTH_SHORT);
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("token", UserManager.getInstance().getAccountToken());
            params.put("family_id", familyId);
            params.put("target_user_ids", toJsonArray(selectedUserIds));
            params.put("desc", reason);
            // Sent as an int; an 8-digit amount, the longest the grant button lets through, fits
            // within int range.
            params.put("reward_coin", Integer.parseInt(awardNum));
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), params.toString());
            presenter.submitFeedback(body);
        } catch (JSONException e) {
            // A JSONException skips the submit and is only printed, with no message to the user.
            e.printStackTrace();
        }
    }

    @Override
    public void onFeedbackSuccess() {
        DialogBuilder builder = new DialogBuilder();
        builder.setTitle("发放成功");
        builder.setWithCancel(false);
        builder.build().show(getSupportFragmentManager(), CommonDialogFragment.class.getSimpleName());
        // Posted after the dialog is shown; event 2 carries no value.
        EventBus.getDefault().post(new Identified<>(2));
    }

    @Override
    protected String getPageName() {
        return "grant_award";
    }
}
