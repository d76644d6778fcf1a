/*
 * Adds showScore, which ScorePresenter calls when the code is 0.
 */
package com.lannevel.poros.pro.presenter;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.ScoreInfo;

public interface ScoreView extends ViewCallback {
    void showScore(ScoreInfo info);
}
