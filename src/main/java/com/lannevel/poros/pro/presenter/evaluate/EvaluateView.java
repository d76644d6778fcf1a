/*
 * View contract receiving a page of evaluates that EvaluatePresenter accepted with code 0.
 */
package com.lannevel.poros.pro.presenter.evaluate;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.EvaluateListInfo;

public interface EvaluateView extends ViewCallback
{
    void showEvaluates(EvaluateListInfo evaluateListInfo);
}
