/*
 * A timer task that holds the adapter, the comment and the row views for one clip's countdown.
 * Each run posts a VoiceTickRunnable to the activity's UI thread, because Timer runs its tasks on
 * a background thread.
 */
package com.lannevel.poros.pro.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.lannevel.poros.pro.entity.SingleCommentBean;

import java.util.TimerTask;

class VoiceTimerTask extends TimerTask {
    final CommentAdapter2 adapter;
    final SingleCommentBean bean;
    final ImageView icon;
    final TextView durationText;

    VoiceTimerTask(CommentAdapter2 adapter, SingleCommentBean item, ImageView iv, TextView durationText) {
        this.adapter = adapter;
        bean = item;
        icon = iv;
        this.durationText = durationText;
    }

    @Override
    public void run() {
        adapter.activity.runOnUiThread(new VoiceTickRunnable(this));
    }
}
