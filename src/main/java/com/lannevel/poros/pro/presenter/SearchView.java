/*
 * Contract through which SearchPresenterImpl shows a union search that succeeded and carries
 * non-null data.
 */
package com.lannevel.poros.pro.presenter;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.SearchUnionModel;

public interface SearchView extends ViewCallback {

  void showSearchResult(SearchUnionModel searchUnionModel);
}
