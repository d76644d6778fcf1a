/*
 * A level-up dialog that shows a spinning background image, a title naming the new level in a
 * highlight colour, and the point reward. The chained setters fill two fields that onCreateDialog
 * turns into text. onSaveInstanceState writes both fields to the Bundle and onCreate reads them
 * back, so a recreated fragment rebuilds the same text. onStart fixes the window width and centres
 * the window once the dialog exists, and the receive view closes it through dismissSafely.
 */
package com.lannevel.poros.pro.dialog2;

import android.app.Dialog;
import android.content.Context;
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
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.lannevel.base.guideview.DensityUtils;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.base.TrackedFragment;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class LevelUpDialog extends TrackedFragment {

    /**
     * Shown exactly as given with a fixed unit text appended; no number formatting is done here.
     */
    private String points;
    private String levelName;

    public static LevelUpDialog newInstance() {
        return new LevelUpDialog();
    }

    public LevelUpDialog setPoints(String points) {
        this.points = points;
        return this;
    }

    public LevelUpDialog setLevelName(String levelName) {
        this.levelName = levelName;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.dlg_level_up, null);

        ImageView bg = view.findViewById(R.id.iv_bg);
        // A pivot of 0.5/0.5 relative to the view spins the image about its own centre. With a
        // linear interpolator and a 5000 ms duration, it turns at a steady 72 degrees per second
        // without end.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF
                , 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(5000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        // setFillAfter keeps the final transform applied, and the 10 ms start offset only delays
        // the first turn.
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setStartOffset(10);
        bg.setAnimation(rotateAnimation);

        // The title is built from a fixed prefix, then levelName coloured #10BCFF across its whole
        // length, then a fixed suffix. Only the middle part carries a span, so the two fixed texts
        // keep the view's own colour.
        SpannableStringBuilder userNickStyle = new SpannableStringBuilder("成功升级为");

        SpannableString nickSpanStr1 = new SpannableString(levelName);
        nickSpanStr1.setSpan(
                new ForegroundColorSpan(Color.parseColor("#10BCFF")),
                0,
                nickSpanStr1.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        userNickStyle.append(nickSpanStr1);

        SpannableString secondStr2 = new SpannableString("可获得");
        userNickStyle.append(secondStr2);

        TextView title = view.findViewById(R.id.tv_title);
        title.setText(userNickStyle);
        TextView pointsTv = view.findViewById(R.id.tv_points);
        // Plain string concatenation, so a points value of "120" is shown directly followed by the
        // fixed unit text.
        pointsTv.setText(points + "积分");

        View btnGotIt = view.findViewById(R.id.tv_btn_receive);
        btnGotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissSafely();
            }
        });

        builder.setView(view);
        AlertDialog dialog = builder.create();
        // The window animation style is set on the created dialog before it is returned, so the
        // style applies to this dialog's window when it is shown.
        Window window = dialog.getWindow();
        if (window != null){
            window.setWindowAnimations(R.style.CustomDialogAnimation);
        }
        return dialog;
    }

    @Override
    protected String getPageName() {
        return "insufficient_stamina_dialog";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment has a saved Bundle; on first creation the values from the
        // setters are left in place.
        if (savedInstanceState != null) {
            points = savedInstanceState.getString("points");
            levelName = savedInstanceState.getString("levelName");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("points", points);
        outState.putString("levelName", levelName);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window win = this.getDialog().getWindow();
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DisplayMetrics dm = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = win.getAttributes();
        // The width is the display width less 48 dp on each side. If dp2px scales by a density of
        // 3, a 1080 px screen gives 1080 - 144*2 = 792 px.
        lp.width = ScreenUtil.getDisplayWidth() - DensityUtils.dp2px(getContext(),48)*2;
        lp.gravity = Gravity.CENTER;

        win.setAttributes(lp);

    }
}
