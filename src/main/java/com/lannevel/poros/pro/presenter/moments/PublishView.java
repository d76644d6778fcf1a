/*
 * View contract receiving uploaded file info and notice of a successful moment post.
 */
package com.lannevel.poros.pro.presenter.moments;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.UploadFileInfo;

public interface PublishView extends ViewCallback
{
    void showUploadedFile(UploadFileInfo uploadFileInfo);
    void onPublishSuccess();
}
