/*
 * Shows a group's channels as a list the user can reorder by dragging, and sends each new order to
 * the server. Pressing a row hands its holder to the DragStartCallback. Moves arrive through
 * moveChannel, which swaps the two entries in the channels list, notifies the view and posts the
 * full id order through syncChannelOrder. Taps on a row's enter and info icons go to the
 * OnChannelClickListener set with setOnTextChannelClickListener.
 */
package com.lannevel.poros.pro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.GroupChannelInfo;
import com.lannevel.poros.pro.utils.ClickUtils;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ChannelActionListener {

    private String groupId;
    private List<GroupChannelInfo> channels = new ArrayList<>();
    /**
     * Scratch list of ids, rebuilt by every syncChannelOrder call.
     */
    private List<String> channelIds = new ArrayList<>();
    private DragStartCallback dragCallback;
    private OnChannelClickListener textChannelListener;
    private Context context;

    @Override
    public boolean moveChannel(int fromPosition, int toPosition) {
        // Swaps the two entries of the list in place and tells the view, so the row animates. It
        // then posts the complete new order and returns true to accept the move.
        Collections.swap(channels, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        syncChannelOrder(channels);
        return true;
    }

    @Override
    public boolean removeChannel(int position) {
        // Removal is declined: the list stays unchanged and false is returned.
        return false;
    }

    class ChannelViewHolder extends RecyclerView.ViewHolder {
        private TextView headerView;
        private TextView nameView;
        private ImageView enterView;
        private ImageView infoView;

        public ChannelViewHolder(View itemView) {
            super(itemView);
            headerView = itemView.findViewById(R.id.channel_header);
            nameView = itemView.findViewById(R.id.channel_item_name);
            enterView = itemView.findViewById(R.id.channel_enter_view);
            infoView = itemView.findViewById(R.id.channel_info_view);
        }
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    public ChannelAdapter(Context context, int mode, String groupId, List<GroupChannelInfo> channels,
                          final DragStartCallback dragCallback) {
        // The caller's list is stored, not copied, so moves reorder the caller's list too.
        this.channels = channels;
        this.context = context;
        this.groupId = groupId;
        this.dragCallback = dragCallback;
    }

    /**
     * Puts each element at the same index in a new JSONArray; a null or empty list gives an empty
     * array.
     */
    protected JSONArray toJsonArray(List list) throws JSONException {
        JSONArray array = new JSONArray();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                array.put(i, list.get(i));
            }
        }

        return array;
    }

    public void syncChannelOrder(List<GroupChannelInfo> channels) {
        // Ids are taken in the list's current order. For example, after moving c above b in [a, b,
        // c], the request carries the ids of [a, c, b].
        channelIds.clear();
        for (int i = 0; i < channels.size(); i++) {
            channelIds.add(channels.get(i).get_id());
        }
        JSONObject jsonParam = new JSONObject();
        try {
            // The request body is {token, group_id, sort_channels}. Any exception while building
            // it, including one from the user lookup, is printed and no request is sent.
            jsonParam.put("token", UserManager.getInstance().getUserInfo().getAccount_token());
            jsonParam.put("group_id", groupId);
            jsonParam.put("sort_channels", toJsonArray(channelIds));
            MediaType JSON = MediaType.parse("application/json;charset=utf-8");
            RequestBody body = RequestBody.create(JSON, jsonParam.toString());
            // The call is asynchronous; the reply is parsed, but neither success nor error changes
            // the adapter.
            ApiClient.getInstance().apiService.sortChannels(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String response) {
                    BaseModel model = JsonUtils.fromJson(response, BaseModel.class);
                    int code = model.getCode();
                }

                @Override
                public void onError(int code, String msg) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GroupChannelInfo info = channels.get(position);
        ChannelViewHolder channelViewHolder = (ChannelViewHolder) holder;
        channelViewHolder.nameView.setText(info.getRoom_name());
        // Only the first row shows the header.
        channelViewHolder.headerView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Drag begins on finger down. Returning false leaves the event unconsumed, so the
                // row's clicks and other touch handling still run.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    dragCallback.startDrag(holder);
                }
                return false;
            }
        });
        channelViewHolder.enterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that ClickUtils.isFastClick flags as too quick are dropped.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // No listener is set until setOnTextChannelClickListener is called.
                if (textChannelListener != null) {
                    textChannelListener.onChannelClick(info);
                }
            }
        });
        channelViewHolder.infoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (textChannelListener != null) {
                    // The info icon reports only the channel's room id.
                    textChannelListener.onRoomClick(info.getRoom_id());
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is a single view type: every row inflates item_text_channel, not yet attached to
        // the parent.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_text_channel, parent, false);
        return new ChannelViewHolder(itemView);
    }

    public void setOnTextChannelClickListener(OnChannelClickListener listener) {
        textChannelListener = listener;
    }

    /**
     * Receives the enter-icon tap with the whole channel, and the info-icon tap with only its room
     * id.
     */
    public interface OnChannelClickListener {
        void onChannelClick(GroupChannelInfo channel);

        void onRoomClick(String roomId);
    }
}
