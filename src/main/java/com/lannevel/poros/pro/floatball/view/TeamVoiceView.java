package com.lannevel.poros.pro.floatball.view;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * The team-play panel of the float menu: holds the link (mic) state shared by all panels and the
 * last speaking volumes per account.
 */
public class TeamVoiceView extends LinearLayout {
    /** Kept even while no panel exists, so a new panel starts in the current state. */
    public static int linkState;

    private final Map<String, Integer> volumes = new HashMap<>();

    public TeamVoiceView(Context context) {
        super(context);
    }

    public void applyLinkState(int state) {
        linkState = state;
    }

    public void onVolumesChanged(Map<String, Integer> volumeMap) {
        volumes.clear();
        if (volumeMap != null) volumes.putAll(volumeMap);
    }

    /** Drops the volumes of the previous team. */
    public void reloadTeamInfo() {
        volumes.clear();
    }
}
