/*
 * Bottom sheet that lists percentage values, marks the current one, and passes the chosen value to
 * a listener. newInstance stores the list and the current value as arguments, onCreate copies them
 * into the fields the adapter reads, and onViewCreated fills the inflated RecyclerView. The
 * listener comes from the parent fragment or, if there is none, the activity. Tapping a row
 * reports the value and dismisses the sheet, and every dismissal also calls onDismiss, so a
 * selection produces onPercentSelected followed by onDismiss.
 */
package com.lannevel.poros.pro.fragment.family;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lannevel.poros.pro.R;

import java.util.ArrayList;

public class PercentPickerSheet extends BottomSheetDialogFragment {

    private PercentPickListener listener;
    /**
     * Values shown one per row, in list order; onCreate replaces this initial empty list with the
     * argument list.
     */
    private ArrayList<Integer> masterRanks = new ArrayList<Integer>();
    /**
     * Currently chosen value; only rows holding an equal value show the check icon, and none do if
     * it is not in the list.
     */
    private int percent = 0;

    public PercentPickerSheet() {
    }

    public static PercentPickerSheet newInstance(ArrayList<Integer> masterRank, int percent) {
        PercentPickerSheet sheet = new PercentPickerSheet();
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("master_rank", masterRank);
        bundle.putInt("percent", percent);
        sheet.setArguments(bundle);
        return sheet;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment targetFragment = getParentFragment();
        if (targetFragment != null) {
            listener = (PercentPickListener) targetFragment;
            return;
        }
        listener = (PercentPickListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        masterRanks = getArguments().getIntegerArrayList("master_rank");
        percent = getArguments().getInt("percent");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_percent_picker, container, false);
    }

    @Override
    public void onDetach() {
        // Cleared before super so that later row taps and dismiss callbacks find no listener and
        // do nothing.
        listener = null;
        super.onDetach();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, whether it comes from a row selection or from closing the sheet
        // in any other way.
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The root of fragment_percent_picker must itself be a RecyclerView; otherwise this cast
        // throws.
        RecyclerView recyclerView = (RecyclerView) view;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new PercentAdapter());
    }

    private class PercentAdapter extends RecyclerView.Adapter<PercentItemHolder> {

        @Override
        public PercentItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PercentItemHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindViewHolder(PercentItemHolder holder, int position) {
            // A stored value of 30 is shown as "30%".
            holder.percentText.setText(masterRanks.get(position) + "%");
            // The Integer unboxes against the int field, so this compares numbers and not
            // references; INVISIBLE keeps the icon's space so rows stay aligned.
            holder.checkIcon.setVisibility(percent == masterRanks.get(position) ? View.VISIBLE : View.INVISIBLE);
        }

        @Override
        public int getItemCount() {
            return masterRanks.size();
        }
    }

    private class PercentItemHolder extends RecyclerView.ViewHolder {
        final TextView percentText = itemView.findViewById(com.huawei.hms.R.id.text);
        ImageView checkIcon = itemView.findViewById(com.bun.miitmdid.R.id.image);

        PercentItemHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.alert_text_item, parent, false));
            itemView.findViewById(R.id.line).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is read when the tap happens, not when the row was bound,
                        // because holders are reused for other rows. With no listener the tap does
                        // nothing and the sheet stays open.
                        listener.onPercentSelected(masterRanks.get(getAdapterPosition()));
                        dismiss();
                    }
                }
            });
        }
    }

    public interface PercentPickListener {
        void onPercentSelected(int percent);

        void onDismiss();
    }

}
