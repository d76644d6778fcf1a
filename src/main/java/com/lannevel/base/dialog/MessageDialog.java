/*
 * A dialog that shows a text message in a centered window, using a fixed layout and theme. The
 * constructor inflates the content and looks up the views at once, so setMessage can be called
 * right after construction. The dialog cannot be cancelled by the back key or an outside touch; it
 * is closed through closeDialog or the onClick handler, and it makes its window non-focusable
 * whenever window focus changes.
 */
package com.lannevel.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevel.base.R;
import com.lannevel.base.util.StringUtils2;

@Deprecated
public class MessageDialog extends Dialog
        implements View.OnClickListener {
    private Context hostContext;
    private String message;
    private LinearLayout container;
    private TextView messageView;

    public MessageDialog(Context context) {
        super(context, R.style.dialogTheme);
        this.hostContext = context;
        this.initViews();
    }

    private void initViews() {
        this.setContentView(R.layout.dialogLayout);
        // Back key and outside touches do not dismiss; only closeDialog or onClick does.
        this.setCancelable(false);

        if (this.getWindow() != null) {
            //设置对话框显示位置
            WindowManager.LayoutParams layoutParams =
                    this.getWindow().getAttributes();
            layoutParams.gravity = Gravity.CENTER;
        }

        // The layout must contain a LinearLayout with this id, or the cast throws and construction
        // fails.
        this.container = (LinearLayout) this.findViewById(R.id.containerId);
        this.container.setVisibility(View.VISIBLE);

        this.messageView = (TextView) this.findViewById(R.id.messageId);
        // initViews runs inside the constructor, before setMessage can be called, so the message
        // is normally null at this point.
        if (!StringUtils2.isNullOrEmpty(this.message)) {
            this.messageView.setText(this.message);
        }
    }

    public Context getHostContext() {
        return hostContext;
    }

    public void closeDialog() {
        this.dismiss();
    }

    public void setMessage(String message) {
        this.message = message;
        // messageView is set during construction, so this is safe to call at any time after the
        // constructor returns.
        this.messageView.setText(message);
    }

    @Override
    public void onClick(View v) {
        this.closeDialog();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (this.getWindow() != null) {
            // The flag is set again on every focus change, gained or lost, so the window keeps
            // refusing input focus.
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }
}
