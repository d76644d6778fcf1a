/*
 * Lists room actions in a bottom sheet, forwards the tapped one to an ActionListener, logs it and
 * closes. onCreate builds the list once from the arguments written by one of the two factories.
 * Mic mode holds actions for one member account based on its mic state; member mode holds
 * room-level actions gated by the caller's roles. onAttach takes the listener from the parent
 * fragment or host activity, and the RecyclerView adapter reads the shared items list. Each row's
 * click reads the mode again to choose which listener method receives the action.
 */
package com.lannevel.poros.pro.fragment.channel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.channel.MicState;
import com.lannevel.poros.pro.channel.RoomAction;
import com.lannevel.poros.pro.utils.UserManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberActionSheet extends BottomSheetDialogFragment {
    public static MemberActionSheet newMicInstance(MicState micState, String imAccount) {
        MemberActionSheet fragment = new MemberActionSheet();
        Bundle bundle = new Bundle();
        bundle.putInt("MIC_STATE", micState.getCode());
        bundle.putString("IM_ACCOUNT", imAccount);
        bundle.putInt("MODE", 0);
        fragment.setArguments(bundle);
        // The static mode is also written here, but onCreate and the row click use it only as the
        // default when the arguments lack MODE.
        mode = 0;
        return fragment;
    }

    public static MemberActionSheet newMemberInstance(boolean isMaster, boolean isHost, boolean isChannelManager) {
        MemberActionSheet fragment = new MemberActionSheet();
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_MASTER", isMaster);
        bundle.putBoolean("IS_HOST", isHost);
        bundle.putBoolean("IS_CHANNEL_MANAGER", isChannelManager);
        bundle.putInt("MODE", 1);
        fragment.setArguments(bundle);
        mode = 1;
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Fragment fragment = getParentFragment();
        if (fragment != null) {
            // When a parent fragment exists it must implement ActionListener; otherwise the host
            // activity must. Either cast throws ClassCastException if that does not hold.
            listener = (ActionListener) fragment;
        } else {
            listener = (ActionListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MODE from the arguments takes precedence over the static field, so each instance keeps
        // its own mode.
        mode = getArguments().getInt("MODE", mode);
        if (mode == 0 || mode == 3) {
            int code = getArguments().getInt("MIC_STATE");
            imAccount = getArguments().getString("IM_ACCOUNT");
            // FORBIDDEN offers ALLOW_VOICE, while ALLOW_VOICE, CONNECTED and NONE offer
            // FORBIDDEN_VOICE. Any other code adds no voice item.
            if (code == MicState.FORBIDDEN.getCode()) {
                items.add(new ActionItem(RoomAction.ALLOW_VOICE.getLabel(), RoomAction.ALLOW_VOICE));
            } else if (code == MicState.ALLOW_VOICE.getCode() || code == MicState.CONNECTED.getCode() || code == MicState.NONE.getCode()) {
                items.add(new ActionItem(RoomAction.FORBIDDEN_VOICE.getLabel(), RoomAction.FORBIDDEN_VOICE));
            }
            // IM_ACCOUNT must be non-null here. The current user gets OUT_MIC and anyone else gets
            // BAN_MIC. For example, mode 0 with CONNECTED and another account gives
            // FORBIDDEN_VOICE, BAN_MIC, FORBIDDEN_JOIN.
            if (imAccount.equals(UserManager.getInstance().getUserId())) {
                items.add(new ActionItem(RoomAction.OUT_MIC.getLabel(), RoomAction.OUT_MIC));
            } else {
                items.add(new ActionItem(RoomAction.BAN_MIC.getLabel(), RoomAction.BAN_MIC));
            }

            // Mode 3 builds the same list without FORBIDDEN_JOIN.
            if (mode == 0) {
                items.add(new ActionItem(RoomAction.FORBIDDEN_JOIN.getLabel(), RoomAction.FORBIDDEN_JOIN));
            }
        } else {
            isMaster = getArguments().getBoolean("IS_MASTER");
            isHost = getArguments().getBoolean("IS_HOST");
            isChannelManager = getArguments().getBoolean("IS_CHANNEL_MANAGER");
            // Holding any one role adds MANAGE_MEMBER first. REPORT_ROOM and UPLOAD_LOG are always
            // added, so a caller with no role sees two items.
            if (isMaster || isHost || isChannelManager) {
                items.add(new ActionItem(RoomAction.MANAGE_MEMBER.getLabel(), RoomAction.MANAGE_MEMBER));
            }
            items.add(new ActionItem(RoomAction.REPORT_ROOM.getLabel(), RoomAction.REPORT_ROOM));
            items.add(new ActionItem(RoomAction.UPLOAD_LOG.getLabel(), RoomAction.UPLOAD_LOG));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sheet_action_list, container, false);
        return view;
    }

    @Override
    public void onDetach() {
        // Cleared before super. Row clicks check it, so a tap after detach does nothing at all: no
        // callback, no log, no dismiss.
        listener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = view.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new ActionAdapter());
        view.findViewById(R.id.iv_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Any exception from super.show is caught and discarded, so the sheet simply does not
            // appear.
            super.show(manager, tag);
        } catch (Exception e) {

        }
    }

    private class ActionViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView = itemView.findViewById(com.huawei.hms.R.id.text);
        final View lineView = itemView.findViewById(com.netease.nim.uikit.R.id.line);

        ActionViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
            super(layoutInflater.inflate(R.layout.item_action_list, parent, false));
            itemView.findViewById(R.id.item_root).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int sheetMode = getArguments().getInt("MODE", mode);
                        if (sheetMode == 0 || sheetMode == 3) {
                            // The position is read at click time, so it matches the row's current
                            // place in items.
                            listener.onActionWithAccount(items.get(getAdapterPosition()).action, imAccount);
                        } else {
                            listener.onActionWithRole(items.get(getAdapterPosition()).action, isMaster, isHost, isChannelManager);
                        }
                        // imAccount is never set in member mode, so the account entry is null
                        // there.
                        Map<String, String> map = new HashMap<>();
                        map.put("USER_ID", UserManager.getInstance().getUserId());
                        map.put("account", imAccount);
                        map.put("action", String.valueOf(items.get(getAdapterPosition()).action.getCode()));
                        StatisticsReporter.logEventWithParams("b_room_action", map);
                        dismiss();
                    }
                }
            });
        }
    }

    private class ActionAdapter extends RecyclerView.Adapter<ActionViewHolder> {
        @Override
        public void onBindViewHolder(@NonNull ActionViewHolder holder, int position) {
            holder.titleView.setText(items.get(position).title);
            // Hides the divider only on the last row. With three items, rows 0 and 1 show it and
            // row 2 does not.
            holder.lineView.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
        }

        @NonNull
        @Override
        public ActionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ActionViewHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    private ActionListener listener;
    /**
     * Filled only in onCreate and read by the adapter and the row clicks; nothing changes it
     * afterwards.
     */
    private List<ActionItem> items = new ArrayList<>();
    private String imAccount;
    // set by the factory methods: 0 for mic member actions, 1 for room actions
    private static int mode;
    private boolean isMaster;
    private boolean isHost;
    private boolean isChannelManager;

    public interface ActionListener {
        void onActionWithAccount(RoomAction actionType, String account);

        void onActionWithRole(RoomAction actionType, boolean master, boolean host, boolean channelManager);
    }

    /**
     * Pairs a row's label with the RoomAction that is sent to the listener.
     */
    public class ActionItem {
        String title;
        RoomAction action;

        public ActionItem(String title, RoomAction action) {
            this.title = title;
            this.action = action;
        }

    }
}
