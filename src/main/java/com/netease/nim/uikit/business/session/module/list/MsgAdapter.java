package com.netease.nim.uikit.business.session.module.list;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderFactory;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The messages of a P2P session, oldest first. History pages go in front in time order, without
 * the messages the list already holds; new and sent messages go at the end, and a message that is
 * already there is replaced in place.
 */
public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {

    private static final Comparator<IMMessage> BY_TIME = new Comparator<IMMessage>() {
        @Override
        public int compare(IMMessage a, IMMessage b) {
            return Long.compare(a.getTime(), b.getTime());
        }
    };

    public interface OnMessageLongClickListener {

        void onLongClickMsg(View itemView, View contentView, IMMessage message);
    }

    private String friendAvatarUrl;
    private OnMessageLongClickListener eventListener;

    public MsgAdapter(RecyclerView recyclerView, List<IMMessage> data) {
        super(recyclerView, data);
    }

    @Override
    protected int getViewType(IMMessage item) {
        return MsgViewHolderFactory.getViewType(item);
    }

    @Override
    protected ItemBinder<IMMessage, BaseViewHolder> createItemBinder(int viewType) {
        return MsgViewHolderFactory.create(viewType, this);
    }

    public String getFriendAvatarUrl() {
        return friendAvatarUrl;
    }

    public void setFriendAvatarUrl(String friendAvatarUrl) {
        this.friendAvatarUrl = friendAvatarUrl;
        notifyDataSetChanged();
    }

    public void setEventListener(OnMessageLongClickListener eventListener) {
        this.eventListener = eventListener;
    }

    public boolean onLongClickMessage(View itemView, View contentView, IMMessage message) {
        if (eventListener == null) {
            return false;
        }
        eventListener.onLongClickMsg(itemView, contentView, message);
        return true;
    }

    /**
     * Puts a page of history in front of the list and returns how many messages it added. With
     * lastPage no more pages are asked for.
     */
    public int addHistory(List<IMMessage> page, boolean lastPage) {
        Set<String> known = new HashSet<>();
        for (IMMessage m : getData()) {
            known.add(m.getUuid());
        }
        List<IMMessage> older = new ArrayList<>();
        if (page != null) {
            for (IMMessage m : page) {
                if (m != null && (TextUtils.isEmpty(m.getUuid()) || known.add(m.getUuid()))) {
                    older.add(m);
                }
            }
        }
        Collections.sort(older, BY_TIME);
        if (lastPage) {
            fetchMoreEnd(older);
        } else {
            fetchMoreComplete(older);
        }
        return older.size();
    }

    /**
     * Adds a new message at the end, or replaces the message with the same uuid.
     */
    public void appendMessage(IMMessage message) {
        List<IMMessage> data = getData();
        for (int i = data.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(data.get(i).getUuid(), message.getUuid())) {
                data.set(i, message);
                notifyItemChanged(i);
                return;
            }
        }
        add(message);
    }

    /**
     * Time of the newest message, 0 when the list is empty.
     */
    public long getLastMsgTime() {
        List<IMMessage> data = getData();
        return data.isEmpty() ? 0 : data.get(data.size() - 1).getTime();
    }
}
