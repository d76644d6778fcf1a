/*
 * Exercises the adapter's fetch of older items. Binding position 0 asks the listener for more, the
 * answered page goes in front of the data, and fetchMoreEnd stops further asks. TextAdapter is the
 * smallest subclass: one view type and a TextView showing each string.
 */
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseMultiItemFetchLoadAdapterTest {

    /**
     * getViewType always returns 0, so a single binder serves every row.
     */
    static class TextAdapter extends BaseMultiItemFetchLoadAdapter<String, BaseViewHolder> {
        TextAdapter(RecyclerView rv, List<String> data) {
            super(rv, data);
        }

        @Override
        protected int getViewType(String item) {
            return 0;
        }

        @Override
        protected ItemBinder<String, BaseViewHolder> createItemBinder(int viewType) {
            return new ItemBinder<String, BaseViewHolder>() {
                @Override
                public View createView(ViewGroup parent) {
                    return new TextView(parent.getContext());
                }

                @Override
                public void convert(BaseViewHolder holder, String item, int position) {
                    ((TextView) holder.itemView).setText(item);
                }
            };
        }
    }

    @Test
    public void firstRowAsksForOlderItemsOnceAndThePageGoesInFrontInOrder() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView rv = new RecyclerView(RuntimeEnvironment.getApplication());
        rv.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        TextAdapter adapter = new TextAdapter(rv, new ArrayList<>(Arrays.asList("m3", "m4")));
        List<String> requests = new ArrayList<>();
        adapter.setOnFetchMoreListener(() -> requests.add("fetch"));

        // The holder is made and bound by hand, with no layout pass.
        BaseViewHolder top = adapter.onCreateViewHolder(parent, 0);
        // Binding the top row twice asks only once while the first request is still open.
        adapter.onBindViewHolder(top, 0);
        adapter.onBindViewHolder(top, 0);
        assertEquals(1, requests.size());
        assertEquals("m3", ((TextView) top.itemView).getText().toString());

        // The page goes in front in its own order and add appends at the end, giving m1, m2, m3,
        // m4, m5.
        adapter.fetchMoreComplete(Arrays.asList("m1", "m2"));
        adapter.add("m5");
        assertEquals(Arrays.asList("m1", "m2", "m3", "m4", "m5"), adapter.getData());

        // With the earlier request completed, binding the top row asks again.
        adapter.onBindViewHolder(top, 0);
        assertEquals(2, requests.size());
        // fetchMoreEnd still puts m0 in front, but no further ask follows.
        adapter.fetchMoreEnd(Arrays.asList("m0"));
        adapter.onBindViewHolder(top, 0);
        assertEquals(2, requests.size());
        assertEquals("m0", adapter.getItem(0));
    }
}
