package com.lannevel.poros.pro.feature.social;

import com.lannevel.poros.pro.base.WeakRefHolder;

/**
 * Fixes the held target type to SocialView for SocialPresenter's callbacks.
 */
public abstract class SocialPresenterBase extends WeakRefHolder<SocialView> {

}
