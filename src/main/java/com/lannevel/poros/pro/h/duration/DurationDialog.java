/*
 * Shows a bottom sheet list of five fixed time spans and reports the chosen span in seconds to its
 * host. onCreate fills durations, and the adapter binds each label and check mark from it. A row
 * tap passes that row's seconds to the listener found in onAttach and then dismisses. The listener
 * is the parent fragment when there is one and otherwise the host context, and it is cleared in
 * onDetach.
 */
package com.lannevel.poros.pro.h.duration;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.huawei.hms.R;

import java.util.ArrayList;
import java.util.List;

public class DurationDialog extends BottomSheetDialogFragment {
  private OnDurationSelectedListener listener;
  private List<Duration> durations = new ArrayList<>();

  public static DurationDialog newInstance() {
    return new DurationDialog();
  }

  @Override public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    Fragment parentFragment = getParentFragment();
    if (parentFragment != null) {
      // The cast throws ClassCastException if the host does not implement
      // OnDurationSelectedListener.
      listener = (OnDurationSelectedListener) parentFragment;
    } else {
      listener = (OnDurationSelectedListener) context;
    }
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Seconds are fixed here: 10 minutes is 10 × 60 = 600, 1 day is 24 × 3600 = 86400, and 30 days
    // is 30 × 86400 = 2592000.
    durations.add(new Duration("1分钟", 60));
    durations.add(new Duration("10分钟", 600));
    durations.add(new Duration("1小时", 3600));
    durations.add(new Duration("1天", 86400));
    durations.add(new Duration("30天", 2592000));
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // Reuses the role dialog's layout, whose root onViewCreated casts to RecyclerView.
    return inflater.inflate(R.layout.dialog_roles_select, container, false);
  }

  @Override public void onDetach() {
    listener = null;
    super.onDetach();
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    RecyclerView recyclerView = (RecyclerView) view;
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setAdapter(new DurationAdapter());
  }

  private class DurationAdapter extends RecyclerView.Adapter<DurationViewHolder> {

    @Override public void onBindViewHolder(@NonNull DurationViewHolder holder, int position) {
      holder.titleView.setText(durations.get(position).label);
      // selected starts false for every entry built in onCreate, so the check mark stays hidden
      // unless the field is set elsewhere.
      holder.checkView.setVisibility(
          durations.get(position).selected ? View.VISIBLE : View.INVISIBLE);
    }

    @NonNull @Override public DurationViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
        int viewType) {
      return new DurationViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override public int getItemCount() {
      return durations.size();
    }
  }

  private class DurationViewHolder extends RecyclerView.ViewHolder {
    final TextView titleView;
    ImageView checkView;

    DurationViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
      // Uses the role row layout, so the same text, image and click target v ids apply.
      super(inflater.inflate(R.layout.item_role_select, parent, false));
      titleView = (TextView) itemView.findViewById(R.id.text);
      checkView = (ImageView) itemView.findViewById(com.bun.miitmdid.R.id.image);
      itemView.findViewById(R.id.v).setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // After onDetach the listener is null, so a late click neither reports a value nor calls
          // dismiss().
          if (listener != null) {
            // getAdapterPosition is read at tap time, so the reported value follows the row's
            // current place in the list.
            listener.onDurationSelected(durations.get(getAdapterPosition()).seconds);
            dismiss();
          }
        }
      });
    }
  }

  public interface OnDurationSelectedListener {
    public void onDurationSelected(int seconds);
  }

  /**
   * Pairs a label shown in the list with the value in seconds that a tap reports.
   */
  public class Duration {
    String label;
    int seconds;
    boolean selected;

    public Duration(String label, int i) {
      this.label = label;
      this.seconds = i;
    }
  }
}
