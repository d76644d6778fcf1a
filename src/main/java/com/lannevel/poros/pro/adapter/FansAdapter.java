/*
 * Shows a selectable list of fans with avatar, nickname, optional level and status, and collects
 * the ids of the checked rows. setFans copies the given list into the adapter's own list and sets
 * viewMode, which decides whether levels are shown. Toggling a row's checkbox writes the choice
 * into its Fans item through setItemSelected, and getSelectedUserIds later reads those flags back.
 */
package com.lannevel.poros.pro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.entity.Fans;

import java.util.ArrayList;
import java.util.List;

public class FansAdapter extends RecyclerView.Adapter<FansAdapter.FansViewHolder> {
    private List<Fans> fans = new ArrayList<>();
    private Context context;
    /**
     * 0 shows the level line; any other value hides it.
     */
    private int viewMode;

    private void onItemChecked(int position, CompoundButton compoundButton, boolean checked) {
        setItemSelected(position, checked);
    }

    /**
     * Walks the list in order, so ids come back in display order; the result is empty when nothing
     * is selected.
     */
    public List<String> getSelectedUserIds() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < fans.size(); i++) {
            if (fans.get(i).isSelected()) {
                ids.add(fans.get(i).getUser_id());
            }
        }
        return ids;
    }

    @Override
    public int getItemCount() {
        return fans.size();
    }

    @Override
    public void onBindViewHolder(FansViewHolder holder, final int position) {
        Fans item = fans.get(position);
        Glide.with(context).load(item.getAvatar_url()).circleCrop().into(holder.avatarView);
        holder.nickView.setText(item.getNick_name());
        if (viewMode == 0) {
            holder.levelView.setText("lv" + item.getUser_level());
            holder.levelView.setVisibility(View.VISIBLE);
        } else {
            holder.levelView.setVisibility(View.GONE);
        }
        // Status 0 and 1 each get their own label; any other value hides the status view.
        switch (item.getStatus()) {
            case 0:
                holder.statusView.setText("房间内");
                holder.statusView.setVisibility(View.VISIBLE);
                break;
            case 1:
                holder.statusView.setText("在线");
                holder.statusView.setVisibility(View.VISIBLE);
                break;
            default:
                holder.statusView.setVisibility(View.GONE);
        }
        // The listener is cleared before setChecked, so restoring a recycled checkbox's state does
        // not fire the previous row's listener and flip another item.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(item.isSelected());
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onItemChecked(position, buttonView, isChecked));
    }

    @Override
    public FansViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Captures context from the parent here; onBindViewHolder uses it for Glide, which works
        // because RecyclerView creates a holder before binding it.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.widget_fans_item, parent, false);
        FansViewHolder holder = new FansViewHolder(view);
        return holder;
    }

    /**
     * Stores the flag on the model and rebinds that row so its checkbox matches.
     */
    public void setItemSelected(int position, boolean selected) {
        fans.get(position).setSelected(selected);
        notifyItemChanged(position);
    }

    /**
     * Copies the items into the existing list instead of keeping the caller's list, then redraws
     * all rows.
     */
    public void setFans(List<Fans> fans, int viewMode) {
        this.viewMode = viewMode;
        this.fans.clear();
        this.fans.addAll(fans);
        notifyDataSetChanged();
    }

    public class FansViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatarView;
        private TextView nickView;
        private TextView levelView;
        private TextView statusView;
        private CheckBox checkBox;

        public FansViewHolder(View itemView) {
            super(itemView);
            avatarView = (ImageView) itemView.findViewById(R.id.userIcon);
            nickView = (TextView) itemView.findViewById(R.id.tv_user_name);
            levelView = (TextView) itemView.findViewById(R.id.level);
            statusView = (TextView) itemView.findViewById(R.id.status);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
        }
    }
}
