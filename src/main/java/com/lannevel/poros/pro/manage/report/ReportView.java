/*
 * Single callback that receives a report's parsed reply, whether or not its code means success.
 */
package com.lannevel.poros.pro.manage.report;

import com.lannevel.base.ui.ViewCallback;
import com.lannevel.poros.pro.entity.BaseModel;

/**
 * 接口，处理群聊、用户举报
 */
public interface ReportView extends ViewCallback {

    void onReportSuccess(BaseModel model);
}
