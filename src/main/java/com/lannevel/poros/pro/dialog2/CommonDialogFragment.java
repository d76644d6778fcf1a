/*
 * Shows a centered confirm dialog whose text, buttons and image come from an arguments Bundle
 * written by DialogBuilder.build. onCreate copies the Bundle into fields, and onCreateDialog
 * builds an AlertDialog from a custom layout using those fields. onStart then sets the window
 * width and whether the dialog can be cancelled. The listener is not in the Bundle: it arrives
 * through setListener and is cleared in onDetach. Either button notifies the listener and then
 * dismisses the dialog.
 */
package com.lannevel.poros.pro.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.lannevel.poros.pro.base.TrackedFragment;
import com.netease.nim.uikit.R;

public class CommonDialogFragment extends TrackedFragment implements View.OnClickListener {
    private String desc;
    private CharSequence descSequence;
    private String title;
    private int imageRes;
    private ConfirmListener listener;
    private boolean withCancel;
    private String confirmText;
    private String cancelText;
    private boolean cancelable;
    /**
     * Only the landscape constant changes behavior; any other value sizes the dialog from the
     * screen width in onStart.
     */
    private int orientation;

    /**
     * Called by DialogBuilder.build. The listener survives only until onDetach sets it to null.
     */
    protected void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View layout = inflater.inflate(R.layout.common_quick_dialog_layout, null);
        final TextView _ok = layout.findViewById(R.id.tv_confirm);
        final TextView _cancel = layout.findViewById(R.id.tv_cancel);
        final TextView _title = layout.findViewById(R.id.tv_title);
        ImageView _imageTv = layout.findViewById(R.id.iv_image);
        final TextView _desc = layout.findViewById(R.id.tv_desc);
        _ok.setOnClickListener(this);
        _cancel.setOnClickListener(this);
        _title.setText(title);

        // A non-empty descSequence wins over the plain desc string, so styled text can replace it.
        CharSequence descSeq = !TextUtils.isEmpty(descSequence) ? descSequence : desc;
        _desc.setText(descSeq);
        // The description is hidden when its text trims to nothing, for example when both values
        // are null or hold only spaces.
        if (TextUtils.isEmpty(_desc.getText().toString().trim())) {
            _desc.setVisibility(View.GONE);
        } else {
            _desc.setVisibility(View.VISIBLE);
        }
        _ok.setText(confirmText);
        _cancel.setText(cancelText);

        _cancel.setVisibility(withCancel ? View.VISIBLE : View.GONE);

        // imageRes 0 is what getInt returns when no image was given, and then the title shows if
        // it is non-empty. Any other value hides the title and shows the image in its place.
        if (imageRes == 0) {
            _title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            _title.setText(title);
            _imageTv.setVisibility(View.GONE);
        } else {
            _title.setVisibility(View.GONE);
            _imageTv.setVisibility(View.VISIBLE);
            _imageTv.setBackgroundResource(imageRes);
        }

        builder.setView(layout);
        return builder.create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            if (listener != null) {
                listener.onCancel();
            }
        } else if (id == R.id.tv_confirm) {
            if (listener != null) {
                listener.onConfirm();
            }
        }
        // Dismisses after either button, even when no listener is set.
        dismissSafely();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null, so the fragment has to be created with arguments as
        // DialogBuilder.build does. A missing key yields null, false or 0, except ORIENTATION,
        // which falls back to portrait.
        desc = getArguments().getString("DESC");
        descSequence = getArguments().getCharSequence("DESC_SEQUENCE");
        title = getArguments().getString("TITLE");
        imageRes = getArguments().getInt("IMAGE_TITLE");
        confirmText = getArguments().getString("CONFIRM");
        withCancel = getArguments().getBoolean("WITH_CANCEL");
        cancelText = getArguments().getString("CANCEL");
        cancelable = getArguments().getBoolean("CANCEL_ABLE");
        orientation = getArguments().getInt("ORIENTATION", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Makes the window background transparent so only the layout's own background shows;
        // onStart does the same again.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕宽、高用
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Set here so the cancelable flag from the arguments applies each time the dialog starts.
        setCancelable(cancelable);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // The width is 80% of one screen dimension. In landscape it uses the height, so 1080 px
        // gives 864 px; otherwise it uses the width, so 720 px gives 576 px. The height is left
        // unchanged.
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            layoutParams.width = (int) (dm.heightPixels * 0.8);
        } else {
            layoutParams.width = (int) (dm.widthPixels * 0.8);
        }
        window.setAttributes(layoutParams);
    }

    @Override
    protected String getPageName() {
        return "common_dialog";
    }
}
