package com.lannevel.poros.protwo.base.glide

import android.graphics.drawable.Drawable
import com.lannevel.poros.pro.R

// R.mipmap.img_default_avatar
fun AppRequestBuilder<Drawable>.applyAvatarPlaceholder(): AppRequestBuilder<Drawable> =
        placeholder(R.mipmap.glide_avatar_kt_02cf)
