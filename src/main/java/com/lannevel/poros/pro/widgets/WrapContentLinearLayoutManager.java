/*
 * A LinearLayoutManager whose layout pass catches IndexOutOfBoundsException thrown by the
 * superclass and writes a log line instead of letting it propagate. Both constructors forward
 * unchanged.
 */
package com.lannevel.poros.pro.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevel.base.utils.LogUtils;

public class WrapContentLinearLayoutManager extends LinearLayoutManager
{
	public WrapContentLinearLayoutManager(Context context)
	{
		super(context);
	}

	public WrapContentLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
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
			// Only a fixed marker is logged under tag SSSS; the exception's details are not
			// recorded.
			LogUtils.logWithTagAlt("SSSS", "--------------");
		}
	}
}
