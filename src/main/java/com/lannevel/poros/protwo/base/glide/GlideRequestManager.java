/*
 * Static entry points matching each Glide.with overload; each casts the manager Glide returns to
 * AppRequestManager, which throws ClassCastException unless Glide builds managers of that type.
 * The argument picks whose lifecycle the requests follow, e.g. a fragment's rather than the whole
 * application's.
 */
package com.lannevel.poros.protwo.base.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * Glide 请求管理器
 */
public final class GlideRequestManager {

	public static AppRequestManager with(@NonNull Context context){
		return (AppRequestManager) Glide.with(context);
	}

	public static AppRequestManager with(@NonNull Activity activity) {
		return (AppRequestManager) Glide.with(activity);
	}

	public static AppRequestManager with(@NonNull FragmentActivity activity) {
		return (AppRequestManager) Glide.with(activity);
	}

	public static AppRequestManager with(@NonNull Fragment fragment) {
		return (AppRequestManager) Glide.with(fragment);
	}

	public static AppRequestManager with(@NonNull View view){
		return (AppRequestManager) Glide.with(view);
	}
}
