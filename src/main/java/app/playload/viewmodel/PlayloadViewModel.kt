/*
 * Holds observable UnPeekLiveData channels on one AndroidViewModel for observers to post to and
 * watch: eight carry PlayloadInfo, three carry strings and one carries any object. Each channel is
 * created lazily on first access. Channels of the same type are told apart only by their letter
 * suffix.
 */
package app.playload.viewmodel

import android.app.Application

import com.lannevel.poros.pro.entity.PlayloadInfo

import com.kunminx.architecture.ui.callback.UnPeekLiveData

class PlayloadViewModel(application: Application) : androidx.lifecycle.AndroidViewModel(application) {

    val payloadLiveDataD: UnPeekLiveData<PlayloadInfo> by lazy { UnPeekLiveData() }
    val payloadLiveDataB: UnPeekLiveData<PlayloadInfo> by lazy { UnPeekLiveData() }
    val payloadLiveDataG: UnPeekLiveData<PlayloadInfo> by lazy { UnPeekLiveData() }
    val stringLiveDataB: UnPeekLiveData<String> by lazy { UnPeekLiveData() }
    val stringLiveDataA: UnPeekLiveData<String> by lazy { UnPeekLiveData() }
    val payloadLiveDataH: UnPeekLiveData<PlayloadInfo> by lazy { UnPeekLiveData() }
    val payloadLiveDataA: UnPeekLiveData<PlayloadInfo> by lazy { UnPeekLiveData() }
    val payloadLiveDataF: UnPeekLiveData<PlayloadInfo> by lazy { UnPeekLiveData() }
    val payloadLiveDataC: UnPeekLiveData<PlayloadInfo> by lazy { UnPeekLiveData() }
    val payloadLiveDataE: UnPeekLiveData<PlayloadInfo> by lazy { UnPeekLiveData() }
    val stringLiveDataC: UnPeekLiveData<String> by lazy { UnPeekLiveData() }

    /**
     * Typed as Any, so observers must check or cast whatever value arrives.
     */
    val objectLiveData: UnPeekLiveData<Any> by lazy { UnPeekLiveData() }
}
