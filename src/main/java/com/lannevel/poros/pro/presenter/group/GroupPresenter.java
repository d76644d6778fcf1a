/*
 * Fetches hot group lists and single group details for a GroupView. Both methods post the account
 * token plus one parameter as JSON through ApiClient and parse the reply with JsonUtils.
 * loadHotGroups passes whatever it parses to showHotGroups and logs error messages.
 * loadGroupDetail shows only the group id from a successful reply and shows the message as a toast
 * otherwise. Neither method calls onNavigate() or onFinish().
 */
package com.lannevel.poros.pro.presenter.group;

import com.lannevel.base.util.JsonUtils;
import com.lannevel.base.utils.LogUtils;
import com.lannevel.poros.pro.entity.BaseBean;
import com.lannevel.poros.pro.entity.GroupDetailInfo;
import com.lannevel.poros.pro.entity.HotGroupListInfo;
import com.lannevel.poros.pro.utils.UserManager;
import com.lannevel.poros.pro.utils.network.ApiClient;
import com.lannevel.poros.pro.utils.network.ResponseCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class GroupPresenter extends GroupBasePresenter
{
    /**
     * Requests hot groups for the given page; no response code or null check is made before
     * showHotGroups.
     */
    public void loadHotGroups(int page)
    {
        try
        {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("page", page);

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.getHotGroups(requestBody).enqueue(new ResponseCallback()
            {
                @Override
                public void onSuccess(String json)
                {

                    if (!hasTarget())
                    {
                        return;
                    }
                    HotGroupListInfo hotGroupInfo = JsonUtils.fromJson(json, HotGroupListInfo.class);
                    getTarget().showHotGroups(hotGroupInfo);
                }

                @Override
                public void onError(int code, String msg)
                {
                    // Errors are only logged under a fixed tag; the view is not told.
                    LogUtils.logWithTagAlt("SSSS", msg);
                }
            });

        }
        catch (Exception e)
        {
            e.printStackTrace();

        }
    }

    /**
     * Looks up one group and reports just its group id to the view, taken from
     * data.group_info.group_id.
     */
    public void loadGroupDetail(String groupId)
    {
        try
        {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("token", UserManager.getInstance().getAccountToken());
            jsonObject.put("group_id", groupId);

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
            ApiClient.getInstance().apiService.getGroupInfo(requestBody).enqueue(new ResponseCallback()
            {
                @Override
                public void onSuccess(String json)
                {
                    // Parsing happens before the hasTarget() check, so the reply is parsed even
                    // when no view is attached.
                    GroupDetailInfo info = JsonUtils.fromJson(json, GroupDetailInfo.class);
                    if (!hasTarget())
                    {
                        return;
                    }
                    // A null parse result falls through both branches, and nothing is shown.
                    if (info != null && info.getCode() == BaseBean.SUCCESS)//成功
                    {
                        getTarget().showGroupDetail(info.getData().getGroup_info().getGroup_id());
                    }
                    else if (info != null)
                    {
                        getTarget().showToast(info.getMsg());
                    }
                }

                @Override
                public void onError(int code, String msg)
                {
                }
            });

        }
        catch (Exception e)
        {
            e.printStackTrace();

        }
    }
}
