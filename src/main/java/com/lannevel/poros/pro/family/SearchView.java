/*
 * View contract for member search, with one callback for a SearchMembersInfo result and another,
 * showSearchMembersPage, for a SearchMembersInfo1 result.
 */
package com.lannevel.poros.pro.family;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.SearchMembersInfo;
import com.lannevel.poros.pro.entity.SearchMembersInfo1;

public interface SearchView extends ViewCallback
{
    void showSearchMembers(SearchMembersInfo searchMembersInfo);
    void showSearchMembersPage(SearchMembersInfo1 searchMembersInfo);
}
