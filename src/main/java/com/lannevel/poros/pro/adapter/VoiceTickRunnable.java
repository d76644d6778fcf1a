/*
 * Runs one countdown tick on the UI thread. It decrements the clip's remaining seconds and shows
 * the new value; when the count reaches zero, it restores the full length and calls stopVoice to
 * reset the icon and cancel the timer.
 */
package com.lannevel.poros.pro.adapter;

import com.lannevel.poros.pro.entity.SingleCommentBean;

class VoiceTickRunnable implements Runnable {

    final VoiceTimerTask timerTask;

    VoiceTickRunnable(VoiceTimerTask timerTask) {
        this.timerTask = timerTask;
    }

    @Override
    public void run() {
        SingleCommentBean item = timerTask.bean;
        item.mAudioTimer -= 1;
        if (item.mAudioTimer <= 0) {
            item.mAudioTimer = item.voice_time;
            timerTask.adapter.stopVoice(timerTask.icon, timerTask.durationText, timerTask.bean);
        } else {
            timerTask.adapter.showVoiceDuration(timerTask.durationText, timerTask.bean);
        }
    }
}
