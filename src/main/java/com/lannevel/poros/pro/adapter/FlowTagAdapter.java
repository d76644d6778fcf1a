/*
 * Supplies one TextView tag per string for a FlowLayout, inflating a new view on each call and
 * taking its text from the stored list.
 */
package com.lannevel.poros.pro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;
import com.lannevel.poros.pro.R;

public class FlowTagAdapter extends TagAdapter<String> {
    List<String> items;

    public FlowTagAdapter(List<String> list) {
        super(list);
        items = list;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        TextView textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flow_tag_adapter_021f, parent, false);
        if (items != null) {
            // A null list or an out-of-range position leaves the text as inflated instead of
            // throwing. For example, a list of size 3 accepts positions 0 to 2.
            if (position >= 0 && position <= items.size() - 1) {
                textView.setText(items.get(position));
            }
        }

        return textView;
    }
}
