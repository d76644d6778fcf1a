package com.lannevel.poros.pro.feature.like;

import com.lannevel.poros.pro.base.WeakRefHolder;

/**
 * Fixes the held target type to LikeView for LikePresenter's callbacks.
 */
public abstract class LikePresenterBase extends WeakRefHolder<LikeView> {

}
