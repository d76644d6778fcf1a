/*
 * Registers a global header factory for SmartRefreshLayout, so refresh layouts that do not set
 * their own header get an AnimatedRefreshHeader. setDefaultHeader must run before those layouts
 * are created.
 */
package com.lannevel.poros.pro.widgets;

import android.content.Context;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CustomRefreshLayout extends SmartRefreshLayout
{

	protected CustomRefreshLayout()
	{
		super(null, null);
	}

	public static void setDefaultHeader()
	{
		setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator()
		{
			@Override
			public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout)
			{
				// Builds a new header for each layout, using the context passed in.
				return new AnimatedRefreshHeader(context);
			}
		});
	}
}
