/*
 * Builds a popup that announces a CP level promotion. It shows a title with the group name and a
 * single row of reward icons, plus a button that opens DeclarationActivity and logs a click event.
 * setData puts the reward info and the session values into plain fields, which onCreateDialog and
 * the click handler then read, so setData must be called before the dialog is created. onStart
 * gives the window a transparent background and centers it at 80% of the screen width. If there is
 * no reward info, the button still launches and logs, with an empty rise_to.
 */
package com.lannevel.poros.pro.fragment.cp;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.base.util.StringUtils2;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.DeclarationActivity;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.base.TrackedFragment;
import com.lannevel.poros.pro.entity.P2PRankUpgradeAwardInfo;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.UserManager;

import java.util.HashMap;

public class RiseCpLevelDialog extends TrackedFragment {
    private P2PRankUpgradeAwardInfo awardInfo;
    private String sessionId;
    private String targetUserHead;
    private String intimacy;

    /**
     * The arguments Bundle is left empty, and all data arrives through setData.
     */
    public static RiseCpLevelDialog newInstance() {
        RiseCpLevelDialog deleteMessageDialogFragment = new RiseCpLevelDialog();
        Bundle args = new Bundle();
        deleteMessageDialogFragment.setArguments(args);

        return deleteMessageDialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View rootView = LayoutInflater.from(getActivity())
                .inflate(R.layout.layout_cp_level_dialog, null);
        // With no reward info, the title and list keep whatever the layout defines.
        if (null != awardInfo) {
            TextView textView = (TextView) rootView.findViewById(R.id.tv_title);
            // group_name fills both placeholders in the format string.
            textView.setText(String.format("成功晋级【%s】后\n领取每日%s奖励", awardInfo.group_name, awardInfo.group_name));
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_content);
            if (null != awardInfo.award_list && !awardInfo.award_list.isEmpty()) {
                // The span count equals the number of rewards, so all rewards sit in one row; 3
                // rewards give 3 columns. An empty list is skipped because GridLayoutManager does
                // not accept a span count below 1.
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), awardInfo.award_list.size()));
                recyclerView.setAdapter(new BaseRecyclerAdapter<P2PRankUpgradeAwardInfo.Info>(getContext(), R.layout.item_rise_cp_level_gift_row, awardInfo.award_list) {
                    @Override
                    public void bindItem(ItemViewHolder holder, P2PRankUpgradeAwardInfo.Info info, int index) {
                        holder.setText2(R.id.name, info.title);
                        // Glide loads each reward's icon into its row's ImageView, using the
                        // fragment's context.
                        Glide.with(RiseCpLevelDialog.this.getContext()).load(info.icon).into((ImageView) holder.getView(R.id.icon));
                    }
                });
            }
        }
        rootView.findViewById(R.id.tv_to_declare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When ClickUtils.isFastClick() returns true, this returns at once, so nothing is
                // launched, logged or dismissed.
                if (ClickUtils.isFastClick()) return;
                Intent intent = new Intent(getActivity(), DeclarationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("session_id", sessionId);
                bundle.putString("target_user_head", targetUserHead);
                // rise_to is the group name, or an empty string when there is no info or no name;
                // the analytics call below uses the same value.
                bundle.putString("rise_to", null != awardInfo && StringUtils2.isNotEmpty(awardInfo.group_name) ? awardInfo.group_name : "");
                bundle.putString("intimacy", intimacy);
                intent.putExtras(bundle);
                startActivity(intent);

                HashMap<String, String> params = new HashMap<>();
                params.put("user_id", UserManager.getInstance().getUserId());
                // The session id is reported as c_user_id.
                params.put("c_user_id", sessionId);
                // Click time in milliseconds since the epoch, as a string.
                params.put("event_time", String.valueOf(System.currentTimeMillis()));
                params.put("rise_to", null != awardInfo && StringUtils2.isNotEmpty(awardInfo.group_name) ? awardInfo.group_name : "");
                params.put("intimacy", intimacy);

                StatisticsReporter.logEventWithParams("pro_b_click_popup_rise_cp_level",params);
                // The dialog is dismissed only after the activity has been started and the event
                // logged.
                dismissSafely();
            }
        });

        builder.setView(rootView);
        return builder.create();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, parent, savedInstanceState);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns the dialog built in onCreateDialog, and the transparent background
        // leaves only the inflated layout visible.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DisplayMetrics d = new DisplayMetrics(); // 获取屏幕宽、高
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(d);

        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.gravity = Gravity.CENTER;
        // Width is 80% of the display width, cut down to an int: a 1080-pixel-wide screen gives
        // 864.
        p.width = (int) (d.widthPixels * 0.8); // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(p);
    }

    /**
     * Stores the reward info and session values for onCreateDialog and the button handler, and
     * returns this for chaining; the context argument is not kept.
     */
    public RiseCpLevelDialog setData(P2PRankUpgradeAwardInfo awardInfo, String sessionId, Context context, String targetUserHead, String intimacy) {
        this.awardInfo = awardInfo;
        this.intimacy = intimacy;
        this.sessionId = sessionId;
        this.targetUserHead = targetUserHead;
        return this;
    }

    @Override
    protected String getPageName() {
        return "p_cp_level_test_dialog";
    }
}
