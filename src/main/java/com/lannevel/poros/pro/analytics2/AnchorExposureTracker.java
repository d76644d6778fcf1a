package com.lannevel.poros.pro.analytics2;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.custom.ApplyAnchorAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/**
 * Unlike RecyclerExposureTracker, timing state lives in entries keyed by item hashCode, not on the
 * items, and the adapter argument is ignored.
 */
public class AnchorExposureTracker<T extends RecyclerView.Adapter, V> implements RecyclerView.OnChildAttachStateChangeListener {

    private List<V> items;
    private RecyclerView recyclerView;
    /**
     * Entries are never removed, so an item reported once is not reported again while this tracker
     * lives; items with equal hashCodes share one entry.
     */
    private SparseArray<ExposureEntry> entries = new SparseArray<>();
    private boolean attached = false;

    public AnchorExposureTracker(T adapter, List<V> items) {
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
        RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(view);
        if (vh != null) {
            int position = vh.getAdapterPosition();
            if (position >= 0 && position < items.size()) {
                V model = items.get(position);
                if (model instanceof IMMessage) {
                    IMMessage im = ((IMMessage) model);
                    if (im.getAttachment() instanceof ApplyAnchorAttachment) {
                        ExposureEntry entry = entries.get(im.hashCode());
                        // Only the first detach creates an entry, so later detaches do not restart
                        // the 600 ms timer.
                        if (entry == null) {
                            entry = new ExposureEntry();
                            //记录曝光时间
                            entry.exposureTime = System.currentTimeMillis();
                            entries.put(im.hashCode(), entry);
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置指定的位置曝光
     *
     * @param position 列表位置
     */
    public void exposeItem(int position) {
        V model;
        int adpterSize = items.size();
        if (position < 0 || position >= adpterSize) {
            return;
        }
        model = items.get(position);
        if (model == null) {
            return;
        }
        // An item whose view has never detached has no entry and is not reported.
        ExposureEntry entry = entries.get(model.hashCode());
        if (entry == null) {
            return;
        }

        if (model instanceof IMMessage) {
            IMMessage im = ((IMMessage) model);
            if (im.getAttachment() instanceof ApplyAnchorAttachment) {
                long localExTime = System.currentTimeMillis() - entry.exposureTime;
                if (attached && !entry.exposed) {
                    //1. at least 600ms since the recorded exposure time
                    if (localExTime >= 600) {
                        //2. mark as exposed so it is reported only once
                        entry.exposed = true;
                        StatisticsReporter.logEvent("pro_b_get_host_authority_message_exposure");
                    }
                }
            }
        }
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * There is no detach here; once attached, the listener stays registered.
     */
    public void attach() {
        if (recyclerView != null && !attached) {
            recyclerView.addOnChildAttachStateChangeListener(this);
            attached = true;
        }
    }

    static class ExposureEntry {
        public long exposureTime;
        public boolean exposed;
    }
}
