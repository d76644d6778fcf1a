/*
 * A popup built on BasePopupWindow that shows a description and an action button. Showing it logs
 * an exposure event, and tapping the action logs a click event. Both events carry parameters from
 * buildTrackParams. After the click is logged, the popup dismisses itself and starts the countdown
 * on a P2PMessageActivity host.
 */
package com.lannevel.poros.pro.widgets;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lannevel.poros.pro.R;
import com.lannevel.poros.pro.activity.user.P2PMessageActivity;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;

import java.util.HashMap;

import razerdp.basepopup.BasePopupWindow;

public class TempFriendDescPop extends BasePopupWindow {

    private View rootView;
    private TextView descView;
    private TextView actionView;

    public TempFriendDescPop(Context context) {
        super(context);
        // Building the content view here fills descView and actionView, so setDescription takes
        // effect on any constructed instance.
        setContentView(onCreateContentView());
    }

    @Override
    public void showPopupWindow(View v) {
        super.showPopupWindow(v);
        // Logs one exposure event each time showPopupWindow runs, after the base call.
        StatisticsReporter.logEventWithParams("pro_b_chat_countdown_system_bubble_exposure", buildTrackParams());
    }

    private HashMap<String, String> buildTrackParams() {
        // A new map is built for each event, so one event's parameters never carry into another.
        HashMap<String, String> params = new HashMap<>();
        Activity context = this.getContext();
        // With any other host the map stays empty and the event is logged without a user id.
        if (context instanceof P2PMessageActivity) {
            params.put("c_user_id", ((P2PMessageActivity) context).getSessionId());
        }
        return params;
    }

    public View onCreateContentView() {
        rootView = createPopupById(R.layout.pop_temp_friend_desc);
        descView = rootView.findViewById(R.id.desc);
        actionView = rootView.findViewById(R.id.action);
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click is logged while the popup is still showing, before dismiss and before
                // the countdown starts.
                StatisticsReporter.logEventWithParams("pro_b_chat_immediately_ask_for_gift_click", buildTrackParams());
                // The host is read before dismiss() and used after it.
                Activity context = getContext();
                dismiss();
                if (context instanceof P2PMessageActivity) {
                    ((P2PMessageActivity) context).startCountdown();
                }
            }
        });
        return rootView;
    }

    /**
     * Does nothing until onCreateContentView() has built the views, so call it after onCreateContentView().
     */
    public void setDescription(String description) {
        if (descView != null) {
            descView.setText(description);
        }
    }
}
