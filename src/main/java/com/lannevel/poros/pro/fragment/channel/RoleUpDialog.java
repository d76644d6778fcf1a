/*
 * Shows the user's new role name in a dialog, with a button that opens the prize rule page in
 * WebViewActivity and a close button. The role data goes in through setRoleInfo, which also stores
 * it in the arguments as JSON; onCreate reads it back, and onCreateDialog reads the role name and
 * rule URL from it. The layout's message text is always hidden. The dialog is centred, 75% of the
 * display width, with a transparent window background.
 */
package com.lannevel.poros.pro.fragment.channel;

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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.lannevel.poros.pro.activity.WebViewActivity;
import com.lannevel.poros.pro.base.TrackedFragment;
import com.lannevel.poros.pro.entity.LeaderUpInfo;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class RoleUpDialog extends TrackedFragment {

    /**
     * Holds the value restored from JSON in onCreate, which replaces the object passed to
     * setRoleInfo.
     */
    private LeaderUpInfo.Data roleInfo;

    /**
     * An empty arguments bundle is created here because setRoleInfo writes into it; without it
     * getArguments() would return null.
     */
    public static RoleUpDialog newInstance() {
        RoleUpDialog fragment = new RoleUpDialog();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Must be called before the dialog is created, since onCreateDialog reads the role name and
     * rule URL from it. It is kept in the arguments as JSON, so a dialog the system re-creates has
     * it too.
     */
    public RoleUpDialog setRoleInfo(LeaderUpInfo.Data roleInfo) {
        this.roleInfo = roleInfo;
        getArguments().putString("ROLE_INFO", new Gson().toJson(roleInfo));
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_role_up, null);
        TextView roleName = v.findViewById(R.id.tv_role_up);
        TextView message = v.findViewById(R.id.tv_message);
        // The message view is hidden every time, so only the role name and the buttons are shown.
        message.setVisibility(View.GONE);
        // 获取游戏身份
        roleName.setText(roleInfo.getUser_role().getRoleName());
        // Opens the prize rule URL in WebViewActivity under TARGET_PATH, then calls dismissAllowingStateLoss(), as the
        // close button does.
        v.findViewById(R.id.tv_check_reward).setOnClickListener((View view) -> {
            Bundle bundle = new Bundle();
            bundle.putString("TARGET_PATH", roleInfo.getPrize_rule_url());
            startActivity(new Intent(getActivity(), WebViewActivity.class).putExtras(bundle));
            dismissAllowingStateLoss();
        });
        // Closing, like the reward button, uses dismissAllowingStateLoss, so it still works after
        // the host's state has been saved.
        v.findViewById(R.id.iv_close).setOnClickListener((View view) -> dismissAllowingStateLoss());
        builder.setView(v);
        return builder.create();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored on every creation, including a re-creation by the system; if setRoleInfo was
        // never called there is nothing to read.
        roleInfo = new Gson().fromJson(getArguments().getString("ROLE_INFO"), LeaderUpInfo.Data.class);
    }

    @Override
    protected String getPageName() {
        return "role_up";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog already exists when the view is created, so its window can be made
        // transparent here; onStart sets it again.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // The width comes from the full display width, not from dm. For example, 1080 px gives 810
        // px; the height keeps the window's default.
        params.width = (int) (ScreenUtil.getDisplayWidth() * 0.75);
        window.setAttributes(params);
    }
}
