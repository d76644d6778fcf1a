/*
 * Fixes the WeakRefHolder target type to SearchView for presenters that extend it.
 */
package com.lannevel.poros.pro.family;

import com.lannevel.poros.pro.base.WeakRefHolder;

public abstract class SearchBasePresenter extends WeakRefHolder<SearchView>
{
}
