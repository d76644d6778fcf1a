/*
 * A vertical scroll picker that shows one TextView per string and snaps so that a single row sits
 * between two divider lines. setItems pads the list with offset blank rows at each end, builds the
 * rows, and sizes the view to offset*2+1 rows using the height of the first row. When a touch
 * ends, a polling task waits until the scroll position stops changing, snaps to the nearest row
 * and reports the selection. Scrolling recolours the centre row, and the background draws dividers
 * above and below it.
 */
package com.lannevel.poros.pro.widgets;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends ScrollView
{
	public static final String TAG = WheelView.class.getSimpleName();
	
	private Context context;
	private OnWheelViewListener onWheelViewListener;
	
	/**
	 * Number of blank rows added at each end; it must be set before setItems, because setItems and
	 * buildItemViews read it.
	 */
	int offset = 1; // 偏移量（需要在最前面和最后面补全）
	int displayItemCount; // 每页显示的数量
	/**
	 * Index into the padded list, so the real position is selectedIndex - offset.
	 */
	int selectedIndex = 1;
	
	/**
	 * Scroll position at the last poll; it is compared with the current position to detect when
	 * scrolling has stopped.
	 */
	int initialY;
	
	Runnable scrollerTask;
	/**
	 * Polling interval in milliseconds.
	 */
	int newCheck = 50;
	
	/**
	 * Stays 0 until the first row is measured; setItems must have run before any scroll callback,
	 * because those callbacks divide by this value.
	 */
	int itemHeight = 0;
	
	List<String> items;
	
	private LinearLayout itemContainer;
	
	public WheelView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}
	
	private void init(Context context)
	{
		this.context = context;
		
		setVerticalScrollBarEnabled(false);
		
		itemContainer = new LinearLayout(context);
		itemContainer.setOrientation(LinearLayout.VERTICAL);
		this.addView(itemContainer);
		
		scrollerTask = new Runnable()
		{
			
			@Override
			public void run()
			{
				
				int newY = getScrollY();
				if (initialY - newY == 0)
				{ // stopped
					// Snaps to the nearer row boundary. For example, with itemHeight 50 and offset
					// 1, a stop at 130 has remainder 30 > 25, so it scrolls to 150 and
					// selectedIndex becomes 4. A stop at 110 scrolls to 100 and gives 3.
					final int remainder = initialY % itemHeight;
					final int divided = initialY / itemHeight;
					if (remainder == 0)
					{
						selectedIndex = divided + offset;
						
						WheelView.this.onSelectedCallBack();
					}
					else
					{
						if (remainder > itemHeight / 2)
						{
							WheelView.this.post(new Runnable()
							{
								@Override
								public void run()
								{
									WheelView.this.smoothScrollTo(0, initialY
													- remainder + itemHeight);
									selectedIndex = divided + offset + 1;
									WheelView.this.onSelectedCallBack();
								}
							});
						}
						else
						{
							WheelView.this.post(new Runnable()
							{
								@Override
								public void run()
								{
									WheelView.this.smoothScrollTo(0, initialY
													- remainder);
									selectedIndex = divided + offset;
									WheelView.this.onSelectedCallBack();
								}
							});
						}
						
					}
				}
				else
				{
					// Still moving: record the new position and poll again after newCheck ms.
					initialY = getScrollY();
					WheelView.this.postDelayed(scrollerTask, newCheck);
				}
			}
		};
	}
	
	private Paint paint;
	int viewWidth;
	
	private void buildItemViews()
	{
		// For example, offset 1 gives 3 visible rows.
		displayItemCount = offset * 2 + 1;
		
		itemContainer.removeAllViews();
		for (String item : items)
		{
			itemContainer.addView(createItemView(item));
		}
		
		// At scroll 0 the highlighted child is index offset, which is the first real item.
		updateItemColors(0);
	}
	
	/**
	 * 创建条目视图
	 */
	private TextView createItemView(String item)
	{
		final TextView itemView = new TextView(context);
		
		itemView.setLayoutParams(new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.MATCH_PARENT,
						FrameLayout.LayoutParams.WRAP_CONTENT));
		itemView.setSingleLine(true);
		itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		itemView.setText(item);
		itemView.setGravity(Gravity.CENTER);
		int padding = this.dpToPx(15);
		itemView.setPadding(padding, padding, padding, padding);
		
		// Only the first row is measured, and every row is assumed to have that height. The cast
		// requires this view to sit inside a LinearLayout with layout params already set.
		if (0 == itemHeight)
		{
			itemHeight = measureItemHeight(itemView);
			itemContainer.setLayoutParams(new FrameLayout.LayoutParams(
							FrameLayout.LayoutParams.MATCH_PARENT, itemHeight
											* displayItemCount));
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) this.getLayoutParams();
			this.setLayoutParams(new LinearLayout.LayoutParams(lp.width,
							itemHeight * displayItemCount));
		}
		
		return itemView;
	}
	
	/**
	 * dp2px
	 */
	private int dpToPx(float dp)
	{
		float density = context.getResources().getDisplayMetrics().density;
		return (int) (dp * density + 0.5f);
	}
	
	/**
	 * 测量条目高度
	 */
	private int measureItemHeight(View view)
	{
		// Width is unconstrained and height has only a very large upper bound, so the result is
		// the row's natural height, including its 15dp padding.
		int widthMeasureSpec = MeasureSpec.makeMeasureSpec(0,
						MeasureSpec.UNSPECIFIED);
		int heightMeasureSpec = MeasureSpec.makeMeasureSpec(
						(1 << 29) - 1, MeasureSpec.AT_MOST);
		view.measure(widthMeasureSpec, heightMeasureSpec);
		return view.getMeasuredHeight();
	}
	
	/**
	 * 分割线的位置
	 */
	int[] dividerPositions;
	
	private int[] getDividerPositions()
	{
		// Computed from itemHeight and offset, then cached once itemHeight is known. For example,
		// itemHeight 50 and offset 1 give lines at 50 and 100, bordering the centre row.
		if (dividerPositions == null || dividerPositions[1] == 0)
		{
			dividerPositions = new int[2];
			dividerPositions[0] = itemHeight * offset;
			dividerPositions[1] = itemHeight * (offset + 1);
		}
		return dividerPositions;
	}
	
	private void onSelectedCallBack()
	{
		
		if (onWheelViewListener != null)
		{
			// Passes the padded index, not the value getSeletedIndex returns.
			onWheelViewListener.onItemSelected(selectedIndex, items.get(selectedIndex));
		}
		
	}
	
	/**
	 * 更新条目颜色
	 */
	private void updateItemColors(int scrollY)
	{
		// Uses the same rounding as the snap: scroll 130 with itemHeight 50 and offset 1
		// highlights child 4. Child indices include the padding rows.
		int _selected = scrollY / itemHeight + offset;
		int remainder = scrollY % itemHeight;
		int divided = scrollY / itemHeight;
		if (remainder == 0)
		{
			_selected = divided + offset;
		}
		else
		{
			if (remainder > itemHeight / 2)
			{
				_selected = divided + offset + 1;
			}
			
		}
		
		int childCount = itemContainer.getChildCount();
		for (int i = 0; i < childCount; i++)
		{
			TextView itemView = (TextView) itemContainer.getChildAt(i);
			if (null == itemView)
			{
				return;
			}
			
			if (_selected == i)
			{
				itemView.setTextColor(Color.parseColor("#242424"));
			}
			else
			{
				itemView.setTextColor(Color.parseColor("#A2A7B0"));
			}
		}
	}
	
	// scrollerTask的调用
	public void startScrollerTask()
	{
		
		// Records the starting position before the first poll.
		initialY = getScrollY();
		this.postDelayed(scrollerTask, newCheck);
	}
	
	/**
	 * 更新条目颜色
	 */
	@Override
	protected void onScrollChanged(int x, int y, int oldx, int oldy)
	{
		super.onScrollChanged(x, y, oldx, oldy);
		updateItemColors(y);
		
	}
	
	@Override
	public void fling(int velocityY)
	{
		// Cuts fling speed to a third, for example 3000 px/s down to 1000, so the wheel travels
		// less before snapping.
		super.fling(velocityY / 3);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{
		switch (ev.getAction())
		{
		// Only touch release starts the snap; if a fling follows, polling continues until it
		// settles.
		case MotionEvent.ACTION_UP:
			startScrollerTask();
			break;
		}
		return super.onTouchEvent(ev);
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		Log.d(TAG, "w: " + w + ", h: " + h + ", oldw: " + oldw + ", oldh: " + oldh);
		// Stores the width used for the divider lines, then rebuilds the background with it.
		viewWidth = w;
		setBackgroundDrawable(null);
		
	}
	
	@Override
	public void setBackgroundDrawable(Drawable background)
	{
		
		if (viewWidth == 0)
		{
			// Used before the size is known; the cast requires the context to be an Activity.
			viewWidth = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
			Log.d(TAG, "viewWidth: " + viewWidth);
		}
		
		if (paint == null)
		{
			paint = new Paint();
			paint.setColor(Color.parseColor("#F5F7FA"));
			paint.setStrokeWidth(dpToPx(1));
		}
		
		// Any background passed in is replaced by this divider drawable.
		background = new Drawable()
		{
			@Override
			public void draw(Canvas canvas)
			{
				canvas.drawLine(0, getDividerPositions()[0], viewWidth, getDividerPositions()[0],
								paint);
				canvas.drawLine(0, getDividerPositions()[1], viewWidth, getDividerPositions()[1],
								paint);
			}
			
			@SuppressLint("WrongConstant")
			@Override
			public int getOpacity()
			{
				return 0;
			}
			
			@Override
			public void setAlpha(int alpha)
			{
			}
			
			@Override
			public void setColorFilter(ColorFilter cf)
			{
			}
		};
		super.setBackgroundDrawable(background);
		
	}
	
	private List<String> getItems()
	{
		return items;
	}
	
	public void setItems(List<String> list)
	{
		// The list is created once and reused. For example, ["a","b"] with offset 1 becomes ["",
		// "a", "b", ""].
		if (null == items)
		{
			items = new ArrayList<>();
		}
		items.clear();
		items.addAll(list);
		
		// 前面和后面补全
		for (int i = 0; i < offset; i++)
		{
			items.add(0, "");
			items.add("");
		}
		
		buildItemViews();
	}
	
	public static class OnWheelViewListener
	{
		public void onItemSelected(int position, String item)
		{
			throw null;
		}
	}
	
	public int getOffset()
	{
		return offset;
	}
	
	public void setOffset(int offset)
	{
		this.offset = offset;
	}
	
	public int getSeletedIndex()
	{
		return selectedIndex - offset;
	}
	
	/**
	 * Reads from the padded list.
	 */
	public String getSeletedItem()
	{
		return items.get(selectedIndex);
	}
	
	public void setSeletion(final int position)
	{
		final int p = position;
		// selectedIndex updates at once, but the scroll is posted to run later. For example,
		// position 2 with itemHeight 50 scrolls to 100, which centres padded index 3. No listener
		// callback is sent from here.
		selectedIndex = p + offset;
		this.post(new Runnable()
		{
			@Override
			public void run()
			{
				WheelView.this.smoothScrollTo(0, p * itemHeight);
			}
		});
	}
	
	public OnWheelViewListener getOnWheelViewListener()
	{
		return onWheelViewListener;
	}
	
	public void setOnWheelViewListener(
					OnWheelViewListener onWheelViewListener)
	{
		this.onWheelViewListener = onWheelViewListener;
	}
	
}
