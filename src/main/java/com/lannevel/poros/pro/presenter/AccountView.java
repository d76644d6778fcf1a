/*
 * Callbacks AccountPresenter drives: whole balance and receipts replies, and showStatus with the
 * server order status or a fixed 0 or 1.
 */
package com.lannevel.poros.pro.presenter;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.AccountBalanceInfo;
import com.lannevel.poros.pro.entity.ReceiptsDetainInfo;

public interface AccountView extends ViewCallback {
    void showAccountBalance(AccountBalanceInfo info);

    void showReceipts(ReceiptsDetainInfo receiptsInfo);

    void showStatus(int status);
}
