/*
 * Abstract base that holds a PointView through WeakRefHolder for point presenters.
 */
package com.lannevel.poros.pro.presenter;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class PointPresenter2 extends WeakRefHolder<PointView> {
}
