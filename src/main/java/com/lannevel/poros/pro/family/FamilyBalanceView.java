/*
 * View contract that receives the parsed family balance from FamilyBalancePresenter.
 */
package com.lannevel.poros.pro.family;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.FamilyBalanceInfo;

public interface FamilyBalanceView extends ViewCallback
{
    void showFamilyBalance(FamilyBalanceInfo familyBalanceInfo);

}
