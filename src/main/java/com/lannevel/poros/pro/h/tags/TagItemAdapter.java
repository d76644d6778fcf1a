/*
 * Binds plain string tags to rows of the tag_item layout, writing each string into tv_content and
 * passing the item, holder and row view to the ItemDispatcher given at construction.
 */
package com.lannevel.poros.pro.h.tags;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.allavex.recyclerview.a.a.ItemViewBinder;
import com.allavex.recyclerview.a.a.ItemViewHolder;
import com.netease.nim.uikit.R;

public class TagItemAdapter extends ItemViewBinder<String> {
  com.allavex.checkhelper.ItemDispatcher checkHelper;

  public TagItemAdapter(com.allavex.checkhelper.ItemDispatcher checkHelper) {
    this.checkHelper = checkHelper;
  }


  // Inflates the tag item layout
  @Override protected View onCreateView(LayoutInflater inflater,
      ViewGroup parent) {
    return inflater.inflate(R.layout.tag_item, parent, false);
  }

  // Binds the tag text and its check state
  @Override protected void onBindViewHolder(ItemViewHolder holder,
      String item) {
    holder.setText(R.id.tv_content, item);
    // The same dispatcher receives every bound row of this binder.
    checkHelper.bind(item, holder, holder.itemView);
  }
}
