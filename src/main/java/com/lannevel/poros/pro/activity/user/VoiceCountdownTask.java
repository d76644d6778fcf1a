/*
 * A Timer task that, each time it runs on the Timer's background thread, posts a
 * VoiceCountdownTick to the activity's UI thread, so the countdown and its views change only
 * there.
 */
package com.lannevel.poros.pro.activity.user;

import android.widget.ImageView;
import android.widget.TextView;

import java.util.TimerTask;

class VoiceCountdownTask extends TimerTask {
    final ImageView icon;
    final TextView durationView;
    final FeedDetailActivity activity;

    VoiceCountdownTask(FeedDetailActivity activity, ImageView voiceIcon, TextView voiceDuration) {
        this.activity = activity;
        this.icon = voiceIcon;
        this.durationView = voiceDuration;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new VoiceCountdownTick(this));
    }
}
