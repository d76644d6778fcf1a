/*
 * Holds typed references to the item_task_expected_salary layout, a LinearLayout root with seven
 * text views. inflate builds the view and passes it to bind. bind resolves each text view by ID in
 * a fixed order, returning a binding only when all seven are present. Otherwise it throws naming
 * the first one that was not found, so every public field is non-null on a returned binding.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.lannevel.poros.pro.R;

public final class ItemTaskExpectedSalaryBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvCumulativeDuration;

    public final TextView tvExpectedSalary;

    public final TextView tvGameDesc;

    public final TextView tvGameTitle;

    public final TextView tvLikeCardNum;

    public final TextView tvTip;

    public final TextView tvTogetherTeamCnt;

    private ItemTaskExpectedSalaryBinding(LinearLayout rootView, TextView tvCumulativeDuration,
                                          TextView tvExpectedSalary, TextView tvGameDesc,
                                          TextView tvGameTitle, TextView tvLikeCardNum, TextView tvTip,
                                          TextView tvTogetherTeamCnt) {
        this.rootView = rootView;
        this.tvCumulativeDuration = tvCumulativeDuration;
        this.tvExpectedSalary = tvExpectedSalary;
        this.tvGameDesc = tvGameDesc;
        this.tvGameTitle = tvGameTitle;
        this.tvLikeCardNum = tvLikeCardNum;
        this.tvTip = tvTip;
        this.tvTogetherTeamCnt = tvTogetherTeamCnt;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The nesting checks seven IDs in order and reassigns i before each. Whichever lookup first
     * returns null leaves its ID in i for the message. For example, if the first five are present
     * but tv_tip is missing, the exception names tv_tip and tv_together_team_cnt is never looked
     * up. The final LinearLayout cast of the root is checked only when all lookups pass, and it
     * throws ClassCastException if the root is of another type.
     */
    public static ItemTaskExpectedSalaryBinding bind(View rootView) {
        int i = R.id.tv_cumulative_duration;
        TextView tvCumulativeDuration = rootView.findViewById(R.id.tv_cumulative_duration);
        if (tvCumulativeDuration != null) {
            i = R.id.tv_expected_salary;
            TextView tvExpectedSalary = rootView.findViewById(R.id.tv_expected_salary);
            if (tvExpectedSalary != null) {
                i = R.id.tv_game_desc;
                TextView tvGameDesc = rootView.findViewById(R.id.tv_game_desc);
                if (tvGameDesc != null) {
                    i = R.id.tv_game_title;
                    TextView tvGameTitle = rootView.findViewById(R.id.tv_game_title);
                    if (tvGameTitle != null) {
                        i = R.id.tv_like_card_num;
                        TextView tvLikeCardNum = rootView.findViewById(R.id.tv_like_card_num);
                        if (tvLikeCardNum != null) {
                            i = R.id.tv_tip;
                            TextView tvTip = rootView.findViewById(R.id.tv_tip);
                            if (tvTip != null) {
                                i = R.id.tv_together_team_cnt;
                                TextView tvTogetherTeamCnt = rootView.findViewById(R.id.tv_together_team_cnt);
                                if (tvTogetherTeamCnt != null) {
                                    return new ItemTaskExpectedSalaryBinding((LinearLayout) rootView,
                                            tvCumulativeDuration, tvExpectedSalary, tvGameDesc, tvGameTitle,
                                            tvLikeCardNum, tvTip, tvTogetherTeamCnt);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name, so the message identifies
        // the missing view by name rather than by number.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(i)));
    }

    public static ItemTaskExpectedSalaryBinding inflate(LayoutInflater inflater) {
        // With a null parent the view is inflated detached and receives no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    public static ItemTaskExpectedSalaryBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflating against parent with attach false lets it supply layout parameters. addView
        // then attaches only on request, and a true attachToParent with a null parent fails at
        // that call.
        View view = inflater.inflate(R.layout.item_task_expected_salary, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
