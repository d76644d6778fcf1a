/*
 * Fetches the newcomer guide's game setting options and submits the player's edited choice,
 * exposing both results through LiveData. loadSettings posts a request, checks the response code
 * through BaseBean, then hands the same raw string to parseSettingJson. parseSettingJson builds
 * the wzry and hpjy blocks with parseGameSetting and parseEditGame, and reads the "other" list
 * directly. submitGameInfo sends one key-value pair and posts whatever bean comes back to
 * resultLiveData; the two flows share no state and can be called in any order.
 */
package com.lannevel.poros.pro.activity.guide

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.http.observer.BaseBeanObserver
import com.blankj.utilcode.util.GsonUtils
import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.poros.pro.entity.BaseBean
import com.lannevel.poros.pro.entity.EditGameBean
import com.lannevel.poros.pro.entity.SettingEditGameBean
import com.lannevel.poros.pro.network.ApiConstants
import com.lannevel.poros.pro.network.extensions.postWithToken
import com.lannevel.poros.pro.utils.ClickUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.observers.DisposableObserver
import org.json.JSONObject

/**
 * 新手引导游戏设置页ViewModel
 */
class GameSettingViewModel : ViewModel() {

    // 游戏设置编辑响应
    val settingLiveData = MutableLiveData<SettingEditGameBean?>()
    // 游戏设置响应状态
    val resultLiveData = MutableLiveData<BaseBean?>()

    /**
     * 解析json成游戏编辑对象
     */
    private fun parseGameSetting(jsonObject: JSONObject, type: String?): SettingEditGameBean.SettingGameBean {
        // type is the caller's key, while zone and rank become labelled EditGameBean lists; if
        // "zone" or "rank" is absent, the null object throws in parseEditGame and the exception
        // reaches the catch in parseSettingJson.
        val gameBean = SettingEditGameBean.SettingGameBean()
        gameBean.type = type
        val zone = jsonObject.optJSONObject("zone")
        val zoneGame = parseEditGame(zone, "游戏大区", "zone")
        gameBean.zone = zoneGame
        val rank = jsonObject.optJSONObject("rank")
        val rankGame = parseEditGame(rank, "游戏段位", "rank")
        gameBean.rank = rankGame
        gameBean.icon = jsonObject.optString("icon")
        return gameBean
    }

    /**
     * 解析json成项目对象
     */
    private fun parseEditGame(jsonObject: JSONObject, des: String, key: String): EditGameBean {
        val bean = EditGameBean()
        bean.des = des
        bean.key = key
        // Each key becomes one item: the key is the id and the value's toString is the name, so
        // {"3": "X"} yields id "3", name "X".
        jsonObject.keys().forEach { keyStr ->
            val name = jsonObject.get(keyStr).toString()
            val item = EditGameBean.Item()
            item.id = keyStr.toString()
            item.name = name
            bean.items.add(item)
        }
        return bean
    }

    /**
     * 解析游戏设置数据
     */
    private fun parseSettingJson(stirngResult: String): SettingEditGameBean {
        val settingEditGameBean = SettingEditGameBean()
        try {
            // Any failure from here on is caught below, so the returned bean keeps only what was
            // filled before it; a missing data, wzry or hpjy object throws when used.
            val object_: JSONObject = JSONObject(stirngResult)
            val data = object_.optJSONObject("data")
            // honor_of_kings
            val honor_of_kings: JSONObject = data.optJSONObject("wzry")
            val honor_of_kings_Bean: SettingEditGameBean.SettingGameBean = parseGameSetting(honor_of_kings, "wzry")
            settingEditGameBean.honor_of_kings = honor_of_kings_Bean


            // peace_elite
            val peace_elite: JSONObject = data.optJSONObject("hpjy")
            val peaceEliteBean: SettingEditGameBean.SettingGameBean = parseGameSetting(peace_elite, "hpjy")
            settingEditGameBean.peace_elite = peaceEliteBean

            // other
            val otherBean = SettingEditGameBean.SettingOtherGameBean()
            otherBean.type = "other"
            val otherItems = data.optJSONArray("other")
            val length: Int = otherItems.length()
            if (length > 0) {
                for (i in 0 until length) {
                    val otherItem = EditGameBean.Item()
                    val item: JSONObject = otherItems.getJSONObject(i)
                    // getString throws when an element lacks _id, name or icon, which abandons the
                    // rest of the list and leaves other unset.
                    otherItem.id = item.getString("_id")
                    otherItem.name = item.getString("name")
                    otherItem.image_url = item.getString("icon")
                    otherBean.list.add(otherItem)
                }
            }
            otherBean.icon = data.optString("other_game_icon")
            settingEditGameBean.other = otherBean
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return settingEditGameBean
    }

    /**
     * 获取已选择的游戏的设置信息
     */
    fun loadSettings() {
        // Errors reach the empty onError, so on a failed request settingLiveData simply receives
        // no value.
        RetrofitClient.newRequest(ApiConstants.GAME_SETTING_URL).postWithToken()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<String>() {
                override fun onStart() {}

                override fun onNext(stringResult: String) {
                    if (stringResult.isNullOrEmpty()) {
                        return
                    }
                    // The raw string is parsed twice: Gson reads it into BaseBean only to check
                    // code, then parseSettingJson reads the payload.
                    val result: BaseBean = GsonUtils.fromJson(stringResult, BaseBean::class.java)
                    if (result.code == BaseBean.SUCCESS) {
                        // 获取数据成功
                        settingLiveData.postValue(parseSettingJson(stringResult))
                    }
                }

                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
    }

    /**
     * 提交已完成编辑的游戏信息
     * @param map 游戏信息, 只提交第一组键值
     */
    fun submitGameInfo(map: Map<String, Any?>) {
        if (map.isNullOrEmpty()) {
            return
        }
        // When ClickUtils.isFastClick(5000) reports true, the call is dropped and nothing is
        // posted.
        if (ClickUtils.isFastClick(5000)) {
            return
        }
        val requestBuild = RetrofitClient.newRequest(ApiConstants.SUBMIT_GAME_INFO_URL)
        // Only the first entry is sent; mapOf("gender" to 2) sends gender=2 and any later pairs
        // are ignored.
        requestBuild.addParam(map.keys.toList()[0], map.values.toList()[0])
        requestBuild.postWithToken()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseBeanObserver<BaseBean>() {
                // Failure and success both post the bean, so observers must read its code to tell
                // them apart.
                override fun onFailure(data: BaseBean) {
                    resultLiveData.postValue(data)
                }

                override fun onSuccess(data: BaseBean) {
                    resultLiveData.postValue(data)
                }
            })
    }
}
