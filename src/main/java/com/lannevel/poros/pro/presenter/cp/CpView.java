/*
 * View contract that receives the CP level info accepted by CpPresenter.
 */
package com.lannevel.poros.pro.presenter.cp;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.CPLevelInfo;

public interface CpView extends ViewCallback
{
    void showCpLevel(CPLevelInfo cpLevelInfo);
}
