/*
 * View contract for FeedbackPresenter, told only when feedback was accepted.
 */
package com.lannevel.poros.pro.family;

import com.lannevel.base.ui.ViewCallback;

public interface FeedbackView extends ViewCallback
{
    void onFeedbackSuccess();
}
