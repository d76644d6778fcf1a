/*
 * A draggable floating button that starts VoiceMatchActivity when tapped. While matching runs, it
 * shows a ripple animation and swaps its icon. It supplies view_game_match as its layout, binds
 * the ripple and icon views once in the constructor, and holds a JSONObject of game info that
 * callers set and read.
 */
package com.lannevel.poros.pro.widgets;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.lannevel.poros.pro.activity.VoiceMatchActivity;
import com.lannevel.poros.pro.utils.DisplayUtils;

import org.json.JSONObject;
import com.lannevel.poros.pro.R;

public class GameMatchView extends FloatDragView
{
	private Context context2;

	private RippleView rippleView;
	private ImageView iconView;
	private JSONObject gameInfo;

	public GameMatchView(Context context)
	{
		super(context);
		this.context2 = context;
		this.bindViews();
	}

	/**
	 * The default x is screen width minus 62dp minus 6dp. For example, 1080px at density 3 gives
	 * 1080 - 186 - 18 = 876.
	 */
	@Override
	protected int getDefaultPositionX()
	{
		return com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - DisplayUtils.dp2px(62.0F) - DisplayUtils.dp2px(6.0F);
	}

	@Override
	protected int getDefaultPositionY()
	{
		return DisplayUtils.dp2px(230.0F);
	}

	@Override
	public int getLayoutId()
	{
		return R.layout.view_game_match;
	}

	@Override
	protected void notifyClick()
	{
		super.notifyClick();

		Intent intent = new Intent(context2, VoiceMatchActivity.class);
		// NEW_TASK is needed when starting an activity from a context that may not be an Activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context2.startActivity(intent);
	}

	protected void bindViews()
	{
		this.rippleView = (RippleView) findViewById(R.id.rippleView);
		this.iconView = (ImageView) findViewById(R.id.icon_view);
	}

	public void startMatching()
	{
		// If either view is missing from the layout, this call does nothing.
		if (this.rippleView != null && this.iconView != null)
		{
			this.rippleView.setVisibility(View.VISIBLE);
			this.rippleView.startRipple();
			this.iconView.setImageResource(R.mipmap.icon_view_mi_0112);
		}
	}

	public void stopMatching()
	{
		if (this.rippleView != null && this.iconView != null)
		{
			this.rippleView.setVisibility(View.GONE);
			this.rippleView.stopRipple();
			this.iconView.setImageResource(R.mipmap.icon_view_mi_0111);
		}
	}

	public JSONObject getGameInfo()
	{
		return gameInfo;
	}

	public void setGameInfo(JSONObject gameInfo)
	{
		this.gameInfo = gameInfo;
	}
}
