/*
 * Holds typed references to the item_rvaluate_list layout, a LinearLayout root holding a
 * RecycFlowLayout, a RatingBar and six text views. inflate builds the layout from resources and
 * passes it to bind. bind resolves all eight children by ID in a fixed nesting order, returning a
 * binding only when every lookup succeeds. Otherwise it throws a NullPointerException whose
 * message names the first ID that returned null. Callers can therefore rely on every public field
 * being non-null after construction.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lannevel.poros.pro.widgets.RecycFlowLayout;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ItemRvaluateListBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The field is typed as RecycFlowLayout, so the view with this ID must be that class or a
     * subclass. Otherwise the assignment from findViewById fails with ClassCastException rather
     * than the missing-view exception.
     */
    public final RecycFlowLayout flEvaluateList;

    public final RatingBar ratEvaluateList;

    public final TextView tvDes;

    public final TextView tvName;

    public final TextView tvNum;

    public final TextView tvRating;

    public final TextView tvReceiveGiftCardCount;

    public final TextView tvTime;

    private ItemRvaluateListBinding(LinearLayout rootView, RecycFlowLayout flEvaluateList,
                                    RatingBar ratEvaluateList, TextView tvDes, TextView tvName,
                                    TextView tvNum, TextView tvRating, TextView tvReceiveGiftCardCount,
                                    TextView tvTime) {
        this.rootView = rootView;
        this.flEvaluateList = flEvaluateList;
        this.ratEvaluateList = ratEvaluateList;
        this.tvDes = tvDes;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvRating = tvRating;
        this.tvReceiveGiftCardCount = tvReceiveGiftCardCount;
        this.tvTime = tvTime;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in a fixed order and stop at the first null. Because i is reassigned before each
     * call, the throw reports that view's name. For example, if everything up to tv_num exists but
     * tv_rating does not, i equals R.id.tv_rating when control reaches the throw. The later
     * tv_receive_gift_card_count and tv_time are never looked up.
     */
    public static ItemRvaluateListBinding bind(View rootView) {
        int i = R.id.fl_evaluate_list;
        RecycFlowLayout flEvaluateList = rootView.findViewById(R.id.fl_evaluate_list);
        if (flEvaluateList != null) {
            i = R.id.rat_evaluate_list;
            RatingBar ratEvaluateList = rootView.findViewById(R.id.rat_evaluate_list);
            if (ratEvaluateList != null) {
                i = R.id.tv_des;
                TextView tvDes = rootView.findViewById(R.id.tv_des);
                if (tvDes != null) {
                    i = R.id.tv_name;
                    TextView tvName = rootView.findViewById(R.id.tv_name);
                    if (tvName != null) {
                        i = R.id.tv_num;
                        TextView tvNum = rootView.findViewById(R.id.tv_num);
                        if (tvNum != null) {
                            i = R.id.tv_rating;
                            TextView tvRating = rootView.findViewById(R.id.tv_rating);
                            if (tvRating != null) {
                                i = R.id.tv_receive_gift_card_count;
                                TextView tvReceiveGiftCardCount = rootView.findViewById(R.id.tv_receive_gift_card_count);
                                if (tvReceiveGiftCardCount != null) {
                                    i = R.id.tv_time;
                                    TextView tvTime = rootView.findViewById(R.id.tv_time);
                                    if (tvTime != null) {
                                        // All eight lookups have succeeded here. The root cast to
                                        // LinearLayout is the last check and fails if the layout's
                                        // root is of another type.
                                        return new ItemRvaluateListBinding((LinearLayout) rootView, flEvaluateList,
                                                ratEvaluateList, tvDes, tvName, tvNum, tvRating,
                                                tvReceiveGiftCardCount, tvTime);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(i)));
    }

    public static ItemRvaluateListBinding inflate(LayoutInflater inflater) {
        // Inflates detached with a null parent, so no container layout parameters are applied to
        // the root.
        return inflate(inflater, null, false);
    }

    public static ItemRvaluateListBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // parent is given only so the inflater can build layout parameters. Attachment happens
        // separately via addView, and that call requires parent to be non-null when attachToParent
        // is true.
        View view = inflater.inflate(R.layout.item_rvaluate_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
