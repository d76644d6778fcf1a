/*
 * Shows a bottom sheet with a six-column grid of colour swatches taken from COLORS and reports the
 * chosen one to its host. newInstance stores the starting index in the arguments, onCreate reads
 * it into selectedPosition, and onViewCreated builds the grid. Tapping a swatch overwrites
 * selectedPosition and rebinds every cell so the check mark moves. Confirm passes the index and
 * its hex string to the listener found in onAttach, which is the parent fragment if there is one
 * and otherwise the host context.
 */
package com.lannevel.poros.pro.h.color;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.huawei.hms.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class ColorPickerDialog extends BottomSheetDialogFragment implements View.OnClickListener {
  private OnColorSelectedListener listener;
  /**
   * The index in this array is the value reported on confirm; for example index 7 reports (7,
   * "#FE9331") and is drawn in the second row, second column of the six-wide grid.
   */
  public static String[] COLORS = new String[] {
      "#E9989F", "#50CE9C", "#6EABF9", "#4676FF", "#7AC113", "#716EF3", "#FCC82E", "#FE9331",
      "#FB5540", "#DC4C4C", "#F66287", "#D3A1E8", "#A15EE3", "#D2851D", "#999A1D", "#27AFCC",
      "#909DB1", "#757575"
  };
  /**
   * Starts at 0 when no argument is given; it is shared by the adapter, which draws the check
   * mark, and by onClick, which reports it.
   */
  private int selectedPosition = 0;
  private ColorAdapter adapter;

  public static ColorPickerDialog newInstance(int selectedPosition) {
    ColorPickerDialog colorPickerDialog = new ColorPickerDialog();
    Bundle bundle = new Bundle();
    bundle.putInt("PARAMS_POSITION", selectedPosition);
    colorPickerDialog.setArguments(bundle);
    return colorPickerDialog;
  }

  @Override public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    Fragment parentFragment = getParentFragment();
    if (parentFragment != null) {
      // The cast throws ClassCastException if the host does not implement OnColorSelectedListener,
      // so whichever fragment or activity shows this dialog must implement it.
      listener = (OnColorSelectedListener) parentFragment;
    } else {
      listener = (OnColorSelectedListener) context;
    }
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      selectedPosition = getArguments().getInt("PARAMS_POSITION");
    }
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.dialog_colors_select, container, false);
  }

  @Override public void onDetach() {
    // Cleared so that a confirm tap arriving after detach is ignored by onClick instead of
    // reaching a host that is gone.
    listener = null;
    super.onDetach();
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    RecyclerView recyclerView = view.findViewById(R.id.rlv_colors);
    TextView tvCancel = view.findViewById(R.id.tv_cancel);
    TextView tvConfirm = view.findViewById(R.id.tv_confirm);

    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 6));
    // The count must not exceed COLORS.length, since onBindViewHolder indexes COLORS by position;
    // 18 items in 6 columns give 3 rows.
    adapter = new ColorAdapter(18);
    recyclerView.setAdapter(adapter);

    tvCancel.setOnClickListener(this);
    tvConfirm.setOnClickListener(this);
  }

  /**
   * Cancel always calls dismiss(); confirm reports the index and its hex string only while a listener is
   * attached.
   */
  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_confirm:
        if (listener != null) {
          listener.onColorSelected(selectedPosition, COLORS[selectedPosition]);
          dismiss();
        }
        break;
      case R.id.tv_cancel:
        dismiss();
        break;
    }
  }

  public interface OnColorSelectedListener {
    public void onColorSelected(int index, String color);
  }

  private class ColorAdapter extends RecyclerView.Adapter<ColorViewHolder> {
    private final int count;

    ColorAdapter(int count) {
      this.count = count;
    }

    @Override public void onBindViewHolder(@NonNull ColorViewHolder holder, int position) {
      GradientDrawable gradientDrawable = new GradientDrawable();
      // Each bind builds a fresh drawable with 6dp corners converted to pixels and fills it with
      // the parsed hex colour.
      gradientDrawable.setCornerRadius(ScreenUtil.dip2px(6.0F));
      gradientDrawable.setColor(Color.parseColor(COLORS[position]));
      holder.colorView.setBackground(gradientDrawable);

      holder.checkView.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
    }

    @NonNull @Override public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
        int viewType) {
      return new ColorViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override public int getItemCount() {
      return count;
    }
  }

  private class ColorViewHolder extends RecyclerView.ViewHolder {
    final View colorView;
    ImageView checkView;

    ColorViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
      super(inflater.inflate(R.layout.item_color_select, parent, false));
      colorView = itemView.findViewById(R.id.text);
      checkView = itemView.findViewById(com.bun.miitmdid.R.id.image);
      colorView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // The swatch's current adapter position becomes the selection; a full refresh is used
          // because both the old and the new cell must change their check mark.
          selectedPosition = getAdapterPosition();
          adapter.notifyDataSetChanged();
        }
      });
    }
  }
}
