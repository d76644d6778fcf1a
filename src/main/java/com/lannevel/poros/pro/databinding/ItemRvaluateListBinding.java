package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lannevel.poros.pro.widgets.RecycFlowLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Built only through bind, so all eight view references are non-null. flEvaluateList is typed as
 * RecycFlowLayout, so the view under that id must be that class or a subclass, or the assignment
 * throws ClassCastException.
 */
public final class ItemRvaluateListBinding implements ViewBinding {
    private final LinearLayout rootView;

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
     * This is a chain of eight lookups. i always holds the id being searched, so the first missing
     * view is the one reported. Reordering the fields changes which view is named when several are
     * absent.
     */
    public static ItemRvaluateListBinding bind(View rootView) {
        int i = 2131362563;
        RecycFlowLayout flEvaluateList = rootView.findViewById(2131362563);
        if (flEvaluateList != null) {
            i = 2131363784;
            RatingBar ratEvaluateList = rootView.findViewById(2131363784);
            if (ratEvaluateList != null) {
                i = 2131364521;
                TextView tvDes = rootView.findViewById(2131364521);
                if (tvDes != null) {
                    // tvName and tvTime are looked up with the same ids used by other bindings in
                    // this package. Each layout must declare them itself for the lookup to
                    // succeed.
                    i = 2131364709;
                    TextView tvName = rootView.findViewById(2131364709);
                    if (tvName != null) {
                        i = 2131364735;
                        TextView tvNum = rootView.findViewById(2131364735);
                        if (tvNum != null) {
                            i = 2131364774;
                            TextView tvRating = rootView.findViewById(2131364774);
                            if (tvRating != null) {
                                i = 2131364780;
                                TextView tvReceiveGiftCardCount = rootView.findViewById(2131364780);
                                if (tvReceiveGiftCardCount != null) {
                                    i = 2131364899;
                                    TextView tvTime = rootView.findViewById(2131364899);
                                    if (tvTime != null) {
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
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is asked not to attach, so it hands back the new view rather than parent, and
     * bind always receives the item root.
     */
    public static ItemRvaluateListBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        View view = inflater.inflate(2131558882, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
