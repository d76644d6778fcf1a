package com.lannevel.poros.protwo.base.glide

import android.graphics.drawable.Drawable

// R.mipmap.img_default_avatar
fun AppRequestBuilder<Drawable>.applyAvatarPlaceholder(): AppRequestBuilder<Drawable> =
        placeholder(2131690191)
