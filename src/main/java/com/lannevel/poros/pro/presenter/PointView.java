/*
 * Callback contract for delivering a loaded PointInfo to the screen.
 */
package com.lannevel.poros.pro.presenter;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.PointInfo;

public interface PointView extends ViewCallback {

    void showPointInfo(PointInfo pointInfo);
}
