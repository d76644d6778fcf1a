/*
 * Holds the task page's state as MutableLiveData and fills it from token-authenticated POST
 * requests. Each load or request method builds a request with RetrofitFactory and receives the
 * result on the main thread. On success it posts a value into one LiveData, which callers read
 * through the matching getter; on failure most show the server's msg as a toast.
 * loadUserCenterInfo instead takes the raw response string, maps it with JsonUtils, and walks the
 * same JSON by hand a second time to build the game settings.
 */
package com.lannevel.poros.pro.fragment.task.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.http.observer.BaseBeanObserver
import com.blankj.utilcode.util.StringUtils
import com.lannevel.base.util.JsonUtils
import com.lannevel.base.utils.ToastHelper2
import com.lannevel.library.retrofitx.RetrofitFactory
import com.lannevel.poros.pro.entity.AnchorTaskEntryInfo
import com.lannevel.poros.pro.entity.BaseBean
import com.lannevel.poros.pro.entity.EditGameBean
import com.lannevel.poros.pro.entity.NewbieTaskRecBean
import com.lannevel.poros.pro.entity.SettingEditGameBean
import com.lannevel.poros.pro.entity.TaskListInfo
import com.lannevel.poros.pro.entity.TaskVideoDataBean
import com.lannevel.poros.pro.entity.UserCenterInfo
import com.lannevel.poros.pro.network.ApiConstants
import com.lannevel.poros.pro.network.extensions.postWithToken
import com.lannevel.poros.pro.utils.UserManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.observers.DisposableObserver
import org.json.JSONObject

class TaskViewModel : ViewModel() {

    private val taskList = MutableLiveData<TaskListInfo>()
    /**
     * taskType holds the task_type last accepted by requestTaskRec, and rewardStatus holds the
     * status argument of the last successful requestFemaleGuestTask; neither value comes from the
     * server.
     */
    private val taskType = MutableLiveData<String>()
    private val rewardStatus = MutableLiveData<Int>()
    private val userCenterInfo = MutableLiveData<UserCenterInfo>()
    private val taskVideoData = MutableLiveData<TaskVideoDataBean>()
    private val newbieTaskRec = MutableLiveData<NewbieTaskRecBean>()
    private val anchorTaskEntry = MutableLiveData<AnchorTaskEntryInfo>()

    fun getAnchorTaskEntry() = anchorTaskEntry

    fun loadAnchorTaskEntry() {
        val builder = RetrofitFactory.create("https://main-api.example/service/views/video_room/daily_task/entry_info")
        builder.postWithToken().observeOn(AndroidSchedulers.mainThread()).subscribe(object :
            BaseBeanObserver<AnchorTaskEntryInfo>() {
            override fun onFailure(result: AnchorTaskEntryInfo) {
                ToastHelper2.showText(result.msg)
            }

            override fun onSuccess(result: AnchorTaskEntryInfo) {
                getAnchorTaskEntry().postValue(result)
            }
        })
    }

    fun getNewbieTaskRec() = newbieTaskRec

    fun getTaskList() = taskList

    fun loadTaskList() {
        val builder = RetrofitFactory.create(ApiConstants.TASK_LIST_URL)
        builder.postWithToken()
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                BaseBeanObserver<TaskListInfo>() {
                override fun onFailure(result: TaskListInfo) {
                    ToastHelper2.showText(result.msg)
                }

                override fun onSuccess(result: TaskListInfo) {
                    // On top of reaching onSuccess, the code must equal BaseBean.SUCCESS, so a
                    // result with any other code leaves taskList unchanged.
                    if (result.code == BaseBean.SUCCESS) {
                        getTaskList().postValue(result)
                    }
                }
            })
    }

    fun getTaskType() = taskType

    fun getTaskVideoData() = taskVideoData

    fun getRewardStatus() = rewardStatus

    fun getUserCenterInfo() = userCenterInfo

    fun loadUserCenterInfo() {
        val userId = UserManager.getInstance().userId
        val builder = RetrofitFactory.create(
            "https://user-api.example/users/user/info/other"
        )
        builder.addParam("target_user_id", userId)
        builder.postWithToken().observeOn(AndroidSchedulers.mainThread()).subscribe(object :
            DisposableObserver<String>() {

            override fun onStart() {
            }

            override fun onNext(t: String) {
                // An empty body ends processing without posting anything.
                if (StringUtils.isEmpty(t)) {
                    return
                }
                val bean = JsonUtils.fromJson(t, UserCenterInfo::class.java)
                // Only code 0 publishes; other codes and failures in onError are dropped without a
                // toast.
                if (bean.code == BaseBean.SUCCESS) {
                    // The game settings are built from the same raw string by parseSettingEditGame
                    // and attached to the bean before it is published, so observers receive both
                    // in one value.
                    bean.setStaticGameBean(parseSettingEditGame(t!!))
                    getUserCenterInfo().postValue(bean)
                }
            }

            override fun onError(e: Throwable) {

            }

            override fun onComplete() {
            }

        })
    }

    fun loadBeginnerQuestion() {
        val builder = RetrofitFactory.create(
            "https://user-api.example/beginner/question/jump"
        )
        builder.postWithToken().observeOn(AndroidSchedulers.mainThread()).subscribe(object :
            BaseBeanObserver<TaskVideoDataBean>() {
            override fun onFailure(result: TaskVideoDataBean) {
                ToastHelper2.showText(result.msg)
            }

            override fun onSuccess(result: TaskVideoDataBean) {
                getTaskVideoData().postValue(result)
            }
        })
    }

    fun requestFemaleGuestTask(level: String, status: Int) {
        val builder = RetrofitFactory.create(
            "https://user-api.example/user/female_guest_task_rec"
        )
        builder.addParam("task_level", level)
        builder.postWithToken().observeOn(AndroidSchedulers.mainThread()).subscribe(object :
            BaseBeanObserver<BaseBean>() {
            override fun onFailure(result: BaseBean) {
                ToastHelper2.showText(result.msg)
            }

            override fun onSuccess(result: BaseBean) {
                // status is never sent to the server; it is only echoed into rewardStatus after
                // the request for task_level succeeds.
                getRewardStatus().postValue(status)
            }
        })
    }

    fun claimNewbieWelfare(type: String) {
        val builder = RetrofitFactory.create(
            "https://user-api.example/beginner/welfare/claim"
        )
        builder.addParam("welfare_type", type)
        builder.postWithToken().observeOn(AndroidSchedulers.mainThread()).subscribe(object :
            BaseBeanObserver<NewbieTaskRecBean>() {
            override fun onFailure(result: NewbieTaskRecBean) {
                ToastHelper2.showText(result.msg)
            }

            override fun onSuccess(result: NewbieTaskRecBean) {
                getNewbieTaskRec().postValue(result)
            }
        })
    }

    fun reportWelfarePopupClick() {
        val builder = RetrofitFactory.create(
            "https://user-api.example/beginner/welfare/popup_click"
        )
        // subscribe() is called with no observer, so the response is discarded and no LiveData
        // changes.
        builder.postWithToken().observeOn(AndroidSchedulers.mainThread()).subscribe()
    }

    fun requestTaskRec(type: String) {
        val builder = RetrofitFactory.create(
            "https://user-api.example/user/task_rec"
        )
        builder.addParam("task_type", type)
        builder.postWithToken().observeOn(AndroidSchedulers.mainThread()).subscribe(object :
            BaseBeanObserver<BaseBean>() {
            override fun onFailure(result: BaseBean) {
                ToastHelper2.showText(result.msg)
            }

            override fun onSuccess(result: BaseBean) {
                // The posted value is the caller's own type, which tells observers which task was
                // claimed rather than anything the server returned.
                getTaskType().postValue(type)
            }
        })
    }

    /**
     * Builds one game's setting from its static JSON. The platform, zone and rank objects each
     * become an EditGameBean with a fixed label and key. icon is read with optString, so a missing
     * icon does not throw.
     */
    private fun parseSettingGameBean(
        jsStatic: JSONObject,
        type: String
    ): SettingEditGameBean.SettingGameBean {
        val game = SettingEditGameBean.SettingGameBean()
        game.type = type
        val platformJson = jsStatic.optJSONObject("platform")
        game.platform = parseEditGame(platformJson, "游戏平台", "platform")
        val zoneJson = jsStatic.optJSONObject("zone")
        game.zone = parseEditGame(zoneJson, "游戏大区", "zone")
        val rankJson = jsStatic.optJSONObject("rank")
        game.rank = parseEditGame(rankJson, "游戏段位", "rank")
        game.icon = jsStatic.optString("icon")
        return game
    }

    /**
     * Turns every key/value pair of gameJson into an Item, using the key as id and the value's
     * string form as name; for example {"1":"iOS","2":"Android"} gives two items with ids "1" and
     * "2". Item order follows JSONObject key iteration. optJSONObject returns null for a missing
     * key, and calling keys() on that null throws, which parseSettingEditGame catches.
     */
    private fun parseEditGame(
        gameJson: JSONObject,
        des: String,
        key: String
    ): EditGameBean {
        val gameBean = EditGameBean()
        gameBean.des = des
        gameBean.key = key
        val keys = gameJson.keys()
        var k: String
        var v: String
        while (keys.hasNext()) {
            k = keys.next().toString()
            v = gameJson[k].toString()
            val item = EditGameBean.Item()
            item.id = k
            item.name = v
            gameBean.items.add(item)
        }
        return gameBean
    }

    /**
     * Walks data.user_info.game_info_static for the two named games and the "other" list. Every
     * step sits in one try, so the first missing object or key throws and the fields filled so far
     * are kept. For example, with wzry present and hpjy missing, honor_of_kings is set while
     * peace_elite and other keep their defaults. The returned object is never null.
     */
    private fun parseSettingEditGame(json: String): SettingEditGameBean {
        val setting = SettingEditGameBean()
        try {
            val root = JSONObject(json)
            val userInfo = root.optJSONObject("data").optJSONObject("user_info")
            val gameInfo = userInfo.optJSONObject("game_info_static")
            // 王者荣耀
            var gameJson = gameInfo.optJSONObject("wzry")
            setting.honor_of_kings = parseSettingGameBean(gameJson, "wzry")
            // 和平精英
            gameJson = gameInfo.optJSONObject("hpjy")
            setting.peace_elite = parseSettingGameBean(gameJson, "hpjy")
            val otherGame = SettingEditGameBean.SettingOtherGameBean()
            otherGame.type = "other"
            val otherArray =  gameInfo.optJSONArray("other")
            // optJSONArray returns null when "other" is absent, so length() throws here and
            // setting.other keeps its default.
            val size = otherArray.length()
            if (size > 0) {
                for (i in 0 until size) {
                    val game = EditGameBean.Item()
                    val gameObject = otherArray.getJSONObject(i)
                    // getString throws on a missing _id, name or icon, so one incomplete entry
                    // aborts the whole list and setting.other keeps its default.
                    game.id = gameObject.getString("_id")
                    game.name = gameObject.getString("name")
                    game.image_url = gameObject.getString("icon")
                    otherGame.list.add(game)
                }
            }
            otherGame.icon = gameInfo.optString("other_game_icon")
            setting.other = otherGame
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return setting
    }
}
