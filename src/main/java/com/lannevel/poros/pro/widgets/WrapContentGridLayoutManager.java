/*
 * A GridLayoutManager whose layout pass catches IndexOutOfBoundsException thrown by the
 * superclass, so the exception goes no further. Both constructors simply forward to
 * GridLayoutManager.
 */
package com.lannevel.poros.pro.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapContentGridLayoutManager extends GridLayoutManager
{

	public WrapContentGridLayoutManager(Context context, int spanCount)
	{
		super(context, spanCount);
	}

	public WrapContentGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state)
	{
		try
		{
			super.onLayoutChildren(recycler, state);
		}
		catch (IndexOutOfBoundsException e)
		{
			// index errors during layout are ignored
		}
	}
}
