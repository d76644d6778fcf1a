/*
 * Callbacks the room-edit presenter uses to report an uploaded image, a saved room and a new host.
 */
package com.lannevel.poros.pro.interaction;

import com.lannevel.poros.pro.entity.MemberInfo;

import com.lannevel.base.ui.ViewCallback;

public interface EditRoomView extends ViewCallback {
  /**
   * The presenter passes the local path first and the server's image_url second.
   */
  void onImageUploaded(String filePath, String imagePath);

  void onRoomUpdated();

  void onHostChanged(MemberInfo info);
}
