/*
 * Plays a video given in the launch extras on a TextureView and shows the remaining seconds over
 * it. initView reads videoUrl and award, so getBundleExtras has to fill them first. When playback
 * completes, a finish request is posted. If the server accepts it, the question page opens at
 * questionUrl. Either way the activity finishes. onStop pauses the player and clears
 * shouldResumePlayer, and the next onResume uses that flag to resume exactly once.
 */
package com.lannevel.poros.pro.activity.video

import android.os.Bundle
import android.view.TextureView
import android.view.View
import android.widget.TextView
import app.http.observer.BaseBeanObserver
import com.lannevel.base.utils.ToastHelper2
import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.WebViewActivity
import com.lannevel.poros.pro.base.PorosBaseActivity
import com.lannevel.poros.pro.entity.BaseBean
import com.lannevel.poros.pro.network.extensions.postWithToken
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

open class VideoPlayerActivity : PorosBaseActivity() {

    override fun getPageName(): String = "pro_p_video_play"
    override fun getLayoutId(): Int = R.layout.activity_video_player

    private lateinit var videoPlayer: VideoPlayer
    /**
     * Used only as text in the toasts and defaults to "0" when the extra is absent.
     */
    private var award: String = "0"
    private var questionUrl: String = ""
    private var videoUrl: String = ""
    /**
     * True means no pause is pending. The first onResume after creation therefore does nothing and
     * leaves starting the video to onPrepared.
     */
    private var shouldResumePlayer = true

    override fun initView(bundle: Bundle?) {
        videoPlayer = VideoPlayer()
        videoPlayer.setTextureView(findViewById<TextureView>(R.id.texture_view))
        videoPlayer.initPlayer()
        videoPlayer.onStateChangeListener = object :VideoPlayer.OnStateChangeListener{
            override fun onComplete() {
                findViewById<TextView>(R.id.tv_countdown).visibility = View.GONE
                ToastHelper2.showText("+$award")
                postVideoFinished()
            }

            override fun onPrepared() {
                findViewById<TextView>(R.id.tv_countdown).text = "${videoPlayer.getDuration() / 1000}s"
                findViewById<TextView>(R.id.tv_countdown).visibility = View.VISIBLE
                showContent()
                // the video plays as soon as it is ready; onStop and onResume pause and resume it
                videoPlayer.start()
            }

            override fun onProgress(progress: Float) {
                // Treats progress as a fraction of the duration: with 30 000 ms and progress 0.5,
                // time is 15, so the label reads "15s".
                val time = (videoPlayer.getDuration() / 1000 * progress).toInt()
                findViewById<TextView>(R.id.tv_countdown).text = "${videoPlayer.getDuration() / 1000 - time}s"
            }

            override fun onStart() {
            }

            // The loading view shown here is hidden again in onResume when playback resumes.
            override fun onPause() {
                showLoading()
            }

        }
        videoPlayer.setVideoUrl(videoUrl)
        videoPlayer.prepare()
        // The toast appears right away, before the video is prepared.
        ToastHelper2.showText("看完视频可立即获得$award")
        // Loading stays visible until onPrepared calls showContent.
        showLoading()
    }

    override fun getBundleExtras(bundle: Bundle?) {
        bundle?.let { extras ->
            award = extras.getString("award","0")
            questionUrl = extras.getString("question_url","")
            videoUrl = extras.getString("video_url","")
        }
    }

    private fun postVideoFinished() {
        RetrofitClient.createRequest("https://backend.example/beginner/video/finish")
            .postWithToken()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseBeanObserver<BaseBean>() {
                // The question page opens only after the server accepts the finish. On failure the
                // activity closes.
                override fun onSuccess(result: BaseBean) {
                    readyGo(
                        WebViewActivity::class.java, Bundle().apply {
                            putString("TARGET_PATH", questionUrl)
                        }
                    )
                    finish()
                }

                override fun onFailure(result: BaseBean) {
                    finish()
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // videoPlayer is lateinit and assigned in initView, so this relies on initView having run.
        videoPlayer.release()
    }

    // Leaving is blocked while the video plays.
    override fun onBackPressed() {
    }

    override fun onResume() {
        super.onResume()
        if (!shouldResumePlayer) {
            shouldResumePlayer = true
            videoPlayer.resume()
            hideLoading()
        }
    }

    override fun onStop() {
        super.onStop()
        // Clearing the flag here is what lets the next onResume resume the player and hide the
        // loading view.
        shouldResumePlayer = false
        videoPlayer.pause()
    }
}
