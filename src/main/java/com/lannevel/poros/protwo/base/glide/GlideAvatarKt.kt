/*
 * Adds a Drawable request extension that sets the default avatar mipmap as the placeholder.
 */
package com.lannevel.poros.protwo.base.glide

import android.graphics.drawable.Drawable
import com.lannevel.poros.pro.R

fun AppRequestBuilder<Drawable>.applyAvatarPlaceholder(): AppRequestBuilder<Drawable> =
        placeholder(R.mipmap.img_default_avatar)
