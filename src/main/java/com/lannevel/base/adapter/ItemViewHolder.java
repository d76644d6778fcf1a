/*
 * A RecyclerView view holder for one inflated row that finds child views by id and caches them in
 * a SparseArray so repeated lookups skip findViewById. The setter methods fetch a view through
 * getView, change one property and return this, so calls can be chained inside bindItem. create
 * inflates the layout without attaching it to the parent, leaving the RecyclerView to add the row.
 */
package com.lannevel.base.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

@Deprecated
public class ItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Maps a view id to the child view found for it within itemView.
     */
    private SparseArray<View> views;

    public ItemViewHolder(Context context, View itemView, ViewGroup parent) {
        super(itemView);

        this.views = new SparseArray<View>();
    }

    public static ItemViewHolder create(Context context, ViewGroup parent,
                                        int layoutId) {
        // attachToRoot is false because the RecyclerView adds the row itself; attaching here would
        // add it twice.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent,
                false);

        return new ItemViewHolder(context, itemView, parent);
    }

    public ItemViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        View iView = this.getView(viewId);
        iView.setBackgroundResource(backgroundRes);

        return this;
    }

    public ItemViewHolder setImageRes(int viewId, int imageRes) {
        // The cast throws ClassCastException if the id belongs to a view that is not an ImageView.
        ImageView iImageView = (ImageView) this.getView(viewId);
        iImageView.setImageResource(imageRes);

        return this;
    }

    public <T extends View> T getView(int viewId) {
        // When an id has been seen before, the cached view is returned; a miss searches itemView
        // and stores the result. A null result is stored too, but it reads back as null, so that
        // id is searched again on every call. The cast is unchecked, so a wrong target type fails
        // with ClassCastException at the caller's assignment.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ItemViewHolder setOnClick(int viewId,
                                     View.OnClickListener listener) {
        View iView = this.getView(viewId);
        iView.setOnClickListener(listener);

        return this;
    }

    public ItemViewHolder setText2(int viewId, String text) {
        // The id must name a TextView inside the row, or the assignment fails with
        // ClassCastException.
        TextView iTextView = this.getView(viewId);
        iTextView.setText(text);

        return this;
    }

    public ItemViewHolder setStyledText(int viewId,
                                        SpannableStringBuilder text) {
        TextView iTextView = this.getView(viewId);
        iTextView.setText(text);

        return this;
    }

    public ItemViewHolder setTextColorRes(int viewId, int textColorRes) {
        TextView iTextView = this.getView(viewId);
        iTextView.setTextColor(textColorRes);

        return this;
    }

    public ItemViewHolder setVisibility2(int viewId, int visibility) {
        View iView = this.getView(viewId);
        iView.setVisibility(visibility);

        return this;
    }
}
