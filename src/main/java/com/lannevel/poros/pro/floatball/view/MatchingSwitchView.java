/*
 * A checkbox switch that shows and changes a room's matching flag. Its initial state comes from
 * the static LiveInteractionView.matching, where 1 means on. Each toggle writes the flag back,
 * posts it to the server with the user token and room id, sends action 3 to the listener, and
 * hides the floating ball. The server response is only logged, so the local flag is not rolled
 * back if the request fails.
 */
package com.lannevel.poros.pro.floatball.view;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.lannevel.base.utils.LogUtils;
import com.lannevel.poros.pro.floatball.FloatBallManager;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;
import com.lannevel.poros.pro.R;

public class MatchingSwitchView extends LinearLayout {

  private CheckBox checkBox;

  public MatchingSwitchView(final Context context, final String roomId, final PanelActionListener listener) {
    super(context);
    View view = View.inflate(context, R.layout.item_matching_switch_view_0098, null);
    addView(view);
    checkBox = view.findViewById(R.id.check_box);
    // Set before the listener is attached, so restoring the saved state does not send a request.
    checkBox.setChecked(LiveInteractionView.matching == 1);
    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // The shared static flag changes at once, before the server replies.
        LiveInteractionView.matching = checked ? 1 : 0;
        updateMatching(checked ? 1 : 0, roomId);
        if (listener != null) {
          listener.onAction(3);
        }
        // The ball is hidden whatever the request's outcome.
        FloatBallManager.getInstance().hideBallView();
      }
    });
  }

  /**
   * The body is sent as JSON and the request is queued asynchronously. An exception while building
   * it is printed, and then no request is sent.
   */
  public void updateMatching(int matching, String roomId) {
    JSONObject json = new JSONObject();
    try {
      json.put("token", UserManager.getInstance().getAccountToken());
      json.put("room_id", roomId);
      json.put("matching", matching);
      RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
      ApiClient.getInstance()
          .apiService
          .updateMatching(requestBody)
          .enqueue(new ResponseCallback() {
            @Override
            public void onError(int code, String msg) {
              LogUtils.log(msg);
            }

            @Override
            public void onSuccess(String t) {
              LogUtils.log(t);
            }
          });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
