/*
 * Shows a small drop-down menu with one entry that adds a user to a blacklist or removes them from
 * it. Each show call inflates a fresh layout and records the current state. It then fills the
 * label and icon from that state and anchors the window so its right edge lines up with the
 * anchor's. Tapping the entry reports the state to the listener and closes the menu.
 */
package com.lannevel.poros.pro.fragment.index;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.lannevel.poros.pro.R;

/**
 * 黑名单菜单
 */
public class BlacklistPopupWindow extends PopupWindow {

    private BlacklistListener listener;
    private Context context;
    /**
     * Set by show; it picks the label and icon, and onToggle receives it as the state before the
     * tap.
     */
    private boolean isBlacklisted;

    public BlacklistPopupWindow(Context context) {
        super(context);
        this.context = context;
    }

    private void initContentView(View contentView) {
        LinearLayout llBlacklist = contentView.findViewById(R.id.ll_blacklist);
        TextView tvBlacklist = contentView.findViewById(R.id.tv_blacklist);
        tvBlacklist.setText(isBlacklisted ? "移出黑名单" : "加入黑名单");

        Drawable img = context.getResources().getDrawable(isBlacklisted ? R.mipmap.blacklist_popup_window_027a : R.mipmap.blacklist_popup_window_021e);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its own minimum size.
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        tvBlacklist.setCompoundDrawables(img, null, null, null);
        tvBlacklist.setCompoundDrawablePadding(5);

        llBlacklist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onToggle(isBlacklisted);
                }
                dismiss();
            }
        });

    }

    /**
     * Returns this so the call can be chained; with no listener a tap only dismisses.
     */
    public BlacklistPopupWindow setListener(BlacklistListener listener) {
        this.listener = listener;
        return this;
    }

    public void show(View anchor, boolean status) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_blacklist_popup_window_0336, null);
        // Must be set before initContentView, which reads it.
        this.isBlacklisted = status;
        initContentView(contentView);

        setContentView(contentView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(android.R.style.Animation_Dialog);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        contentView.setFocusableInTouchMode(true);
        // Measuring with zero (unspecified) specs gives the content's natural width, which the
        // offset below needs.
        contentView.measure(0, 0);

        // The x offset is the anchor width minus the content width; e.g. an anchor of 100 px and
        // content of 300 px give -200, so the menu's right edge meets the anchor's.
        showAsDropDown(anchor, -contentView.getMeasuredWidth() + anchor.getWidth(), 0);
    }


    public interface BlacklistListener {
        void onToggle(boolean isBlacklisted);
    }
}
