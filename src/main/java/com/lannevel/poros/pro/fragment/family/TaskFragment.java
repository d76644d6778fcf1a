/*
 * Shows a list of family tasks in which each row can expand its description, open the task's page,
 * or report the task id to a listener. onCreateView builds a BaseRecyclerAdapter over the tasks
 * field, which starts empty, and returns the inflated RecyclerView as the fragment's view. Each
 * bind wires three click handlers for that row's data. The public listener field is read only when
 * a name is tapped.
 */
package com.lannevel.poros.pro.fragment.family;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.base.adapter.BaseRecyclerAdapter;
import com.lannevel.base.adapter.ItemViewHolder;
import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.WebViewActivity;
import com.lannevel.poros.pro.entity.FamilyTaskInfo;

import java.util.ArrayList;
import java.util.List;

public class TaskFragment extends Fragment {
    /**
     * Package-private list handed to the adapter in onCreateView; it starts empty.
     */
    List<FamilyTaskInfo.Data> tasks = new ArrayList<>();
    private BaseRecyclerAdapter<FamilyTaskInfo.Data> adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root of fragment_task must itself be a RecyclerView for this cast to succeed.
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_task, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BaseRecyclerAdapter<FamilyTaskInfo.Data>(getActivity(), R.layout.item_family_task, tasks) {
            @Override
            public void bindItem(ItemViewHolder holder, FamilyTaskInfo.Data data, int i) {
                holder.setText2(R.id.result_name, data.getTask_name());
                holder.setText2(R.id.balance, data.getTask_balance());
                holder.setText2(R.id.desc, data.getTask_desc());
                ImageView icon = (ImageView) holder.getView(R.id.icon);
                // The icon's tag holds the expanded state: 0 collapsed, 1 expanded
                icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag is read as text, so a string "0" set in the layout and an
                        // Integer 0 set below parse alike; a missing tag becomes "null", and
                        // parseInt throws.
                        int tag = Integer.parseInt(String.valueOf(icon.getTag()));
                        // Starting from tag 0, a click shows the description, switches to the up
                        // arrow and stores 1; the next click reverses all three.
                        holder.setVisibility2(R.id.desc, tag == 0 ? View.VISIBLE : View.GONE);
                        icon.setImageResource(tag == 0 ? R.mipmap.arrow_up : R.mipmap.arrow_down);
                        icon.setTag(tag == 0 ? 1 : 0);
                    }
                });
                holder.setOnClick(R.id.next, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens WebViewActivity with the task's URL under the "TARGET_PATH" extra.
                        TaskFragment.this.startActivity(new Intent(TaskFragment.this.getActivity(), WebViewActivity.class).putExtra("TARGET_PATH", data.getTask_url()));
                    }
                });
                holder.setOnClick(R.id.result_name, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read at click time, and a tap on the name does nothing
                        // while it is null.
                        if (TaskFragment.this.listener != null) {
                            TaskFragment.this.listener.onTaskClick(data.get_id());
                        }
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    /**
     * Assigned from outside this class; because it is read only on click, it can be set after the
     * view is created.
     */
    public OnTaskClickListener listener;

    public interface OnTaskClickListener {
        void onTaskClick(String taskId);
    }
}
