package com.lannevel.poros.pro.service;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.lannevel.base.event.Identified;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.poros.pro.PorosApplication;
import com.lannevel.poros.pro.analytics2.StatisticsReporter;
import com.lannevel.poros.pro.channel.RoomConfig;
import com.lannevel.poros.pro.entity.PlayloadInfo;
import com.lannevel.poros.pro.floatball.TipWindowManager;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;

import app.playload.viewmodel.PlayloadViewModel;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Handles push SDK callbacks: uploads the client id, and routes data payloads addressed to the
 * current user by their type.
 */
public class JQIntentService extends GTIntentService {
    private MediaPlayer mediaPlayer;
    private long lastPrizeTime;

    /**
     * Plays at most one tip sound at a time. A call made while another sound is playing, or while
     * NimUIKit.isServiceRunning is true, is dropped rather than queued. Types 11, 100/101 and 2
     * have their own sounds; every other type, including 105 and unknown types, uses on_mic_tip.
     */
    private void playSound(int msgType) {
        try {
            if (mediaPlayer == null && !NimUIKit.isServiceRunning) {
                if (msgType == 11) {
                    mediaPlayer = MediaPlayer.create(this, R.raw.on_new_msg_tip);
                } else if (msgType == 100 || msgType == 101) {
                    mediaPlayer = MediaPlayer.create(this, R.raw.grab_order_tip);
                } else if (msgType == 2) {
                    mediaPlayer = MediaPlayer.create(this, R.raw.on_free_lead_tip);
                } else {
                    mediaPlayer = MediaPlayer.create(this, R.raw.on_mic_tip);
                }
                // MediaPlayer.create returns null on failure; the resulting exception is caught
                // below and the sound is skipped.
                mediaPlayer.setLooping(false);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // Releasing and clearing the field on completion is what lets the next call create
                // a new player.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        if (JQIntentService.this.mediaPlayer != null) {
                            JQIntentService.this.mediaPlayer.release();
                            JQIntentService.this.mediaPlayer = null;
                        }
                    }
                });
                mediaPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        Log.d("GTIntentService", "onNotificationMessageArrived -> " + "appid = " + gtNotificationMessage.getAppid() + "\ntaskid = " + gtNotificationMessage.getTaskId() + "\nmessageid = " + gtNotificationMessage.getMessageId() + "\npkg = " + gtNotificationMessage.getPkgName() + "\ncid = " + gtNotificationMessage.getClientId() + "\ntitle = " + gtNotificationMessage.getTitle() + "\ncontent = " + gtNotificationMessage.getContent());
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        Log.d("GTIntentService", "onNotificationMessageClicked -> " + "appid = " + gtNotificationMessage.getAppid() + "\ntaskid = " + gtNotificationMessage.getTaskId() + "\nmessageid = " + gtNotificationMessage.getMessageId() + "\npkg = " + gtNotificationMessage.getPkgName() + "\ncid = " + gtNotificationMessage.getClientId() + "\ntitle = " + gtNotificationMessage.getTitle() + "\ncontent = " + gtNotificationMessage.getContent());
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        LogUtils.logWithTag("GTIntentService", "onReceiveClientId :" + clientid);
        // JSONObject.put with a null value removes the key, so without an account token only cid
        // is sent.
        JSONObject json = new JSONObject();
        try {
            json.put("token", UserManager.getInstance().getAccountToken());
            json.put("cid", clientid);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString());
            // Errors are ignored and the upload is not retried.
            ApiClient.getInstance().publicApiService.uploadClientId(body)
                    .enqueue(new ResponseCallback() {
                        @Override
                        public void onSuccess(String json) {
                            LogUtils.logWithTagAlt("SSSSS", "--------------");
                        }

                        @Override
                        public void onError(int code, String msg) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        LogUtils.logWithTag("JQIntentService", "onReceiveOnlineState");
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();
        Log.d("GTIntentService", "msg = " + msg.toString());
        // Feedback is sent for every data message before parsing, so payloads ignored below are
        // still acknowledged.
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        Log.d("GTIntentService", "call sendFeedbackMessage = " + (result ? "success" : "failed"));
        Log.d("GTIntentService", "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg + "\ncid = " + cid);
        if (payload == null) {
            Log.e("GTIntentService", "receiver payload = null");
        } else {
            // Decoded with the platform default charset, which is UTF-8 on Android.
            String data = new String(payload);
            Log.d("GTIntentService", "data -> " + data);
            PlayloadInfo playloadInfo = JsonUtils.fromJson(data, PlayloadInfo.class);
            // Only payloads whose to_user_id equals the current user id are handled. A null parse
            // result or an empty target drops the message silently.
            if (playloadInfo != null && !TextUtils.isEmpty(playloadInfo.getTo_user_id()) && playloadInfo.getTo_user_id().equals(UserManager.getInstance().getUserId())) {
                Log.d("GTIntentService", "type -> " + playloadInfo.getType());
                HashMap<String, String> eventParams = new HashMap<>();
                // eventParams is per message; the branches that use it fill it themselves.
                switch (playloadInfo.getType()) {
                    case 2: {
                        // Delivered only while end_timestamp is ahead of now minus
                        // RoomConfig.startTime. Example: with startTime 1,000, now 61,000 and
                        // end_timestamp 70,000, 60,000 - 70,000 < 0, so it is delivered; with
                        // end_timestamp 50,000 it is dropped silently.
                        if (System.currentTimeMillis() - RoomConfig.startTime - playloadInfo.getEnd_timestamp() < 0) {
                            StatisticsReporter.logEvent("b_receive_notification");
                            playSound(playloadInfo.getType());
                            de.greenrobot.event.EventBus.getDefault().post(new Identified<PlayloadInfo>(74, playloadInfo));
                            PorosApplication.instance.getViewModel(PlayloadViewModel.class).getPayloadLiveDataB().postValue(playloadInfo);
                        }
                    }
                    break;
                    // Types 3 and 9 share event id 78 and LiveData D, with the same expiry check
                    // as type 2.
                    case 9: {
                        if (System.currentTimeMillis() - RoomConfig.startTime - playloadInfo.getEnd_timestamp() < 0) {
                            de.greenrobot.event.EventBus.getDefault().post(new Identified<PlayloadInfo>(78, playloadInfo));
                            PorosApplication.instance.getViewModel(PlayloadViewModel.class).getPayloadLiveDataD().postValue(playloadInfo);
                            playSound(playloadInfo.getType());
                        }
                    }
                    break;
                    case 10:
                        de.greenrobot.event.EventBus.getDefault().post(new Identified<PlayloadInfo>(94, playloadInfo));
                        PorosApplication.instance.getViewModel(PlayloadViewModel.class).getPayloadLiveDataA().postValue(playloadInfo);
                        break;
                    // Types 1 and 8 also get event 70 and a sound, then share event id 89 and
                    // LiveData H with types 21 and 31.
                    case 8:
                    case 1:
                        if (playloadInfo.getType() == 1 || playloadInfo.getType() == 8) {
                            de.greenrobot.event.EventBus.getDefault().post(new Identified<Object>(70));
                            playSound(playloadInfo.getType());
                        }
                        de.greenrobot.event.EventBus.getDefault().post(new Identified<PlayloadInfo>(89, playloadInfo));
                        PorosApplication.instance.getViewModel(PlayloadViewModel.class).getPayloadLiveDataH().postValue(playloadInfo);
                        break;
                    case 21:
                        de.greenrobot.event.EventBus.getDefault().post(new Identified<PlayloadInfo>(89, playloadInfo));
                        PorosApplication.instance.getViewModel(PlayloadViewModel.class).getPayloadLiveDataH().postValue(playloadInfo);
                        break;
                    // Type 31 gets event 70 but no sound.
                    case 31:
                        de.greenrobot.event.EventBus.getDefault().post(new Identified<PlayloadInfo>(89, playloadInfo));
                        de.greenrobot.event.EventBus.getDefault().post(new Identified<Object>(70));
                        PorosApplication.instance.getViewModel(PlayloadViewModel.class).getPayloadLiveDataH().postValue(playloadInfo);
                        break;
                    case 4:
                        // Prize messages are throttled to one per 1000 ms. lastPrizeTime starts at
                        // 0, so the first always passes; ones inside the window are dropped, not
                        // queued. The window restarts only when a prize is handled.
                        if (System.currentTimeMillis() - lastPrizeTime > 1000) {
                            if (!AppUtils.isAppForeground()) {
                                // Example: prize_desc X and prize_coin 5 give the tip text X奖励:5.
                                String msgS = playloadInfo.getPrize_desc() + "奖励:" + playloadInfo.getPrize_coin();
                                TipWindowManager.getInstance().showTip(msgS);
                            } else {
                                de.greenrobot.event.EventBus.getDefault().post(new Identified<PlayloadInfo>(79, playloadInfo));
                                PorosApplication.instance.getViewModel(PlayloadViewModel.class).getPayloadLiveDataG().postValue(playloadInfo);
                            }
                            lastPrizeTime = System.currentTimeMillis();
                        }
                        break;
                    case 100:
                        handleDispatch(playloadInfo);
                        eventParams.clear();
                        eventParams.put("type", playloadInfo.getDispatch_type() + "");
                        eventParams.put("c_user_id", playloadInfo.getMale_user_id() + "");
                        // Dispatch type 5 only needs time left in milliseconds; other dispatch
                        // types use the window below.
                        if (playloadInfo.getDispatch_type() == 5) {
                            long remainTime = playloadInfo.getEnd_timestamp() - (System.currentTimeMillis() - RoomConfig.startTime);
                            if (remainTime > 0) {
                                de.greenrobot.event.EventBus.getDefault().post(new Identified<PlayloadInfo>(108, playloadInfo));
                                playSound(playloadInfo.getType());
                                StatisticsReporter.logEventWithParams("burst_light_success", eventParams);
                            }
                        } else {
                            // Remaining whole seconds must be 1 to 14. Integer division truncates,
                            // so 14,999 ms gives 14 and is accepted, while 15,000 ms gives 15 and
                            // 999 ms gives 0, both rejected.
                            int sTime = (int) ((playloadInfo.getEnd_timestamp() - (System.currentTimeMillis() - RoomConfig.startTime)) / 1000);
                            if (sTime < 15 && sTime > 0) {
                                de.greenrobot.event.EventBus.getDefault().post(new Identified<PlayloadInfo>(100, playloadInfo));
                                PorosApplication.instance.getViewModel(PlayloadViewModel.class).getPayloadLiveDataF().postValue(playloadInfo);
                                playSound(playloadInfo.getType());
                                StatisticsReporter.logEventWithParams("grab_order_received", eventParams);
                                // This return skips the closing payload log, unlike the other
                                // paths.
                                return;
                            } else {
                                StatisticsReporter.logEventWithParams("grab_order_give_up", eventParams);
                            }
                        }
                        break;
                    case 101:
                        handleDispatch(playloadInfo);
                        // Same 1 to 14 second window as type 100, without the dispatch type 5
                        // special case, and reported under event id 101.
                        int sTime = (int) ((playloadInfo.getEnd_timestamp() - (System.currentTimeMillis() - RoomConfig.startTime)) / 1000);
                        eventParams.clear();
                        eventParams.put("type", playloadInfo.getDispatch_type() + "");
                        eventParams.put("c_user_id", playloadInfo.getMale_user_id() + "");
                        if (sTime < 15 && sTime > 0) {
                            de.greenrobot.event.EventBus.getDefault().post(new Identified<PlayloadInfo>(101, playloadInfo));
                            PorosApplication.instance.getViewModel(PlayloadViewModel.class).getPayloadLiveDataF().postValue(playloadInfo);
                            playSound(playloadInfo.getType());
                            StatisticsReporter.logEventWithParams("grab_order_received", eventParams);
                        } else {
                            StatisticsReporter.logEventWithParams("grab_order_give_up", eventParams);
                        }
                        break;
                    case 105:
                        de.greenrobot.event.EventBus.getDefault().post(new Identified<PlayloadInfo>(105, playloadInfo));
                        PorosApplication.instance.getViewModel(PlayloadViewModel.class).getPayloadLiveDataC().postValue(playloadInfo);
                        playSound(playloadInfo.getType());
                        // Cleared so gift_receive is logged with no parameters.
                        eventParams.clear();
                        StatisticsReporter.logEventWithParams("gift_receive", eventParams);
                        de.greenrobot.event.EventBus.getDefault().post(new Identified<Object>(70));
                        break;
                    case 107:
                        de.greenrobot.event.EventBus.getDefault().post(new Identified<PlayloadInfo>(112, playloadInfo));
                        break;
                    case 108:
                        de.greenrobot.event.EventBus.getDefault().post(new Identified<PlayloadInfo>(113, playloadInfo));
                        break;
                    case 109:
                        de.greenrobot.event.EventBus.getDefault().post(new Identified<PlayloadInfo>(114, playloadInfo));
                        break;
                    case 110:
                        de.greenrobot.event.EventBus.getDefault().post(new Identified<PlayloadInfo>(115, playloadInfo));
                        break;
                    case 111:
                        de.greenrobot.event.EventBus.getDefault().post(new Identified<PlayloadInfo>(111, playloadInfo));
                        PorosApplication.instance.getViewModel(PlayloadViewModel.class).getPayloadLiveDataE().postValue(playloadInfo);
                        break;
                    case 112:
                        de.greenrobot.event.EventBus.getDefault().post(new Identified<PlayloadInfo>(116, playloadInfo));
                        PorosApplication.instance.getViewModel(PlayloadViewModel.class).getStringLiveDataC().postValue("");
                        break;
                    case 3: {
                        if (System.currentTimeMillis() - RoomConfig.startTime - playloadInfo.getEnd_timestamp() < 0) {
                            de.greenrobot.event.EventBus.getDefault().post(new Identified<PlayloadInfo>(78, playloadInfo));
                            PorosApplication.instance.getViewModel(PlayloadViewModel.class).getPayloadLiveDataD().postValue(playloadInfo);
                            playSound(playloadInfo.getType());
                        }
                    }
                    break;
                    // Unknown types are only logged, but they still play the default tip sound.
                    default:
                        Log.d("GTIntentService", "receiver type = " + playloadInfo.getType());
                        playSound(playloadInfo.getType());
                        break;
                }
                Log.d("GTIntentService", "receiver payload = " + data);
            }
        }
    }

    private void handleDispatch(PlayloadInfo playloadInfo) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }
}
