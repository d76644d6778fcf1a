/*
 * Single callback that receives a group's parsed detail from GroupDetailPresenter.
 */
package com.lannevel.poros.pro.presenter.group2;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.GroupDetailInfo;

public interface GroupDetailView extends ViewCallback {
    void showGroupDetail(GroupDetailInfo groupDetailInfo);
}
