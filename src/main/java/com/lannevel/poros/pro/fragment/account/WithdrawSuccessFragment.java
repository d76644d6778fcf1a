/*
 * Shows a non-cancelable dialog telling the user a withdrawal request was accepted, with a fixed
 * message drawn in one colour. onCreateDialog builds the content and binds desc_tv, and onStart
 * centres the window at 80% of screen width. The single button opens AccountDetailExpActivity and
 * then dismisses the dialog.
 */
package com.lannevel.poros.pro.fragment.account;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannevel.poros.pro.activity.account.AccountDetailExpActivity;
import com.lannevel.poros.pro.base.TrackedFragment;
import com.lannevel.poros.pro.R;

public class WithdrawSuccessFragment extends TrackedFragment {


    @BindView(R.id.desc_tv)
    TextView desc_tv;

    /**
     * Stores groupId in the arguments under "group_id".
     */
    public static WithdrawSuccessFragment newInstance(String groupId) {
        WithdrawSuccessFragment fragment = new WithdrawSuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putString("group_id", groupId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Inflated with no parent because the AlertDialog supplies the container through setView.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.item_withdraw_success_fragment_0175, null);
        builder.setView(contentView);
        // Binding must happen here, before desc_tv is set below, or the field would still be null.
        ButterKnife.bind(this, contentView);
        // Back presses and outside touches do not close the dialog, so the button is the way out.
        setCancelable(false);

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        SpannableString ss = new SpannableString("提现申请成功，工作人员会在3-5个工作日内处理");
        // The span covers the whole text, from index 0 to its length.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#1D1E20")), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(ss);
        desc_tv.setText(ssb);
        return builder.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // DialogFragment creates the dialog before onCreateView, so getDialog returns it here, and
        // the transparent drawable leaves only the layout's own background visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The dialog is shown during super.onStart, so its window exists when the attributes are
        // applied below.
        Window window = getDialog().getWindow();

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        setCancelable(false);
        // Width is 80% of the display width, for example 1080 px gives 864 px, while the height
        // keeps the window's current value.
        layoutParams.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(layoutParams);
    }

    @OnClick(R.id.jump_to_main_tv)
    public void onClick(View v) {
        // The id check keeps the handler limited to the one bound button.
        if (v.getId() == R.id.jump_to_main_tv) {
            // The activity can be null if the fragment is detached when the click arrives. dismissAllowingStateLoss()
            // still runs in that case.
            if (getActivity() != null) {
                getActivity().startActivity(new Intent(getActivity(), AccountDetailExpActivity.class));
            }
            dismissAllowingStateLoss();
        }
    }

    @Override
    protected String getPageName() {
        return null;
    }
}
