/*
 * Binds the nine TextViews of the item_anchor_task layout to public fields, so callers can fill
 * them without repeated lookups. Either inflate overload inflates the layout without attaching it,
 * optionally adds it to a parent, then passes the root to bind. bind looks up every child by id
 * and throws a NullPointerException naming the first one that is absent. An instance exists only
 * once all nine lookups succeed, and it holds no state beyond these view references.
 */
package com.lannevel.poros.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannevel.poros.pro.R;

import androidx.viewbinding.ViewBinding;

public final class ItemAnchorTaskBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView femaleValidOnMic;

    public final TextView femaleValidOnMicCount;

    public final TextView livingDuration;

    public final TextView livingDurationTime;

    public final TextView maleValidOnMic;

    public final TextView maleValidOnMicCount;

    public final TextView tvTaskDetails;

    public final TextView tvTaskStatus;

    public final TextView tvTaskTime;

    /**
     * Private, so bind is the only way to get an instance, and every argument it receives has
     * already been checked for null.
     */
    private ItemAnchorTaskBinding(ConstraintLayout rootView, TextView femaleValidOnMic, TextView femaleValidOnMicCount, TextView livingDuration, TextView livingDurationTime, TextView maleValidOnMic, TextView maleValidOnMicCount, TextView tvTaskDetails, TextView tvTaskStatus, TextView tvTaskTime) {
        this.rootView = rootView;
        this.femaleValidOnMic = femaleValidOnMic;
        this.femaleValidOnMicCount = femaleValidOnMicCount;
        this.livingDuration = livingDuration;
        this.livingDurationTime = livingDurationTime;
        this.maleValidOnMic = maleValidOnMic;
        this.maleValidOnMicCount = maleValidOnMicCount;
        this.tvTaskDetails = tvTaskDetails;
        this.tvTaskStatus = tvTaskStatus;
        this.tvTaskTime = tvTaskTime;
    }

    public static ItemAnchorTaskBinding bind(View view) {
        // i is set to each id just before that id is searched, so when a lookup fails and control
        // drops out of the nested ifs, i still holds the missing id.
        int i = R.id.tv_female_valid_on_mic;
        TextView textView3 = (TextView) view.findViewById(R.id.tv_female_valid_on_mic);
        if (textView3 != null) {
            i = R.id.tv_female_valid_on_mic_count;
            TextView textView1 = (TextView) view.findViewById(R.id.tv_female_valid_on_mic_count);
            if (textView1 != null) {
                i = R.id.tv_living_duration;
                TextView textView7 = (TextView) view.findViewById(R.id.tv_living_duration);
                if (textView7 != null) {
                    i = R.id.tv_living_duration_time;
                    TextView textView9 = (TextView) view.findViewById(R.id.tv_living_duration_time);
                    if (textView9 != null) {
                        i = R.id.tv_male_valid_on_mic;
                        TextView textView2 = (TextView) view.findViewById(R.id.tv_male_valid_on_mic);
                        if (textView2 != null) {
                            i = R.id.tv_male_valid_on_mic_count;
                            TextView textView6 = (TextView) view.findViewById(R.id.tv_male_valid_on_mic_count);
                            if (textView6 != null) {
                                i = R.id.tv_task_details;
                                TextView textView8 = (TextView) view.findViewById(R.id.tv_task_details);
                                if (textView8 != null) {
                                    i = R.id.tv_task_status;
                                    TextView textView4 = (TextView) view.findViewById(R.id.tv_task_status);
                                    if (textView4 != null) {
                                        i = R.id.tv_task_time;
                                        TextView textView5 = (TextView) view.findViewById(R.id.tv_task_time);
                                        // Arguments follow the constructor's parameter order, not
                                        // lookup order, so the numbered locals are shuffled:
                                        // textView9 (tv_living_duration_time) becomes
                                        // livingDurationTime and textView5 becomes tvTaskTime. The
                                        // cast requires the layout's root to be a
                                        // ConstraintLayout.
                                        if (textView5 != null)
                                            return new ItemAnchorTaskBinding((ConstraintLayout) view, textView3, textView1, textView7, textView9, textView2, textView6, textView8, textView4, textView5);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if the first three are found and
        // tv_living_duration_time is absent, i holds that id and the message carries its full
        // resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemAnchorTaskBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved against any container.
        return inflate(inflater, null, false);
    }

    public static ItemAnchorTaskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the item's own root instead of the
        // parent; attaching, if asked for, is done separately below.
        View view = inflater.inflate(R.layout.item_anchor_task, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
