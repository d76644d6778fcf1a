package com.lannevel.poros.pro.fragment.channel;

import androidx.fragment.app.DialogFragment;

/**
 * The viewers sheet that the team-play room opens from its viewers icon.
 */
public class ViewersDialog extends DialogFragment {

    public static ViewersDialog newInstance() {
        return new ViewersDialog();
    }
}
