/*
 * Abstract base that holds a DataCountView through WeakRefHolder for data-count presenters.
 */
package com.lannevel.poros.pro.presenter;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract  class DataCountPresenter extends WeakRefHolder<DataCountView> {
}
