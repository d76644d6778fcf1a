/*
 * Binds one row of the item_boost_lottery_record layout: an ImageView, two TextViews and a plain
 * View under a ConstraintLayout root. inflate builds the unattached tree, optionally adds it to a
 * parent, and delegates to bind. bind resolves the four children in order and throws on the first
 * absent one.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ItemBoostLotteryRecordBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView itemIvBoostLotteryRecord;

    public final TextView itemTvBoostLotteryRecordName;

    public final TextView itemTvBoostLotteryRecordTime;

    /**
     * Typed as View, so bind accepts any view with the item_view_line id.
     */
    public final View itemViewLine;

    private ItemBoostLotteryRecordBinding(ConstraintLayout rootView, ImageView itemIvBoostLotteryRecord, TextView itemTvBoostLotteryRecordName, TextView itemTvBoostLotteryRecordTime, View itemViewLine) {
        this.rootView = rootView;
        this.itemIvBoostLotteryRecord = itemIvBoostLotteryRecord;
        this.itemTvBoostLotteryRecordName = itemTvBoostLotteryRecordName;
        this.itemTvBoostLotteryRecordTime = itemTvBoostLotteryRecordTime;
        this.itemViewLine = itemViewLine;
    }

    public static ItemBoostLotteryRecordBinding bind(View view) {
        // i tracks the id being searched; if item_tv_boost_lottery_record_time is missing, i holds
        // that id when control reaches the throw.
        int i = R.id.item_iv_boost_lottery_record;
        ImageView imageView = (ImageView) view.findViewById(R.id.item_iv_boost_lottery_record);
        if (imageView != null) {
            i = R.id.item_tv_boost_lottery_record_name;
            TextView textView1 = (TextView) view.findViewById(R.id.item_tv_boost_lottery_record_name);
            if (textView1 != null) {
                i = R.id.item_tv_boost_lottery_record_time;
                TextView textView2 = (TextView) view.findViewById(R.id.item_tv_boost_lottery_record_time);
                if (textView2 != null) {
                    i = R.id.item_view_line;
                    View lineView = view.findViewById(R.id.item_view_line);
                    // Success needs all four children, and the root must be a ConstraintLayout for
                    // the cast.
                    if (lineView != null)
                        return new ItemBoostLotteryRecordBinding((ConstraintLayout) view, imageView, textView1, textView2, lineView);
                }
            }
        }
        // getResourceName maps the numeric id to its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemBoostLotteryRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBoostLotteryRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the item root is returned; a true attachToParent with a
        // null parent fails at addView.
        View view = inflater.inflate(R.layout.item_boost_lottery_record, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
