/*
 * Holds one process-wide manager that ties a quick-match GameMatchView to whichever activity last
 * called attach. The activity is kept only by weak reference. The view is built from the
 * application context, and the manager registers itself on EventBus once, in init. An event with
 * id 192 cancels any pending retry prompt and passes its room id on. Pause and resume forward to
 * the view's matching state, and stopping quick match posts to the server and resumes the view on
 * success.
 */
package com.lannevel.poros.pro.utils

import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.lannevel.base.event.Identified
import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.poros.pro.PorosApplication
import com.lannevel.poros.pro.activity.game.RoomLiveActivityV2
import com.lannevel.poros.pro.dialog2.CommonDialogFragment
import com.lannevel.poros.pro.dialog2.ConfirmListener
import com.lannevel.poros.pro.dialog2.DialogBuilder
import com.lannevel.poros.pro.entity.BaseBean
import com.lannevel.poros.pro.entity.PlayloadInfo
import com.lannevel.poros.pro.network.extensions.postWithToken
import com.lannevel.poros.pro.widgets.GameMatchView
import app.http.observer.BaseBeanObserver
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode
import de.greenrobot.event.EventBus
import java.lang.ref.WeakReference
import org.json.JSONObject

class QuickMatchManager private constructor() {

    private val handler = Handler()
    private var activityRef: WeakReference<AppCompatActivity>? = null
    private val gameView: GameMatchView?

    private val retryTask = Runnable { showRetryDialog() }

    // ---------- 单例入口 ----------
    companion object {
        /**
         * Never reset, so the first manager and its EventBus registration last for the rest of the
         * process.
         */
        private var instance: QuickMatchManager? = null

        /**
         * Each call replaces the stored activity reference, so dialogs and finishRoomActivity act
         * on the latest caller.
         */
        @JvmStatic
        fun attach(activity: AppCompatActivity): QuickMatchManager? {
            if (instance == null) {
                instance = QuickMatchManager()
            }
            instance!!.activityRef = WeakReference(activity)
            return instance
        }
    }

    init {
        gameView = GameMatchView(PorosApplication.context)
        gameView?.setOnViewClickListener {
            onMatchCancelled()
        }
        EventBus.getDefault().register(this)
    }

    fun onMatchCancelled() {
    }


    // ---------- 重试弹窗 ----------
    private fun showRetryDialog() {
        // attach sets activityRef before any caller can get the instance, so the !! holds. A
        // collected activity simply skips the dialog.
        val activity = activityRef!!.get() ?: return
        val builder = DialogBuilder()
        builder.setDesc("当前没有找到合适的小姐姐\n重新打起更容易找到哟")
        builder.setCancelText("取消")
        builder.setConfirmText("重新发起")
        builder.setListener(object : ConfirmListener {
            override fun onConfirm() {
                onMatchCancelled()
            }

            override fun onCancel() {}
        })
        builder.build().show(activity.getSupportFragmentManager(), CommonDialogFragment::class.java.simpleName)
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onEventBus(event: Identified<*>?) {
        // Only id 192 is handled, and its value is cast to PlayloadInfo, so any other payload type
        // under that id throws ClassCastException.
        if (event != null && event.getId() == 192) {
            handler.removeCallbacks(retryTask)
            val ret = event.getValue() as PlayloadInfo
            val room_id = ret.room_id
            checkRoomId(room_id)
        }
    }

    private fun checkRoomId(roomId: String) {
        val activity = activityRef!!.get() ?: return
    }

    // ---------- 结束房间 ----------
    fun finishRoomActivity() {
        val activity = activityRef!!.get() ?: return
        // Only a RoomLiveActivityV2 is finished; any other attached activity stays open.
        val roomLiveActivityV2 = activity as? RoomLiveActivityV2
        roomLiveActivityV2?.finish()
    }

    // ---------- Getter / Setter ----------
    fun getGameInfo(): JSONObject? = gameView?.getGameInfo()

    fun releaseGameView() {
        ViewRegistry.getInstance().remove(GameMatchView::class.java)
    }

    fun setGameInfo(gameInfo: JSONObject?) {
        gameView?.setGameInfo(gameInfo)
    }

    // ---------- 匹配控制 ----------
    fun pauseGame() {
        gameView?.startMatching()
    }

    fun resumeGame() {
        gameView?.stopMatching()
    }

    // ---------- 停止快速匹配 ----------
    fun stopQuickMatch() {
        val urlBuilder = "https://api.example/users/quick_match/stop"
        RetrofitClient.createRequest(urlBuilder).postWithToken()
            .subscribe(object : BaseBeanObserver<BaseBean>() {
                // On success the view stops matching through resumeGame; a failure leaves the view
                // as it is.
                override fun onSuccess(result: BaseBean) {
                    resumeGame()
                }

                override fun onFailure(result: BaseBean) {
                }
            })
    }

    fun onRoomLeft() {
    }
}
