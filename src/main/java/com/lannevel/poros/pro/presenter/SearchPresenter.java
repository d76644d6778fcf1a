/*
 * Abstract base that holds a SearchView through WeakRefHolder for search presenters.
 */
package com.lannevel.poros.pro.presenter;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class SearchPresenter extends WeakRefHolder<SearchView> {
}
