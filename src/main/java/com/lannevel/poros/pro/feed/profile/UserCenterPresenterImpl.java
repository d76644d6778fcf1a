/*
 * Issues user center requests on ApiClient, each carrying the account token from UserManager, and
 * sends parsed results to the held UserCenterView. loadUserInfo parses the profile twice. It first
 * uses JsonUtils to build a UserCenterInfo. It then reads the raw text with org.json to turn the
 * wzry and hpjy option objects and the other-games list into extra data, which it attaches to that
 * same object before showing it. A successful profile can chain into loadPhotos for page 0.
 * deletePhoto and uploadImage call onNavigate before sending and onFinish when the reply or error
 * arrives, and the other requests give no such callbacks.
 */
package com.lannevel.poros.pro.feed.profile;

import com.lannevel.poros.pro.entity.BaseModel;
import com.lannevel.poros.pro.entity.EditGameBean;
import com.lannevel.poros.pro.entity.NormalGame;
import com.lannevel.poros.pro.entity.SettingEditGameBean;
import com.lannevel.poros.pro.entity.UserCenterInfo;
import com.lannevel.poros.pro.entity.UserPhotoInfo;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads a user's profile and photos, and handles photo delete, blacklisting and image upload.
 * Callbacks return early when hasTarget() is false.
 */
public class UserCenterPresenterImpl extends UserCenterPresenter {

    /**
     * Builds {token, target_user_id}. needLoadPhotos decides whether a successful profile reply
     * starts the first photo page request.
     */
    public void loadUserInfo(String userId, boolean needLoadPhotos) {
        JSONObject object = new JSONObject();
        try {
            object.put("token", UserManager.getInstance().getAccountToken());
            object.put("target_user_id", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), object.toString());

        ApiClient.getInstance().apiService.getUserCenterInfo(body).enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                if (!hasTarget()) {
                    return;
                }

                // A null parse ends here with no view call, so an unreadable reply triggers
                // neither showUserInfo nor a toast.
                UserCenterInfo info = JsonUtils.fromJson(data, UserCenterInfo.class);

                if (info == null){
                    return;
                }

                // Everything in this try is optional enrichment. If a nested object is absent,
                // optJSONObject returns null and the next call on it throws. That exception, like
                // any other here, is printed and skipped, and the code check below still runs.
                // Sections set before the failure stay on info: for example, a bad hpjy block
                // leaves the wzry data set but no static game bean and no hpjy data.
                try {
                    //王者荣耀
                    ArrayList<Map<String, String>> wzry_platform_list = new ArrayList<>();
                    ArrayList<Map<String, String>> wzry_rank_list = new ArrayList<>();
                    ArrayList<Map<String, String>> wzry_area_list = new ArrayList<>();
                    // Re-reads the raw reply with org.json so each option object can be walked key
                    // by key. Apart from the other-games list, the JsonUtils result is only
                    // written to here.
                    JSONObject jsonObject = new JSONObject(data);
                    JSONObject dataObject = jsonObject.optJSONObject("data");
                    // Without a data object the enrichment is skipped entirely and info is shown
                    // as parsed.
                    if (dataObject != null){
                        JSONObject userdata = dataObject.optJSONObject("user_info");
                        JSONObject gami_inf = userdata.optJSONObject("game_info_static");
                        SettingEditGameBean mEditGameData = new SettingEditGameBean();
                        // The wzry block has platform, rank and zone objects, and each one is
                        // turned into two views of the same pairs: a list of one-entry maps for
                        // WZRYDATA, and an EditGameBean whose items hold id and name.
                        JSONObject wzry_obj = gami_inf.optJSONObject("wzry");
                        SettingEditGameBean.SettingGameBean honor_of_kings = new SettingEditGameBean.SettingGameBean();
                        EditGameBean editGameDatawzrryPla = new EditGameBean();
                        // des is a fixed display label for the option group, and the rank and zone
                        // groups get their own fixed labels the same way.
                        editGameDatawzrryPla.des = "游戏平台";
                        JSONObject wzry_obj_platform = wzry_obj.optJSONObject("platform");
                        // Example: platform {"1":"A","2":"B"} adds the maps {1=A} and {2=B} to
                        // wzry_platform_list, plus two items with ids "1" and "2" and names "A"
                        // and "B".
                        Iterator<String> list = wzry_obj_platform.keys();
                        while (list.hasNext()) {
                            Map<String, String> wzry_platform = new HashMap<>();
                            String key = list.next();
                            String value = wzry_obj_platform.getString(key);
                            wzry_platform.put(key, value);
                            wzry_platform_list.add(wzry_platform);
                            EditGameBean.Item item = new EditGameBean.Item();
                            item.id = key;
                            item.name = value;
                            editGameDatawzrryPla.items.add(item);
                        }
                        honor_of_kings.platform = editGameDatawzrryPla;

                        JSONObject wzry_obj_rank = wzry_obj.optJSONObject("rank");
                        EditGameBean wzryR = new EditGameBean();
                        wzryR.des = "段位";
                        Iterator<String> list_rank = wzry_obj_rank.keys();
                        while (list_rank.hasNext()) {
                            Map<String, String> wzry_rank = new HashMap<>();
                            String key = list_rank.next();
                            String value = wzry_obj_rank.getString(key);
                            wzry_rank.put(key, value);
                            wzry_rank_list.add(wzry_rank);
                            EditGameBean.Item item = new EditGameBean.Item();
                            item.id = key;
                            item.name = value;
                            wzryR.items.add(item);
                        }
                        honor_of_kings.rank = wzryR;

                        JSONObject wzry_obj_area = wzry_obj.optJSONObject("zone");
                        EditGameBean wzryA = new EditGameBean();
                        wzryA.des = "游戏大区";
                        Iterator<String> list_area = wzry_obj_area.keys();
                        while (list_area.hasNext()) {
                            Map<String, String> wzry_area = new HashMap<>();
                            String key = list_area.next();
                            String value = wzry_obj_area.getString(key);
                            wzry_area.put(key, value);
                            wzry_area_list.add(wzry_area);
                            EditGameBean.Item item = new EditGameBean.Item();
                            item.id = key;
                            item.name = value;
                            wzryA.items.add(item);
                        }
                        honor_of_kings.zone = wzryA;
                        // optString does not throw when icon is absent, so a missing icon does not
                        // abort the parse.
                        String icon = wzry_obj.optString("icon");
                        honor_of_kings.icon = icon;
                        mEditGameData.honor_of_kings = honor_of_kings;

                        // The same icon goes to both the setting bean and WZRYDATA, along with the
                        // three pair lists filled above.
                        UserCenterInfo.WZRYDATA wzrydata = new UserCenterInfo.WZRYDATA();
                        wzrydata.setWzry_platform_list(wzry_platform_list);
                        wzrydata.setWzry_area_list(wzry_area_list);
                        wzrydata.setWzry_rank_list(wzry_rank_list);
                        wzrydata.setIcon(icon);
                        info.setWzrydata(wzrydata);
                        //和平精英
                        ArrayList<Map<String, String>> hpjy_platform_list = new ArrayList<>();
                        ArrayList<Map<String, String>> hpjy_rank_list = new ArrayList<>();
                        ArrayList<Map<String, String>> hpjy_area_list = new ArrayList<>();

                        // The hpjy block repeats the wzry steps with its own lists and labels. A
                        // change to one block's parsing has to be copied to the other to keep both
                        // shapes alike.
                        JSONObject hpjy_obj = gami_inf.optJSONObject("hpjy");
                        SettingEditGameBean.SettingGameBean peace_elite = new SettingEditGameBean.SettingGameBean();
                        EditGameBean editGameDataP = new EditGameBean();
                        editGameDataP.des = "游戏平台";
                        JSONObject hpjy_obj_platform = hpjy_obj.optJSONObject("platform");
                        Iterator<String> listP = hpjy_obj_platform.keys();
                        while (listP.hasNext()) {
                            Map<String, String> hpjy_platform = new HashMap<>();
                            String key = listP.next();
                            String value = hpjy_obj_platform.getString(key);
                            hpjy_platform.put(key, value);
                            hpjy_platform_list.add(hpjy_platform);
                            EditGameBean.Item item = new EditGameBean.Item();
                            item.id = key;
                            item.name = value;
                            editGameDataP.items.add(item);
                        }
                        peace_elite.platform = editGameDataP;

                        JSONObject hpjy_obj_rank = hpjy_obj.optJSONObject("rank");
                        EditGameBean hpjyR = new EditGameBean();
                        hpjyR.des = "段位";
                        Iterator<String> list_rankh = hpjy_obj_rank.keys();
                        while (list_rankh.hasNext()) {
                            Map<String, String> hpjy_rank = new HashMap<>();
                            String key = list_rankh.next();
                            String value = hpjy_obj_rank.getString(key);
                            hpjy_rank.put(key, value);
                            hpjy_rank_list.add(hpjy_rank);
                            EditGameBean.Item item = new EditGameBean.Item();
                            item.id = key;
                            item.name = value;
                            hpjyR.items.add(item);
                        }
                        peace_elite.rank = hpjyR;

                        JSONObject hpjy_obj_area = hpjy_obj.optJSONObject("zone");
                        EditGameBean hpjyA = new EditGameBean();
                        hpjyA.des = "游戏大区";
                        Iterator<String> list_areah = hpjy_obj_area.keys();
                        while (list_areah.hasNext()) {
                            Map<String, String> hpjy_area = new HashMap<>();
                            String key = list_areah.next();
                            String value = hpjy_obj_area.getString(key);
                            hpjy_area.put(key, value);
                            hpjy_area_list.add(hpjy_area);
                            EditGameBean.Item item = new EditGameBean.Item();
                            item.id = key;
                            item.name = value;
                            hpjyA.items.add(item);
                        }
                        peace_elite.zone = hpjyA;
                        String iconh = hpjy_obj.optString("icon");
                        peace_elite.icon = iconh;
                        mEditGameData.peace_elite = peace_elite;

                        // The other-games list comes from the typed JsonUtils result, not the raw
                        // JSON. Each NormalGame becomes an item with its id turned into text, its
                        // name, and its icon as image_url, and the group icon comes from
                        // other_game_icon.
                        SettingEditGameBean.SettingOtherGameBean otherGameBean = new SettingEditGameBean.SettingOtherGameBean();
                        // If any getter in this chain returns null, the loop throws, and the catch
                        // below skips setStaticGameBean and the hpjy data.
                        for (NormalGame game : info.getData().getUser_info().getGame_info_static().getOther()) {
                            EditGameBean.Item item = new EditGameBean.Item();
                            item.id = game.get_id() + "";
                            item.name = game.getName();
                            item.image_url = game.getIcon();
                            otherGameBean.list.add(item);
                        }

                        otherGameBean.icon = gami_inf.optString("other_game_icon");
                        mEditGameData.other = otherGameBean;
                        // The static game bean holds both game blocks and the other list, and it
                        // is set only after all three were built.
                        info.setStaticGameBean(mEditGameData);

                        UserCenterInfo.HPJYDATA hpjydata= new UserCenterInfo.HPJYDATA();
                        hpjydata.setHpjy_platform_list(hpjy_platform_list);
                        hpjydata.setHpjy_area_list(hpjy_area_list);
                        hpjydata.setHpjy_rank_list(hpjy_rank_list);
                        hpjydata.setIcon(iconh);
                        info.setHpjydata(hpjydata);
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
                // The code check runs after enrichment, so a non-success reply is still enriched
                // where possible but is shown only as a toast with its msg.
                if (info.getCode() == BaseBean.SUCCESS) {
                    getTarget().showUserInfo(info);
                    // Photos are requested only after the profile reply is shown, always starting
                    // at page 0 for the same user id.
                    if (needLoadPhotos) {  //返回一次个人信息后，再调用照片请求
                        loadPhotos(0, userId);
                    }
                } else {
                    getTarget().showToast(info.getMsg());
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * Requests one page of a user's photos with a fixed page_size of 20, and page is handed back
     * to showPhotos along with the reply.
     */
    public void loadPhotos(int page, String targetId) {
        JSONObject object = new JSONObject();
        try {
            object.put("token", UserManager.getInstance().getAccountToken());
            object.put("target_user_id", targetId);
            object.put("page", page);
            object.put("page_size", 20);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), object.toString());

        ApiClient.getInstance().apiService.getUserPhotos(body).enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                if (!hasTarget()) {
                    return;
                }

                UserPhotoInfo info = JsonUtils.fromJson(data, UserPhotoInfo.class);
                // A null parse ends silently, and a non-success code shows msg as a toast.
                if (info == null) {
                    return;
                }
                if (info.getCode() == BaseBean.SUCCESS) {
                    // page is captured from the method argument, not read from the reply.
                    getTarget().showPhotos(info, page);
                } else {
                    getTarget().showToast(info.getMsg());
                }
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * 删除照片
     */
    public void deletePhoto(String photoId) {
        // onNavigate is called before the request and is paired with onFinish in both the success
        // and error callbacks, so each reply that finds a held view calls onFinish.
        getTarget().onNavigate();
        JSONObject object = new JSONObject();
        try {
            object.put("token", UserManager.getInstance().getAccountToken());
            object.put("photo_id", photoId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), object.toString());

        ApiClient.getInstance().apiService.DeletePhoto(body).enqueue(new ResponseCallback() {
            @Override
            public void onSuccess(String data) {
                if (!hasTarget()) {
                    return;
                }

                // onFinish comes before parsing, so it runs even when the reply cannot be parsed
                // or reports failure.
                getTarget().onFinish();

                // The delete reply is read as UserPhotoInfo only for its code and msg.
                UserPhotoInfo info = JsonUtils.fromJson(data, UserPhotoInfo.class);
                if (info == null) {
                    return;
                }
                if (info.getCode() == BaseBean.SUCCESS) {
                    getTarget().onPhotoDeleted();
                } else {
                    getTarget().showToast(info.getMsg());
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Errors still call onFinish to close the step opened by onNavigate, but show no
                // toast.
                if (!hasTarget()) {
                    return;
                }

                getTarget().onFinish();
            }
        });
    }

    /**
     * 拉入黑名单
     */
    public void blockUser(String targetId) {
        // Block and unblock send the same body. Both report code 0 through onFollowResult and a
        // nonzero code as a toast.
        JSONObject object = new JSONObject();
        try {
            object.put("token", UserManager.getInstance().getAccountToken());
            object.put("target_user_id", targetId);

            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), object.toString());

            ApiClient.getInstance().apiService.blockUser(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String data) {
                    if (!hasTarget()) {
                        return;
                    }
                    BaseModel fd = JsonUtils.fromJson(data, BaseModel.class);
                    // A null parse gives no callback, and on success the whole parsed BaseModel is
                    // passed to onFollowResult.
                    if (fd == null) {
                        return;
                    }
                    if (fd.getCode() == BaseBean.SUCCESS) {
                        getTarget().onFollowResult(fd);
                    } else {
                        getTarget().showToast(fd.getMsg());
                    }
                }

                @Override
                public void onError(int code, String msg) {
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 移出黑名单
     */
    public void unblockUser(String targetId) {
        // Only the service call differs from blockUser. onFollowResult receives no flag naming
        // which of the two actions succeeded, so each caller has to track that itself.
        JSONObject object = new JSONObject();
        try {
            object.put("token", UserManager.getInstance().getAccountToken());
            object.put("target_user_id", targetId);

            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), object.toString());

            ApiClient.getInstance().apiService.unblockUser(body).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String data) {
                    if (!hasTarget()) {
                        return;
                    }
                    BaseModel fd = JsonUtils.fromJson(data, BaseModel.class);
                    if (fd == null) {
                        return;
                    }

                    if (fd.getCode() == BaseBean.SUCCESS) {
                        getTarget().onFollowResult(fd);
                    } else {
                        getTarget().showToast(fd.getMsg());
                    }

                }

                @Override
                public void onError(int code, String msg) {
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads one local file as a multipart form: the file goes in image_file under its own file
     * name, dir in file_dir, and the token as a plain form field.
     */
    public void uploadImage(String path, String dir) {
        // onNavigate and a fixed toast come before the body is built, and onFinish in either
        // callback closes that step.
        getTarget().onNavigate();

        getTarget().showToast("正在上传...");

        try {
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);

            File file = new File(path);
            // The file is wrapped here, not read; OkHttp streams its contents when the request is
            // written.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("image_file", file.getName(), body);
            builder.addFormDataPart("file_dir", dir);
            builder.addFormDataPart("token", UserManager.getInstance().getAccountToken());

            MultipartBody requestBody = builder.build();

            ApiClient.getInstance().apiService.uploadFile(requestBody).enqueue(new ResponseCallback() {
                @Override
                public void onSuccess(String data) {
                    if (!hasTarget()) {
                        return;
                    }
                    // onFinish runs before parsing, so it is called whatever the reply holds.
                    getTarget().onFinish();

                    // getInt, getString and getJSONObject all throw on a missing field, and the
                    // empty catch then ends the callback with no message. A reply with a nonzero
                    // code and no data object therefore shows nothing beyond onFinish.
                    try {
                        JSONObject object = new JSONObject(data);
                        int code = object.getInt("code");
                        String message = object.getString("msg");
                        JSONObject dataObject = object.getJSONObject("data");
                        String image_url = dataObject.getString("image_url");

                        // Only code 0 reports the URL, followed by a fixed success toast, and any
                        // other code is silent.
                        if (code == 0) {
                            getTarget().onImageUploaded(image_url);
                            getTarget().showToast("上传成功");
                        }

                    } catch (Exception e) {

                    }
                }

                @Override
                public void onError(int code, String msg) {
                    // Errors end the upload step with onFinish and no toast.
                    if (!hasTarget()) {
                        return;
                    }

                    getTarget().onFinish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
