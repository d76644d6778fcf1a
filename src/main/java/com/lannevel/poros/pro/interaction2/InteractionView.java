/*
 * Callbacks InteractionPresenterImpl delivers to its view: room started, room updated or edit
 * failed, the anchor with mic and waiting lists, and local plus uploaded image paths.
 */
package com.lannevel.poros.pro.interaction2;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.AnchorInfo;
import com.lannevel.poros.pro.entity.InteractionMember;

import java.util.List;

public interface InteractionView extends ViewCallback {

    void onRoomEditFailed();

    void showMemberList(AnchorInfo anchorInfo, List<InteractionMember> micList, List<InteractionMember> waitList);

    void onImageUploaded(String filePath, String finalPath);

    void onRoomUpdated();

    void onRoomStarted();
}
