package com.lannevel.poros.pro.widgets;

import android.content.Context;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.b;
import com.scwang.smartrefresh.layout.a.f_2;
import com.scwang.smartrefresh.layout.a.i_2;

/**
 * SmartRefreshLayout subclass that holds the app-wide default header setup.
 */
public class CustomRefreshLayout extends SmartRefreshLayout
{

	protected CustomRefreshLayout()
	{
		super(null, null);
	}

	/**
	 * Registers a global header creator, so SmartRefreshLayouts created afterwards use
	 * AnimatedRefreshHeader. Call it before any are built.
	 */
	public static void setDefaultHeader()
	{
		setDefaultRefreshHeaderCreator(new b()
		{
			@Override
			public f_2 a(Context context, i_2 layout)
			{
				return new AnimatedRefreshHeader(context);
			}
		});
	}
}
