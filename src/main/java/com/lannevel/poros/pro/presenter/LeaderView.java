/*
 * Callbacks that LeaderPresenterImpl uses to show the leader profile, the uploaded image URLs
 * (null after a refused upload) and the result of an update.
 */
package com.lannevel.poros.pro.presenter;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.LeaderInfo;

import java.util.List;

public interface LeaderView extends ViewCallback {
  void showLeaderInfo(LeaderInfo leaderInfo);
  void showUploadedImages(List<String> uploadImageList);
  void onLeaderUpdated(BaseModel baseModel);
}
