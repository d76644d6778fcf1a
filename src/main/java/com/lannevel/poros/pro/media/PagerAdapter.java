/*
 * Abstract RecyclerView adapter that must also implement onPageSelected, so it can react to page
 * selections.
 */
package com.lannevel.poros.pro.media;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PagerAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> implements OnPageChangeListener {
}
