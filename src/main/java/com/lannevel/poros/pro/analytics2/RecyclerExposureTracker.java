/*
 * Logs a one-time exposure event for each couple-room item in a RecyclerView. After attach()
 * registers the listener, every child attach, and every call to exposeVisibleItems, runs
 * exposeItem. That method starts the item's clock on first sight and reports once at least 600 ms
 * have passed since the clock started. Each detach restarts the clock on any ExposureRecord item.
 * The time and the reported flag live on the item objects, not in the tracker, so they survive
 * view recycling. detach() unregisters the listener and stops further reports.
 */
package com.lannevel.poros.pro.analytics2;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.poros.pro.channel.RoomKind;
import com.lannevel.poros.pro.entity.CoupleRoomListInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Recycler exposure tracker. Tracks which items of a recycler have been exposed,
 * such as which couple rooms in the couple room list.
 *
 * @param <T> adapter type
 * @param <V> item type
 */
public class RecyclerExposureTracker<T extends RecyclerView.Adapter, V extends ExposureRecord> implements RecyclerView.OnChildAttachStateChangeListener {

    private T adapter;
    /**
     * Raw list read by position, while range checks use adapter.getItemCount(), so the list and
     * the adapter count must agree.
     */
    private ArrayList items;
    private RecyclerView recyclerView;

    private boolean attached = false;

    public RecyclerExposureTracker(T adapter, ArrayList items) {
        this.adapter = adapter;
        this.items = items;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(view);
        if (vh != null) {
            int position = vh.getAdapterPosition();
            exposeItem(position);
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        // Restarts the clock when the item leaves the screen: detached at 5000 ms and re-attached
        // at 5800 ms gives 800 ms and reports.
        RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(view);
        int position;
        Object model;
        if (vh != null) {
            position = vh.getAdapterPosition();
            if (position >= 0 && position < adapter.getItemCount()) {
                model = items.get(position);
                if (model != null && (model instanceof ExposureRecord)) {
                    ExposureRecord im = ((ExposureRecord) model);
                    im.explosureTime = System.currentTimeMillis();
                }
            }
        }
    }

    /**
     * this function is only used for gridlayout
     * Expose all completely visible items
     */
    public void exposeVisibleItems() {
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Other layout managers are ignored; GridLayoutManager extends LinearLayoutManager,
            // which supplies the find methods.
            if (layoutManager instanceof GridLayoutManager) {
                LinearLayoutManager linearLayoutManager = (GridLayoutManager) layoutManager;
                int lastPos = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                int firstPos = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                // With first 2 and last 5, positions 2 through 5 are exposed; when no item is
                // completely visible both are -1 and the loop stops at once.
                for (int i = firstPos; i <= lastPos; ++i) {
                    if (i == -1) {
                        break;
                    }
                    exposeItem(i);
                }
            }
        }
    }

    public void exposeItem(int position) {
        Object model;
        int adpterSize = adapter.getItemCount();

        if (position >= 0 && position < adpterSize) {
            model = items.get(position);
            if (model != null) {
                // Only CoupleRoomInfo models are handled; any other model at the position is
                // skipped.
                if (model instanceof CoupleRoomListInfo.CoupleRoomInfo) {
                    CoupleRoomListInfo.CoupleRoomInfo im = ((CoupleRoomListInfo.CoupleRoomInfo) model);
                    // Zero means the clock has not started, so the first sight only starts it and
                    // yields a duration of 0, which is below the threshold.
                    if (im.explosureTime == 0) {
                        im.explosureTime = System.currentTimeMillis();
                    }
                    long localExTime = System.currentTimeMillis() - im.explosureTime;
                    // Nothing is reported while not attached, even if the time has elapsed; the
                    // item can still report on a later call after attach().
                    if (attached && !im.isExplosured) {
                        //1. at least 600ms since the recorded exposure time
                        if (localExTime >= 600) {
                            //2. mark as exposed so it is reported only once
                            im.isExplosured = true;
                            //3. log event
                            if (im != null) {
                                HashMap params = new HashMap();
                                params.put("room_id", im.getRoom_id());
                                // Anchor and mic user are optional, so their ids are added only
                                // when present; room_type is added only for PK rooms.
                                if (im.getAnchor() != null) {
                                    params.put("anchor_id", im.getAnchor().getUser_id());
                                }
                                if (im.getMic_user() != null) {
                                    params.put("female_guest_id", im.getMic_user().getUser_id());
                                }
                                if (im.getRoom_type() == RoomKind.ROOM_PK) {
                                    params.put("room_type", "pk_room");
                                }
                                // Carries the elapsed milliseconds as a string; logEventWithParams
                                // copies these params after its own event_time, so this value
                                // replaces the timestamp in the TCAgent map.
                                params.put("event_time", String.valueOf(localExTime));
                                StatisticsReporter.logEventWithParams("pro_b_couple_room_list_exposure", params);
                            }
                        }
                    }
                }
            }
        }
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void attach() {
        if (recyclerView != null && !attached) {
            recyclerView.addOnChildAttachStateChangeListener(this);
            attached = true;
        }
    }

    public void detach() {
        // Clearing attached also stops reports from exposeVisibleItems, which does not use the
        // listener.
        if (recyclerView != null && attached) {
            recyclerView.removeOnChildAttachStateChangeListener(this);
            attached = false;
        }
    }
}
