/*
 * Callback GiftRankPresenter uses to show a successfully loaded gift ranking.
 */
package com.lannevel.poros.pro.gift.rank;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.GiftRankInfo;

public interface GiftRankView extends ViewCallback {

    void showGiftRank(GiftRankInfo giftRankInfo);

}
