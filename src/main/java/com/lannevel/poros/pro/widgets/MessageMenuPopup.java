package com.lannevel.poros.pro.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lannevel.poros.pro.channel.MessageAction;
import com.lannevel.poros.pro.entity.TipItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of menu items (copy, recall, mute ...) shown over a message, centred on x. In mode 0 the
 * menu sits above y (below y + the anchor height when there is no room above); in mode 1 it sits
 * below y. A tap reports the item's title and action to the listener and closes the menu.
 */
public class MessageMenuPopup {

    /**
     * Screens name the item callback differently; the menu calls onItemClick, which passes on
     * through the others, so each listener overrides the one it names.
     */
    public interface Listener {
        default void onItemClick(String title, MessageAction action) {
            onItemSelected(title, action);
        }

        default void onItemSelected(String title, MessageAction action) {
            onMenuAction(title, action);
        }

        default void onMenuAction(String title, MessageAction action) {
            onTipSelected(title, action);
        }

        default void onTipSelected(String title, MessageAction action) {
        }

        default void dismiss() {
        }
    }

    /** The same menu, set up with the builder-style names some screens use. */
    public static class Builder extends MessageMenuPopup {
        public Builder(Context context, ViewGroup parent, int x, int y, int anchorHeight) {
            super(context, parent, x, y, anchorHeight);
        }

        public void setTipItems(List<TipItem> items) {
            setItems(items);
        }

        public void setStyle(int mode) {
            setMode(mode);
        }

        public void setShowDirection(int mode) {
            setMode(mode);
        }

        public void setOrientation(int mode) {
            setMode(mode);
        }
    }

    private final Context context;
    private final ViewGroup parent;
    private final int x;
    private final int y;
    private final int anchorHeight;
    private final List<TipItem> items = new ArrayList<>();
    private int mode;
    private Listener listener;
    private PopupWindow popupWindow;

    public MessageMenuPopup(Context context, ViewGroup parent, int x, int y, int anchorHeight) {
        this.context = context;
        this.parent = parent;
        this.x = x;
        this.y = y;
        this.anchorHeight = anchorHeight;
    }

    public void setItems(List<TipItem> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void show() {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(6 * density);
        row.setBackground(background);
        int padH = (int) (14 * density);
        int padV = (int) (8 * density);
        for (TipItem item : items) {
            TextView text = new TextView(context);
            text.setText(item.getTitle());
            text.setTextColor(item.getTextColor());
            text.setTextSize(14);
            text.setPadding(padH, padV, padH, padV);
            text.setOnClickListener(v -> {
                PopupWindow window = popupWindow;
                if (listener != null) {
                    listener.onItemClick(item.getTitle(), item.getAction());
                }
                if (window != null) {
                    window.dismiss();
                }
            });
            row.addView(text);
        }
        row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = row.getMeasuredWidth();
        int height = row.getMeasuredHeight();

        popupWindow = new PopupWindow(row, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(() -> {
            popupWindow = null;
            if (listener != null) {
                listener.dismiss();
            }
        });
        int top;
        if (mode == 1) {
            top = y;
        } else {
            top = y - height >= 0 ? y - height : y + anchorHeight;
        }
        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, Math.max(0, x - width / 2), top);
    }
}
