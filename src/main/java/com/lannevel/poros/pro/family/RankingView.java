/*
 * View contract receiving the revenue ranking that RankingPresenter accepted with code 0.
 */
package com.lannevel.poros.pro.family;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.RevenueRankingInfo;

public interface RankingView extends ViewCallback
{
    void showRevenueRanking(RevenueRankingInfo accountBalanceInfo);

}
