/*
 * One UI-thread countdown step: decrements voiceCountdown, and at zero or below restores
 * voiceDuration and calls stopVoice; otherwise it refreshes the seconds label.
 */
package com.lannevel.poros.pro.activity.user;

class VoiceCountdownTick implements Runnable {
    final VoiceCountdownTask task;

    VoiceCountdownTick(VoiceCountdownTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.voiceCountdown--;
        if (task.activity.voiceCountdown <= 0) {
            task.activity.voiceCountdown = task.activity.voiceDuration;
            task.activity.stopVoice(task.icon, task.durationView);
        } else {
            task.activity.updateCountdownText(task.durationView);
        }
    }
}
