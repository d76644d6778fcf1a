/*
 * The constructor finds the starting row by matching the renderer's effect path against the list.
 * The last match wins, and row 0 is used when nothing matches or the renderer is null. Rows are
 * plain TextViews built in code. A click moves selectedPosition, redraws the old and new rows,
 * then calls the hint listener and the effect listener. This adapter never sets the renderer's
 * effect itself; the pick reaches the renderer only through the effect listener.
 */
package com.faceunity.nama.ui.b;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * List of face effects to pick from; it starts on the renderer's current effect. Picking one
 * reports the effect and, when it has one, its hint.
 */
public class EffectRecyclerAdapter extends RecyclerView.Adapter<EffectRecyclerAdapter.EffectHolder> {

    /** Hint of the picked effect, as a string resource id. */
    public interface OnDescriptionChangeListener {
        void onDescriptionChange(int description);
    }

    public interface OnEffectSelectedListener {
        void onEffectSelected(com.faceunity.nama.d.Effect effectItem);
    }

    private final Context context;
    private final List<com.faceunity.nama.d.Effect> effects;
    private int selectedPosition;
    private OnDescriptionChangeListener descriptionListener;
    private OnEffectSelectedListener effectListener;

    public EffectRecyclerAdapter(Context context, int effectType, com.faceunity.nama.FURenderer renderer, List<com.faceunity.nama.d.Effect> effects) {
        this.context = context;
        this.effects = effects;
        com.faceunity.nama.d.Effect current = renderer == null ? null : renderer.getEffect();
        selectedPosition = 0;
        // With no current effect the loop condition fails at once and row 0 stays selected.
        for (int i = 0; current != null && i < effects.size(); i++) {
            if (effects.get(i).getName().equals(current.getName())) {
                selectedPosition = i;
            }
        }
    }

    public void setOnDescriptionChangeListener(OnDescriptionChangeListener listener) {
        descriptionListener = listener;
    }

    public void setOnEffectSelectedListener(OnEffectSelectedListener listener) {
        effectListener = listener;
    }

    @NonNull
    @Override
    public EffectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        // 8 dp in pixels: at density 3 this is 24 px on each side.
        int padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return new EffectHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EffectHolder holder, int position) {
        com.faceunity.nama.d.Effect effect = effects.get(position);
        TextView view = (TextView) holder.itemView;
        view.setText(title(effect.getName()));
        // The selected row is fully opaque and the others are at half opacity; a selection change
        // needs a rebind to update this.
        view.setAlpha(position == selectedPosition ? 1f : 0.5f);
        view.setOnClickListener(v -> {
            // The position is read at click time, not captured at bind time, because rows can move
            // after binding. It is NO_POSITION while the row is being removed.
            int picked = holder.getAdapterPosition();
            // Tapping the row already selected does nothing, so both listeners fire only on a real
            // change.
            if (picked == RecyclerView.NO_POSITION || picked == selectedPosition) {
                return;
            }
            int previous = selectedPosition;
            selectedPosition = picked;
            // Both the old and new rows are rebound so that their opacity swaps.
            notifyItemChanged(previous);
            notifyItemChanged(picked);
            com.faceunity.nama.d.Effect item = effects.get(picked);
            // A description of 0 means no hint, so the hint listener is skipped.
            if (item.getDescription() != 0 && descriptionListener != null) {
                descriptionListener.onDescriptionChange(item.getDescription());
            }
            if (effectListener != null) {
                effectListener.onEffectSelected(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return effects.size();
    }

    /**
     * Example: "faceunity/nama/effect/lao_hu.bundle" gives "lao_hu", and an empty path gives "无".
     * A name whose only dot is at index 0 is kept whole.
     */
    private static String title(String path) {
        if (path.isEmpty()) {
            return "无";
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    static class EffectHolder extends RecyclerView.ViewHolder {
        EffectHolder(TextView view) {
            super(view);
        }
    }
}
