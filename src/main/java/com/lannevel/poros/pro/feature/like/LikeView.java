package com.lannevel.poros.pro.feature.like;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.LikeCardInfo;

/**
 * Receives one page of like cards from LikePresenter.
 */
public interface LikeView extends ViewCallback {

  void showLikeCards(LikeCardInfo info);
}
