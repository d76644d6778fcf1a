/*
 * Adds showApprentice, which ApprenticePresenter calls with a parsed ApprenticeModel, unchecked
 * after an upgrade.
 */
package com.lannevel.poros.pro.presenter;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.ApprenticeModel;

public interface ApprenticeView extends ViewCallback {
    void showApprentice(ApprenticeModel apprenticeModel);
}
