/*
 * Binds the fragment_receive_prize layout, rooted in a LinearLayout, to a RelativeLayout container
 * and three TextViews. inflate creates the tree and delegates to bind. bind checks each child id
 * in order and builds the binding only when all four are found. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class FragmentReceivePrizeBinding implements ViewBinding {
    /**
     * Returned through getRoot. The public fields are guaranteed non-null because only bind
     * invokes the private constructor.
     */
    private final LinearLayout rootView;
    /**
     * Despite the ll prefix, this field is typed and cast as RelativeLayout, so the view in the
     * layout must be a RelativeLayout or bind throws ClassCastException.
     */
    public final RelativeLayout llPrizeContainer;
    public final TextView tvCanWithdraw;
    public final TextView tvPrize;
    public final TextView tvWithdraw;

    private FragmentReceivePrizeBinding(LinearLayout rootView, RelativeLayout llPrizeContainer, TextView tvCanWithdraw, TextView tvPrize, TextView tvWithdraw) {
        this.rootView = rootView;
        this.llPrizeContainer = llPrizeContainer;
        this.tvCanWithdraw = tvCanWithdraw;
        this.tvPrize = tvPrize;
        this.tvWithdraw = tvWithdraw;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentReceivePrizeBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and false, so no layout params from a parent are applied
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static FragmentReceivePrizeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the return value as the layout root. Passing true
        // would return the parent.
        View root = inflater.inflate(R.layout.fragment_receive_prize, parent, false);
        // A true flag with a null parent throws a NullPointerException in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentReceivePrizeBinding bind(View rootView) {
        // id records the view being resolved, so after a miss the throw below names it and no
        // later lookups happen.
        int id = R.id.ll_prize_container;
        RelativeLayout llPrizeContainer = (RelativeLayout) rootView.findViewById(R.id.ll_prize_container);
        if (llPrizeContainer != null) {
            id = R.id.tv_can_withdraw;
            TextView tvCanWithdraw = (TextView) rootView.findViewById(R.id.tv_can_withdraw);
            if (tvCanWithdraw != null) {
                id = R.id.tv_prize;
                TextView tvPrize = (TextView) rootView.findViewById(R.id.tv_prize);
                if (tvPrize != null) {
                    id = R.id.tv_withdraw;
                    TextView tvWithdraw = (TextView) rootView.findViewById(R.id.tv_withdraw);
                    if (tvWithdraw != null) {
                        // Requires the root view to be a LinearLayout for this cast.
                        return new FragmentReceivePrizeBinding((LinearLayout) rootView, llPrizeContainer, tvCanWithdraw, tvPrize, tvWithdraw);
                    }
                }
            }
        }
        // Example: if ll_prize_container exists but tv_can_withdraw does not, id holds
        // R.id.tv_can_withdraw when this line runs.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
