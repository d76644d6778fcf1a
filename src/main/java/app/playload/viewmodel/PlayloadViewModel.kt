package app.playload.viewmodel

import android.app.Application

import com.lannevel.poros.pro.entity.PlayloadInfo

import g.f.a.a.a.c

class PlayloadViewModel(application: Application) : androidx.lifecycle.AndroidViewModel(application) {

    /**
     * Each holder is built on first access and then reused, so every caller of one property shares
     * a single instance.
     */
    val payloadLiveDataD: c<PlayloadInfo> by lazy { c() }
    val payloadLiveDataB: c<PlayloadInfo> by lazy { c() }
    val payloadLiveDataG: c<PlayloadInfo> by lazy { c() }
    val stringLiveDataB: c<String> by lazy { c() }
    val stringLiveDataA: c<String> by lazy { c() }
    val payloadLiveDataH: c<PlayloadInfo> by lazy { c() }
    val payloadLiveDataA: c<PlayloadInfo> by lazy { c() }
    val payloadLiveDataF: c<PlayloadInfo> by lazy { c() }
    val payloadLiveDataC: c<PlayloadInfo> by lazy { c() }
    val payloadLiveDataE: c<PlayloadInfo> by lazy { c() }
    val stringLiveDataC: c<String> by lazy { c() }

    val objectLiveData: c<Any> by lazy { c() }
}
