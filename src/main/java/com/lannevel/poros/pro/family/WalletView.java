/*
 * View contract for the wallet screen: coin and balance data, withdrawal tips, and one callback
 * for each special withdrawal error code that WalletPresenter recognizes.
 */
package com.lannevel.poros.pro.family;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.AccountBalanceInfo;
import com.lannevel.poros.pro.entity.WithDrawCoinInfo;

public interface WalletView extends ViewCallback
{
    void showWithdrawCoinInfo(WithDrawCoinInfo withDrawCoinInfo);

    void showAccountBalance(AccountBalanceInfo accountBalanceInfo);


    void showError2019(String msg);

    void showError2039(String msg);

    void showWithdrawTips(String msg);

    void showError2005(String msg);

    void showError2035(String msg);
}
