/*
 * Sets up drag-and-drop for channel rows in a RecyclerView. A long press starts an up/down drag,
 * and each move is forwarded to the ChannelActionListener by adapter position. A move is refused
 * when the two rows differ in view type or when either end is position 0, which stays fixed. While
 * a row is selected it gets a highlight background, and releasing it restores another background.
 * During a swipe the row fades and shrinks in proportion to its horizontal offset.
 */
package com.lannevel.poros.pro.adapter;

import android.graphics.Canvas;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.base.utils.ToastCompat;
import com.lannevel.poros.pro.PorosApplication;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.R;

public class ChannelTouchCallback extends ItemTouchHelper.Callback {
    private ChannelActionListener listener;

    public ChannelTouchCallback(ChannelActionListener l) {
        this.listener = l;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Lets a long press start a drag without the host calling startDrag itself.
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        //设置拖拽方向为上下
        int dragFlags = ItemTouchHelper.DOWN | ItemTouchHelper.UP;
        //不支持侧滑
        int swipeFlags = 0;
        //将方向参数设置进去
        return makeMovementFlags(dragFlags, swipeFlags);
    }


    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        //拖动的时候回调
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            // Returning false leaves the dragged row in place when the target row has a different
            // view type.
            return false;
        }
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // Position 0 is pinned, so dragging it or dropping onto it is refused. The toast is
        // skipped while ClickUtils.isFastClick() returns true, so repeated onMove calls during one
        // drag don't stack messages.
        if (fromPosition == 0 || toPosition == 0) {
            if (!ClickUtils.isFastClick()) {
                ToastCompat.show2(PorosApplication.getContext(), "默认频道位置不可修改", Toast.LENGTH_SHORT);
            }

            return false;
        }
        // ItemTouchHelper treats a true result as the item having moved to the target position, so
        // the listener's return value decides whether the drag continues from there.
        return listener.moveChannel(fromPosition, toPosition);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        //侧滑的时候回调
        int dragPosition = viewHolder.getAdapterPosition();
        // The holder's current adapter position goes straight to the listener, and the boolean the
        // listener returns is ignored.
        listener.removeChannel(dragPosition);
    }

    // 长按选中Item的时候开始调用
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder,
                                  int actionState) {
        // The highlight is applied for any non-idle state, whether drag or swipe. In the idle
        // state ItemTouchHelper may pass a null holder, and this check keeps that case from
        // touching a view.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // 拖拽的时候背景
            viewHolder.itemView.setBackgroundResource(R.drawable.item_view_dr_0223);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    // 手指松开的时候还原
    @Override
    public void clearView(RecyclerView recyclerView,
                          RecyclerView.ViewHolder viewHolder) {
        // Runs when the interaction ends and replaces the highlight background set in
        // onSelectedChanged with the row's resting background.
        viewHolder.itemView
                .setBackgroundResource(R.drawable.channel_touch_callback_035a);
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        //滑动时改变Item的透明度
        float alpha = 1 - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
        // alpha is 1 at rest and falls linearly to 0 once the row has moved its full width. For
        // example, dX = -270 on a 1080 px row gives 0.75 for the opacity and for both scales. Only
        // swipes apply it.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setScaleX(alpha);
            viewHolder.itemView.setScaleY(alpha);
        }

        //侧滑透明度为1，回复原样
        if (alpha == 0f) {
            // At full width the row would be invisible and zero-sized, so it is reset to 1 and a
            // recycled view doesn't come back hidden.
            viewHolder.itemView.setAlpha(1f);
            viewHolder.itemView.setScaleX(1f);
            viewHolder.itemView.setScaleY(1f);
        }

        // The superclass applies the dX/dY translation. Without this call the row would not follow
        // the finger.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
