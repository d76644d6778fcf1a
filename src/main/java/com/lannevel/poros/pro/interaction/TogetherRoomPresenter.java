/*
 * Sends together-room actions to the server: friend requests, kicks, bans, seat locks, mic mutes,
 * apply confirmation, leaving or ending the room, and duration reports. It also loads the room's
 * mic seats, team info and a user's role. Each method builds a JSON body holding the UserManager
 * account token plus its ids, posts it through ApiClient's apiService and handles the reply in a
 * ResponseCallback. Callbacks check hasTarget() before touching the view, since the reply may
 * arrive after the view is detached. Many onError handlers do nothing, so a failed request leaves
 * the view unchanged.
 */
package com.lannevel.poros.pro.interaction;

import com.lannevel.poros.pro.entity.BannedUserModel;
import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.InteractionMember;
import com.lannevel.poros.pro.entity.MsgUserModel;
import com.lannevel.poros.pro.entity.TeamPlayInfo;
import com.lannevel.poros.pro.entity.TogetherPlayInfo;
import com.lannevel.poros.pro.entity.UserRole;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;
import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.BaseBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


public class TogetherRoomPresenter extends TeamDetailPresenter {
  /**
   * 添加好友
   */
  public void addFriend(String userId) {
    try {
      //token	String	登录凭证
      //target_user_id	String	目标用户ID
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("token", UserManager.getInstance().getAccountToken());
      jsonObject.put("target_user_id", userId);
      RequestBody requestBody = RequestBody.create(
          MediaType.parse("application/json;charset=utf-8"),
          jsonObject.toString());
      // Failures are silent. onError is empty and the catch only prints the stack trace, so the
      // user sees a toast only when the server replies.
      ApiClient.getInstance().apiService.addFriend(requestBody)
          .enqueue(new ResponseCallback() {
            @Override public void onSuccess(String result) {
              if (!hasTarget()) return;
              BaseModel baseModel = JsonUtils.fromJson(result, BaseModel.class);
              if (baseModel.getCode() == BaseBean.SUCCESS) {
                getTarget().showToast("添加成功");
              } else {
                getTarget().showToast(baseModel.getMsg());
              }
            }

            @Override public void onError(int code, String msg) {
            }
          });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 踢出
   */
  public void kickUser(String roomId, String userId) {
    //{
    //    "token":"123456",
    //    "room_id":"",  // 一起玩房间id
    //    "user_id":"" // 被踢用户id
    //}
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("token", UserManager.getInstance().getAccountToken());
      jsonObject.put("room_id", roomId);
      jsonObject.put("user_id", userId);
      RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
          jsonObject.toString());
      // The reply goes to showBaseResult without a code check, leaving the view to read the code
      // and message. lockSeat, quitRoom, confirmApply, resetSeat, leaveSeat, exitTeam, setMicMute
      // and stopTogetherPlay follow the same pattern.
      ApiClient.getInstance().apiService.kickOutTogetherMic(requestBody).enqueue(new ResponseCallback() {
        @Override public void onSuccess(String result) {
          if (!hasTarget()) return;
          BaseModel baseResult = JsonUtils.fromJson(result, BaseModel.class);
          getTarget().showBaseResult(baseResult);
        }

        @Override public void onError(int code, String msg) {
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 锁座
   */
  public void lockSeat(String roomId, int pos) {
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("token", UserManager.getInstance().getAccountToken());
      jsonObject.put("room_id", roomId);
      // The seat index goes out as a JSON number. resetSeat sends these same fields to the unlock
      // endpoint.
      jsonObject.put("pos", pos);
      RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
          jsonObject.toString());
      ApiClient.getInstance().apiService.lockSeat(requestBody).enqueue(new ResponseCallback() {
        @Override public void onSuccess(String result) {
          if (!hasTarget()) return;
          BaseModel baseModel = JsonUtils.fromJson(result, BaseModel.class);
          getTarget().showBaseResult(baseModel);
        }

        @Override public void onError(int code, String msg) {
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 退出一起玩房间
   */
  public void quitRoom(String roomId) {
    //{
    //    "token":"123456",
    //    "room_id":""  // 一起玩房间id
    //}
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("token", UserManager.getInstance().getAccountToken());
      jsonObject.put("room_id", roomId);
      RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
          jsonObject.toString());
      ApiClient.getInstance().apiService.quitRoom(requestBody).enqueue(new ResponseCallback() {
        @Override public void onSuccess(String result) {
          if (!hasTarget()) return;
          BaseModel baseResult = JsonUtils.fromJson(result, BaseModel.class);
          getTarget().showBaseResult(baseResult);
        }

        @Override public void onError(int code, String msg) {
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void checkFriend(InteractionMember member) {
    try {
      //target_user_id	String	目标用户ID
      com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
      jsonObject.put("token", UserManager.getInstance().getAccountToken());
      jsonObject.put("target_user_id", member.getAccount());
      RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
          jsonObject.toString());
      ApiClient.getInstance().apiService.fetchMsgUserInfo(requestBody).enqueue(new ResponseCallback() {
        @Override public void onSuccess(String result) {
          if (!hasTarget()) return;
          MsgUserModel msgUserModel = JsonUtils.fromJson(result, MsgUserModel.class);
          // The member's friend flag is updated only when code is 0 and data is present. Any other
          // reply, and any onError, leaves the member as it was.
          if (msgUserModel.getCode() == 0 && msgUserModel.getData() != null) {
            getTarget().updateMemberState(member, msgUserModel.getData().isIs_friend());
          }
        }

        @Override public void onError(int code, String msg) {
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 封禁
   * token	string	用户令牌
   * room_id	string	一起玩房间id
   * target_user_id	string	目标用户ID
   */
  public void banUser(String roomId, String userId) {
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("token", UserManager.getInstance().getAccountToken());
      jsonObject.put("room_id", roomId);
      jsonObject.put("target_user_id", userId);
      RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
          jsonObject.toString());
      ApiClient.getInstance().apiService.banUser(requestBody).enqueue(new ResponseCallback() {
        @Override public void onSuccess(String result) {
          if (!hasTarget()) return;
          if (!hasTarget()) return;
          // A successful ban hands the whole BannedUserModel to showBannedUser, while other codes
          // toast the server's msg. Unlike most methods here, onError calls onFinish.
          BannedUserModel msgUserModel = JsonUtils.fromJson(result, BannedUserModel.class);
          if (msgUserModel.getCode() == BaseBean.SUCCESS) {
            getTarget().showBannedUser(msgUserModel);
          } else {
            getTarget().showToast(msgUserModel.getMsg());
          }
        }

        @Override public void onError(int code, String msg) {
          if (!hasTarget()) return;
          getTarget().onFinish();
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void confirmApply(String roomId, boolean confirm) {
    //token	string	用户令牌
    //room_id	string	一起玩房间ID
    //is_confirm	bool	是否确认上车
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("token", UserManager.getInstance().getAccountToken());
      jsonObject.put("room_id", roomId);
      // Written as a JSON boolean, true or false.
      jsonObject.put("is_confirm", confirm);
      RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
          jsonObject.toString());
      ApiClient.getInstance().apiService.confirmApply(requestBody).enqueue(new ResponseCallback() {
        @Override public void onSuccess(String result) {
          if (!hasTarget()) return;
          BaseModel msgUserModel = JsonUtils.fromJson(result, BaseModel.class);
          getTarget().showBaseResult(msgUserModel);
        }

        @Override public void onError(int code, String msg) {
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void loadMicUsers(String roomId) {
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("token", UserManager.getInstance().getAccountToken());
      jsonObject.put("room_id", roomId);
      RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
          jsonObject.toString());
      ApiClient.getInstance().apiService.loadMicUsers(requestBody).enqueue(new ResponseCallback() {
        @Override public void onSuccess(String result) {
          if (!hasTarget()) return;
          // onFinish runs before any parsing, so it is called even when the reply turns out to be
          // unusable.
          getTarget().onFinish();
          // The reply is read twice: once into TogetherPlayInfo through JsonUtils, and once by
          // hand below to build the seat list and the waiting list.
          TogetherPlayInfo togetherPlayInfo = JsonUtils.fromJson(result, TogetherPlayInfo.class);
          List<InteractionMember> data = new ArrayList<>();
          List<InteractionMember> data2 = new ArrayList<>();
          try {
            JSONObject jsonObject = new JSONObject(result);
            int code = jsonObject.optInt("code");
            if (code == 0) {
              JSONObject data1 = jsonObject.optJSONObject("data");
              // A missing data object or mic_users array leaves the list empty instead of
              // throwing, because the loop condition tests for null.
              JSONArray info3 = data1 == null ? null : data1.optJSONArray("mic_users");
              for (int j = 0; info3 != null && j < info3.length(); j++) {
                JSONObject info4 = info3.optJSONObject(j);
                InteractionMember info2;
                String userId = info4.optString("user_id");
                String nick_name = info4.optString("nick_name");
                String avatar_url = info4.optString("avatar_url");
                // optString, optInt and optBoolean fall back to empty text, 0 and false for absent
                // keys. So an entry without is_lock is built with isLock false.
                int action = info4.optInt("action");
                boolean isLock = info4.optBoolean("is_lock");
                info2 = new InteractionMember(userId, nick_name, avatar_url, action, isLock);
                data.add(info2);
              }
              // wait_leaders entries use the three-argument InteractionMember constructor, with no
              // action or lock state. For example, two mic_users entries and one wait_leaders
              // entry give lists of size 2 and 1.
              JSONArray data3 = data1 == null ? null : data1.optJSONArray("wait_leaders");
              for (int j = 0; data3 != null && j < data3.length(); j++) {
                JSONObject info4 = data3.optJSONObject(j);
                InteractionMember info2;
                String userId = info4.optString("user_id");
                String nick_name = info4.optString("nick_name");
                String avatar_url = info4.optString("avatar_url");
                info2 = new InteractionMember(userId, nick_name, avatar_url);
                data2.add(info2);
              }
            }
          } catch (JSONException e) {
            // After a JSONException the lists keep whatever entries were added before it, and they
            // are still delivered below.
            e.printStackTrace();
          }
          // Delivery depends on the typed code matching BaseBean.SUCCESS, not on the hand-parsed
          // code. Otherwise nothing reaches the view after onFinish.
          if (togetherPlayInfo.getCode() == BaseBean.SUCCESS) {
            getTarget().showTogetherPlayInfo(togetherPlayInfo, data, data2);
          }
        }

        @Override public void onError(int code, String msg) {
          if (!hasTarget()) return;
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void endRoom(String roomId) {
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("token", UserManager.getInstance().getAccountToken());
      jsonObject.put("room_id", roomId);
      RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
          jsonObject.toString());
      ApiClient.getInstance().apiService.endRoom(requestBody).enqueue(new ResponseCallback() {
        @Override public void onSuccess(String result) {
          if (!hasTarget()) return;
          BaseModel baseResult = JsonUtils.fromJson(result, BaseModel.class);
          // This reply goes to showOperationResult rather than showBaseResult.
          getTarget().showOperationResult(baseResult);
        }

        @Override public void onError(int code, String msg) {
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void joinGroup(String roomId) {
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("token", UserManager.getInstance().getAccountToken());
      // The roomId argument is sent as group_id, and source is always together_room.
      jsonObject.put("group_id", roomId);
      jsonObject.put("source", "together_room");
      RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
          jsonObject.toString());
      ApiClient.getInstance().apiService.joinGroup(requestBody).enqueue(new ResponseCallback() {
        @Override public void onSuccess(String result) {
          if (!hasTarget()) return;
          BaseModel baseModel = JsonUtils.fromJson(result, BaseModel.class);
          if (baseModel.getCode() == BaseBean.SUCCESS) {
            // Success only calls hideLoading. Other codes toast the server msg, and onError calls
            // onFinish.
            getTarget().hideLoading();
          } else {
            getTarget().showToast(baseModel.getMsg());
          }
        }

        @Override public void onError(int code, String msg) {
          if (!hasTarget()) return;
          getTarget().onFinish();
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void loadTeamPlayInfo(String teamId, String roomId) {
    // Runs outside any try and without a hasTarget() guard, so the view must be attached when this
    // method is called.
    getTarget().onNavigate();
    //{
    //    "token":"", // 用户令牌
    //    "team_id" : "" // 战队id
    //}
    JSONObject jsonObject = new JSONObject();
    // Only the puts are guarded. After a JSONException the request is still built and sent with
    // the fields added so far.
    try {
      jsonObject.put("token", UserManager.getInstance().getAccountToken());
      // The second argument fills team_id and the first fills together_room_id.
      jsonObject.put("team_id", roomId);
      jsonObject.put("together_room_id", teamId);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
        jsonObject.toString());
    ApiClient.getInstance().apiService.getTeamInfo(requestBody).enqueue(new ResponseCallback() {

      @Override public void onSuccess(String result) {
        if (!hasTarget()) return;
        TeamPlayInfo teamPlayInfo = JsonUtils.fromJson(result, TeamPlayInfo.class);
        // The parsed TeamPlayInfo reaches showTeamPlay without a code check. A network error calls
        // showRefresh instead.
        getTarget().showTeamPlay(teamPlayInfo);
      }

      @Override public void onError(int code, String msg) {
        if (!hasTarget()) return;
        getTarget().showRefresh();
      }
    });
  }

  public void resetSeat(String roomId, int pos) {
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("token", UserManager.getInstance().getAccountToken());
      jsonObject.put("room_id", roomId);
      jsonObject.put("pos", pos);
      RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
          jsonObject.toString());
      // Sends the same fields as lockSeat, to the unlockSeat endpoint.
      ApiClient.getInstance().apiService.unlockSeat(requestBody).enqueue(new ResponseCallback() {
        @Override public void onSuccess(String result) {
          if (!hasTarget()) return;
          BaseModel baseModel = JsonUtils.fromJson(result, BaseModel.class);
          getTarget().showBaseResult(baseModel);
        }

        @Override public void onError(int code, String msg) {
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void loadUserRole(String teamId, String roomId, String userId) {
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("token", UserManager.getInstance().getAccountToken());
      // teamId is sent as group_id and roomId as team_id.
      jsonObject.put("group_id", teamId);
      jsonObject.put("user_id", userId);
      jsonObject.put("team_id", roomId);
      RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
          jsonObject.toString());
      ApiClient.getInstance().apiService.loadUserRole(requestBody).enqueue(new ResponseCallback() {
        @Override public void onSuccess(String result) {
          // Parsing runs before the hasTarget() check. The role is shown only if it parsed to a
          // non-null object with a success code, and it is paired with the userId that was asked
          // about.
          UserRole userRole = JsonUtils.fromJson(result, UserRole.class);
          if (!hasTarget()) return;
          if (userRole != null && userRole.getCode() == BaseBean.SUCCESS) {
            getTarget().showUserRole(userRole, userId);
          }
        }

        @Override public void onError(int code, String msg) {
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void leaveSeat(String roomId) {
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("token", UserManager.getInstance().getAccountToken());
      jsonObject.put("room_id", roomId);
      RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
          jsonObject.toString());
      ApiClient.getInstance().apiService.leaveSeat(requestBody).enqueue(new ResponseCallback() {
        @Override public void onSuccess(String result) {
          if (!hasTarget()) return;
          BaseModel baseModel = JsonUtils.fromJson(result, BaseModel.class);
          getTarget().showBaseResult(baseModel);
        }

        @Override public void onError(int code, String msg) {
          if (!hasTarget()) return;
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void exitTeam(String teamId, String roomId) {
    // Like loadTeamPlayInfo, this calls onNavigate unguarded and keeps the puts in their own try,
    // so the request is sent even if one of them fails.
    getTarget().onNavigate();
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("token", UserManager.getInstance().getAccountToken());
      // roomId fills team_id and teamId fills room_id.
      jsonObject.put("team_id", roomId);
      jsonObject.put("room_id", teamId);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
        jsonObject.toString());
    ApiClient.getInstance().apiService.quitTeam(requestBody).enqueue(new ResponseCallback() {
      @Override public void onSuccess(String result) {
        if (!hasTarget()) return;
        BaseModel baseModel = JsonUtils.fromJson(result, BaseModel.class);
        getTarget().showBaseResult(baseModel);
      }

      @Override public void onError(int code, String msg) {
      }
    });
  }

  public void setMicMute(String roomId, String teamId, boolean turnOff) {
    //{
    //    "token":"", // 用户令牌
    //	  "room_id" : "" // 一起玩频道id
    //	  "target_user_id" : "", // 目标用户ID
    //	  "is_turn_off": 0, // 是否闭麦
    //}
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("token", UserManager.getInstance().getAccountToken());
      jsonObject.put("room_id", roomId);
      // The teamId argument names the user whose mic is set and is sent as target_user_id. turnOff
      // goes out as a JSON boolean.
      jsonObject.put("target_user_id", teamId);
      jsonObject.put("is_turn_off", turnOff);
      RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
          jsonObject.toString());
      ApiClient.getInstance().apiService.setMicMute(requestBody).enqueue(new ResponseCallback() {
        @Override public void onSuccess(String result) {
          if (!hasTarget()) return;
          BaseModel baseResult = JsonUtils.fromJson(result, BaseModel.class);
          getTarget().showBaseResult(baseResult);
        }

        @Override public void onError(int code, String msg) {
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void reportDuration(long duration, String groupId) {
    try {
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("token", UserManager.getInstance().getAccountToken());
      // duration is written as a JSON number and groupId as room_id. Both callbacks are empty, so
      // the report is fire-and-forget.
      jsonObject.put("duration", duration);
      jsonObject.put("room_id", groupId);
      RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
          jsonObject.toString());
      ApiClient.getInstance().apiService.reportDuration(requestBody).enqueue(new ResponseCallback() {
        @Override public void onError(int code, String msg) {
        }

        @Override public void onSuccess(String result) {
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void stopTogetherPlay(String roomId) {
    try {
      // Builds the same token-and-room_id body as quitRoom, leaveSeat and endRoom, sent to the
      // stopTogetherPlay endpoint.
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("token", UserManager.getInstance().getAccountToken());
      jsonObject.put("room_id", roomId);
      RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
          jsonObject.toString());
      ApiClient.getInstance().apiService.stopTogetherPlay(requestBody).enqueue(new ResponseCallback() {
        @Override public void onSuccess(String result) {
          if (!hasTarget()) return;
          BaseModel baseModel = JsonUtils.fromJson(result, BaseModel.class);
          getTarget().showBaseResult(baseModel);
        }

        @Override public void onError(int code, String msg) {
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
