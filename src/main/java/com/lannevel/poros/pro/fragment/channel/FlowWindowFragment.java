/*
 * Shows the flow-card count and the tips for the user's sex in a dialog. The caller fills the
 * public fields before showing it. onCreateView picks the male or female count and tip list from
 * sex, joins the tips into one text and uses message as the title. Confirm closes the dialog.
 */
package com.lannevel.poros.pro.fragment.channel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lannevel.poros.pro.databinding.FragmentFlowWindowBinding;
import com.lannevel.poros.pro.entity.Tips;

import java.util.ArrayList;

/**
 * The flow-card window of a couple room: the cards left for the user's sex and their tips.
 */
public class FlowWindowFragment extends DialogFragment {
    /**
     * These are read only while the view is built, so changing them after onCreateView does not
     * change what is shown.
     */
    public int maleCardNum;
    public int femaleCardNum;
    public int sex;
    public ArrayList<Tips> maleTips;
    public ArrayList<Tips> femaleTips;
    public String message;
    private String roomId;
    private String anchorId;
    private String guestId;
    private int role;

    public static FlowWindowFragment newInstance(String source) {
        Bundle args = new Bundle();
        args.putString("source", source);
        FlowWindowFragment fragment = new FlowWindowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallParams(String roomId, String anchorId, String guestId, int role) {
        this.roomId = roomId;
        this.anchorId = anchorId;
        this.guestId = guestId;
        this.role = role;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentFlowWindowBinding binding = FragmentFlowWindowBinding.inflate(inflater, container, false);
        // Only 1 counts as male; any other value, 0 included, shows the female count and tips.
        boolean male = sex == 1;
        binding.cardNumTv.setText(String.valueOf(male ? maleCardNum : femaleCardNum));
        ArrayList<Tips> tips = male ? maleTips : femaleTips;
        StringBuilder desc = new StringBuilder();
        if (tips != null) {
            for (Tips tip : tips) {
                // A newline goes only between entries, so tips "A x" and "B y" give "A x\nB y"
                // with no trailing break. Null or empty tips leave the text empty.
                if (desc.length() > 0) desc.append('\n');
                desc.append(tip.getTitle()).append(' ').append(tip.getDesc());
            }
        }
        binding.descTv.setText(desc);
        binding.flowCallMainTitle.setText(message);
        // The allowing-state-loss variant avoids an exception if the tap lands after the host has
        // saved its state.
        binding.tvConfirm.setOnClickListener(v -> dismissAllowingStateLoss());
        return binding.getRoot();
    }
}
